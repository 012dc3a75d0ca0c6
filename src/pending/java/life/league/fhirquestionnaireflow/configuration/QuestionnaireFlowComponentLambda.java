/*
 * Packs eight zero-argument provider bodies into one Function0 type. Each instance carries an id
 * and the component it was built with, and invoke forwards that component to the static factory
 * method the id picks, returning whatever that method builds. Ids 0 to 6 each map to one body, and
 * any other id reaches the analytics side effect body, so an out-of-range id never throws here.
 */
package life.league.fhirquestionnaireflow.configuration;

import kotlin.jvm.functions.Function0;

// Provider lambda; id selects which component factory body runs.
public final class QuestionnaireFlowComponentLambda implements Function0 {
    public final int id;
    public final QuestionnaireFlowComponentImpl component;

    public QuestionnaireFlowComponentLambda(QuestionnaireFlowComponentImpl questionnaireFlowComponentImpl, int i) {
        this.id = i;
        this.component = questionnaireFlowComponentImpl;
    }

    @Override // ol.Function0
    public final Object invoke() {
        // The id is fixed at construction, so each instance always runs the same body on every
        // invoke; a negative id also falls to the default branch.
        switch (this.id) {
            case 0:
                return QuestionnaireFlowComponentImpl.questionnaireRepository$lambda0(this.component);
            case 1:
                return QuestionnaireFlowComponentImpl.fetchNextDestinationUseCase$lambda1(this.component);
            case 2:
                return QuestionnaireFlowComponentImpl.generateQuestionnaireUseCase$lambda2(this.component);
            case 3:
                return QuestionnaireFlowComponentImpl.generateQuestionnaireSideEffect$lambda3(this.component);
            case 4:
                return QuestionnaireFlowComponentImpl.navigationRouter$lambda4(this.component);
            case 5:
                return QuestionnaireFlowComponentImpl.fetchNextQuestionnaireSideEffect$lambda5(this.component);
            case 6:
                return QuestionnaireFlowComponentImpl.questionnaireAnalyticsTracker$lambda6(this.component);
            default:
                return QuestionnaireFlowComponentImpl.questionnaireAnalyticsSideEffect$lambda7(this.component);
        }
    }
}
