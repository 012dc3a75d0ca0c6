/*
 * Wraps one Function1 delegate so that many UI callbacks can share a single class. kind selects
 * which static handler receives the incoming argument, cast to that handler's type, together with
 * the delegate, and the handler's result is returned. Cases 0 to 7 go to DisplayCardWidget, and
 * the others go to rewards, chart, choice-button, journey and health-activity helpers. Case 15
 * alone calls the delegate directly and records the id of the returned snapshot in
 * SnapshotRegistry.
 */
package life.league.masonry.legacy.usecases;

import life.league.dashboard.masonry2.chart.ui.tooltip.ChartTooltipViewKt;
import life.league.genesis.core.component.input.choice.GenesisChoiceButtonKt;
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;
import life.league.genesis.recipes.masonry.extensions.GenesisHtmlLinkKt;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.tab.JourneyActivitiesTabScreenKt;
import life.league.healthjourney.experience.presentation.progresstab.view.ChallengesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.CompletedHealthActivitiesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthProgramsCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.MissedHealthActivitiesCustomMasonryWidget;
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;
import life.league.masonry.contract.data.MasonryWidgetAction;
import life.league.masonry.engine.action.MasonryDeeplinkAction;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.rewards.ui.pointspillinfo.RewardsPointsInfoDialogFragmentKt;

import kotlin.jvm.functions.Function1;

import state.StateSnapshot;
import state.Easing;
import state.SnapshotRegistry;

import chart.TooltipItem;

public final class UseCaseInvokerFunction implements Function1 {

    public final int kind;
    public final Function1 delegate;

    /**
     * kind and delegate are set once at construction, and the same delegate is used on every
     * invoke.
     */
    public UseCaseInvokerFunction(Function1 function, int i) {
        this.kind = i;
        this.delegate = function;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its handler takes, so a kind paired with the wrong
        // argument type throws ClassCastException; a kind outside 0 to 18 lands in the default
        // branch.
        switch (this.kind) {
            case 0:
                // Cases 0 and 2 to 7 pass the String first and the delegate second, while case 1
                // passes the delegate first with a MasonryWidgetAction.
                return DisplayCardWidget.onLinkClick((String) obj, this.delegate);
            case 1:
                return DisplayCardWidget.onWidgetAction(this.delegate, (MasonryWidgetAction) obj);
            case 2:
                return DisplayCardWidget.onUrlClick((String) obj, this.delegate);
            case 3:
                return DisplayCardWidget.onActionClick((String) obj, this.delegate);
            case 4:
                return DisplayCardWidget.onRowClick((String) obj, this.delegate);
            case 5:
                return DisplayCardWidget.onCardClick((String) obj, this.delegate);
            case 6:
                return DisplayCardWidget.onTitleClick((String) obj, this.delegate);
            case 7:
                return DisplayCardWidget.onOptionClick((String) obj, this.delegate);
            case 8:
                return RewardsPointsInfoDialogFragmentKt.onPointsInfoLinkClick(this.delegate, (GenesisHtmlLink) obj);
            case 9:
                return ChartTooltipViewKt.onTooltipSelected(this.delegate, (TooltipItem) obj);
            case 10:
                return RewardsProgramScreenKt.onIndexSelected((Integer) obj, this.delegate);
            case 11:
                return GenesisChoiceButtonKt.onCheckedChange(this.delegate, (Boolean) obj);
            case 12:
                return JourneyActivitiesTabScreenKt.onDeeplinkAction(this.delegate, (MasonryDeeplinkAction.Payload) obj);
            case 13:
                return JourneyActivitiesTabScreenKt.onControllerReady(this.delegate, (MasonryController) obj);
            case 14:
                return GenesisHtmlLinkKt.onHtmlLinkClick(this.delegate, (GenesisHtmlLink) obj);
            case 15:
                // Registers the new snapshot's id in the shared set while holding the lock
                StateSnapshot result = (StateSnapshot) this.delegate.invoke((Easing) obj);
                synchronized (SnapshotRegistry.lock) {
                    // openIds is read and reassigned as one step under the lock, so two threads
                    // cannot both start from the same old value and lose one id.
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(result.getId());
                }
                // The caller gets back the same snapshot reference that the delegate returned.
                return result;
            case 16:
                // Cases 16 to 19 and the default all take a HealthActivityUiModel and differ only
                // in which widget class's onActivityClick receives it.
                return ChallengesCustomMasonryWidget.onActivityClick(this.delegate, (HealthActivityUiModel) obj);
            case 17:
                return CompletedHealthActivitiesCustomMasonryWidget.onActivityClick(this.delegate, (HealthActivityUiModel) obj);
            case 18:
                return HealthProgramsCustomMasonryWidget.onActivityClick(this.delegate, (HealthActivityUiModel) obj);
            default:
                return MissedHealthActivitiesCustomMasonryWidget.onActivityClick(this.delegate, (HealthActivityUiModel) obj);
        }
    }
}
