/*
 * Wraps a callback in a Function1 that forwards it, with the incoming argument, to the dropdown
 * value handler for id 0 or to the display item link handler for any other id.
 */
package life.league.fhirquestionnairegenesis.ui.compose;

import life.league.fhirquestionnaire.model.Value;
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;

import kotlin.jvm.functions.Function1;

// One-argument lambda wrapping a callback; id selects which body runs.
public final class ChoiceOrDisplayCallback implements Function1 {
    public final int id;
    public final Function1 callback;

    public ChoiceOrDisplayCallback(Function1 callback, int i) {
        this.id = i;
        this.callback = callback;
    }

    @Override // ol.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Value for id 0 and a GenesisHtmlLink otherwise, or the cast
        // throws.
        switch (this.id) {
            case 0:
                return QuestionnaireChoiceItemKt.Dropdown$lambda3(this.callback, (Value) obj);
            default:
                return QuestionnaireDisplayItemKt.DisplayItem$lambda1$lambda0(this.callback, (GenesisHtmlLink) obj);
        }
    }
}
