/*
 * Sends a pair of arguments to one of thirty static targets across goal progress, completion,
 * leave and removal dialogs, care library, articles and challenge screens, choosing only by the
 * index fixed at construction. The arguments arrive as plain Object and each case casts them to
 * the types its target takes, so a caller must pair each index with matching argument types or get
 * ClassCastException. Whatever the chosen target returns is handed back unchanged as the result of
 * invoke.
 */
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

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback without captured state; the index selects which body runs.
 */
public final class IndexedFunction2 implements Function2 {
    /**
     * Set once at construction and the only input that decides which body runs. Values 0 to 28 are
     * distinct cases and anything else goes to the default.
     */
    public final int index;

    /**
     * The index is the only state, so two instances with the same index run the same target for
     * the same arguments; its range is not checked, because the default branch absorbs any value.
     */
    public IndexedFunction2(int index) {
        this.index = index;
    }

    /**
     * The casts run before each target is called, so a wrong type fails here with
     * ClassCastException rather than inside the target. A null argument gets past the casts,
     * because casting null succeeds and an Integer is passed boxed, not unboxed.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The arguments are never inspected when choosing a branch; for example, index 7 with a
        // composer and 0 always runs bannerTitleContent, whatever those values are.
        switch (index) {
            case 0:
                // Most cases expect a j1.n_2 first and an Integer second; only cases 2 to 5, 25,
                // 26 and 27 differ.
                return ComposableSingletons$MoreBottomSheetKt.previewContent((androidx.compose.runtime.Composer) first, (Integer) second);
            case 1:
                // Cases 1 to 6 all call ComposableSingletons$GoalProgressKt, but only 1 and 6 take
                // the composer and Integer pair.
                return ComposableSingletons$GoalProgressKt.goalProgressPreview((androidx.compose.runtime.Composer) first, (Integer) second);
            case 2:
                // Cases 2 to 5 take a HealthJourneyItemDetail and a DevicesDataType instead of the
                // j1.n_2 and Integer pair.
                return ComposableSingletons$GoalProgressKt.onDeviceConnectPreview((HealthJourneyItemDetail) first,
                        (DevicesDataType) second);
            // The four device cases share one signature and differ only in their target, so
            // swapping two of the indices 2 to 5 silently swaps which target a caller runs.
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
                return ComposableSingletons$GoalProgressKt.goalCompletedPreview((androidx.compose.runtime.Composer) first, (Integer) second);
            // Cases 7 and 8 both call ComposableSingletons$CompleteBannerKt with the same argument
            // pair.
            case 7:
                return ComposableSingletons$CompleteBannerKt.bannerTitleContent((androidx.compose.runtime.Composer) first, (Integer) second);
            case 8:
                return ComposableSingletons$CompleteBannerKt.bannerPreviewContent((androidx.compose.runtime.Composer) first, (Integer) second);
            case 9:
                return ComposableSingletons$HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogKt.dialogContent(
                        (androidx.compose.runtime.Composer) first, (Integer) second);
            case 10:
                return ComposableSingletons$DelightWaitScreenKt.waitScreenContent((androidx.compose.runtime.Composer) first, (Integer) second);
            case 11:
                // Indices 11 and 12 reach ComposableSingletons$LeaveActivityConfirmationScreenKt,
                // while 14 and 15 reach the removal dialog class; confirmButtonContent exists in
                // both classes, so only the index tells the two confirm targets apart.
                return ComposableSingletons$LeaveActivityConfirmationScreenKt.confirmButtonContent((androidx.compose.runtime.Composer) first,
                        (Integer) second);
            case 12:
                return ComposableSingletons$LeaveActivityConfirmationScreenKt.dismissButtonContent((androidx.compose.runtime.Composer) first,
                        (Integer) second);
            case 13:
                return ComposableSingletons$MultiStepHealthJourneyItemCompletionScreenKt.completionScreenContent(
                        (androidx.compose.runtime.Composer) first, (Integer) second);
            case 14:
                return ComposableSingletons$HealthJourneyRemovalConfirmationBottomSheetDialogKt.confirmButtonContent(
                        (androidx.compose.runtime.Composer) first, (Integer) second);
            case 15:
                return ComposableSingletons$HealthJourneyRemovalConfirmationBottomSheetDialogKt.cancelButtonContent(
                        (androidx.compose.runtime.Composer) first, (Integer) second);
            case 16:
                // Indices 16, 17, 18 and 22 each reach a class that no neighbouring index uses,
                // all with the composer and Integer pair.
                return ComposableSingletons$ActivityDetailsRouterFragmentKt.routerContent((androidx.compose.runtime.Composer) first,
                        (Integer) second);
            case 17:
                return ComposableSingletons$ArticlesFragmentKt.articlesContent((androidx.compose.runtime.Composer) first, (Integer) second);
            case 18:
                return ComposableSingletons$ViewAllCareCollectionsScreenKt.viewAllScreenContent((androidx.compose.runtime.Composer) first,
                        (Integer) second);
            case 19:
                // Indices 19 to 21 are the three consecutive calls into
                // ComposableSingletons$RecommendedContentCardPreviewsKt and take the same argument
                // types.
                return ComposableSingletons$RecommendedContentCardPreviewsKt.defaultCardPreview((androidx.compose.runtime.Composer) first,
                        (Integer) second);
            case 20:
                return ComposableSingletons$RecommendedContentCardPreviewsKt.imageCardPreview((androidx.compose.runtime.Composer) first,
                        (Integer) second);
            case 21:
                return ComposableSingletons$RecommendedContentCardPreviewsKt.compactCardPreview((androidx.compose.runtime.Composer) first,
                        (Integer) second);
            case 22:
                return ComposableSingletons$CareLibraryTopicScreenKt.topicScreenContent((androidx.compose.runtime.Composer) first,
                        (Integer) second);
            case 23:
                // Indices 23 to 25 all call ComposableSingletons$ChallengeChooseAvatarScreenKt,
                // but 25 takes a different pair, so arguments built for 23 or 24 fail its casts.
                return ComposableSingletons$ChallengeChooseAvatarScreenKt.titleContent((androidx.compose.runtime.Composer) first,
                        (Integer) second);
            case 24:
                return ComposableSingletons$ChallengeChooseAvatarScreenKt.continueButtonContent((androidx.compose.runtime.Composer) first,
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
                // Case 28 and the default both call ComposableSingletons$HighlightCardPreviewKt
                // with a composer and an Integer, unlike 26 and 27 in the same class.
                return ComposableSingletons$HighlightCardPreviewKt.highlightCardPreview((androidx.compose.runtime.Composer) first,
                        (Integer) second);
            // Index 29 and any value not listed, negatives included, land here instead of failing.
            default:
                // An out-of-range index therefore still needs a composer first and an Integer
                // second; any other argument types throw ClassCastException here.
                return ComposableSingletons$HighlightCardPreviewKt.highlightCardListPreview((androidx.compose.runtime.Composer) first,
                        (Integer) second);
        }
    }
}
