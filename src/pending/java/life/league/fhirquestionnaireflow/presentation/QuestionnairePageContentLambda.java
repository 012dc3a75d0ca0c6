/*
 * Holds a questionnaire state, a callback, a modifier and two ints. On invoke it passes them, with
 * the Composer and int it receives, to one of two static bodies: the page view's content renderer
 * or the items updater. The constructor used decides which one runs, since the two constructors
 * take the callback and modifier in opposite order and fix the id to 0 or 1.
 */
package life.league.fhirquestionnaireflow.presentation;

import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemsKt;
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composable restart lambda; the constructor used decides which body runs.
public final class QuestionnairePageContentLambda implements Function2 {
    public final int id;
    public final QuestionnaireState state;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The argument order state, callback, modifier selects the page view body (id 0).
     */
    public QuestionnairePageContentLambda(QuestionnaireState questionnaireState, Function1 callback, Modifier modifier, int i, int i2) {
        this.id = 0;
        this.state = questionnaireState;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // ol.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // The two invoke arguments must be a Composer and a boxed Integer; anything else
                // fails the casts with a ClassCastException.
                return QuestionnairePageViewKt.renderContent$lambda3(this.state, this.callback, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return QuestionnaireItemsKt.updateQuestionnaireItems$lambda0(this.state, this.callback, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The argument order state, modifier, callback selects the items body (id 1). Both
     * constructors fill the same fields, so only the id differs.
     */
    public QuestionnairePageContentLambda(QuestionnaireState questionnaireState, Modifier modifier, Function1 callback, int i, int i2) {
        this.id = 1;
        this.state = questionnaireState;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = i;
        this.defaults = i2;
    }
}
