/*
 * Holds a Function1 and, when invoked with no arguments, passes it to dismissPicker of
 * MasonryFormTextInputRenderer for kind 0, or to runClearCallback of
 * MasonryFormTextInputRendererKt for any other kind.
 */
package life.league.masonry.engine.node.textinput;

import kotlin.jvm.functions.Function1;

public final class FormTextInputSupplier implements kotlin.jvm.functions.Function0 {

    public final Function1 callback;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    /**
     * The callback is only stored here; it is handed on each time invoke runs.
     */
    public FormTextInputSupplier(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MasonryFormTextInputRenderer.dismissPicker(this.callback);
            default:
                return MasonryFormTextInputRendererKt.runClearCallback(this.callback);
        }
    }
}
