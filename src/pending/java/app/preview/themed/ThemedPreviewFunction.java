/*
 * Renders one of a fixed set of themed Compose previews, chosen by an int stored at construction.
 * Theme, variant and selector are all final and set once in the constructor, so a given instance
 * always renders the same preview with the same inputs. invoke casts its two arguments to Composer
 * and Integer and forwards them, after theme and variant, to the chosen renderer, returning its
 * result. Nothing changes after construction, so calls may repeat in any order.
 */
package app.preview.themed;

import life.league.albertahealth.features.menuitems.home.home.modal.LiveChatFTUXBottomSheetKt;
import life.league.dashboard.masonry2.chart.ui.tooltip.ChartTooltipPreviewKt;
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherPreviewKt;
import life.league.dashboard.masonry2.components.metricdetailrow.MetricDetailRowCardPreviewKt;
import life.league.genesis.commons.compose.component.text.ClickableLinkTextKt;
import life.league.genesis.commons.compose.component.text.ExpandableTextKt;
import life.league.genesis.commons.compose.component.text.IconTextKt;
import life.league.genesis.core.component.image.preview.PreviewGenesisImageKt;
import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicatorKt;
import life.league.genesis.core.component.tag.preview.PreviewGenesisTagKt;
import life.league.genesis.core.component.typography.heading.GenesisHeadingTextKt;
import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.components.RewardsProgramHeaderKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * One Function2 type serves thirty themed previews. Each one receives the same theme and variant
 * ahead of the Composer and Integer arguments.
 */
public final class ThemedPreviewFunction implements Function2 {
    /**
     * Forwarded as the first argument of every renderer; no null check is made here, so a null
     * theme reaches the renderer as is.
     */
    public final GDSTheme theme;
    /**
     * Read only by the switch in invoke; unlike theme and variant, it is never forwarded to a
     * renderer.
     */
    public final int selector;
    /**
     * Forwarded as the second argument of every renderer and never inspected here, so its valid
     * range is whatever the renderers accept.
     */
    public final int variant;

    /**
     * The third argument becomes selector and the second becomes variant. Both are ints, so
     * swapping them compiles and silently renders a different preview.
     */
    public ThemedPreviewFunction(GDSTheme gDSTheme, int i2, int i) {
        this.selector = i;
        this.theme = gDSTheme;
        this.variant = i2;
    }

    /**
     * The renderer's return value comes back unchanged, with no wrapping or error handling, so an
     * exception from a cast or a renderer reaches the caller.
     */
    @Override // functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Each number is bound to one preview, so renumbering redirects existing instances. Values
        // above 28 and negatives reach the default case.
        switch (this.selector) {
            // Selectors 0 to 6 all go to tag previews; a new preview can take an unused number,
            // because inserting it among these would shift every later case.
            case 0:
                // p0 must be a Composer and p1 an Integer, otherwise the cast throws
                // ClassCastException. theme and variant are passed exactly as stored at
                // construction.
                return PreviewGenesisTagKt.previewCategoriesSmallSubduedNoIcons(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 1:
                return PreviewGenesisTagKt.previewBlankUrl(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 2:
                return PreviewGenesisTagKt.previewLongLabel(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 3:
                return PreviewGenesisTagKt.previewCategoriesSmallSubdued(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 4:
                return PreviewGenesisTagKt.previewFlowRowSmall(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 5:
                return PreviewGenesisTagKt.previewFlowRowMedium(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 6:
                return PreviewGenesisTagKt.previewIconTint(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 7:
                // renderPreview here belongs to the live chat sheet source, while selector 9 calls
                // a function of the same name in the tooltip source, so only the owning class
                // tells the two apart.
                return LiveChatFTUXBottomSheetKt.renderPreview(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 8:
                // Selectors 8 to 10 go to chart tooltip previews: multiple units, default, and
                // without indicator.
                return ChartTooltipPreviewKt.renderMultipleUnitsPreview(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 9:
                return ChartTooltipPreviewKt.renderPreview(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 10:
                return ChartTooltipPreviewKt.renderWithoutIndicatorPreview(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 11:
                // Selectors 11 and 12 differ in calling the local image content or the remote
                // image content preview.
                return PreviewGenesisImageKt.previewGenesisImageContent(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 12:
                return PreviewGenesisImageKt.previewGenesisRemoteImageContent(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 13:
                // Selectors 13 and 14 call two heading renderers that differ only in the Content
                // suffix and take the same four arguments.
                return GenesisHeadingTextKt.renderHeadingPreview(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 14:
                return GenesisHeadingTextKt.renderHeadingPreviewContent(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 15:
                // This is the full screen preview; selectors 26 to 28 render only the header of
                // the same program.
                return RewardsProgramScreenKt.renderScreenPreview(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 16:
                // Selectors 16 to 20 go to interval switcher adapters, with 19 as the plain one
                // and the rest each fixing one state such as loading or disabled.
                return IntervalSwitcherPreviewKt.longCurrentPageLabelPreviewAdapter(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 17:
                return IntervalSwitcherPreviewKt.nextButtonLoadingPreviewAdapter(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 18:
                return IntervalSwitcherPreviewKt.nextButtonDisabledPreviewAdapter(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 19:
                return IntervalSwitcherPreviewKt.previewAdapter(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 20:
                return IntervalSwitcherPreviewKt.previousButtonLoadingPreviewAdapter(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 21:
                // Selectors 21 to 23 go to text components; 22 and 23 both call a method named
                // previewContent, told apart only by the class that owns it.
                return ClickableLinkTextKt.clickableLinkTextPreviewContent(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 22:
                return ExpandableTextKt.previewContent(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 23:
                return IconTextKt.previewContent(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 24:
                // Selectors 24 and 25 go to checkbox indicator previews, loader and status.
                return GenesisCheckboxIndicatorKt.previewLoader(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 25:
                return GenesisCheckboxIndicatorKt.previewStatus(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 26:
                return RewardsProgramHeaderKt.renderHeaderPreview(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 27:
                return RewardsProgramHeaderKt.renderHeaderPreviewVariant(this.theme, this.variant, (Composer) p0, (Integer) p1);
            case 28:
                return RewardsProgramHeaderKt.renderHeaderPreviewAlternate(this.theme, this.variant, (Composer) p0, (Integer) p1);
            // Covers selector 29 and any other unmatched value.
            default:
                // Only the default branch reaches the metric detail row preview, so any mistyped
                // selector renders it instead of failing.
                return MetricDetailRowCardPreviewKt.previewNoReferenceRangeLambda(this.theme, this.variant, (Composer) p0, (Integer) p1);
        }
    }
}
