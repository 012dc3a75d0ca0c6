/*
 * Wraps one of the welcome header's two actions as a no-argument Kotlin function, capturing the
 * enabled flag, the screen analytics, the header display, its widget model and the downstream
 * action. invoke passes these in that order to DisplayWelcomeHeader, picking runPrimaryAction for
 * kind 0 and runSecondaryAction otherwise.
 */
package life.league.masonry.legacy.usecases.widgets;

import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.data.models.DisplayMasonryWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of the welcome header's two actions, chosen by kind.
public final class WelcomeHeaderInvoker implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final MasonryScreenAnalytics analytics;
    public final DisplayWelcomeHeader header;
    public final DisplayMasonryWidget.WelcomeHeaderWidget widget;
    public final Function1 action;

    /**
     * Here kind is the last parameter, while GenericCarouselActionInvoker takes it first, so call
     * sites must order their arguments to match this signature.
     */
    public WelcomeHeaderInvoker(boolean enabled, MasonryScreenAnalytics masonryScreenAnalytics, DisplayWelcomeHeader displayWelcomeHeader, DisplayMasonryWidget.WelcomeHeaderWidget welcomeHeaderWidget, Function1 action, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.analytics = masonryScreenAnalytics;
        this.header = displayWelcomeHeader;
        this.widget = welcomeHeaderWidget;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind, not just 1, selects the secondary action.
        if (this.kind != 0) {
            return DisplayWelcomeHeader.runSecondaryAction(this.enabled, this.analytics, this.header, this.widget, this.action);
        }
        return DisplayWelcomeHeader.runPrimaryAction(this.enabled, this.analytics, this.header, this.widget, this.action);
    }
}
