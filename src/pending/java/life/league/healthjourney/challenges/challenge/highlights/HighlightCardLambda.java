/*
 * Packages a Function2 callback, a HighlightCardUiModel and a state object into a no-argument
 * function, so that one of two HighlightCard handlers can run later with all three. The variant
 * set at construction picks the handler.
 */
package life.league.healthjourney.challenges.challenge.highlights;

import app.data.store.z2_2;

import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HighlightCardLambda implements Function0 {
    // Selects which highlight card callback invoke dispatches to.
    public final int variant;
    public final Function2 callback;
    public final HighlightCardUiModel model;
    public final z2_2 state;

    public HighlightCardLambda(Function2 callback, HighlightCardUiModel highlightCardUiModel, z2_2 state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.model = highlightCardUiModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HighlightCardKt.HighlightCard$lambda$3$lambda$1(this.callback, this.model, this.state);
            // Every variant except 0 runs the second handler. The fields are final, so the handler
            // always receives the callback, model and state captured at construction.
            default:
                return HighlightCardKt.HighlightCard$lambda$3$lambda$2(this.callback, this.model, this.state);
        }
    }
}
