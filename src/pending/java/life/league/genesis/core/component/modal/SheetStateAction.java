/*
 * Bundles a CoroutineScope, a SheetState and a StateValue into a no-argument callback that
 * forwards all three to a popover body. Variant 0 goes to the ripple scrim body and any other
 * value to the unbordered sheet surface body. ModalErrorHandler routes its two variants to bodies
 * of the same two functions.
 */
package life.league.genesis.core.component.modal;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import life.league.genesis.core.component.modal.params.SheetState;

import app.data.store.StateValue;

public final class SheetStateAction implements Function0 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final StateValue state;

    /**
     * Variant is the last argument; any value other than 0 selects the sheet surface target.
     */
    public SheetStateAction(CoroutineScope coroutineScope, SheetState sheetState, StateValue stateValue, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.state = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$GenesisPopoverKt.ScrimWithRipple$lambda$34(this.scope, this.sheetState, this.state);
            default:
                return GenesisPopoverKt.SheetSurfaceUnborderedContent$lambda$17(this.scope, this.sheetState, this.state);
        }
    }
}
