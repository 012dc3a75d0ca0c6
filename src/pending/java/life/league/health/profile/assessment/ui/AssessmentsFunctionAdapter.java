/*
 * Two-argument callback that, by kind, either renders composable content or handles a question
 * with its answers. Kinds 0 to 5 treat the arguments as a Composer and an Int, with target as the
 * fragment or OnboardingPage to draw. Kind 6 and above take a Question and Answers and pass them
 * to another Function2 (6) or to an AssessmentsQuestionViewModel (any other kind).
 */
package life.league.health.profile.assessment.ui;

import life.league.health.model.profile.Answers;
import life.league.health.model.profile.OnboardingPage;
import life.league.health.model.profile.Question;
import life.league.health.profile.assessment.viewmodels.AssessmentsQuestionViewModel;

import kotlin.jvm.functions.Function2;

public final class AssessmentsFunctionAdapter implements Function2 {
    public final int kind;
    /**
     * The type of target depends on kind: one of four fragments, an OnboardingPage, a Function2 or
     * a view model. A wrong pairing throws ClassCastException on the cast.
     */
    public final Object target;

    public AssessmentsFunctionAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AssessmentCompleteFragment.composeContent((AssessmentCompleteFragment) this.target, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AssessmentFrictionFragment.composeContent((AssessmentFrictionFragment) this.target, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AssessmentLoadingFragment.composeContent((AssessmentLoadingFragment) this.target, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return AssessmentOnboardingFragment.composeContent((AssessmentOnboardingFragment) this.target, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return AssessmentOnboardingViewKt.pageImageContent((OnboardingPage) this.target, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return AssessmentQuestionFragment.composeContent((AssessmentQuestionFragment) this.target, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return AssessmentQuestionFragmentKt.forwardAnswers((Function2) this.target, (Question) obj, (Answers) obj2);
            default:
                return AssessmentQuestionFragmentKt.submitAnswers((AssessmentsQuestionViewModel) this.target, (Question) obj, (Answers) obj2);
        }
    }
}
