/*
 * Adapts an outer answer callback and a response item into a one-argument Function1 for choice
 * controls. It forwards both, with the incoming argument, to the dropdown, radio button or
 * checkbox body chosen by the id.
 */
package life.league.fhirquestionnairegenesis.ui.compose;

import java.util.List;

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent;

import kotlin.jvm.functions.Function1;

// Answer callback for choice items; id selects which body runs.
public final class ChoiceAnswerCallback implements Function1 {
    public final Function1 callback;
    public final QuestionnaireResponse.QuestionnaireResponseItemComponent item;
    public final int id;

    public ChoiceAnswerCallback(Function1 callback, QuestionnaireResponse.QuestionnaireResponseItemComponent questionnaireResponseItemComponent, int i) {
        this.id = i;
        this.callback = callback;
        this.item = questionnaireResponseItemComponent;
    }

    @Override // ol.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 expect a single answer component. Any other id expects a List, since the
        // checkbox body takes several answers at once. The argument must match the id or the cast
        // throws.
        switch (this.id) {
            case 0:
                return QuestionnaireChoiceItemKt.Dropdown$lambda1(this.callback, this.item, (QuestionnaireResponseItemAnswerComponent) obj);
            case 1:
                return QuestionnaireChoiceItemKt.RadioButtonSingleChoice$lambda1(this.callback, this.item, (QuestionnaireResponseItemAnswerComponent) obj);
            default:
                return QuestionnaireChoiceItemKt.CheckboxMultipleChoice$lambda0(this.callback, this.item, (List) obj);
        }
    }
}
