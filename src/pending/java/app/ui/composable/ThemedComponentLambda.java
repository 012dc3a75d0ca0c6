/*
 * Captures a GDSTheme, a fixed int and a selector, and on each invocation calls one of thirty
 * functions, passing the theme, the captured int, the Composer and the changed value, and
 * returning that call's result. The selector is final, so one instance always dispatches to the
 * same function, and callers choose its behaviour only through the number they pass to the
 * constructor.
 */
package app.ui.composable;

import androidx.compose.runtime.Composer;
import life.league.genesis.commons.compose.component.banner.ImageBannerKt;
import life.league.genesis.commons.compose.component.banner.InformationBannerKt;
import life.league.genesis.commons.compose.component.banner.NotificationBannerKt;
import life.league.genesis.commons.compose.component.banner.TagBannerKt;
import life.league.genesis.commons.compose.component.banner.WarningBannerKt;
import life.league.genesis.commons.compose.component.divider.DividerKt;
import life.league.genesis.core.component.button.preview.PreviewGenesisButtonKt;
import life.league.genesis.core.component.button.preview.PreviewGenesisToolbarButtonKt;
import life.league.genesis.core.component.progressbar.GenesisProgressBarKt;
import life.league.genesis.core.component.progressbar.preview.PreviewGenesisProgressBarKt;
import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.landing.presentation.components.goalcard.GoalCardPreviewsKt;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders a component or preview for the given {@link GDSTheme}.
 * The {@code selector} picks which composable is called.
 */
public final class ThemedComponentLambda implements Function2 {

    public final GDSTheme theme;
    /**
     * Fixed at construction and forwarded unchanged on every call, unlike the changed value, which
     * can differ on each invocation.
     */
    public final int changedBits;
    /**
     * Cases 0 through 28 each name one function; 29 and every value outside 0 to 28, negatives
     * included, reach PreviewGenesisProgressBarKt.e.
     */
    public final int selector;

    public ThemedComponentLambda(GDSTheme theme, int changedBits, int selector) {
        this.selector = selector;
        this.theme = theme;
        this.changedBits = changedBits;
    }

    @Override public Object invoke(Object composer, Object changed) {
        // Unboxed once before the switch, so a null changed value throws NullPointerException and
        // a non-Integer throws ClassCastException before any branch runs.
        int changedValue = (Integer) changed;
        return switch (selector) {
            // Branches 0 to 3 all call into ImageBannerKt, each a different function, so the
            // selector number and not the class decides which one runs.
            case 0 -> ImageBannerKt.i(theme, changedBits, (Composer) composer, changedValue);
            case 1 -> ImageBannerKt.g(theme, changedBits, (Composer) composer, changedValue);
            case 2 -> ImageBannerKt.c(theme, changedBits, (Composer) composer, changedValue);
            case 3 -> ImageBannerKt.j(theme, changedBits, (Composer) composer, changedValue);
            case 4 -> InformationBannerKt.c(theme, changedBits, (Composer) composer, changedValue);
            case 5 -> NotificationBannerKt.b(theme, changedBits, (Composer) composer, changedValue);
            case 6 -> TagBannerKt.d(theme, changedBits, (Composer) composer, changedValue);
            case 7 -> WarningBannerKt.c(theme, changedBits, (Composer) composer, changedValue);
            case 8 -> WarningBannerKt.d(theme, changedBits, (Composer) composer, changedValue);
            case 9 -> GenesisProgressBarKt.e(theme, changedBits, (Composer) composer, changedValue);
            case 10 -> GoalCardPreviewsKt.a(theme, changedBits, (Composer) composer, changedValue);
            case 11 -> GoalCardPreviewsKt.b(theme, changedBits, (Composer) composer, changedValue);
            // For example, selector 13 calls PreviewGenesisButtonKt.g while 14 calls
            // PreviewGenesisButtonKt.b; the function letters do not follow selector order, so
            // renumbering a branch changes what existing callers get.
            case 12 -> DividerKt.a(theme, changedBits, (Composer) composer, changedValue);
            case 13 -> PreviewGenesisButtonKt.g(theme, changedBits, (Composer) composer, changedValue);
            case 14 -> PreviewGenesisButtonKt.b(theme, changedBits, (Composer) composer, changedValue);
            case 15 -> PreviewGenesisButtonKt.e(theme, changedBits, (Composer) composer, changedValue);
            case 16 -> PreviewGenesisButtonKt.d(theme, changedBits, (Composer) composer, changedValue);
            case 17 -> PreviewGenesisButtonKt.a(theme, changedBits, (Composer) composer, changedValue);
            case 18 -> PreviewGenesisButtonKt.i(theme, changedBits, (Composer) composer, changedValue);
            case 19 -> PreviewGenesisButtonKt.f(theme, changedBits, (Composer) composer, changedValue);
            case 20 -> PreviewGenesisButtonKt.h(theme, changedBits, (Composer) composer, changedValue);
            case 21 -> PreviewGenesisButtonKt.c(theme, changedBits, (Composer) composer, changedValue);
            case 22 -> PreviewGenesisToolbarButtonKt.d(theme, changedBits, (Composer) composer, changedValue);
            case 23 -> PreviewGenesisToolbarButtonKt.b(theme, changedBits, (Composer) composer, changedValue);
            case 24 -> PreviewGenesisToolbarButtonKt.e(theme, changedBits, (Composer) composer, changedValue);
            case 25 -> PreviewGenesisToolbarButtonKt.a(theme, changedBits, (Composer) composer, changedValue);
            case 26 -> PreviewGenesisToolbarButtonKt.f(theme, changedBits, (Composer) composer, changedValue);
            case 27 -> PreviewGenesisToolbarButtonKt.c(theme, changedBits, (Composer) composer, changedValue);
            case 28 -> PreviewGenesisProgressBarKt.a(theme, changedBits, (Composer) composer, changedValue);
            // Adding a case 29 would take that number away from this default and change the output
            // of any caller that currently passes 29.
            default -> PreviewGenesisProgressBarKt.e(theme, changedBits, (Composer) composer, changedValue);
        };
    }
}
