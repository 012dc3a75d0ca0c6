/*
 * Binds one StateValue into a no-argument callback whose variant, fixed at construction, picks
 * which body receives that state. invoke passes the state as the sole argument and returns the
 * body's result unchanged. Thunks built over the same StateValue with different variants all hand
 * the same object to their bodies.
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function0;

import app.data.store.StateValue;

/**
 * A Function0 bound to one StateValue. Variants 0 to 10 pick explicit bodies, and every other
 * value goes to SheetSurfaceUnborderedContent$lambda$16$hideSheetPopover.
 */
public final class ModalThunk implements Function0 {
    // Selects which lambda body invoke runs.
    public final int variant;
    /**
     * Not null-checked here, so a null state is forwarded to whichever body runs.
     */
    public final StateValue state;

    public ModalThunk(int i, StateValue stateValue) {
        this.variant = i;
        this.state = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Case numbers do not follow the lambda suffixes. Cases 0 and 1 map to 30 and 31, 2
            // and 3 map to 24 and 25, and 4 and 5 map to 18 and 19, so the mapping must be read
            // from this switch.
            case 0:
                return ComposableSingletons$GenesisModalBottomSheetKt.ScrimWithRipple$lambda$30(this.state);
            case 1:
                return ComposableSingletons$GenesisModalBottomSheetKt.ScrimWithRipple$lambda$31(this.state);
            case 2:
                return ComposableSingletons$GenesisModalBottomSheetKt.ScrimWithRipple$lambda$24(this.state);
            case 3:
                return ComposableSingletons$GenesisModalBottomSheetKt.ScrimWithRipple$lambda$25(this.state);
            case 4:
                return ComposableSingletons$GenesisModalBottomSheetKt.ScrimWithRipple$lambda$18(this.state);
            case 5:
                return ComposableSingletons$GenesisModalBottomSheetKt.ScrimWithRipple$lambda$19(this.state);
            case 6:
                // Cases 6 onward route to the GenesisPopoverKt holder, while cases 0 to 5 use the
                // GenesisModalBottomSheetKt holder.
                return ComposableSingletons$GenesisPopoverKt.SheetSurfaceUnborderedContent$lambda$16$closePopover(this.state);
            case 7:
                return ComposableSingletons$GenesisPopoverKt.SheetSurfaceUnborderedContent$lambda$16$closePopover$0(this.state);
            case 8:
                // Cases 8 to 10 call ReusableScaffoldLayout bodies.
                return ComposableSingletons$GenesisPopoverKt.ReusableScaffoldLayout$lambda$10(this.state);
            case 9:
                return ComposableSingletons$GenesisPopoverKt.ReusableScaffoldLayout$lambda$9$handleTogglePopover(this.state);
            case 10:
                return ComposableSingletons$GenesisPopoverKt.ReusableScaffoldLayout$lambda$9$hidePopover(this.state);
            default:
                return ComposableSingletons$GenesisPopoverKt.SheetSurfaceUnborderedContent$lambda$16$hideSheetPopover(this.state);
        }
    }
}
