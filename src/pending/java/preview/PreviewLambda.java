/*
 * One Function2 class stands in for many Compose preview lambdas. Each instance captures a theme,
 * a $$changed value and an index. invoke forwards these, together with the Composer and an int, to
 * the preview function that the index selects.
 */
package preview;

import life.league.dashboard.masonry2.chart.ui.range.RangeChartPreviewKt;
import life.league.genesis.commons.compose.component.layout.StickyFooterKt;
import life.league.genesis.commons.compose.component.menu.MoreOptionsViewKt;
import life.league.genesis.core.component.flow.navigation.preview.PreviewGenesisFlowNavigationKt;
import life.league.genesis.core.component.icon.GenesisIconKt;
import life.league.genesis.core.component.tag.GenesisTagKt;
import life.league.genesis.core.component.tag.preview.PreviewGenesisTagKt;
import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.rewardsprogram.presentation.components.ProgramProgressCardKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {

    /**
     * Selects the preview in invoke: 0 through 28 each map to one call, and any other value,
     * including 29 or a negative, reaches previewIconOnly.
     */
    public final int $arity;
    /**
     * Passed unchanged as the second argument of every preview call, ahead of the Composer.
     */
    public final int $$changed;
    /**
     * Theme handed first to whichever preview the index picks.
     */
    public final GDSTheme $theme;

    /**
     * Argument order differs from field order: the first int becomes $$changed and the second
     * $arity, so new PreviewLambda(theme, 0, 11) runs invokeNullDataPreview.
     */
    public PreviewLambda(GDSTheme gDSTheme, int i, int i2) {
        this.$arity = i2;
        this.$theme = gDSTheme;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            // Indices 0 and 1 render the large and small sticky footer content.
            case 0:
                return StickyFooterKt.renderLargeContentPreview(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return StickyFooterKt.renderSmallContentPreview(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Indices 2 to 7 cover the flow navigation variants, from background colors to buttons
            // only.
            case 2:
                return PreviewGenesisFlowNavigationKt.invokePreviewFlowNavigationBgColors(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PreviewGenesisFlowNavigationKt.invokePreviewFlowNavigationProgressBar(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return PreviewGenesisFlowNavigationKt.invokePreviewFlowNavigationProgressBarLeadingButtonHidden(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return PreviewGenesisFlowNavigationKt.invokePreviewFlowNavigationSizes(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return PreviewGenesisFlowNavigationKt.invokePreviewFlowNavigationProgressBarRTL(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return PreviewGenesisFlowNavigationKt.invokePreviewFlowNavigationButtonsOnly(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Indices 8 and 9 are the medium bold and medium subdued tag previews.
            case 8:
                return GenesisTagKt.previewGenesisTagMediumBold(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return GenesisTagKt.previewGenesisTagMediumSubdued(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Index 10 alone targets the program progress card.
            case 10:
                return ProgramProgressCardKt.renderPreview(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Indices 11 to 15 step the range chart from null data through five-yearly, yearly and
            // monthly to weekly.
            case 11:
                return RangeChartPreviewKt.invokeNullDataPreview(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return RangeChartPreviewKt.invokeFiveYearlyPreview(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return RangeChartPreviewKt.invokeYearlyPreview(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return RangeChartPreviewKt.invokeMonthlyPreview(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return RangeChartPreviewKt.invokeWeeklyPreview(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Index 16 is the only MoreOptionsViewKt call.
            case 16:
                return MoreOptionsViewKt.renderGenesisTabViewPreview(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Indices 17 to 23 each render one icon group: capability, tiny interface, interface,
            // tiny status, status, biometric and descriptive.
            case 17:
                return GenesisIconKt.previewCapabilityIconsLambda(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return GenesisIconKt.previewInterfaceTinyIconsLambda(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return GenesisIconKt.previewInterfaceIconsLambda(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return GenesisIconKt.previewStatusTinyIconsLambda(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return GenesisIconKt.previewStatusIconsLambda(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return GenesisIconKt.previewBiometricIconsLambda(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return GenesisIconKt.previewDescriptiveIconsLambda(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Indices 24 to 28 cover the tag category previews; adding a case leaves existing
            // numbers alone, but renumbering would change what existing instances show.
            case 24:
                return PreviewGenesisTagKt.previewCategoriesSmallBold(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return PreviewGenesisTagKt.previewCategoriesMediumBoldNoIcon(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return PreviewGenesisTagKt.previewCategoriesMediumSubduedNoIcon(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return PreviewGenesisTagKt.previewCategoriesSmallBoldNoIcons(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return PreviewGenesisTagKt.previewCategoriesMediumEmoji(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Catch-all: index 29 and every value outside 0–28 land here, so an unexpected index
            // still renders this preview instead of failing.
            default:
                return PreviewGenesisTagKt.previewIconOnly(this.$theme, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
