package life.league.healthjourney.challenges.challenge.list.carousel;

import life.league.healthjourney.challenges.challenge.privacy.ComposableSingletons$ChallengePrivacySettingsScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt;
import life.league.healthjourney.challenges.challenge.signup.entrypoint.ComposableSingletons$ChallengeSignUpEntryPointFragmentKt;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt;
import life.league.healthjourney.challenges.challenge.team.ComposableSingletons$TeamCantJoinBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.team.ComposableSingletons$TeamLandingScreenKt;
import life.league.healthjourney.challenges.challenge.team.ComposableSingletons$TeamLandingScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction;

import ol.n_2;

/**
 * Two-argument lambda dispatching to composable contents and reaction handlers by id.
 */
public final class ChallengeComposableDispatcher implements n_2 {
    /**
     * This id is positional and stored as given. Values above 28 and negatives all reach the
     * default, sixthLandingPreviewContent.
     */
    public final int lambdaId;

    public ChallengeComposableDispatcher(int i) {
        this.lambdaId = i;
    }

    /**
     * There are two argument shapes. Most cases expect (j1.n_2, Integer), while 19, 20, 22, 23, 25
     * and 26 expect (HighlightCardUiModel, HighlightReaction). Passing the wrong pair for an id
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // obj2 is passed as a boxed Integer without unboxing, so a null flag value is not
                // rejected here.
                return ComposableSingletons$ChallengeCardsListViewKt.firstCardsListContent((j1.n_2) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$ChallengeCardsListViewKt.secondCardsListContent((j1.n_2) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$ChallengePrivacySettingsScreenKt.privacySettingsContent((j1.n_2) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt.deviceConnectedContent((j1.n_2) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.firstDeviceConnectionContent((j1.n_2) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.secondDeviceConnectionContent((j1.n_2) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.thirdDeviceConnectionContent((j1.n_2) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.fourthDeviceConnectionContent((j1.n_2) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.fifthDeviceConnectionContent((j1.n_2) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt.deviceDataUnavailableContent((j1.n_2) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt.deviceNotConnectedContent((j1.n_2) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$ChallengeSignUpEntryPointFragmentKt.entryPointContent((j1.n_2) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.firstPrivacyPolicyContent((j1.n_2) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.secondPrivacyPolicyContent((j1.n_2) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.thirdPrivacyPolicyContent((j1.n_2) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$TeamCantJoinBottomSheetScreenKt.firstCantJoinContent((j1.n_2) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$TeamCantJoinBottomSheetScreenKt.secondCantJoinContent((j1.n_2) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$TeamLandingScreenKt.teamLandingContent((j1.n_2) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$TeamLandingScreenPreviewKt.firstLandingPreviewContent((j1.n_2) obj, (Integer) obj2);
            case 19:
                // Reaction cases are interleaved with content cases rather than grouped. Check the
                // case for a given id before assuming its argument types.
                return ComposableSingletons$TeamLandingScreenPreviewKt.firstPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 20:
                return ComposableSingletons$TeamLandingScreenPreviewKt.secondPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 21:
                return ComposableSingletons$TeamLandingScreenPreviewKt.secondLandingPreviewContent((j1.n_2) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$TeamLandingScreenPreviewKt.thirdPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 23:
                return ComposableSingletons$TeamLandingScreenPreviewKt.fourthPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 24:
                return ComposableSingletons$TeamLandingScreenPreviewKt.thirdLandingPreviewContent((j1.n_2) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$TeamLandingScreenPreviewKt.fifthPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 26:
                return ComposableSingletons$TeamLandingScreenPreviewKt.sixthPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 27:
                return ComposableSingletons$TeamLandingScreenPreviewKt.fourthLandingPreviewContent((j1.n_2) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$TeamLandingScreenPreviewKt.fifthLandingPreviewContent((j1.n_2) obj, (Integer) obj2);
            // This covers 29 and any other unlisted id, and it expects the composable-content
            // argument shape.
            default:
                return ComposableSingletons$TeamLandingScreenPreviewKt.sixthLandingPreviewContent((j1.n_2) obj, (Integer) obj2);
        }
    }
}
