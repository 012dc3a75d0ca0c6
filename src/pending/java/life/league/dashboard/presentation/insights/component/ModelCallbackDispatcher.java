/*
 * Holds a NavController and turns it into a one-argument handler for selected items. invoke()
 * casts the item to the type the chosen helper expects and passes it along with the controller.
 * Index 0 handles data insights and index 1 handles challenge cards. Any other value handles
 * health programs, with index 2 going to a selection helper and the rest going to an action
 * helper.
 */
package life.league.dashboard.presentation.insights.component;

import life.league.dashboard.presentation.insights.model.DataInsightUIModel;
import life.league.healthjourney.challenges.challenge.list.carousel.ChallengesCarouselKt;
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel;
import life.league.healthjourney.programs.models.HealthProgram;
import life.league.healthjourney.programs.progress.HealthProgramsProgressInfoScreenKt;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;

// Shared lambda class: $arity selects which body invoke() runs.
public final class ModelCallbackDispatcher implements Function1 {
    public final int $arity;
    public final NavController context;

    public ModelCallbackDispatcher(NavController obj, int i) {
        this.$arity = i;
        this.context = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The item's runtime type must match the branch. For example, an instance built with index
        // 1 that is given a HealthProgram throws ClassCastException. A null item passes the cast
        // and reaches the helper as null.
        switch (this.$arity) {
            case 0:
                return AllInsightsViewKt.handleDataInsightSelection(this.context, (DataInsightUIModel) obj);
            case 1:
                return ChallengesCarouselKt.handleChallengeCardSelection(this.context, (ChallengeCardUiModel) obj);
            case 2:
                return HealthProgramsProgressInfoScreenKt.handleHealthProgramSelection(this.context, (HealthProgram) obj);
            default:
                return HealthProgramsProgressInfoScreenKt.handleHealthProgramAction(this.context, (HealthProgram) obj);
        }
    }
}
