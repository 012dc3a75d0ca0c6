/*
 * Drawing callback taking a DrawScope, built with a color, a progress state and a kind. Kind 0
 * draws a rectangle in that color; any other kind delegates to drawScrim with the same color and
 * state.
 */
package app.ui.compose;

import app.data.store.State2;
import kotlin.Unit;
import drawing.DrawScope;
import kotlin.jvm.functions.Function1;
import life.league.genesis.core.component.modal.GenesisModalBottomSheetKt;
import ranges.Ranges;

public final class ModalSheetLambda implements Function1 {

    public final long color;
    public final State2 progress;

    // Selects which drawing invoke performs.
    public final int kind;

    public ModalSheetLambda(long color, State2 progress, int kind) {
        this.kind = kind;
        this.color = color;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Progress is clamped to 0..1 before drawing, so 1.4 becomes 1.0 and -0.2 becomes
                // 0.0.
                DrawScope.drawRect((DrawScope) obj, color, 0L, 0L, Ranges.coerceIn(((Number) progress.getValue()).floatValue(), 0.0f, 1.0f), null, 118);
                return Unit.INSTANCE;
            default:
                return GenesisModalBottomSheetKt.drawScrim(color, progress, (DrawScope) obj);
        }
    }
}
