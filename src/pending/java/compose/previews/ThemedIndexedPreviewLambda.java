/*
 * Captures a theme and an extra int so that one Function2 class can run any of thirty themed
 * preview bodies, chosen by index. At each invoke the first argument is cast to a Composer and the
 * second is unboxed to an int. All four values are then passed in the order theme, captured int,
 * composer, call int. Most branches forward to card previews, and the rest go to a cobranding
 * button preview or one of two thermobar previews. The result is whatever the chosen preview body
 * returns.
 */
package compose.previews;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.component.graph.thermobar.GenesisThermobarKt;
import life.league.genesis.core.component.card.preview.PreviewGenesisComposableCardKt;
import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.programs.component.CobrandingBannerKt;

// Themed preview content taking an extra int argument, selected by index.
public final class ThemedIndexedPreviewLambda implements Function2 {
    /**
     * Selects the branch. Values 0 to 28 each have a case, and every other value runs the
     * out-of-range thermobar preview.
     */
    public final int index;
    public final GDSTheme theme;
    /**
     * Passed to every branch as the second argument, ahead of the composer. It is separate from
     * the per-call int that invoke receives.
     */
    public final int changed;

    public ThemedIndexedPreviewLambda(GDSTheme theme, int changed, int index) {
        this.index = index;
        this.theme = theme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The index is read into a local and both arguments are converted before the switch. So an
        // argument of the wrong type fails before any preview is chosen, whatever the index.
        int index = this.index;
        Composer composer = (Composer) o;
        // Unboxing throws NullPointerException if the second argument is null, and
        // ClassCastException if it is not an Integer.
        int i = (Integer) o1;
        switch (index) {
            case 0:
                return PreviewGenesisComposableCardKt.PreviewRTLBodyWithIndicator$lambda$14(theme, changed, composer, i);
            case 1:
                return PreviewGenesisComposableCardKt.PreviewCTALeadingStacked$lambda$51(theme, changed, composer, i);
            case 2:
                return PreviewGenesisComposableCardKt.PreviewCTAMixedStyles$lambda$55(theme, changed, composer, i);
            case 3:
                return PreviewGenesisComposableCardKt.PreviewTagsPositionBottom$lambda$30(theme, changed, composer, i);
            case 4:
                return PreviewGenesisComposableCardKt.PreviewTagsPositionTop$lambda$33(theme, changed, composer, i);
            case 5:
                return PreviewGenesisComposableCardKt.PreviewBodyHeadingCaption$lambda$8(theme, changed, composer, i);
            case 6:
                return PreviewGenesisComposableCardKt.PreviewCTATextActionAndPrimary$lambda$59(theme, changed, composer, i);
            case 7:
                return PreviewGenesisComposableCardKt.PreviewBodySubheadingOnly$lambda$2(theme, changed, composer, i);
            case 8:
                return PreviewGenesisComposableCardKt.PreviewRTLCTAWithChevron$lambda$20(theme, changed, composer, i);
            case 9:
                return PreviewGenesisComposableCardKt.PreviewBodyHeadingOnly$lambda$4(theme, changed, composer, i);
            case 10:
                return PreviewGenesisComposableCardKt.PreviewBodyCustomContent$lambda$6(theme, changed, composer, i);
            case 11:
                return PreviewGenesisComposableCardKt.PreviewCTACenteredSideBySide$lambda$44(theme, changed, composer, i);
            case 12:
                return PreviewGenesisComposableCardKt.PreviewCTARefreshIndicator$lambda$38(theme, changed, composer, i);
            case 13:
                return PreviewGenesisComposableCardKt.PreviewDismissInBody$lambda$24(theme, changed, composer, i);
            case 14:
                return PreviewGenesisComposableCardKt.PreviewBodyCaptionAndSubheading$lambda$10(theme, changed, composer, i);
            case 15:
                return PreviewGenesisComposableCardKt.PreviewStickyButtonWithExplicitHeight$lambda$91(theme, changed, composer, i);
            case 16:
                return PreviewGenesisComposableCardKt.PreviewBodyWithTrailingIndicator$lambda$12(theme, changed, composer, i);
            case 17:
                return PreviewGenesisComposableCardKt.PreviewRTLComplexCard$lambda$18(theme, changed, composer, i);
            case 18:
                return PreviewGenesisComposableCardKt.PreviewStickyButtonInRowWithIntrinsicHeight$lambda$95(theme, changed, composer, i);
            case 19:
                return PreviewGenesisComposableCardKt.PreviewDismissOnlyNoBody$lambda$26(theme, changed, composer, i);
            case 20:
                return PreviewGenesisComposableCardKt.PreviewCTASingleTertiary$lambda$65(theme, changed, composer, i);
            case 21:
                return PreviewGenesisComposableCardKt.PreviewRTLDismissInBody$lambda$22(theme, changed, composer, i);
            case 22:
                return PreviewGenesisComposableCardKt.PreviewBodyMediaTrailing$lambda$71(theme, changed, composer, i);
            case 23:
                return PreviewGenesisComposableCardKt.PreviewCTASinglePrimary$lambda$75(theme, changed, composer, i);
            case 24:
                return PreviewGenesisComposableCardKt.PreviewCTASingleTextAction$lambda$67(theme, changed, composer, i);
            case 25:
                return PreviewGenesisComposableCardKt.PreviewFallbackMedia$lambda$79(theme, changed, composer, i);
            case 26:
                return PreviewGenesisComposableCardKt.PreviewBodyHeadingSubheading$lambda$6(theme, changed, composer, i);
            case 27:
                // Index 27 is the only branch outside the card and thermobar previews.
                return CobrandingBannerKt.PreviewCobrandingButton$lambda$7(theme, changed, composer, i);
            case 28:
                // Index 28 and the default both target the thermobar. The default also catches any
                // index outside 0..28, so a bad index renders the out-of-range preview instead of
                // failing.
                return GenesisThermobarKt.PreviewGenesisThermobarCustomRange(theme, changed, composer, i);
            default:
                return GenesisThermobarKt.PreviewGenesisThermobarIndicatorOutOfRange(theme, changed, composer, i);
        }
    }
}
