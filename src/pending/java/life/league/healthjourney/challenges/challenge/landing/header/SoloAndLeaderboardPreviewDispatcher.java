/*
 * Routes a Composer and an integer to one of thirty composable bodies, chosen by a selector fixed
 * at construction. Each invoke call casts the first argument to a Compose Composer and unboxes the
 * second as an Integer, then forwards both unchanged and returns whatever the chosen static method
 * returns. The targets run from FR group-header bodies and solo-header bodies to leaderboard,
 * settings, leave-challenge, leave-team and challenge-list content. Selectors 0 to 28 have their
 * own case, and any other value falls to the default branch. The class holds only the selector, so
 * calls on one instance do not affect each other.
 */
package life.league.healthjourney.challenges.challenge.landing.header;

import life.league.healthjourney.challenges.challenge.landing.leaderboard.ComposableSingletons$ChallengeLandingLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.landing.settings.ComposableSingletons$ChallengeSettingsBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leaderboard.ComposableSingletons$ChallengeLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.ComposableSingletons$LeaderboardViewKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.ComposableSingletons$PodiumKt;
import life.league.healthjourney.challenges.challenge.leavechallenge.ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leavechallenge.ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leaveteam.ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leaveteam.ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt;
import life.league.healthjourney.challenges.challenge.list.ComposableSingletons$ChallengesTabScreenKt;
import life.league.healthjourney.challenges.challenge.list.ComposableSingletons$ViewAllChallengesScreenKt;

import kotlin.jvm.functions.Function2;

public final class SoloAndLeaderboardPreviewDispatcher implements Function2 {
    // Chooses which composable body invoke() runs.
    public final int selector;

    /**
     * Any int is accepted. Values outside 0 to 28 are not rejected and end up on the default
     * branch.
     */
    public SoloAndLeaderboardPreviewDispatcher(int selector) {
        this.selector = selector;
    }

    @Override // ol.n_2
    public final Object invoke(Object composer, Object num) {
        int i = this.selector;
        // Unboxing runs before the switch, so a null second argument fails here with a
        // NullPointerException for every selector. A non-Integer one fails with a
        // ClassCastException.
        int intValue = (Integer) num;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Example: an instance built with 11 calls screenPreview on the landing-leaderboard
        // holder. One built with 30 or -5 calls composeSoloViewAllScreen.
        switch (i) {
            case 0:
                // Cases 0 to 5 continue the FR group-header set whose first body, sign-up begins,
                // FooterPreviewDispatcher reaches on its default branch. Together they keep the
                // order used for the other locales.
                return ComposableSingletons$GroupChallengesHeaderPreview_FRKt.renderSignUpByPreviewFR(composer2, intValue);
            case 1:
                return ComposableSingletons$GroupChallengesHeaderPreview_FRKt.renderSignUpDatePassedPreviewFR(composer2, intValue);
            case 2:
                return ComposableSingletons$GroupChallengesHeaderPreview_FRKt.renderJoinedPillPreviewFR(composer2, intValue);
            case 3:
                return ComposableSingletons$GroupChallengesHeaderPreview_FRKt.renderActivePillPreviewFR(composer2, intValue);
            case 4:
                return ComposableSingletons$GroupChallengesHeaderPreview_FRKt.renderCompletedPillPreviewFR(composer2, intValue);
            case 5:
                return ComposableSingletons$GroupChallengesHeaderPreview_FRKt.renderEndedPillPreviewFR(composer2, intValue);
            case 6:
                // Cases 6 to 9 call the four solo-header pill bodies: available, joined,
                // completed, ended.
                return ComposableSingletons$SoloChallengesHeaderPreviewKt.renderAvailablePillSoloPreview(composer2, intValue);
            case 7:
                return ComposableSingletons$SoloChallengesHeaderPreviewKt.renderJoinedPillSoloPreview(composer2, intValue);
            case 8:
                return ComposableSingletons$SoloChallengesHeaderPreviewKt.renderCompletedPillSoloPreview(composer2, intValue);
            case 9:
                return ComposableSingletons$SoloChallengesHeaderPreviewKt.renderEndedPillSoloPreview(composer2, intValue);
            case 10:
                // Cases 10 to 12 call the landing-leaderboard holder, and 13 and 14 the settings
                // bottom-sheet holder.
                return ComposableSingletons$ChallengeLandingLeaderboardScreenKt.emptyLeaderboardText(composer2, intValue);
            case 11:
                return ComposableSingletons$ChallengeLandingLeaderboardScreenKt.screenPreview(composer2, intValue);
            case 12:
                return ComposableSingletons$ChallengeLandingLeaderboardScreenKt.emptyLeaderboardPreview(composer2, intValue);
            case 13:
                return ComposableSingletons$ChallengeSettingsBottomSheetScreenKt.dismissButtonContent(composer2, intValue);
            case 14:
                return ComposableSingletons$ChallengeSettingsBottomSheetScreenKt.bottomSheetScreenContent(composer2, intValue);
            case 15:
                // Cases 15 to 18 reach the leaderboard screen and its leaderboard-view and podium
                // components.
                return ComposableSingletons$ChallengeLeaderboardScreenKt.emptyScreen(composer2, intValue);
            case 16:
                return ComposableSingletons$ChallengeLeaderboardScreenKt.leaderboardPreview(composer2, intValue);
            case 17:
                return ComposableSingletons$LeaderboardViewKt.leaderboardViewContent(composer2, intValue);
            case 18:
                return ComposableSingletons$PodiumKt.podiumContent(composer2, intValue);
            case 19:
                // Cases 19 to 23 cover the leave-challenge and leave-team sheets. Cases 22 and 23
                // both call a method named content, each on a different holder class.
                return ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt.soloRemovalContent(composer2, intValue);
            case 20:
                return ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt.groupRemovalContent(composer2, intValue);
            case 21:
                return ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt.successContent(composer2, intValue);
            case 22:
                return ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt.content(composer2, intValue);
            case 23:
                return ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt.content(composer2, intValue);
            case 24:
                // Cases 24 to 28 and the default all call list-screen holders, mostly the view-all
                // screen.
                return ComposableSingletons$ChallengesTabScreenKt.composeChallengesTabScreen(composer2, intValue);
            case 25:
                return ComposableSingletons$ViewAllChallengesScreenKt.composeGroupViewAllScreen(composer2, intValue);
            case 26:
                return ComposableSingletons$ViewAllChallengesScreenKt.composeAllTabsViewAllScreenAlt(composer2, intValue);
            case 27:
                return ComposableSingletons$ViewAllChallengesScreenKt.composeAllTabsViewAllScreen(composer2, intValue);
            case 28:
                return ComposableSingletons$ViewAllChallengesScreenKt.composeTitleText(composer2, intValue);
            default:
                // The default branch catches any selector not listed above, so adding a case takes
                // that value off composeSoloViewAllScreen.
                return ComposableSingletons$ViewAllChallengesScreenKt.composeSoloViewAllScreen(composer2, intValue);
        }
    }
}
