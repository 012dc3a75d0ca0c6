/*
 * Adapts two static driver-factory functions to the one-argument Kotlin Function1 interface, so
 * one class can serve as either callback. The driver captured at construction and the ClickHandler
 * passed to invoke are both forwarded to the chosen function.
 */
package life.league.masonry.engine.driver;

import runtime.ClickHandler;

import life.league.masonry.mock.MockMasonryDriverFactoryKt;

import kotlin.jvm.functions.Function1;

// Shared lambda class; branch selects the real or the mock driver factory target.
public final class MasonryDriverFactoryLambda implements Function1 {
    public final int branch;
    public final MasonryRESTDriver driver;

    public MasonryDriverFactoryLambda(MasonryRESTDriver driver, int i) {
        this.branch = i;
        this.driver = driver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only branch 0 reaches the non-mock factory; any other value, not just 1, takes the mock
        // path.
        switch (branch) {
            case 0:
                // obj must be a ClickHandler or null; any other type makes this cast throw
                // ClassCastException.
                return MasonryDriverFactoryKt.createDriverDisposable(driver, (ClickHandler) obj);
            default:
                return MockMasonryDriverFactoryKt.onDisposeMockDriver(driver, (ClickHandler) obj);
        }
    }
}
