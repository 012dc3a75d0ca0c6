package life.league.masonry.engine.node.textinput;

import app.data.store.d1_2;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class FormTextInputPickerHandler implements Function1 {

    // The state or the callback captured for the selected body.
    public final Object captured;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    /**
     * The type of obj is not checked here. A mismatch with kind only surfaces as a
     * ClassCastException when invoke runs.
     */
    public FormTextInputPickerHandler(int kind, Object obj) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 needs a d1_2 capture and a PickerState argument. Other kinds need an ol.a_2
        // capture and an s argument.
        switch (this.kind) {
            case 0:
                return MasonryFormTextInputRenderer.setPickerState((d1_2) this.captured, (PickerState) obj);
            default:
                return MasonryFormTextInputRendererKt.applyKeyboardSupport((kotlin.jvm.functions.Function0) this.captured, (Modifier) obj);
        }
    }
}
