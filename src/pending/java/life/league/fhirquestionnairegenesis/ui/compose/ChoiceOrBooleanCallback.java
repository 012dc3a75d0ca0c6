/*
 * Stores one untyped value and on invoke casts it for one of four static bodies, passing the
 * single argument along. The value is read as a multiselect choice state, a single select choice
 * state, a questionnaire item view item matched against a response item, or a questionnaire item
 * for the boolean body. The id fixes both which body runs and what types the stored value and the
 * argument must have.
 */
package life.league.fhirquestionnairegenesis.ui.compose;

import h3.c0_2;

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent;
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem;

import kotlin.jvm.functions.Function1;

// One-argument lambda over a single captured value; id selects which body runs.
public final class ChoiceOrBooleanCallback implements Function1 {
    public final int id;
    public final Object value;

    public ChoiceOrBooleanCallback(int i, Object obj) {
        this.id = i;
        this.value = obj;
    }

    @Override // ol.Function1
    public final Object invoke(Object obj) {
        // Ids 0, 1 and 3 or above take a c0_2 argument, while id 2 takes a response item. Any id
        // above 2 reaches the boolean body.
        switch (this.id) {
            case 0:
                return QuestionnaireChoiceItemKt.CheckboxMultipleChoice$lambda1((ChoiceMultiselectState) this.value, (c0_2) obj);
            case 1:
                return QuestionnaireChoiceItemKt.RadioButtonSingleChoice$lambda0((ChoiceSingleSelectState) this.value, (c0_2) obj);
            case 2:
                return ComponentMatcherKt.MatchQuestionnaireComponents$lambda13$lambda12((QuestionnaireItemViewItem) this.value, (QuestionnaireResponse.QuestionnaireResponseItemComponent) obj);
            default:
                return QuestionnaireBooleanItemKt.BooleanCollapsed$lambda9$lambda1((QuestionnaireItemComponent) this.value, (c0_2) obj);
        }
    }
}
