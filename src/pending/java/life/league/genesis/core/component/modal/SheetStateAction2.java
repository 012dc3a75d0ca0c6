/*
 * Wraps a SheetState in a Function1 that takes an f0_2 argument and forwards both to
 * GenesisModalBottomSheetKt. Variant 0 goes to sheetLayerBlock and any other variant goes to
 * contentLayerBlock.
 */
package life.league.genesis.core.component.modal;

import g2.f0_2;

import life.league.genesis.core.component.modal.params.SheetState;

import kotlin.jvm.functions.Function1;

public final class SheetStateAction2 implements Function1 {
    public final SheetState sheetState;
    // Selects which call invoke() forwards to.
    public final int variant;

    public SheetStateAction2(SheetState sheetState, int variant) {
        this.variant = variant;
        this.sheetState = sheetState;
    }

    @Override // ol.k_2
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                // The argument is cast without a check, so a value that is not an f0_2 throws
                // ClassCastException.
                return GenesisModalBottomSheetKt.sheetLayerBlock(this.sheetState, (f0_2) arg);
            default:
                return GenesisModalBottomSheetKt.contentLayerBlock(this.sheetState, (f0_2) arg);
        }
    }
}
