/*
 * Captures what a boolean or choice questionnaire item body needs: the item, its validation
 * result, the response item, an answer callback, a modifier and two ints. On invoke it hands them,
 * with the Composer and int it is given, to the boolean collapsed body for id 0 or to the choice
 * item body otherwise. Both bodies get the same captured values in the same order, so only the id
 * decides which one renders.
 */
package life.league.fhirquestionnairegenesis.ui.compose;

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent;
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;
import life.league.fhirquestionnaire.validation.ValidationResult;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composable restart lambda; id selects the boolean or the choice item body.
public final class BooleanOrChoiceItemComposable implements Function2 {
    public final int id;
    public final QuestionnaireItemComponent item;
    public final ValidationResult validationResult;
    public final QuestionnaireResponse.QuestionnaireResponseItemComponent response;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The id comes last, after the two ints stored as changed and defaults. Putting them in
     * another order would still compile but would feed the wrong numbers to the bodies.
     */
    public BooleanOrChoiceItemComposable(QuestionnaireItemComponent questionnaireItemComponent, ValidationResult validationResult, QuestionnaireResponse.QuestionnaireResponseItemComponent questionnaireResponseItemComponent, Function1 callback, Modifier modifier, int i, int i2, int i3) {
        this.id = i3;
        this.item = questionnaireItemComponent;
        this.validationResult = validationResult;
        this.response = questionnaireResponseItemComponent;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // ol.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // This branch is for id 0 only; every other id, not just 1, runs the choice body
                // below.
                return QuestionnaireBooleanItemKt.BooleanCollapsed$lambda9(this.item, this.validationResult, this.response, this.callback, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return QuestionnaireChoiceItemKt.QuestionnaireChoiceItem$lambda17$lambda16$lambda15(this.item, this.validationResult, this.response, this.callback, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
