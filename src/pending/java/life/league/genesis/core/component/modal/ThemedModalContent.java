/*
 * Turns a stored theme or layout plus an int into a two-argument composable function of a Composer
 * and an int. It dispatches by variant to one of seven bodies: three bottom sheet templates
 * (fullscreen, standard, drag handle), three popover bodies, and the dialog layout's scrim.
 * Variants 0 to 5 cast target to GDSTheme, and any other value casts it to
 * ModalBottomSheetDialogLayout.
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GDSTheme;

import androidx.compose.runtime.Composer;

public final class ThemedModalContent implements Function2 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final Object target;
    /**
     * Forwarded unchanged as the target's own int argument, ahead of the Composer and the call's
     * int.
     */
    public final int changed;

    /**
     * The second argument becomes changed and the third becomes variant. For example, new
     * ThemedModalContent(theme, 5, 2) selects the drag handle template and forwards 5 as changed.
     */
    public ThemedModalContent(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return GenesisModalBottomSheetKt.ModalBottomSheetFullscreenTemplate$lambda$2((GDSTheme) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return GenesisModalBottomSheetKt.ModalBottomSheetTemplate$lambda$1((GDSTheme) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return GenesisModalBottomSheetKt.ModalBottomSheetDragHandleTemplate$lambda$3((GDSTheme) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return GenesisPopoverKt.DefaultTopBarPopoverTemplate$lambda$14((GDSTheme) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return GenesisPopoverKt.lambda$1390427164$lambda$6$lambda$5((GDSTheme) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return GenesisPopoverKt.CustomTopBarPopoverTemplate$lambda$21((GDSTheme) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ModalBottomSheetDialogLayout.access$Scrim$lambda2((ModalBottomSheetDialogLayout) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
