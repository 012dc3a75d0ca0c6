/*
 * Wraps a d1_2 value in a no-argument function that passes it to showDatePicker or to resetPicker
 * of MasonryFormTextInputRenderer, depending on kind.
 */
package life.league.masonry.engine.node.textinput;

import app.data.store.d1_2;

public final class FormTextInputGetter implements kotlin.jvm.functions.Function0 {

    public final d1_2 state;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public FormTextInputGetter(int kind, d1_2 stateValue) {
        this.kind = kind;
        this.state = stateValue;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches showDatePicker; every other kind calls resetPicker with the same
        // state.
        switch (this.kind) {
            case 0:
                return MasonryFormTextInputRenderer.showDatePicker(this.state);
            default:
                return MasonryFormTextInputRenderer.resetPicker(this.state);
        }
    }
}
