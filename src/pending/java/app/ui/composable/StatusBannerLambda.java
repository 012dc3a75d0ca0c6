/*
 * Captures a Modifier, two texts, a StatusBannerStyle and two ints, and on each invocation passes
 * them with the Composer and changed value to one of two StatusBannerKt functions, returning that
 * result.
 */
package app.ui.composable;

import androidx.compose.runtime.Composer;
import life.league.genesis.commons.compose.component.banner.StatusBannerKt;
import life.league.genesis.commons.compose.component.banner.StatusBannerStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda that renders a status banner with the captured modifier, texts and style.
 * The {@code selector} picks which status banner composable is called.
 */
public final class StatusBannerLambda implements Function2 {

    public final Modifier leadingIcon;
    public final String title;
    public final String message;
    public final StatusBannerStyle style;
    public final int marginStart;
    public final int marginEnd;
    public final int selector;

    /**
     * Each parameter is stored in the field of the same name, in the same order that invoke later
     * passes the values on.
     */
    public StatusBannerLambda(Modifier leadingIcon, String title, String message, StatusBannerStyle style, int marginStart, int marginEnd, int selector) {
        this.selector = selector;
        this.leadingIcon = leadingIcon;
        this.title = title;
        this.message = message;
        this.style = style;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    /**
     * Only selector 0 reaches StatusBannerKt.d; every other value, including 1 or a negative
     * number, reaches StatusBannerKt.a with identical arguments, so the two branches differ only
     * in which function is called.
     */
    @Override public Object invoke(Object composer, Object changed) {
        return switch (selector) {
            case 0 -> StatusBannerKt.d(
                leadingIcon, title, message, style, marginStart, marginEnd, (Composer) composer, (Integer) changed
                );
            default -> StatusBannerKt.a(
                leadingIcon, title, message, style, marginStart, marginEnd, (Composer) composer, (Integer) changed
                );
        };
    }
}
