/*
 * Wraps one of two provider calls as a no-argument function, and invoke casts target to the type
 * that the chosen call expects.
 */
package life.league.healthjourney.history.di;

import kotlin.jvm.functions.Function0;

public final class HistoryDependencyProvider implements Function0 {
    // Selects which provider invoke() forwards to
    public final int variant;
    public final Object target;

    public HistoryDependencyProvider(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HistoryComponentImpl.createUseCaseModule((HistoryComponentImpl) this.target);
            // Every variant except 0 lands here, so target must then be a HistoryNetworkModule or
            // the cast throws ClassCastException.
            default:
                return HistoryNetworkModule.provideDataSource((HistoryNetworkModule) this.target);
        }
    }
}
