/*
 * Wraps one string in a composable restart lambda. Invoke casts its arguments to a Composer and an
 * int once, then passes them with the text to the error text body for id 0 or to the input item
 * body for any other id.
 */
package life.league.fhirquestionnairegenesis.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable restart lambda over a single text; id selects which body runs.
public final class TextItemComposable implements Function2 {
    public final String text;
    public final int id;

    public TextItemComposable(String str, int i) {
        this.id = i;
        this.text = str;
    }

    @Override // ol.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so wrong argument types throw whatever id is set.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.id) {
            case 0:
                return ErrorTextItemKt.ErrorTextItem$lambda$0$lambda$1(this.text, composer, intValue);
            default:
                return QuestionnaireInputItemKt.isDisplayedNormal$lambda$13$lambda$12$lambda$11(this.text, composer, intValue);
        }
    }
}
