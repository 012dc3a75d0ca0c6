/*
 * Maps an integer kind, fixed at construction, to one of 29 explicit composable targets (kinds 0
 * to 28) or to a fallback for every other value. invoke supplies the Composer and changed flags,
 * and the chosen target's result is returned unchanged. Kinds 0 and 1 go to the radio indicator
 * holder, 2 to 5 to the health components holders, 6 to 13 to the progress tab masonry holders, 14
 * to 18 to the live chat preview holders, and 19 to 28 plus the default to the segmented control
 * holder. The only state is kind, so one instance can be invoked any number of times and always
 * reaches the same target.
 */
package compose.previews2;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.alpha.component.segmentedcontrol.previews.ComposableSingletons$GenesisSegmentedControlPreviewKt;
import life.league.genesis.core.component.input.radio.indicator.ComposableSingletons$GenesisRadioIndicatorKt;
import life.league.health.components.ComposableSingletons$HealthProfileEmptyStateKt;
import life.league.health.components.ComposableSingletons$UserProfileHeaderKt;
import life.league.health.components.ComposableSingletons$WellnessStationBannerViewKt;
import life.league.healthjourney.experience.presentation.progresstab.view.ComposableSingletons$AchievementsCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.progresstab.view.ComposableSingletons$HealthActivitiesCustomMasonryWidgetsKt;
import life.league.healthjourney.experience.presentation.progresstab.view.ComposableSingletons$HealthCampaignsCustomMasonryWidgetsKt;
import life.league.healthjourney.experience.presentation.progresstab.view.ComposableSingletons$ProgressTabSectionKt;
import life.league.livechat.presentation.component.previews.ComposableSingletons$LiveChatAgentAnnouncementPreviewsKt;
import life.league.livechat.presentation.component.previews.ComposableSingletons$LiveChatErrorScreenPreviewsKt;
import life.league.livechat.presentation.component.previews.ComposableSingletons$LiveChatTimeStampComponentPreviewsKt;
import life.league.livechat.presentation.component.previews.ComposableSingletons$LiveChatToolbarPreviewsKt;
import life.league.livechat.presentation.component.previews.ComposableSingletons$LoadMessageComponentPreviewsKt;

import kotlin.jvm.functions.Function2;

/** Forwards (composer, changed flags) to the composable lambda selected by {@code kind}. */
public final class PreviewLambdaDispatcher implements Function2 {
    /**
     * Fixed at construction, so one instance always calls the same target.
     */
    public final int kind;

    /**
     * The value is not range-checked here; it is only read when invoke runs. For example, a kind
     * of 35 constructs fine and later falls to the default branch.
     */
    public PreviewLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument must be a Composer and the second a non-null Integer. Otherwise the cast
     * throws ClassCastException, or unboxing a null throws NullPointerException. The target's
     * result is returned unchanged.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Case order does not affect matching: 1 listed before 0, and 5 after 9, behave as if
        // sorted. A new explicit case must use a number not already taken. Today 29 reaches the
        // default branch.
        return switch (this.kind) {
            // Each branch does its own cast and unboxing, so the casts run only for the branch
            // that matches. The target's return value becomes the value of the whole switch.
            case 1 -> ComposableSingletons$GenesisRadioIndicatorKt.IndicatorsPreviewAlt((Composer) object, ((Integer) object2).intValue());
            case 0 -> ComposableSingletons$GenesisRadioIndicatorKt.IndicatorsPreview((Composer) object, ((Integer) object2).intValue());
            // Kinds 2 to 5 reach three separate holder classes. Kinds 3 and 4 share one holder and
            // differ only in the method they call.
            case 2 -> ComposableSingletons$HealthProfileEmptyStateKt.renderEmptyState((Composer) object, ((Integer) object2).intValue());
            case 3 -> ComposableSingletons$UserProfileHeaderKt.settingsIconContent((Composer) object, ((Integer) object2).intValue());
            case 4 -> ComposableSingletons$UserProfileHeaderKt.userProfileHeaderContent((Composer) object, ((Integer) object2).intValue());
            // Kinds 6 to 13 span four holder classes. Kind 9 and kinds 10 and 11 share the
            // campaigns holder, even though 9 sits before the out-of-order kind 5.
            case 6 -> ComposableSingletons$AchievementsCustomMasonryWidgetKt.achievementsLoadingCardContent((Composer) object, ((Integer) object2).intValue());
            case 7 -> ComposableSingletons$HealthActivitiesCustomMasonryWidgetsKt.activityLoadingCardContent((Composer) object, ((Integer) object2).intValue());
            case 8 -> ComposableSingletons$HealthActivitiesCustomMasonryWidgetsKt.healthActivitiesLoadingContent((Composer) object, ((Integer) object2).intValue());
            case 9 -> ComposableSingletons$HealthCampaignsCustomMasonryWidgetsKt.placeholderContent((Composer) object, ((Integer) object2).intValue());
            // Kind 5 sits out of numeric order; moving it changes nothing.
            case 5 -> ComposableSingletons$WellnessStationBannerViewKt.wellnessStationBannerContent((Composer) object, ((Integer) object2).intValue());
            // A dispatcher built with kind 10 and invoked with (composer, Integer 0) calls
            // campaignActivityLoadingCard content with that composer and the unboxed value 0.
            case 10 -> ComposableSingletons$HealthCampaignsCustomMasonryWidgetsKt.campaignActivityLoadingCardContent((Composer) object, ((Integer) object2).intValue());
            case 11 -> ComposableSingletons$HealthCampaignsCustomMasonryWidgetsKt.campaignsTwoSurfaceContent((Composer) object, ((Integer) object2).intValue());
            case 12 -> ComposableSingletons$ProgressTabSectionKt.blankContent((Composer) object, ((Integer) object2).intValue());
            case 13 -> ComposableSingletons$ProgressTabSectionKt.progressTabSectionContent((Composer) object, ((Integer) object2).intValue());
            // Kinds 14 to 18 each use a different live chat preview holder, one method per holder.
            case 14 -> ComposableSingletons$LiveChatAgentAnnouncementPreviewsKt.invokeAnnouncementPreview((Composer) object, ((Integer) object2).intValue());
            case 15 -> ComposableSingletons$LiveChatErrorScreenPreviewsKt.invokeErrorScreenPreview((Composer) object, ((Integer) object2).intValue());
            case 16 -> ComposableSingletons$LiveChatTimeStampComponentPreviewsKt.invokeTimeStampPreview((Composer) object, ((Integer) object2).intValue());
            case 17 -> ComposableSingletons$LiveChatToolbarPreviewsKt.invokeToolbarPreview((Composer) object, ((Integer) object2).intValue());
            case 18 -> ComposableSingletons$LoadMessageComponentPreviewsKt.invokeLoadMessagePreview((Composer) object, ((Integer) object2).intValue());
            // Kinds 19 to 28 and the default all call into the same segmented control holder, so
            // together they cover 11 of its methods. A new segmented control target needs an
            // unused explicit number, or it will shadow nothing and never be reached.
            case 19 -> ComposableSingletons$GenesisSegmentedControlPreviewKt.inNetworkSegment((Composer) object, ((Integer) object2).intValue());
            case 20 -> ComposableSingletons$GenesisSegmentedControlPreviewKt.outOfNetworkSegment((Composer) object, ((Integer) object2).intValue());
            case 21 -> ComposableSingletons$GenesisSegmentedControlPreviewKt.inAndOutOfNetworkBadge((Composer) object, ((Integer) object2).intValue());
            case 22 -> ComposableSingletons$GenesisSegmentedControlPreviewKt.intermittentNetworkSegment((Composer) object, ((Integer) object2).intValue());
            case 23 -> ComposableSingletons$GenesisSegmentedControlPreviewKt.faintNetworkSegment((Composer) object, ((Integer) object2).intValue());
            case 24 -> ComposableSingletons$GenesisSegmentedControlPreviewKt.outOfNetworkLabel((Composer) object, ((Integer) object2).intValue());
            case 25 -> ComposableSingletons$GenesisSegmentedControlPreviewKt.inNetworkBadge((Composer) object, ((Integer) object2).intValue());
            case 26 -> ComposableSingletons$GenesisSegmentedControlPreviewKt.outOfNetworkBadge((Composer) object, ((Integer) object2).intValue());
            case 27 -> ComposableSingletons$GenesisSegmentedControlPreviewKt.inNetworkLabel((Composer) object, ((Integer) object2).intValue());
            // Kind 28 is the highest explicit case. Any larger number, such as 29, skips to the
            // default below instead of failing.
            case 28 -> ComposableSingletons$GenesisSegmentedControlPreviewKt.outOfNetworkTag((Composer) object, ((Integer) object2).intValue());
            // Every kind outside 0 to 28 lands here, for example 29, -1 or 100. All of them render
            // inAndOutOfNetworkSegment, so a mistyped kind gives no error.
            default -> ComposableSingletons$GenesisSegmentedControlPreviewKt.inAndOutOfNetworkSegment((Composer) object, ((Integer) object2).intValue());
        };
    }
}
