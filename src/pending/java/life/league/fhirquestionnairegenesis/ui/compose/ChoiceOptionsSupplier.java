/*
 * Wraps the boolean item's choice option list in a Function0 that passes the list to one of two
 * static boolean-item bodies when invoked.
 */
package life.league.fhirquestionnairegenesis.ui.compose;

import kotlin.jvm.functions.Function0;

// Supplier lambda over the boolean item's options; id selects which body runs.
public final class ChoiceOptionsSupplier implements Function0 {
    public final ImmutableGenesisChoiceOptionList options;
    public final int id;

    public ChoiceOptionsSupplier(ImmutableGenesisChoiceOptionList immutableGenesisChoiceOptionList, int i) {
        this.id = i;
        this.options = immutableGenesisChoiceOptionList;
    }

    @Override // ol.Function0
    public final Object invoke() {
        // Id 0 picks the first body and any other value picks the second; the options list is
        // passed unchanged in both cases.
        switch (this.id) {
            case 0:
                return QuestionnaireBooleanItemKt.BooleanCollapsed$lambda9$lambda4$lambda3$lambda2$lambda0(this.options);
            default:
                return QuestionnaireBooleanItemKt.BooleanCollapsed$lambda9$lambda6$lambda5$lambda4$lambda1(this.options);
        }
    }
}
