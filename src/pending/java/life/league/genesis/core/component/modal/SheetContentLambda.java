/*
 * Turns a composable call that takes a Composer and a changed-flags int into a Function2. Variant
 * 0 forwards to GenesisModalBottomSheetKt.modalSheetContent, and any other variant forwards to
 * GenesisPopoverKt.popoverContent. Both targets receive the same four captured values, so one set
 * of fields serves both, and the caller-supplied variant alone chooses the target.
 */
package life.league.genesis.core.component.modal;

import life.league.genesis.core.component.modal.params.SheetState;

import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    public final SheetState sheetState;
    public final kotlin.jvm.functions.Function0 callback;
    public final String text;
    public final boolean enabled;
    // Selects which call invoke() forwards to.
    public final int variant;

    public SheetContentLambda(SheetState sheetState, kotlin.jvm.functions.Function0 callback, String text, boolean enabled, int variant) {
        this.variant = variant;
        this.sheetState = sheetState;
        this.callback = callback;
        this.text = text;
        this.enabled = enabled;
    }

    @Override // ol.n_2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The second argument arrives boxed as Object. Unboxing it assumes a non-null
                // Integer and throws NullPointerException on null.
                int intValue = ((Integer) changedArg).intValue();
                return GenesisModalBottomSheetKt.modalSheetContent(this.sheetState, this.callback, this.text, this.enabled, composer, intValue);
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return GenesisPopoverKt.popoverContent(this.sheetState, this.callback, this.text, this.enabled, composer2, intValue2);
        }
    }
}
