/*
 * Wraps one of seven no-argument providers on AssessmentsComponentImpl as a Kotlin Function0,
 * chosen by the selector set in the constructor.
 */
package life.league.health.init;

import kotlin.jvm.functions.Function0;

public final class AssessmentsComponentSupplier implements Function0 {
    // Picks which provider of the component this instance forwards to.
    public final int selector;
    /**
     * Passed to whichever provider runs as its only argument.
     */
    public final AssessmentsComponentImpl component;

    public AssessmentsComponentSupplier(final AssessmentsComponentImpl component, final int selector) {
        this.selector = selector;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 5 pick a named provider. Every other selector, out-of-range ones included,
        // returns the config provider's result, so an unexpected selector gives a config rather
        // than an exception.
        return switch (this.selector) {
            case 0 -> AssessmentsComponentImpl.provideRepository(this.component);
            case 1 -> AssessmentsComponentImpl.provideApi(this.component);
            case 2 -> AssessmentsComponentImpl.provideDataSource(this.component);
            case 3 -> AssessmentsComponentImpl.provideMapper(this.component);
            case 4 -> AssessmentsComponentImpl.provideNavigator(this.component);
            case 5 -> AssessmentsComponentImpl.provideAnalytics(this.component);
            default -> AssessmentsComponentImpl.provideConfig(this.component);
        };
    }
}
