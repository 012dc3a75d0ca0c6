/*
 * Packs thirty distinct no-argument callbacks into one class. Each instance stores an int kind and
 * one untyped target, and invoke() casts the target to the type that kind expects. It then passes
 * the target to a static method, mostly on the target's own class, and returns that method's
 * result. Callers must pair each kind with a target of matching type, because the cast happens
 * only at invoke time and a mismatch throws ClassCastException then.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details;

import ab.h_2;

import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.HealthJourneyItemCompleteBottomSheetDialog;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightWaitDialogFragment;
import life.league.healthjourney.activities.legacy.ui.removal.HealthJourneyRemovalConfirmationBottomSheetDialog;
import life.league.healthjourney.activities.masonry.renderer.ActivityMasonryRenderer;
import life.league.healthjourney.campaignoverview.di.modules.CampaignOverviewNetworkModule;
import life.league.healthjourney.campaignoverview.presentation.history.CampaignOverviewActivitiesHistoryFragment;
import life.league.healthjourney.campaignoverview.presentation.landing.CampaignOverviewLandingFragment;
import life.league.healthjourney.carelibrary.carecollection.viewall.presentation.ViewAllCareCollectionsFragment;
import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeFragment;
import life.league.healthjourney.carelibrary.search.presentation.CareLibrarySearchFragment;
import life.league.healthjourney.carelibrary.topic.presentation.CareLibraryTopicFragment;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardKt;
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsBottomSheetDialogFragment;
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeSuccessBottomSheetDialog;
import life.league.healthjourney.challenges.challenge.leaveteam.LeaveTeamSuccessBottomSheetDialogFragment;
import life.league.healthjourney.challenges.challenge.signup.completion.ChallengeSignUpCompletionFragment;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionFragment;
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamFragment;
import life.league.healthjourney.challenges.challenge.team.error.JoinTeamErrorBottomSheetDialog;
import life.league.healthjourney.challenges.challenge.team.selectavatar.SelectTeamAvatarFragment;
import life.league.healthjourney.challenges.challenge.team.settings.TeamSettingsBottomSheetDialogFragment;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction;
import life.league.healthjourney.challenges.di.ChallengesViewModelModuleImpl;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list.JourneyActivitiesListFragment;
import life.league.healthjourney.experience.presentation.history.view.CompletedActivitiesHistoryFragment;
import life.league.healthjourney.experience.presentation.history.view.MissedActivitiesHistoryFragment;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesHistoryFragment;
import life.league.healthjourney.history.presentation.HistoryFragment;
import life.league.healthjourney.programs.di.modules.ProgramsNetworkModuleImpl;
import life.league.masonry.engine.core.node.MasonryNodeSection;

public final class DetailsFragmentAction implements kotlin.jvm.functions.Function0 {
	// selects the branch taken by invoke()
	public final int kind;
	/**
	 * The object handed to the selected method. Its required type depends on kind and ranges over
	 * fragments, dialogs, DI modules and other values.
	 */
	public final Object target;

	/**
	 * Nothing here checks that i fits obj, so a wrong pairing only surfaces when invoke() casts.
	 */
	public DetailsFragmentAction(int i, Object obj) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 through 28 have explicit cases. Kind 29 and any value outside 0..28, negative
		// ones included, reach the default branch.
		switch (this.kind) {
			// Like most fragment cases, this one passes the target as the receiver back into a
			// static method of its own class.
			case 0:
				return ActivityToolboxDetailsFragment.navigateBack((ActivityToolboxDetailsFragment) this.target);
			// Cases 1, 5 and 13 differ: their targets are values (an h_2, a MasonryNodeSection, a
			// HighlightReaction) handed to helpers of another class.
			case 1:
				return GoalProgressKt.readGoalProgress((h_2) this.target);
			// Cases 2 to 4 act on legacy health journey dialogs, and the target must be the dialog
			// instance itself.
			case 2:
				return HealthJourneyItemCompleteBottomSheetDialog.trackCloseAndDismiss((HealthJourneyItemCompleteBottomSheetDialog) this.target);
			case 3:
				return DelightWaitDialogFragment.parentViewModelOwner((DelightWaitDialogFragment) this.target);
			case 4:
				return HealthJourneyRemovalConfirmationBottomSheetDialog.confirmRemoval((HealthJourneyRemovalConfirmationBottomSheetDialog) this.target);
			case 5:
				return ActivityMasonryRenderer.getPageCount((MasonryNodeSection) this.target);
			// Case 6 and the default take module objects rather than screens, so invoke() returns
			// whatever that module's method returns.
			case 6:
				return CampaignOverviewNetworkModule.createCampaignOverviewService((CampaignOverviewNetworkModule) this.target);
			// Cases 7 to 12 each hand a campaign overview or care library fragment to its own back
			// or up method. Each class is cast separately, so a care library fragment paired with
			// kind 7 fails the cast.
			case 7:
				return CampaignOverviewActivitiesHistoryFragment.navigateBack((CampaignOverviewActivitiesHistoryFragment) this.target);
			case 8:
				return CampaignOverviewLandingFragment.navigateBack((CampaignOverviewLandingFragment) this.target);
			case 9:
				return ViewAllCareCollectionsFragment.navigateUp((ViewAllCareCollectionsFragment) this.target);
			case 10:
				return CareLibraryHomeFragment.navigateBack((CareLibraryHomeFragment) this.target);
			case 11:
				return CareLibrarySearchFragment.navigateBack((CareLibrarySearchFragment) this.target);
			case 12:
				return CareLibraryTopicFragment.navigateUp((CareLibraryTopicFragment) this.target);
			case 13:
				return HighlightCardKt.onReactionSelected((HighlightReaction) this.target);
			// Cases 14 to 16, 20 and 22 pass challenge bottom sheets and dialogs to their own
			// dismiss or navigate methods.
			case 14:
				return ChallengeSettingsBottomSheetDialogFragment.dismissSheet((ChallengeSettingsBottomSheetDialogFragment) this.target);
			case 15:
				return LeaveChallengeSuccessBottomSheetDialog.dismissDialog((LeaveChallengeSuccessBottomSheetDialog) this.target);
			case 16:
				return LeaveTeamSuccessBottomSheetDialogFragment.dismissFromButton((LeaveTeamSuccessBottomSheetDialogFragment) this.target);
			// Cases 17 to 19, 21 and 23 call view model factory methods on the owning fragment or
			// module and return their result unchanged.
			case 17:
				return ChallengeSignUpCompletionFragment.createViewModelFactory((ChallengeSignUpCompletionFragment) this.target);
			case 18:
				return ChallengeSignUpDeviceConnectionFragment.viewModelFactory((ChallengeSignUpDeviceConnectionFragment) this.target);
			case 19:
				return CreateTeamFragment.provideViewModelFactory((CreateTeamFragment) this.target);
			case 20:
				return JoinTeamErrorBottomSheetDialog.navigate((JoinTeamErrorBottomSheetDialog) this.target);
			case 21:
				return SelectTeamAvatarFragment.createTeamViewModelFactory((SelectTeamAvatarFragment) this.target);
			case 22:
				return TeamSettingsBottomSheetDialogFragment.dismissSheet((TeamSettingsBottomSheetDialogFragment) this.target);
			case 23:
				return ChallengesViewModelModuleImpl.createViewModelFactory((ChallengesViewModelModuleImpl) this.target);
			// Cases 24 to 28 cover journey list and history fragments, each dispatching to its own
			// back or up method.
			case 24:
				return JourneyActivitiesListFragment.navigateBack((JourneyActivitiesListFragment) this.target);
			case 25:
				return CompletedActivitiesHistoryFragment.navigateBack((CompletedActivitiesHistoryFragment) this.target);
			case 26:
				return MissedActivitiesHistoryFragment.navigateBack((MissedActivitiesHistoryFragment) this.target);
			case 27:
				return StandaloneActivitiesHistoryFragment.onBackClick((StandaloneActivitiesHistoryFragment) this.target);
			case 28:
				return HistoryFragment.navigateUp((HistoryFragment) this.target);
			// Any kind not matched above ends here, so the target must be a
			// ProgramsNetworkModuleImpl or the cast throws. For example, kind 30 or -1 with a
			// fragment target fails.
			default:
				return ProgramsNetworkModuleImpl.createHealthProgramsAPI((ProgramsNetworkModuleImpl) this.target);
		}
	}
}
