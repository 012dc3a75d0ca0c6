/*
 * Pairs a SheetState with a dismiss callback and exposes them as a one-argument function of a
 * Throwable. All three are forwarded either to the remembered sheet state body (variant 0) or to
 * the scaffold body (any other variant).
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.modal.params.SheetState;

public final class SheetDismissHandler implements Function1 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    /**
     * The variant comes last, so callers choose the target explicitly; both targets get the same
     * arguments in the same order.
     */
    public SheetDismissHandler(SheetState sheetState, Function0 function0, int i) {
        this.variant = i;
        this.sheetState = sheetState;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return GenesisModalBottomSheetKt.rememberSheetState$lambda$3$lambda$2(this.sheetState, this.onDismiss, (Throwable) obj);
            default:
                return GenesisModalBottomSheetKt.BottomSheetScaffold$lambda$7$lambda$6(this.sheetState, this.onDismiss, (Throwable) obj);
        }
    }
}
