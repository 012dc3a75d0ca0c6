/*
 * Exposes a sheet's collapse or expand step as a no-argument callback. Variant 0 calls
 * collapseSheet and any other value calls expandSheet, each with the stored scope and sheet state.
 * The boolean result is boxed because invoke must return an Object.
 */
package life.league.genesis.core.component.modal;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import life.league.genesis.core.component.modal.params.SheetState;

public final class SheetStateCheck implements Function0 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public SheetStateCheck(CoroutineScope coroutineScope, SheetState sheetState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // The fields are read into locals once, before the switch, so both branches pass the same
        // values.
        CoroutineScope coroutineScope = this.scope;
        SheetState sheetState = this.sheetState;
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(GenesisModalBottomSheetKt.collapseSheet(coroutineScope, sheetState));
            default:
                return Boolean.valueOf(GenesisModalBottomSheetKt.expandSheet(coroutineScope, sheetState));
        }
    }
}
