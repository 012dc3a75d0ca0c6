package life.league.healthjourney.activities.activityToolbox.ui.details.dialog;

import life.league.devicescontract.model.DevicesDataType;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.component.ComposableSingletons$GoalProgressKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.ComposableSingletons$CompleteBannerKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.ComposableSingletons$HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.ComposableSingletons$DelightWaitScreenKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.leave.ComposableSingletons$LeaveActivityConfirmationScreenKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep.ComposableSingletons$MultiStepHealthJourneyItemCompletionScreenKt;
import life.league.healthjourney.activities.legacy.ui.removal.ComposableSingletons$HealthJourneyRemovalConfirmationBottomSheetDialogKt;
import life.league.healthjourney.activities.router.ComposableSingletons$ActivityDetailsRouterFragmentKt;
import life.league.healthjourney.articles.ComposableSingletons$ArticlesFragmentKt;
import life.league.healthjourney.carelibrary.carecollection.viewall.presentation.ComposableSingletons$ViewAllCareCollectionsScreenKt;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.ComposableSingletons$RecommendedContentCardPreviewsKt;
import life.league.healthjourney.carelibrary.topic.presentation.ComposableSingletons$CareLibraryTopicScreenKt;
import life.league.healthjourney.challenges.challenge.avatar.ComposableSingletons$ChallengeChooseAvatarScreenKt;
import life.league.healthjourney.challenges.challenge.highlights.ComposableSingletons$HighlightCardPreviewKt;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction;
import life.league.healthjourney.challenges.components.ChallengeAvatarImage;

import ol.n_2;

/**
 * Two-argument callback without captured state; the index selects which body runs.
 */
public final class IndexedFunction2 implements n_2 {
    /**
     * Set once at construction and the only input that decides which body runs. Values 0 to 28 are
     * distinct cases and anything else goes to the default.
     */
    public final int index;

    public IndexedFunction2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (index) {
            case 0:
                // Most cases expect a j1.n_2 first and an Integer second; only cases 2 to 5, 25,
                // 26 and 27 differ.
                return ComposableSingletons$MoreBottomSheetKt.previewContent((j1.n_2) first, (Integer) second);
            case 1:
                return ComposableSingletons$GoalProgressKt.goalProgressPreview((j1.n_2) first, (Integer) second);
            case 2:
                // Cases 2 to 5 take a HealthJourneyItemDetail and a DevicesDataType instead of the
                // j1.n_2 and Integer pair.
                return ComposableSingletons$GoalProgressKt.onDeviceConnectPreview((HealthJourneyItemDetail) first,
                        (DevicesDataType) second);
            case 3:
                return ComposableSingletons$GoalProgressKt.onDeviceDisconnectPreview((HealthJourneyItemDetail) first,
                        (DevicesDataType) second);
            case 4:
                return ComposableSingletons$GoalProgressKt.onDeviceSyncPreview((HealthJourneyItemDetail) first,
                        (DevicesDataType) second);
            case 5:
                return ComposableSingletons$GoalProgressKt.onManualEntryPreview((HealthJourneyItemDetail) first,
                        (DevicesDataType) second);
            case 6:
                return ComposableSingletons$GoalProgressKt.goalCompletedPreview((j1.n_2) first, (Integer) second);
            case 7:
                return ComposableSingletons$CompleteBannerKt.bannerTitleContent((j1.n_2) first, (Integer) second);
            case 8:
                return ComposableSingletons$CompleteBannerKt.bannerPreviewContent((j1.n_2) first, (Integer) second);
            case 9:
                return ComposableSingletons$HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogKt.dialogContent(
                        (j1.n_2) first, (Integer) second);
            case 10:
                return ComposableSingletons$DelightWaitScreenKt.waitScreenContent((j1.n_2) first, (Integer) second);
            case 11:
                return ComposableSingletons$LeaveActivityConfirmationScreenKt.confirmButtonContent((j1.n_2) first,
                        (Integer) second);
            case 12:
                return ComposableSingletons$LeaveActivityConfirmationScreenKt.dismissButtonContent((j1.n_2) first,
                        (Integer) second);
            case 13:
                return ComposableSingletons$MultiStepHealthJourneyItemCompletionScreenKt.completionScreenContent(
                        (j1.n_2) first, (Integer) second);
            case 14:
                return ComposableSingletons$HealthJourneyRemovalConfirmationBottomSheetDialogKt.confirmButtonContent(
                        (j1.n_2) first, (Integer) second);
            case 15:
                return ComposableSingletons$HealthJourneyRemovalConfirmationBottomSheetDialogKt.cancelButtonContent(
                        (j1.n_2) first, (Integer) second);
            case 16:
                return ComposableSingletons$ActivityDetailsRouterFragmentKt.routerContent((j1.n_2) first,
                        (Integer) second);
            case 17:
                return ComposableSingletons$ArticlesFragmentKt.articlesContent((j1.n_2) first, (Integer) second);
            case 18:
                return ComposableSingletons$ViewAllCareCollectionsScreenKt.viewAllScreenContent((j1.n_2) first,
                        (Integer) second);
            case 19:
                return ComposableSingletons$RecommendedContentCardPreviewsKt.defaultCardPreview((j1.n_2) first,
                        (Integer) second);
            case 20:
                return ComposableSingletons$RecommendedContentCardPreviewsKt.imageCardPreview((j1.n_2) first,
                        (Integer) second);
            case 21:
                return ComposableSingletons$RecommendedContentCardPreviewsKt.compactCardPreview((j1.n_2) first,
                        (Integer) second);
            case 22:
                return ComposableSingletons$CareLibraryTopicScreenKt.topicScreenContent((j1.n_2) first,
                        (Integer) second);
            case 23:
                return ComposableSingletons$ChallengeChooseAvatarScreenKt.titleContent((j1.n_2) first,
                        (Integer) second);
            case 24:
                return ComposableSingletons$ChallengeChooseAvatarScreenKt.continueButtonContent((j1.n_2) first,
                        (Integer) second);
            case 25:
                // Here the Integer comes first and the ChallengeAvatarImage second, the reverse of
                // the order used by the j1.n_2 cases.
                return ComposableSingletons$ChallengeChooseAvatarScreenKt.onAvatarSelected((Integer) first,
                        (ChallengeAvatarImage) second);
            case 26:
                // Cases 26 and 27 take the same HighlightCardUiModel and HighlightReaction pair
                // and differ only in which target method they call.
                return ComposableSingletons$HighlightCardPreviewKt.onReactionClick((HighlightCardUiModel) first,
                        (HighlightReaction) second);
            case 27:
                return ComposableSingletons$HighlightCardPreviewKt.onReactionLongClick((HighlightCardUiModel) first,
                        (HighlightReaction) second);
            case 28:
                return ComposableSingletons$HighlightCardPreviewKt.highlightCardPreview((j1.n_2) first,
                        (Integer) second);
            // Index 29 and any value not listed, negatives included, land here instead of failing.
            default:
                return ComposableSingletons$HighlightCardPreviewKt.highlightCardListPreview((j1.n_2) first,
                        (Integer) second);
        }
    }
}
