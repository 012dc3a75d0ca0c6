/*
 * Holds three untyped values and on invoke casts them, with the single argument, for one of three
 * static bodies: the dropdown single choice handler, the option checkbox handler, or the input
 * item user updater. The id decides which body receives the values and what types they must have.
 */
package life.league.fhirquestionnairegenesis.ui.compose;

import h3.c0_2;

import app.data.store.d1_2;

import life.league.fhirquestionnaire.model.QuestionnaireItemAnswerOptionComponent;
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;

import kotlin.jvm.functions.Function1;

// One-argument lambda; id selects which body runs and how the captured values are typed.
public final class ChoiceOrInputItemCallback implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChoiceOrInputItemCallback(Object obj, Object obj2, Object obj3, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // ol.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Id 0 passes third before second. This matches the typed constructor below, which
                // stores the ChoiceSingleSelectState in third and the second string in second.
                return QuestionnaireChoiceItemKt.DropdownSingleChoice$lambda10$lambda8((String) this.first, (ChoiceSingleSelectState) this.third, (String) this.second, (c0_2) obj);
            case 1:
                return QuestionnaireChoiceItemKt.OptionCheckbox$lambda13$lambda12((Function1) this.first, (ChoiceMultiselectState) this.second, (QuestionnaireItemAnswerOptionComponent) this.third, (Boolean) obj);
            default:
                return QuestionnaireInputItemKt.updateUser$lambda3((d1_2) this.first, (QuestionnaireResponse.QuestionnaireResponseItemComponent) this.second, (Function1) this.third, (String) obj);
        }
    }

    /**
     * This typed shortcut is fixed to id 0. Its parameter order (string, state, string) differs
     * from the field order, and the id 0 body reads the values back as first, third, second.
     */
    public ChoiceOrInputItemCallback(String first, ChoiceSingleSelectState third, String second) {
        this.id = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
