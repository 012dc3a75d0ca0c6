/*
 * Routes a call with two untyped arguments to one fixed target, chosen by the int given at
 * construction. Each instance holds no other state, so repeated calls on one instance always reach
 * the same target. Cases 0 to 25 cast both arguments, pass them to a static preview function and
 * return whatever it returns. Cases from 26 on call a getter on obj itself, with obj2 as the
 * index. Nothing is validated or cached here, so the caller must supply the right argument types
 * and a meaningful index.
 */
package calvavo;

import androidx.compose.runtime.Composer;

import life.league.dashboard.labs.components.healthMetricRangeCard.ComposableSingletons$HealthMetricRangeCardPreviewKt;
import life.league.genesis.commons.compose.component.feedback.ComposableSingletons$FeedbackViewComposeKt;
import life.league.genesis.core.component.button.preview.ComposableSingletons$PreviewGenesisToolbarButtonKt;
import life.league.genesis.core.component.card.elevated.ComposableSingletons$GenesisCardKt;
import life.league.genesis.core.component.progressbar.preview.ComposableSingletons$PreviewGenesisProgressBarKt;
import life.league.genesis.core.component.status.badge.ComposableSingletons$GenesisStatusBadgeKt;
import life.league.healthjourney.campaignoverview.components.statusbadge.ComposableSingletons$CampaignOverviewStatusBadgePreviewsKt;

import kotlin.jvm.functions.Function2;

import insights.ProfileInsightsLambda;

// Two-argument lambdas selected by caseIndex: preview composables and indexed lookups
public final class PreviewComposableAdapter implements Function2 {
    /**
     * The only state. One class serves two unrelated call shapes, chosen by this index.
     */
    public final int caseIndex;
    /**
     * No range check happens here. An out-of-range value only matters at invoke time, where it
     * reaches the default getOptionAt branch instead of failing.
     */
    public PreviewComposableAdapter(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * For cases 0 to 25, obj must be a Composer and obj2 the Integer flags. From 26 on, obj must
     * be a ProfileInsightsLambda and obj2 an Integer index. A mismatched pair fails with a
     * ClassCastException at the cast.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Cases are grouped by target class: 0 to 4 call the toolbar button preview class, 5 to 10
        // the progress bar preview class, 11 and 12 the campaign status badge previews, 13 to 15
        // the health metric range card previews, 16 the feedback view, 17 to 24 the card class and
        // 25 the status badge class. Each number is the only link to its target, so renumbering
        // changes what existing instances run.
        switch (caseIndex) {
            case 0:
                // The callee's return value goes back as it is, so invoke returns whatever the
                // target returns and wraps nothing in Unit here.
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.previewToolbarStyles(
                    (Composer) obj,
                    (Integer) obj2);
            case 1:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.previewToolbarVariants(
                    (Composer) obj,
                    (Integer) obj2);
            case 2:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.previewToolbarIndicators(
                    (Composer) obj,
                    (Integer) obj2);
            case 3:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.previewToolbarToggle(
                    (Composer) obj,
                    (Integer) obj2);
            case 4:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.previewToolbarSizes(
                    (Composer) obj,
                    (Integer) obj2);
            case 5:
                return ComposableSingletons$PreviewGenesisProgressBarKt.previewSizes(
                    (Composer) obj,
                    (Integer) obj2);
            case 6:
                return ComposableSingletons$PreviewGenesisProgressBarKt.previewLabelPositions(
                    (Composer) obj,
                    (Integer) obj2);
            case 7:
                return ComposableSingletons$PreviewGenesisProgressBarKt.previewValueIndicatorPositions(
                    (Composer) obj,
                    (Integer) obj2);
            case 8:
                return ComposableSingletons$PreviewGenesisProgressBarKt.previewFillProperties(
                    (Composer) obj,
                    (Integer) obj2);
            case 9:
                return ComposableSingletons$PreviewGenesisProgressBarKt.previewWidthTypes(
                    (Composer) obj,
                    (Integer) obj2);
            case 10:
                return ComposableSingletons$PreviewGenesisProgressBarKt.previewLongValueIndicatorLabels(
                    (Composer) obj,
                    (Integer) obj2);
            case 11:
                return ComposableSingletons$CampaignOverviewStatusBadgePreviewsKt.previewStatusBadges(
                    (Composer) obj,
                    (Integer) obj2);
            case 12:
                // Not the same preview as case 11, which calls previewStatusBadges.
                return ComposableSingletons$CampaignOverviewStatusBadgePreviewsKt.previewStatusBadges2(
                    (Composer) obj,
                    (Integer) obj2);
            case 13:
                return ComposableSingletons$HealthMetricRangeCardPreviewKt.bloodPressureCardContent(
                    (Composer) obj,
                    (Integer) obj2);
            case 14:
                return ComposableSingletons$HealthMetricRangeCardPreviewKt.restingHeartRateCardContent(
                    (Composer) obj,
                    (Integer) obj2);
            case 15:
                // Example: an adapter built with 15 and called with (composer, 0) runs
                // multipleCardsContent with those two values. With 14 the same call runs
                // restingHeartRateCardContent instead.
                return ComposableSingletons$HealthMetricRangeCardPreviewKt.multipleCardsContent(
                    (Composer) obj,
                    (Integer) obj2);
            case 16:
                // Case 16 is the only target taken from the feedback view class.
                return ComposableSingletons$FeedbackViewComposeKt.feedbackViewPreview(
                    (Composer) obj,
                    (Integer) obj2);
            case 17:
                return ComposableSingletons$GenesisCardKt.listItemColorsPreview(
                    (Composer) obj,
                    (Integer) obj2);
            case 18:
                return ComposableSingletons$GenesisCardKt.healthProgramCardPreview(
                    (Composer) obj,
                    (Integer) obj2);
            case 19:
                return ComposableSingletons$GenesisCardKt.backgroundImageCardPreview(
                    (Composer) obj,
                    (Integer) obj2);
            case 20:
                return ComposableSingletons$GenesisCardKt.registeredNursePreview(
                    (Composer) obj,
                    (Integer) obj2);
            case 21:
                return ComposableSingletons$GenesisCardKt.imagePlaceholderPreview(
                    (Composer) obj,
                    (Integer) obj2);
            case 22:
                return ComposableSingletons$GenesisCardKt.balanceHeadingPreview(
                    (Composer) obj,
                    (Integer) obj2);
            case 23:
                return ComposableSingletons$GenesisCardKt.exploreButtonContent(
                    (Composer) obj,
                    (Integer) obj2);
            case 24:
                return ComposableSingletons$GenesisCardKt.earnPointsPreview(
                    (Composer) obj,
                    (Integer) obj2);
            case 25:
                // Case 25 is the last index that expects a Composer. From 26 on, passing a
                // Composer as obj fails at the ProfileInsightsLambda cast.
                return ComposableSingletons$GenesisStatusBadgeKt.content(
                    (Composer) obj,
                    (Integer) obj2);
            // From here the receiver is obj itself, and this adapter keeps no reference to it
            // between calls.
            case 26:
                // The four getters differ only in which method they call on obj. Each gets obj2 as
                // the index, and any range check on that index belongs to the receiver.
                return ((ProfileInsightsLambda) obj).getValueAt(
                    (Integer) obj2);
            case 27:
                return ((ProfileInsightsLambda) obj).getLabelAt(
                    (Integer) obj2);
            case 28:
                return ((ProfileInsightsLambda) obj).getIconAt(
                    (Integer) obj2);
            // Reached by 29 and by any index outside 0 to 28. obj must then be a
            // ProfileInsightsLambda, or the cast throws.
            default:
                // A new getter or preview target needs its own case added before default. Without
                // one, its index reaches getOptionAt.
                return ((ProfileInsightsLambda) obj).getOptionAt(
                    (Integer) obj2);
        }
    }
}
