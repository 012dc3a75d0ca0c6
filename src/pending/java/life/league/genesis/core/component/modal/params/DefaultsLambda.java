/*
 * Holds one value in a Function1. For variant 0 it forwards to BottomSheetDefaults.applySemantics,
 * passing value as a String with a c0_2 argument. For any other variant it forwards to
 * SheetState.confirmChange, passing value as a Function0 with a Float argument.
 */
package life.league.genesis.core.component.modal.params;

import h3.c0_2;

import kotlin.jvm.functions.Function1;

public final class DefaultsLambda implements Function1 {
    // Selects which call invoke() forwards to.
    public final int variant;
    public final Object value;

    public DefaultsLambda(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override // ol.k_2
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                return BottomSheetDefaults.applySemantics((String) this.value, (c0_2) arg);
            default:
                return SheetState.confirmChange((kotlin.jvm.functions.Function0) this.value, (Float) arg);
        }
    }
}
