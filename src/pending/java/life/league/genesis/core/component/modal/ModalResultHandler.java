/*
 * Turns a single stored target into a one-argument function whose meaning depends on variant. It
 * covers click handling in the dialog layout, pointer events on the scrim, ripple drawing from an
 * animatable value, semantics built from a string, and placing a measured Placeable. Both target
 * and the call argument are cast to the types the chosen branch expects.
 */
package life.league.genesis.core.component.modal;

import animation.AnimatableValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.DrawScope;

import measure.Placeable;
import measure.PlacementScope;

import pointer.PointerEvent;

import runtime.ClickHandler;

import semantics.SemanticsScope;

public final class ModalResultHandler implements Function1 {
    // Selects which lambda body invoke runs.
    public final int variant;
    /**
     * Its type must match variant: ModalBottomSheetDialogWrapper for 0, Function0 for 1,
     * AnimatableValue for 2, String for 3, and Placeable for any other value. A mismatch throws
     * ClassCastException in invoke.
     */
    public final Object target;

    public ModalResultHandler(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return GenesisModalBottomSheetKt.ModalBottomSheetDialogLayout$lambda$5$lambda$4((ModalBottomSheetDialogWrapper) this.target, (ClickHandler) obj);
            case 1:
                return GenesisModalBottomSheetKt$Scrim$dismissSheet$1$1.invokeOnError((Function0) this.target, (PointerEvent) obj);
            case 2:
                return GenesisModalBottomSheetKt.AnimatedRippleSurface$lambda$13$lambda$12((AnimatableValue) this.target, (DrawScope) obj);
            case 3:
                return GenesisModalBottomSheetKt.ModalBottomSheetLayout$lambda$9$lambda$8$lambda$7((String) this.target, (SemanticsScope) obj);
            default:
                return GenesisModalBottomSheetKt.placeMeasurable((Placeable) this.target, (PlacementScope) obj);
        }
    }
}
