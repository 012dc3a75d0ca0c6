/*
 * Single-argument callback tied to one AssessmentQuestionFragment. Kind 0 forwards a ViewEffect to
 * the fragment's effect handler, and every other kind treats the argument as a t_2 for back-press
 * handling. An argument of the wrong type throws ClassCastException in invoke.
 */
package life.league.health.profile.assessment.ui;

import app.backpress.t_2;

import life.league.health.profile.assessment.viewmodels.ViewEffect;

import kotlin.jvm.functions.Function1;

public final class AssessmentQuestionAction implements Function1 {
    public final int kind;
    public final AssessmentQuestionFragment fragment;

    public AssessmentQuestionAction(AssessmentQuestionFragment assessmentQuestionFragment, int i) {
        this.kind = i;
        this.fragment = assessmentQuestionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AssessmentQuestionFragment.onViewEffect(this.fragment, (ViewEffect) obj);
            default:
                return AssessmentQuestionFragment.handleBackPress(this.fragment, (t_2) obj);
        }
    }
}
