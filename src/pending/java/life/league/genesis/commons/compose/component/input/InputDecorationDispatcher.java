/*
 * Binds text field colors and a content slot into a Function2, so the pair can be rendered later
 * with the Composer and integer flags supplied at call time.
 */
package life.league.genesis.commons.compose.component.input;

public final class InputDecorationDispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final GenesisTextFieldColors colors;
    public final kotlin.jvm.functions.Function2 content;

    public InputDecorationDispatcher(GenesisTextFieldColors colors, kotlin.jvm.functions.Function2 content, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
        int flags = (Integer) objB;
        // Kind 0 draws the error decoration; every other kind draws the label decoration with the
        // same colors and content.
        switch (kind) {
            case 0:
                return GenesisInputDecorationsKt.ErrorDecoration(this.colors, this.content, composer, flags);
            default:
                return GenesisInputDecorationsKt.LabelDecoration(this.colors, this.content, composer, flags);
        }
    }
}
