/*
 * Packs the arguments of one of seven composable calls into a single Function2 that Compose can
 * call with a Composer and an Integer. Each instance holds three object slots, one int, and the
 * changed and defaults words. lambdaId picks the target. invoke casts the stored objects back to
 * that target's parameter types and passes the composer and integer straight through. The typed
 * constructors fix lambdaId and put each argument in the slot invoke reads for that id, so what a
 * slot holds differs from id to id.
 */
package life.league.core.internal.environment;

import java.util.List;

import androidx.compose.runtime.Composer;

import life.league.dashboard.presentation.insights.component.YourInsightsViewKt;
import life.league.dashboard.presentation.insights.component.YourInsightsViewModel;
import life.league.health.profile.assessment.ui.views.DropDownQuestionDataModel;
import life.league.health.profile.assessment.ui.views.DropDownQuestionViewKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxListComponentKt;
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityViewKt;
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamScreenKt;
import life.league.healthjourney.challenges.components.ChallengeAvatarImage;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s8.InsightsHost;

import androidx.compose.ui.Modifier;

public final class EnvironmentLambdaWrapper implements Function2 {
    // Selects which composable call invoke() dispatches to.
    public final int lambdaId;

    /**
     * The object slots have no fixed type. For example, capturedFirst is an InsightsHost for id 1,
     * a Modifier for id 2 and a String for ids 0 and 6.
     */
    public final Object capturedFirst;

    public final Object capturedSecond;

    /**
     * Passed unchanged to every target, but its position in the call varies: second for id 5,
     * third for ids 1, 2 and 6, and fourth for ids 0, 3 and 4.
     */
    public final int capturedNumber;

    public final Object capturedThird;

    /**
     * changed and defaults are forwarded as the two ints that come just before the composer in
     * every target call, with changed always first.
     */
    public final int changed;

    public final int defaults;

    /**
     * General constructor, in which the caller supplies lambdaId. It is the only way to build ids
     * 1 and 2. The stored objects must match the casts invoke does for that id, or invoke throws
     * ClassCastException.
     */
    public EnvironmentLambdaWrapper(Object first, Object second, int number, Object third, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedNumber = number;
        this.capturedThird = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int lambdaId = this.lambdaId;
        Object third = this.capturedThird;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        Composer composer = (Composer)arg1;
        // Unboxing throws NullPointerException on a null second argument and ClassCastException on
        // a non-Integer.
        int intValue = (Integer)arg2;
        switch(lambdaId) {
            case 0:
                return EnvironmentSwitcherFragmentKt.updateLabelAndDropDown((String)first, (List)second, (Function1)third, this.capturedNumber, this.changed, this.defaults, composer, intValue);
            case 1:
                return YourInsightsViewKt.renderYourInsightsView((InsightsHost)first, (Modifier)second, this.capturedNumber, (YourInsightsViewModel)third, this.changed, this.defaults, composer, intValue);
            case 2:
                return DropDownQuestionViewKt.renderDropDownQuestionView((Modifier)first, (DropDownQuestionDataModel)second, this.capturedNumber, (Function1)third, this.changed, this.defaults, composer, intValue);
            case 3:
                // The List stored in capturedSecond goes before the Modifier in capturedFirst,
                // which matches how the id-3 constructor fills the slots.
                return ActivityToolboxListComponentKt.rerenderActivityToolboxListComponent$lambda0((List)second, (Modifier)first, (Function2)third, this.capturedNumber, this.changed, this.defaults, composer, intValue);
            case 4:
                return ChallengeActivityViewKt.activityViewContent$lambda1((ActivitiesSectionItem.ActivityItem)first, (Function1)third, (Modifier)second, this.capturedNumber, this.changed, this.defaults, composer, intValue);
            case 5:
                // For id 5, capturedSecond holds the Function0 and capturedThird the Modifier.
                // This is unlike ids 1 and 2, where the Modifier sits in a different slot.
                return CreateTeamScreenKt.invokeCreateTeamProfilePicture$lambda0((ChallengeAvatarImage)first, this.capturedNumber, (Function0)second, (Modifier)third, this.changed, this.defaults, composer, intValue);
            // Handles id 6, which the MasonryLinearFlowRenderer constructor sets. Any id outside 0
            // to 6 also lands here and attempts these casts.
            default:
                return MasonryLinearFlowRenderer.invokeStepFlow$lambda1((MasonryLinearFlowRenderer)second, (MasonryNode)third, this.capturedNumber, (String)first, this.changed, this.defaults, composer, intValue);
        }
    }

    /**
     * Fixes id 0. Each parameter goes into the slot that case 0 reads, in the same order.
     */
    public EnvironmentLambdaWrapper(String first, List second, Function1 third, int number, int changed, int defaults) {
        this.lambdaId = 0;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedNumber = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    public EnvironmentLambdaWrapper(List second, Modifier first, Function2 third, int number, int changed, int defaults) {
        this.lambdaId = 3;
        this.capturedSecond = second;
        this.capturedFirst = first;
        this.capturedThird = third;
        this.capturedNumber = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    public EnvironmentLambdaWrapper(ActivitiesSectionItem.ActivityItem first, Function1 third, Modifier second, int number, int changed, int defaults) {
        this.lambdaId = 4;
        this.capturedFirst = first;
        this.capturedThird = third;
        this.capturedSecond = second;
        this.capturedNumber = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes id 5. Here the int follows the avatar image directly, matching case 5's call order.
     */
    public EnvironmentLambdaWrapper(ChallengeAvatarImage first, int number, Function0 second, Modifier third, int changed, int defaults) {
        this.lambdaId = 5;
        this.capturedFirst = first;
        this.capturedNumber = number;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    public EnvironmentLambdaWrapper(MasonryLinearFlowRenderer second, MasonryNode third, int number, String first, int changed, int defaults) {
        this.lambdaId = 6;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedNumber = number;
        this.capturedFirst = first;
        this.changed = changed;
        this.defaults = defaults;
    }
}
