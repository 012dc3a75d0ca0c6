/*
 * Stores the twelve arguments that SheetStateFactory.render needs besides the composer. Each
 * invoke passes them, in constructor order, with the supplied composer and returns zk.b0_2.a. The
 * fields are final, so every replay uses the same values.
 */
package app.ui.compose;

/**
 * Captures every argument of SheetStateFactory.render so the same call can be replayed.
 */
public final class SectionContentLambda implements kotlin.jvm.functions.Function2 {
    public final r1.d_2 modifier;
    public final androidx.compose.ui.Modifier style;
    public final SheetState2 state;
    public final boolean enabled;
    public final g2.y0_2 colors;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    /**
     * This has the same r1.d_2 type as modifier, so the compiler cannot catch a swap of the two at
     * construction.
     */
    public final r1.d_2 trailingContent;
    public final int changedFlags;
    public final int changedMask;

    /**
     * The parameter order matches render's parameters up to the composer slot. Reordering either
     * list has to be mirrored in the other.
     */
    public SectionContentLambda(r1.d_2 modifier, androidx.compose.ui.Modifier style, SheetState2 state, boolean enabled, g2.y0_2 colors, float elevation, long containerColor, long contentColor, long borderColor, r1.d_2 trailingContent, int changedFlags, int changedMask) {
        this.modifier = modifier;
        this.style = style;
        this.state = state;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is ORed into changedFlags, so 8 becomes 9. changedMask passes unchanged and the
        // changed argument is never read. composer must be a j1.n_2.
        SheetStateFactory.render(this.modifier, this.style, this.state, this.enabled, this.colors, this.elevation, this.containerColor, this.contentColor, this.borderColor, this.trailingContent, ((androidx.compose.runtime.Composer)composer), j1.t_2.J(this.changedFlags | 1), this.changedMask);
        // Anything render returns is dropped in favour of zk.b0_2.a.
        return zk.b0_2.a;
    }
}
