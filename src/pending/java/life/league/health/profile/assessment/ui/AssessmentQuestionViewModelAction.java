/*
 * Wraps one call on a view model as a no-argument function, where a fixed kind picks which
 * question-flow helper runs and invoke returns that helper's result.
 */
package life.league.health.profile.assessment.ui;

import life.league.health.profile.assessment.viewmodels.AssessmentsQuestionViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument actions on one view model. Only kinds 0 to 2 are checked, so every other kind,
 * including negatives, loads the question.
 */
public final class AssessmentQuestionViewModelAction implements Function0 {
    /**
     * Both fields are final and set once, so every invoke on one instance runs the same helper on
     * the same view model.
     */
    public final int kind;
    public final AssessmentsQuestionViewModel viewModel;

    public AssessmentQuestionViewModelAction(AssessmentsQuestionViewModel assessmentsQuestionViewModel, int i) {
        this.kind = i;
        this.viewModel = assessmentsQuestionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AssessmentQuestionFragmentKt.submitCurrentAnswers(this.viewModel);
            case 1:
                return AssessmentQuestionFragmentKt.skipQuestion(this.viewModel);
            case 2:
                return AssessmentQuestionFragmentKt.finishAssessment(this.viewModel);
            default:
                // For example, kind 3 or -1 lands here and loads the question.
                return AssessmentQuestionFragmentKt.loadQuestion(this.viewModel);
        }
    }
}
