/*
 * Routes a two-argument call to one of thirty targets, chosen by an int id fixed when the instance
 * is built. Most targets are composable content functions from the holders for the card list,
 * privacy settings, signup, can't-join and team landing screens. Six targets are preview reaction
 * handlers. The caller constructs an instance with an id and later calls invoke. invoke casts both
 * arguments to the types its target expects and returns that target's result unchanged. The id is
 * the only state, and nothing else is shared or changed between calls.
 */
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

import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambda dispatching to composable contents and reaction handlers by id.
 */
public final class ChallengeComposableDispatcher implements Function2 {
    /**
     * This id is positional and stored as given. Values above 28 and negatives all reach the
     * default, sixthLandingPreviewContent.
     */
    public final int lambdaId;

    /**
     * Nothing is validated here. For example, id 40 constructs normally and only shows its effect
     * when invoke runs sixthLandingPreviewContent, so a wrong id surfaces late and far from where
     * it was created.
     */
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
        // The casts are evaluated as call arguments before the target is entered. A mismatched
        // argument therefore throws without running any target code, and a successful target's
        // return value is handed back without change.
        switch (this.lambdaId) {
            case 0:
                // obj2 is passed as a boxed Integer without unboxing, so a null flag value is not
                // rejected here.
                return ComposableSingletons$ChallengeCardsListViewKt.firstCardsListContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 1:
                // Ids 0 and 1 both reach the card list holder. They differ only in which of its
                // two content functions they render, so swapping them changes the rendered content
                // with no type error.
                return ComposableSingletons$ChallengeCardsListViewKt.secondCardsListContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$ChallengePrivacySettingsScreenKt.privacySettingsContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt.deviceConnectedContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 4:
                // Ids 4 through 8 walk the device connection holder's five content functions in
                // order. For example, id 6 reaches thirdDeviceConnectionContent, so the ordinal in
                // the name is the id minus three.
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.firstDeviceConnectionContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.secondDeviceConnectionContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.thirdDeviceConnectionContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.fourthDeviceConnectionContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.fifthDeviceConnectionContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt.deviceDataUnavailableContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt.deviceNotConnectedContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$ChallengeSignUpEntryPointFragmentKt.entryPointContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 12:
                // Ids 12 to 14 map to the privacy policy holder's first to third content
                // functions, an offset of eleven from the ordinal.
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.firstPrivacyPolicyContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.secondPrivacyPolicyContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.thirdPrivacyPolicyContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$TeamCantJoinBottomSheetScreenKt.firstCantJoinContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$TeamCantJoinBottomSheetScreenKt.secondCantJoinContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 17:
                // Id 17 is the only target in the team landing screen holder. From id 18 onward,
                // every target belongs to the landing preview holder.
                return ComposableSingletons$TeamLandingScreenKt.teamLandingContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 18:
                // The six landing preview contents sit at ids 18, 21, 24, 27, 28 and the default.
                // The ids step by three while reactions fill the gaps, then become consecutive, so
                // the ordinal cannot be computed from the id.
                return ComposableSingletons$TeamLandingScreenPreviewKt.firstLandingPreviewContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 19:
                // Reaction cases are interleaved with content cases rather than grouped. Check the
                // case for a given id before assuming its argument types.
                return ComposableSingletons$TeamLandingScreenPreviewKt.firstPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            // Ids 19 and 20 take a card and a reaction, but id 21 expects a Composer and flag
            // again. Passing a reaction pair to 21 throws at the Composer cast.
            case 20:
                return ComposableSingletons$TeamLandingScreenPreviewKt.secondPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 21:
                return ComposableSingletons$TeamLandingScreenPreviewKt.secondLandingPreviewContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$TeamLandingScreenPreviewKt.thirdPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 23:
                // The six reaction ids are 19, 20, 22, 23, 25 and 26, and they map to the first
                // through sixth reaction handlers in that order.
                return ComposableSingletons$TeamLandingScreenPreviewKt.fourthPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 24:
                return ComposableSingletons$TeamLandingScreenPreviewKt.thirdLandingPreviewContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$TeamLandingScreenPreviewKt.fifthPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 26:
                return ComposableSingletons$TeamLandingScreenPreviewKt.sixthPreviewReaction((HighlightCardUiModel) obj,
                        (HighlightReaction) obj2);
            case 27:
                return ComposableSingletons$TeamLandingScreenPreviewKt.fourthLandingPreviewContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 28:
                // Id 28 is the last explicit case. Adding a case for 29 would take that id away
                // from the default and change what existing callers holding 29 render.
                return ComposableSingletons$TeamLandingScreenPreviewKt.fifthLandingPreviewContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            // This covers 29 and any other unlisted id, and it expects the composable-content
            // argument shape.
            default:
                // Like the other content cases, this hands the flag on as a boxed Integer, so a
                // null obj2 reaches the target without being unboxed here.
                return ComposableSingletons$TeamLandingScreenPreviewKt.sixthLandingPreviewContent((androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }
}
