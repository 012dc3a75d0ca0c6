/*
 * Stores two untyped values and an int, and on invoke casts them for one of four composable
 * bodies, passing along the Composer and int it receives. The bodies are the radio button group
 * update, the component matcher update, the group item and the display item. The caller must pair
 * the id with values of the types that branch reads, since any mismatch fails only when invoke
 * runs.
 */
package life.league.fhirquestionnairegenesis.ui.compose;

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent;
import life.league.fhirquestionnaire.validation.ValidationResult;
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable restart lambda; id selects which body runs and how the captured values are typed.
public final class ItemContentComposable implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The id comes last; the int before it is stored as changed and reaches every body unchanged.
     */
    public ItemContentComposable(Object obj, Object obj2, int i, int i2) {
        this.id = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override // ol.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Id 0 reads first as the single select state and second as the selection
                // callback.
                ChoiceSingleSelectState singleState = (ChoiceSingleSelectState) this.first;
                Function1 onChoiceSelect = (Function1) this.second;
                return QuestionnaireChoiceItemKt.choiceRadioButtonGroupUpdate(singleState, onChoiceSelect, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Id 1 reads first as the view item and second as the callback for the component
                // matcher.
                QuestionnaireItemViewItem item = (QuestionnaireItemViewItem) this.first;
                Function1 callback = (Function1) this.second;
                return ComponentMatcherKt.updateMatchQuestionnaireComponents(item, callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                QuestionnaireItemComponent item2 = (QuestionnaireItemComponent) this.first;
                ValidationResult validationResult = (ValidationResult) this.second;
                return GroupItemKt.GroupItem(item2, validationResult, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Ids 3 and above, and any negative id, all reach the display item body.
                QuestionnaireItemComponent component = (QuestionnaireItemComponent) this.first;
                Function1 onLinkClick = (Function1) this.second;
                return QuestionnaireDisplayItemKt.DisplayItem(component, onLinkClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
