/*
 * Replays one of thirty themed preview entries, each given the held theme, the changed int
 * captured at construction, and the composer and flags passed to invoke. kind chooses the entry: 0
 * is the top app bar preview, 1 to 8 are button previews, 9 to 28 are card previews, and every
 * other value runs the mini card preview. The default branch absorbs any unmatched value, so a
 * wrong kind renders the mini card preview rather than failing.
 */
package life.league.genesis.commons.compose.component.appbar;

import life.league.genesis.commons.compose.component.button.ButtonsFooterKt;
import life.league.genesis.commons.compose.component.button.CircleButtonKt;
import life.league.genesis.commons.compose.component.button.GenesisButtonKt;
import life.league.genesis.commons.compose.component.button.GenesisSegmentedButtonKt;
import life.league.genesis.commons.compose.component.button.LinkButtonKt;
import life.league.genesis.commons.compose.component.button.PillButtonKt;
import life.league.genesis.commons.compose.component.card.ActionCardKt;
import life.league.genesis.commons.compose.component.card.AssetCardKt;
import life.league.genesis.commons.compose.component.card.CompletedHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCardKt;
import life.league.genesis.commons.compose.component.card.ConfigurableHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.FocusAreaCardKt;
import life.league.genesis.commons.compose.component.card.IconSelectionCardKt;
import life.league.genesis.commons.compose.component.card.ImageCardKt;
import life.league.genesis.commons.compose.component.card.InsightCardKt;
import life.league.genesis.commons.compose.component.card.InsightCardShellKt;
import life.league.genesis.commons.compose.component.card.MasonryCardContentKt;
import life.league.genesis.commons.compose.component.card.MasonryCardKt;
import life.league.genesis.commons.compose.component.card.MiniCardKt;
import life.league.genesis.core.theme.GDSTheme;

import kotlin.jvm.functions.Function2;

// Shared restart lambda for themed previews; kind selects the preview to run.
public final class AppBarThemeLambda implements Function2 {
    /**
     * Selects the preview in invoke; it is fixed at construction and not range-checked.
     */
    public final int kind;

    /**
     * Passed unchanged to whichever preview kind selects.
     */
    public final GDSTheme theme;

    /**
     * Captured at construction and passed alongside the flags supplied to invoke; the two ints
     * stay separate and neither is altered here.
     */
    public final int changed;

    /**
     * Parameter order is theme, changed, kind, unlike AppBarFlagLambda where kind comes first;
     * swapping changed and kind would still compile but dispatch to the wrong preview.
     */
    public AppBarThemeLambda(GDSTheme theme, int changed, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind;
        androidx.compose.runtime.Composer composer;
        int flags;
        kind = this.kind;
        composer = (androidx.compose.runtime.Composer) composerObj;
        // Flags are unboxed before dispatch, so a null flags argument throws whatever kind is set.
        flags = (Integer) flagsObj;
        switch (kind) {
            case 0:
                return GenesisTopAppBarKt.previewGenesisTopAppBar(theme, changed, composer, flags);
            case 1:
                return ButtonsFooterKt.invokeGenesisButtonsFooterPreview(theme, changed, composer, flags);
            case 2:
                return CircleButtonKt.circleButtonPreviewEntry(theme, changed, composer, flags);
            case 3:
                return CircleButtonKt.navigationButtonsPreviewEntry(theme, changed, composer, flags);
            case 4:
                return GenesisButtonKt.invokeGenesisDisabledAndCustomButtonPreview(theme, changed, composer, flags);
            case 5:
                return GenesisButtonKt.invokeGenesisButtonPreview(theme, changed, composer, flags);
            case 6:
                return GenesisSegmentedButtonKt.previewGenesisSegmentedButton(theme, changed, composer, flags);
            case 7:
                return LinkButtonKt.invokePreviewLinkButton(theme, changed, composer, flags);
            case 8:
                return PillButtonKt.callPillButtonPreview(theme, changed, composer, flags);
            case 9:
                return ActionCardKt.previewActionCardEntry(theme, changed, composer, flags);
            case 10:
                return AssetCardKt.assetCardPreviewContent(theme, changed, composer, flags);
            case 11:
                return CompletedHealthActivityCardKt.completedHealthActivityCardPreviewEntry(theme, changed, composer, flags);
            case 12:
                return ConfigurableHeadlineCardKt.invokePreviewConfigurableHeadlineCard(theme, changed, composer, flags);
            case 13:
                return ConfigurableHealthActivityCardKt.previewVerifiableHealthActivityCard(theme, changed, composer, flags);
            case 14:
                return ConfigurableHealthActivityCardKt.previewConfigurableHealthActivityCard(theme, changed, composer, flags);
            case 15:
                return FocusAreaCardKt.invokeFocusAreaCardPreview(theme, changed, composer, flags);
            case 16:
                return IconSelectionCardKt.invokePreviewIconSelectionCard(theme, changed, composer, flags);
            case 17:
                return ImageCardKt.invokeShopImageCardPreviewLambda(theme, changed, composer, flags);
            case 18:
                return InsightCardKt.previewInsightCard(theme, changed, composer, flags);
            case 19:
                return InsightCardShellKt.invokePreviewLambda(theme, changed, composer, flags);
            case 20:
                // The masonry content variations run out of order at 20 to 23 (three, four, one,
                // two), so the kind value does not match the variation number.
                return MasonryCardContentKt.invokeVariationThreePreview(theme, changed, composer, flags);
            case 21:
                return MasonryCardContentKt.invokeVariationFourPreview(theme, changed, composer, flags);
            case 22:
                return MasonryCardContentKt.invokeVariationOnePreview(theme, changed, composer, flags);
            case 23:
                return MasonryCardContentKt.invokeVariationTwoPreview(theme, changed, composer, flags);
            case 24:
                // Cases 24 to 28 choose the masonry card state previews: pressed, secondary,
                // hovered, highlight, then primary.
                return MasonryCardKt.renderPressedPreview(theme, changed, composer, flags);
            case 25:
                return MasonryCardKt.renderSecondaryPreview(theme, changed, composer, flags);
            case 26:
                return MasonryCardKt.renderHoveredPreview(theme, changed, composer, flags);
            case 27:
                return MasonryCardKt.renderHighlightPreview(theme, changed, composer, flags);
            case 28:
                return MasonryCardKt.renderPrimaryPreview(theme, changed, composer, flags);
            // Reached by any kind below 0 or above 28.
            default:
                return MiniCardKt.renderPreviewTheme(theme, changed, composer, flags);
        }
    }
}
