/*
 * Stores three untyped values and an int, and on invoke casts them for one of two static bodies.
 * Id 0 reads them as a choice option list, a response item and a callback for the boolean item.
 * Any other id reads them as three strings for the group item. The caller must supply values
 * matching the id, because a mismatch shows up only as a ClassCastException when invoke runs.
 */
package life.league.fhirquestionnairegenesis.ui.compose;

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable restart lambda; id selects which body runs and how the captured values are typed.
public final class BooleanOrGroupItemComposable implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * The id is the last argument, and the int before it becomes changed.
     */
    public BooleanOrGroupItemComposable(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.id = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override // ol.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return QuestionnaireBooleanItemKt.BooleanCollapsed$lambda9$lambda8$lambda7((ImmutableGenesisChoiceOptionList) this.first, (QuestionnaireResponse.QuestionnaireResponseItemComponent) this.second, (Function1) this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return GroupItemKt.GroupItem$lambda1$lambda0$lambda0((String) this.first, (String) this.second, (String) this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
