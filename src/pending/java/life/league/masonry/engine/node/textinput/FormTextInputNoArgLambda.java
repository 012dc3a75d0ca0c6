/*
 * Turns a stored Function0 into another no-argument function that passes it to one of four picker
 * helpers in MasonryFormTextInputRendererKt, chosen by kind.
 */
package life.league.masonry.engine.node.textinput;

public final class FormTextInputNoArgLambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 callback;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public FormTextInputNoArgLambda(kotlin.jvm.functions.Function0 function0, int kind) {
        this.kind = kind;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // kind 0 and 1 reach the day-picker helpers and 2 the time-picker cancel helper. Kind 3 or
        // any other value reaches the time-picker dismiss helper. All four receive the same
        // callback.
        switch (this.kind) {
            case 0:
                return MasonryFormTextInputRendererKt.invokeDayPickerCallback(this.callback);
            case 1:
                return MasonryFormTextInputRendererKt.invokeDayPickerDismiss(this.callback);
            case 2:
                return MasonryFormTextInputRendererKt.invokeTimePickerCancel(this.callback);
            default:
                return MasonryFormTextInputRendererKt.invokeTimePickerDismiss(this.callback);
        }
    }
}
