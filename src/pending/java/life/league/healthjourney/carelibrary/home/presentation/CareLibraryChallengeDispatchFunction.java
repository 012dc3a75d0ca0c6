/*
 * Routes a two-argument call to one of thirty targets across the care library and challenge
 * screens, chosen by a variant fixed at construction. Most branches treat the arguments as a
 * Composer and a boxed Integer and pass them, with the stored target cast to the type that branch
 * expects, to a static content function. Variant 3 differs: it takes an Integer and a
 * ChallengeAvatarImage and calls ChallengeChooseAvatarViewModel.onAvatarSelected. Whoever creates
 * an instance must pair each variant with a target of the matching type, since nothing checks this
 * until invoke casts it.
 */
package life.league.healthjourney.carelibrary.home.presentation;

import life.league.healthjourney.carelibrary.search.presentation.CareLibrarySearchFragment;
import life.league.healthjourney.carelibrary.topic.presentation.CareLibraryTopicFragment;
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarViewModel;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightReactionsFragment;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.activities.ChallengesActivityType;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.ActivityHistoryFragment;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreenKt;
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderScreenKt;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderViewModel;
import life.league.healthjourney.challenges.challenge.landing.header.TeamCard;
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsBottomSheetDialogFragment;
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardFragment;
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeConfirmationBottomSheetDialog;
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeSuccessBottomSheetDialog;
import life.league.healthjourney.challenges.challenge.leaveteam.LeaveTeamConfirmationBottomSheetDialogFragment;
import life.league.healthjourney.challenges.challenge.leaveteam.LeaveTeamSuccessBottomSheetDialogFragment;
import life.league.healthjourney.challenges.challenge.list.ChallengeTypeTab;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesFragment;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;
import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsFragment;
import life.league.healthjourney.challenges.challenge.signup.completion.ChallengeSignUpCompletionFragment;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionFragment;
import life.league.healthjourney.challenges.challenge.team.createjoin.CreateOrJoinTeamFragment;
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamFragment;
import life.league.healthjourney.challenges.challenge.team.error.JoinTeamErrorBottomSheetDialog;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamFragment;
import life.league.healthjourney.challenges.challenge.team.joined.TeamJoinedSuccessFragment;
import life.league.healthjourney.challenges.challenge.team.selectavatar.SelectTeamAvatarFragment;
import life.league.healthjourney.challenges.challenge.team.settings.TeamSettingsBottomSheetDialogFragment;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.components.CardsKt;
import life.league.healthjourney.challenges.components.ChallengeAvatarImage;

import kotlin.jvm.functions.Function2;

public final class CareLibraryChallengeDispatchFunction implements Function2 {
    /**
     * Values 0 through 28 each select one branch; anything else, including negatives, falls to the
     * avatar image branch at the end.
     */
    public final int variant;
    /**
     * Held as Object so one class can serve every branch; its real type must match the branch, for
     * example variant 12 needs a LeaderboardFragment, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Argument order here is variant then target, unlike the render function holders, which take
     * the variant last.
     */
    public CareLibraryChallengeDispatchFunction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is passed on still boxed, with no intValue call, so a null there
        // reaches the called method as null instead of failing in this switch.
        switch (this.variant) {
            // Variants 0 to 2 cover the care library home, search and topic fragments, each
            // passing the fragment instance itself as the target.
            case 0:
                return CareLibraryHomeFragment.composeContent((CareLibraryHomeFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 1:
                return CareLibrarySearchFragment.composeContent((CareLibrarySearchFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 2:
                return CareLibraryTopicFragment.composeContent((CareLibraryTopicFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            // Here the first argument is cast to Integer, not Composer, and the second to
            // ChallengeAvatarImage, so callers using this variant must supply those types instead
            // of a composer pair.
            case 3:
                return ChallengeChooseAvatarViewModel.onAvatarSelected((ChallengeChooseAvatarViewModel) this.target, (Integer) obj, (ChallengeAvatarImage) obj2);
            // The target is a HighlightCardUiModel, a data model rather than a fragment, handed to
            // HighlightCardKt.highlightCardContent.
            case 4:
                return HighlightCardKt.highlightCardContent((HighlightCardUiModel) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 5:
                return HighlightReactionsFragment.composeContent((HighlightReactionsFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            // Variants 6 and 7 both call into ChallengeLandingScreenKt but expect different view
            // model types, header for 6 and footer for 7; giving one the other's view model fails
            // the cast.
            case 6:
                return ChallengeLandingScreenKt.headerContent((ChallengeLandingHeaderViewModel) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 7:
                return ChallengeLandingScreenKt.footerContent((ChallengeLandingFooterViewModel) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 8:
                return ActivityHistoryFragment.composeContent((ActivityHistoryFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            // Variants 9, 10 and 18 pass plain values (an activity type, a team card, a tab) to
            // static functions on ScreenKt classes instead of a fragment instance.
            case 9:
                return ActivityHistoryScreenKt.activityTypeContent((ChallengesActivityType) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 10:
                return ChallengeLandingHeaderScreenKt.teamCardContent((TeamCard) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 11:
                return ChallengeSettingsBottomSheetDialogFragment.composeContent((ChallengeSettingsBottomSheetDialogFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 12:
                return LeaderboardFragment.composeContent((LeaderboardFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            // Variants 13 to 16 handle the leave-challenge and leave-team confirmation and success
            // dialogs, each needing its own dialog class as the target.
            case 13:
                return LeaveChallengeConfirmationBottomSheetDialog.composeContent((LeaveChallengeConfirmationBottomSheetDialog) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 14:
                return LeaveChallengeSuccessBottomSheetDialog.composeContent((LeaveChallengeSuccessBottomSheetDialog) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 15:
                return LeaveTeamConfirmationBottomSheetDialogFragment.composeContent((LeaveTeamConfirmationBottomSheetDialogFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 16:
                return LeaveTeamSuccessBottomSheetDialogFragment.composeContent((LeaveTeamSuccessBottomSheetDialogFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 17:
                return ViewAllChallengesFragment.composeContent((ViewAllChallengesFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 18:
                return ViewAllChallengesScreenKt.tabContent((ChallengeTypeTab) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 19:
                return ChallengePrivacySettingsFragment.composeContent((ChallengePrivacySettingsFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 20:
                return ChallengeSignUpCompletionFragment.composeContent((ChallengeSignUpCompletionFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            // Variants 19 to 28 are all fragments or dialogs whose composeContent gets the
            // instance, the composer and the boxed Integer in that order.
            case 21:
                return ChallengeSignUpDeviceConnectionFragment.composeContent((ChallengeSignUpDeviceConnectionFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 22:
                return CreateOrJoinTeamFragment.composeContent((CreateOrJoinTeamFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 23:
                return CreateTeamFragment.composeContent((CreateTeamFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 24:
                return JoinTeamErrorBottomSheetDialog.composeContent((JoinTeamErrorBottomSheetDialog) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 25:
                return SearchExistingTeamFragment.composeContent((SearchExistingTeamFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 26:
                return TeamJoinedSuccessFragment.composeContent((TeamJoinedSuccessFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 27:
                return SelectTeamAvatarFragment.composeContent((SelectTeamAvatarFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 28:
                return TeamSettingsBottomSheetDialogFragment.composeContent((TeamSettingsBottomSheetDialogFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            // The fallback expects a ChallengeAvatarImage target and calls
            // CardsKt.avatarImageContent; an out-of-range variant paired with any other target
            // fails here with ClassCastException.
            default:
                return CardsKt.avatarImageContent((ChallengeAvatarImage) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }
}
