/*
 * Adapts a StateValue into a one-argument function that receives a Throwable and passes both to
 * one of two popover bodies. Variant 0 goes to the ripple scrim body and any other variant to the
 * unbordered sheet surface body.
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function1;

import app.data.store.StateValue;

public final class ModalErrorHandler implements Function1 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final StateValue state;

    public ModalErrorHandler(int i, StateValue stateValue) {
        this.variant = i;
        this.state = stateValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // obj is cast to Throwable; a null argument passes the cast and reaches the target
                // as null.
                return ComposableSingletons$GenesisPopoverKt.ScrimWithRipple$lambda$29(this.state, (Throwable) obj);
            default:
                return GenesisPopoverKt.SheetSurfaceUnborderedContent$lambda$16$lambda$15(this.state, (Throwable) obj);
        }
    }
}
