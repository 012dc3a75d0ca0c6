/*
 * Creates the use case module on each call by delegating to
 * ActivityLegacyComponentImpl.createUseCaseModule, and holds no state of its own.
 */
package life.league.healthjourney.activities.legacy.di;

import kotlin.jvm.functions.Function0;

public final class ComponentLegacyFactory
implements Function0 {

    @Override
    public final Object invoke() {
        return ActivityLegacyComponentImpl.createUseCaseModule();
    }
}
