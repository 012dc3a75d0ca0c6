/*
 * Packs many no-argument click or dialog actions into one Function0 that holds a single Function1
 * callback. invoke hands that callback to the handler chosen by kind. The handlers span the
 * details exit dialog, the removal confirmation sheet, history and progress widgets, live chat,
 * the rewards overview and a choice button. Both fields are final, so each instance is fixed to
 * one action at construction.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details;

import life.league.genesis.core.component.input.choice.GenesisChoiceButtonKt;
import life.league.healthjourney.activities.legacy.ui.removal.HealthJourneyRemovalConfirmationBottomSheetDialogKt;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.CompletedHealthActivitiesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthProgramsCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.MissedHealthActivitiesCustomMasonryWidget;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.RewardsProgramOverviewTabContentKt;
import life.league.livechat.presentation.landing.LiveChatLandingScreenKt;

import kotlin.jvm.functions.Function1;

public final class WidgetFactoryAction implements kotlin.jvm.functions.Function0 {
	// selects the branch taken by invoke()
	public final int kind;
	/**
	 * This is the only payload. Every branch receives it and nothing else, so the branch's handler
	 * alone decides how it is called.
	 */
	public final Function1 callback;

	/**
	 * the callback comes first and kind second, the reverse of DetailsFragmentAction.
	 */
	public WidgetFactoryAction(Function1 function1, int i) {
		this.kind = i;
		this.callback = function1;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				// 0 and 1 pair as hiding and showing the exit dialog. 2 and 3 pair as cancelling
				// and confirming removal.
				return ActivityToolboxDetailsScreenKt.setExitDialogHidden(this.callback);
			case 1:
				return ActivityToolboxDetailsScreenKt.setExitDialogShown(this.callback);
			case 2:
				return HealthJourneyRemovalConfirmationBottomSheetDialogKt.notifyCancelled(this.callback);
			case 3:
				return HealthJourneyRemovalConfirmationBottomSheetDialogKt.notifyConfirmed(this.callback);
			case 4:
				// Kinds 4, 10, 11, 12 and the default route to handlers on custom masonry widget
				// classes.
				return StandaloneActivitiesCustomMasonryWidget.navigateToStandaloneActivities(this.callback);
			case 5:
				// Kind 5 hands the callback to the history view's load-more action, and kind 6
				// hands it to the live chat try-again dispatch.
				return HistoryViewKt.loadMoreAction(this.callback);
			case 6:
				return LiveChatLandingScreenKt.dispatchTryAgain(this.callback);
			case 7:
				// Kinds 7 and 8 both go to the rewards program overview content, one for rich text
				// clicks and one for view-activities clicks.
				return RewardsProgramOverviewTabContentKt.onRichTextClick(this.callback);
			case 8:
				return RewardsProgramOverviewTabContentKt.onViewActivitiesClick(this.callback);
			case 9:
				// case 9 belongs to a choice button component rather than a screen or widget. Any
				// value above 12 or below 0 falls to the missed-history click.
				return GenesisChoiceButtonKt.selectOnClick(this.callback);
			case 10:
				return ProgramsAndChallengesCustomMasonryWidget.openProgramLibrary(this.callback);
			case 11:
				return CompletedHealthActivitiesCustomMasonryWidget.onCompletedHistoryClicked(this.callback);
			case 12:
				return HealthProgramsCustomMasonryWidget.onProgramLibraryClicked(this.callback);
			default:
				return MissedHealthActivitiesCustomMasonryWidget.onMissedHistoryClicked(this.callback);
		}
	}
}
