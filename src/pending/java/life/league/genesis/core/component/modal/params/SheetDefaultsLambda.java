/*
 * Turns one captured value into a no-argument Function0. Variant 0 computes
 * SheetDefaultsKt.positionalThreshold and variant 1 computes velocityThreshold, both from an
 * x3.c_2 value. Any other variant reads the offset of a SheetState through SheetState.readOffset.
 */
package life.league.genesis.core.component.modal.params;

public final class SheetDefaultsLambda implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() forwards to.
    public final int variant;
    public final Object value;

    public SheetDefaultsLambda(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override // ol.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SheetDefaultsKt.positionalThreshold((x3.c_2) this.value);
            case 1:
                return SheetDefaultsKt.velocityThreshold((x3.c_2) this.value);
            default:
                return SheetState.readOffset((SheetState) this.value);
        }
    }
}
