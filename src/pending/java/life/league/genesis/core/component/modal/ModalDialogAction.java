/*
 * Turns a stored target into a no-argument callback whose body depends on variant. Variants 0 and
 * 1 treat target as a Function0 and hand it to one of two scrim bodies. Any other variant treats
 * it as a ModalBottomSheetDialogWrapper and runs its dismiss body.
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function0;

public final class ModalDialogAction implements Function0 {
    // Selects which lambda body invoke runs.
    public final int variant;
    /**
     * Its runtime type must match the variant, or invoke throws ClassCastException.
     */
    public final Object target;

    public ModalDialogAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return GenesisModalBottomSheetKt.Scrim$lambda$42$lambda$36$lambda$35((Function0) this.target);
            case 1:
                return GenesisModalBottomSheetKt.Scrim$lambda$42$lambda$38$lambda$37((Function0) this.target);
            default:
                return ModalBottomSheetDialogWrapper.dismiss$lambda$4$lambda$3((ModalBottomSheetDialogWrapper) this.target);
        }
    }
}
