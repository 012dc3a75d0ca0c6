/*
 * Routes five zero-argument bodies of the questionnaire page fragment through one Function0 type.
 * Each invoke passes the stored fragment to the static method the id chooses.
 */
package life.league.fhirquestionnaireflow.presentation;

import kotlin.jvm.functions.Function0;

// Fragment lambda; id selects which body runs.
public final class QuestionnairePageFragmentLambda implements Function0 {
    public final int id;
    public final QuestionnairePageFragment fragment;

    public QuestionnairePageFragmentLambda(QuestionnairePageFragment questionnairePageFragment, int i) {
        this.id = i;
        this.fragment = questionnairePageFragment;
    }

    @Override // ol.Function0
    public final Object invoke() {
        // Ids 0 to 3 pick the dismiss, id, title and responses bodies. An id of 4, or any other
        // value, gives the page count body, so an out-of-range id never throws here.
        switch (this.id) {
            case 0:
                return QuestionnairePageFragment.dismissQuestionnaire$lambda3$lambda2(this.fragment);
            case 1:
                return QuestionnairePageFragment.questionnaireId$lambda0(this.fragment);
            case 2:
                return QuestionnairePageFragment.title$lambda1(this.fragment);
            case 3:
                return QuestionnairePageFragment.responses$lambda2(this.fragment);
            default:
                return QuestionnairePageFragment.pageCount$lambda3(this.fragment);
        }
    }
}
