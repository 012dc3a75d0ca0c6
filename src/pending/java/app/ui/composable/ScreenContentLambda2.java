/*
 * Stores a message, a callback and an int variant, and on each invocation passes them with the
 * Composer and changed value to one of seven functions chosen by selector, returning that call's
 * result. No field changes after construction, so an instance always calls the same function with
 * the same captured inputs.
 */
package app.ui.composable;

import androidx.compose.runtime.Composer;
import life.league.albertahealth.features.notifications.NotificationsScreenKt;
import life.league.albertahealth.ui.uicomponents.ErrorScreenKt;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.genesis.commons.compose.component.banner.NotificationBannerKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgressTrackerComponentKt;
import life.league.masonry.engine.core.debug.inspector.MasonryNodeTreeGraphKt;
import life.league.masonry.engine.ui.stack.StackWidgetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders content from a text, a callback and an int value.
 * The {@code selector} picks which composable is called.
 */
public final class ScreenContentLambda2 implements Function2 {

    public final Function0 modifier;
    public final String message;
    public final int variant;
    public final int selector;

    public ScreenContentLambda2(String message, Function0 modifier, int variant, int selector) {
        this.selector = selector;
        this.message = message;
        this.modifier = modifier;
        this.variant = variant;
    }

    /**
     * Holds the same fields as the other constructor, with the first two parameters swapped; Java
     * chooses between the two by the static types of the first two arguments, and both leave
     * identical state.
     */
    public ScreenContentLambda2(Function0 modifier, String message, int variant, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.message = message;
        this.variant = variant;
    }

    /**
     * Selectors 0 through 5 each map to one named function; any other value, for example 6 or -1,
     * reaches MasonryNodeTreeGraphKt.w. A composer that is not a Composer, or a changed value that
     * is not an Integer, throws ClassCastException.
     */
    @Override public Object invoke(Object composer, Object changed) {
        return switch (selector) {
            // Every branch uses the same argument order, message, modifier, variant, then the
            // Composer and changed value, whichever constructor set the fields.
            case 0 -> NotificationBannerKt.d(
                    message, modifier, variant, (Composer) composer, (Integer) changed
            );
            case 1 -> StackWidgetKt.f(
                    message, modifier, variant, (Composer) composer, (Integer) changed
            );
            case 2 -> NotificationsScreenKt.g(
                    message, modifier, variant, (Composer) composer, (Integer) changed
            );
            case 3 -> ErrorScreenKt.f(
                    message, modifier, variant, (Composer) composer, (Integer) changed
            );
            case 4 -> AboutDataTypeViewKt.t(
                    message, modifier, variant, (Composer) composer, (Integer) changed
            );
            case 5 -> ActivityToolboxProgressTrackerComponentKt.d(
                    message, modifier, variant, (Composer) composer, (Integer) changed
            );
            default -> MasonryNodeTreeGraphKt.w(
                    message, modifier, variant, (Composer) composer, (Integer) changed
            );
        };
    }

}
