/*
 * Gives one class that can run any of thirty themed preview bodies through Kotlin's two-argument
 * function type, as Compose uses for content lambdas. The constructor captures a design-system
 * theme, an integer variant and a selector. invoke casts its arguments to a Composer and an
 * Integer, then calls the static method the selector picks with theme, variant, Composer and
 * integer in that order, returning its result. The targets span solo header previews, leaderboard,
 * settings, leave-challenge, leave-team, challenge list, sign-up and team-landing previews.
 * Selectors 0 to 28 each have a case, and every other value goes to the default branch.
 */
package life.league.healthjourney.challenges.challenge.landing.header;

import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leaderboard.ChallengeLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.LeaderboardViewKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeConfirmationBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeSuccessBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leaveteam.LeaveTeamConfirmationBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.list.ChallengesTabScreenKt;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;
import life.league.healthjourney.challenges.challenge.signup.completion.ChallengeSignUpCompletionScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectedScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceDataUnavailableScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceNotConnectedScreenKt;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyScreenKt;
import life.league.healthjourney.challenges.challenge.team.TeamLandingScreenPreviewKt;

import kotlin.jvm.functions.Function2;

public final class ThemedScreenDispatcher implements Function2 {
    // Chooses which composable body invoke() runs.
    public final int selector;
    /**
     * Forwarded as the first two arguments of every target. They are never examined here, so any
     * value the targets accept passes through.
     */
    public final GDSTheme theme;
    public final int variant;

    /**
     * Parameters come in the order theme, variant, selector, the same as ThemedPreviewDispatcher.
     * The two int parameters must not be swapped.
     */
    public ThemedScreenDispatcher(GDSTheme theme, int variant, int selector) {
        this.selector = selector;
        this.theme = theme;
        this.variant = variant;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // The Integer cast and unboxing precede the switch, so a bad second argument fails before
        // any target is chosen.
        int intValue = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Example: new ThemedScreenDispatcher(theme, 0, 9).invoke(composer, 1) calls
        // PodiumKt.podiumPreviewContent(theme, 0, composer, 1). With selector 29 it calls
        // joiningPreviewContent.
        switch (i) {
            case 0:
                // Cases 0 to 3 call the four solo-header previews in this package: ends,
                // available, joined, completes.
                return SoloChallengesHeaderPreviewKt.challengeEndsContent(this.theme, this.variant, composer, intValue);
            case 1:
                return SoloChallengesHeaderPreviewKt.availableToSignUpContent(this.theme, this.variant, composer, intValue);
            case 2:
                return SoloChallengesHeaderPreviewKt.userHasJoinedChallengeContent(this.theme, this.variant, composer, intValue);
            case 3:
                return SoloChallengesHeaderPreviewKt.userCompletesChallengeContent(this.theme, this.variant, composer, intValue);
            case 4:
                // Cases 4 to 9 route to the leaderboard-related holders: landing leaderboard (4
                // and 5), settings sheet (6), leaderboard screen (7), and the leaderboard-view and
                // podium components (8 and 9).
                return ChallengeLandingLeaderboardScreenKt.forwardPreviewChallengeEmptyLeaderboardContent(this.theme, this.variant, composer, intValue);
            case 5:
                return ChallengeLandingLeaderboardScreenKt.forwardChallengeLandingLeaderboardScreenPreview(this.theme, this.variant, composer, intValue);
            case 6:
                return ChallengeSettingsBottomSheetScreenKt.recomposeChallengeSettingsScreenPreview(this.theme, this.variant, composer, intValue);
            case 7:
                return ChallengeLeaderboardScreenKt.ChallengeLeaderboardScreenPreviewUpdate(this.theme, this.variant, composer, intValue);
            case 8:
                return LeaderboardViewKt.leaderboardViewPreviewRecompose(this.theme, this.variant, composer, intValue);
            case 9:
                return PodiumKt.podiumPreviewContent(this.theme, this.variant, composer, intValue);
            case 10:
                // Cases 10 and 11 call two confirmation previews on the same leave-challenge
                // holder. Case 12 calls its success sheet, and case 13 the leave-team sheet.
                return LeaveChallengeConfirmationBottomSheetScreenKt.confirmationPreview(this.theme, this.variant, composer, intValue);
            case 11:
                return LeaveChallengeConfirmationBottomSheetScreenKt.confirmationPreviewAlt(this.theme, this.variant, composer, intValue);
            case 12:
                return LeaveChallengeSuccessBottomSheetScreenKt.previewContent(this.theme, this.variant, composer, intValue);
            case 13:
                return LeaveTeamConfirmationBottomSheetScreenKt.recomposeLeaveTeamBottomSheetScreenPreview(this.theme, this.variant, composer, intValue);
            case 14:
                // Case 14 calls the challenges-tab preview, and cases 15 to 18 four view-all
                // screen previews, solo and group, with and without tabs.
                return ChallengesTabScreenKt.renderSoloChallengesTabScreenPreview(this.theme, this.variant, composer, intValue);
            case 15:
                return ViewAllChallengesScreenKt.soloChallengesTabsPreview(this.theme, this.variant, composer, intValue);
            case 16:
                return ViewAllChallengesScreenKt.groupChallengesPreview(this.theme, this.variant, composer, intValue);
            case 17:
                return ViewAllChallengesScreenKt.groupChallengesTabsPreview(this.theme, this.variant, composer, intValue);
            case 18:
                return ViewAllChallengesScreenKt.soloChallengesPreview(this.theme, this.variant, composer, intValue);
            case 19:
                // Cases 19 to 28 cover the sign-up flow: completion with and without a team, then
                // the device screens.
                return ChallengeSignUpCompletionScreenKt.invokeWithoutTeamScreen(this.theme, this.variant, composer, intValue);
            case 20:
                return ChallengeSignUpCompletionScreenKt.invokeWithTeamScreen(this.theme, this.variant, composer, intValue);
            case 21:
                return ChallengeSignUpDeviceConnectedScreenKt.invokeDeviceConnectedScreenPreview(this.theme, this.variant, composer, intValue);
            case 22:
                // Cases 22 to 24 call three methods of the same device-connection holder, one for
                // each connection state.
                return ChallengeSignUpDeviceConnectionScreenKt.deviceNotReceivingPreviewRecomposer(this.theme, this.variant, composer, intValue);
            case 23:
                return ChallengeSignUpDeviceConnectionScreenKt.deviceConnectedPreviewRecomposer(this.theme, this.variant, composer, intValue);
            case 24:
                return ChallengeSignUpDeviceConnectionScreenKt.deviceConnectionUnknownPreviewRecomposer(this.theme, this.variant, composer, intValue);
            case 25:
                return ChallengeSignUpDeviceDataUnavailableScreenKt.invokeDataUnavailablePreview(this.theme, this.variant, composer, intValue);
            case 26:
                return ChallengeSignUpDeviceNotConnectedScreenKt.invokeNotConnectedPreview(this.theme, this.variant, composer, intValue);
            case 27:
                // Cases 27 and 28 call the privacy-policy normal and error previews.
                return ChallengeSignUpPrivacyPolicyScreenKt.previewWrapper(this.theme, this.variant, composer, intValue);
            case 28:
                return ChallengeSignUpPrivacyPolicyScreenKt.errorPreviewWrapper(this.theme, this.variant, composer, intValue);
            default:
                // The team-landing joining preview is reached by every selector outside 0 to 28. A
                // new case takes its value off this branch.
                return TeamLandingScreenPreviewKt.joiningPreviewContent(this.theme, this.variant, composer, intValue);
        }
    }
}
