/*
 * Captures every argument of a bottom sheet composable, including three trailing int values, and
 * replays them as a two-argument function of a Composer and an int. Unlike the text input
 * adapters, the variant is passed in as the last constructor argument rather than fixed by which
 * constructor is called. Variant 0 routes to the scaffold body and any other value to the modal
 * sheet body. Both targets receive exactly the same captured values in the same order, so only the
 * target differs.
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.TextStyle2;

import androidx.compose.foundation.layout.PaddingValues;

import life.league.genesis.core.component.modal.params.SheetLayout;
import life.league.genesis.core.component.modal.params.SheetState;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ModalBottomSheetContent implements Function2 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final SheetLayout sheetLayout;
    public final SheetState sheetState;
    public final TextStyle2 textStyle;
    /**
     * containerColor, contentColor and scrimColor are held as raw long values and forwarded
     * without any conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final long scrimColor;
    public final boolean scrimEnabled;
    public final boolean dragEnabled;
    public final Function2 dragHandle;
    public final PaddingValues contentPadding;
    public final Function3 content;
    /**
     * changed, changed1 and defaultFlags are forwarded untouched to the target; this class never
     * reads or alters them.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * The final int parameter i becomes variant; every other parameter maps one to one onto the
     * field of the same name.
     */
    public ModalBottomSheetContent(Function0 onDismissRequest, Modifier modifier, SheetLayout sheetLayout, SheetState sheetState, TextStyle2 textStyle, long containerColor, long contentColor, float elevation, long scrimColor, boolean scrimEnabled, boolean dragEnabled, Function2 dragHandle, PaddingValues contentPadding, Function3 content, int changed, int changed1, int defaultFlags, int i) {
        this.variant = i;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetLayout = sheetLayout;
        this.sheetState = sheetState;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.scrimColor = scrimColor;
        this.scrimEnabled = scrimEnabled;
        this.dragEnabled = dragEnabled;
        this.dragHandle = dragHandle;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast is done once before the switch because both branches need it. A
        // non-Composer first argument throws ClassCastException whatever the variant.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                return GenesisModalBottomSheetKt.BottomSheetScaffold$lambda$7(this.onDismissRequest, this.modifier, this.sheetLayout, this.sheetState, this.textStyle, this.containerColor, this.contentColor, this.elevation, this.scrimColor, this.scrimEnabled, this.dragEnabled, this.dragHandle, this.contentPadding, this.content, this.changed, this.changed1, this.defaultFlags, composer, ((Integer) obj2).intValue());
            default:
                return GenesisModalBottomSheetKt.ModalBottomSheet$lambda$8(this.onDismissRequest, this.modifier, this.sheetLayout, this.sheetState, this.textStyle, this.containerColor, this.contentColor, this.elevation, this.scrimColor, this.scrimEnabled, this.dragEnabled, this.dragHandle, this.contentPadding, this.content, this.changed, this.changed1, this.defaultFlags, composer, ((Integer) obj2).intValue());
        }
    }
}
