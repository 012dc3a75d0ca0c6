/*
 * Hands the arguments captured at construction, with the composer it is invoked with, to
 * RadioButtonGroup.render. The second invoke argument is cast to Integer but its value is never
 * read, so the stored flags always supply the change bits instead.
 */
package app.dispatch;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;
import androidx.compose.ui.Modifier;
import app.textstyle.ContentColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that redraws RadioButtonGroup with the captured arguments.
 */
public final class PanelLayoutAction implements Function2 {

    public final PositionSource state;
    public final boolean enabled;

    public final ContentColor colors;
    public final boolean checked;
    public final long size;
    public final float elevation;
    public final Modifier modifier;
    public final int flags;

    /**
     * Parameters come in the order that render takes them, so each field maps to one render
     * argument.
     */
    public PanelLayoutAction(PositionSource content, boolean z, ContentColor contentColor, boolean z2, long j, float f, Modifier modifier2, int i) {
        this.state = content;
        this.enabled = z;
        this.colors = contentColor;
        this.checked = z2;
        this.size = j;
        this.elevation = f;
        this.modifier = modifier2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here, before anything
        // is drawn.
        Composer it = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before the flags are updated. For example, 6 becomes 7 and 7 stays 7.
        int updateChangedFlags = ComposerUpdater.updateChangedFlags(this.flags | 1);
        RadioButtonGroup.render(this.state, this.enabled, this.colors, this.checked, this.size, this.elevation, this.modifier, it, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
