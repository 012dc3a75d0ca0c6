/*
 * Returns the result of ActivityToolboxComponentImpl.providePhoneNumberUtil each time it is
 * invoked, taking no arguments.
 */
package life.league.healthjourney.activities.activityToolbox.di;

import kotlin.jvm.functions.Function0;

public final class ActivityToolboxComponentFactory implements Function0 {
    @Override // functions.Function0
    public final Object invoke() {
        return ActivityToolboxComponentImpl.providePhoneNumberUtil();
    }
}
