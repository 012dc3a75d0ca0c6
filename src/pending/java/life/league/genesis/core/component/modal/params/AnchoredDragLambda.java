/*
 * Captures an AnchoredDraggableState in a no-argument Function0 whose invoke reads that state
 * through one of three static helpers. Variant 0 calls readSnapshot, variant 1 calls
 * readTargetSnapshot, and any other value calls readState.
 */
package life.league.genesis.core.component.modal.params;

public final class AnchoredDragLambda implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() forwards to.
    public final int variant;
    public final AnchoredDraggableState state;

    public AnchoredDragLambda(AnchoredDraggableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // ol.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AnchoredDraggableState$anchoredDrag$2.readSnapshot(this.state);
            case 1:
                return AnchoredDraggableState$anchoredDrag$4.readTargetSnapshot(this.state);
            // Variants outside 0 and 1, including negative ones, fall through to readState.
            default:
                return AnchoredDraggableState.readState(this.state);
        }
    }
}
