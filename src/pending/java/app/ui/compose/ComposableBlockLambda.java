/*
 * Holds twelve values fixed at construction and, on each invoke, hands all of them to
 * MutableStateHolder.render along with the composer passed in. The fields are final and set only
 * in the constructor, so repeated invokes render with the same arguments, and only the composer
 * changes from call to call.
 */
package app.ui.compose;

/**
 * Captures every argument of MutableStateHolder.render so the call can be replayed unchanged.
 */
public final class ComposableBlockLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 header;
    public final r1.d_2 modifier;
    public final androidx.compose.ui.Modifier style;
    public final kotlin.jvm.functions.Function2 leading;
    public final kotlin.jvm.functions.Function2 trailing;
    public final kotlin.jvm.functions.Function2 action;
    public final g2.y0_2 colors;
    public final long containerColor;
    public final long contentColor;
    public final b4.y_2 shape;
    /**
     * This value is only passed on after bit 0 is set and it goes through j1.t_2.J; changedMask
     * gets neither step.
     */
    public final int changedFlags;
    public final int changedMask;

    /**
     * The parameters come in the same order that render takes them, with the composer slotted in
     * before the two int flags when the call is replayed.
     */
    public ComposableBlockLambda(kotlin.jvm.functions.Function0 header, r1.d_2 modifier, androidx.compose.ui.Modifier style, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function2 action, g2.y0_2 colors, long containerColor, long contentColor, b4.y_2 shape, int changedFlags, int changedMask) {
        this.header = header;
        this.modifier = modifier;
        this.style = style;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is ORed into changedFlags, so 4 becomes 5. changedMask passes as is and the
        // changed argument is ignored. composer must be a j1.n_2.
        MutableStateHolder.render(this.header, this.modifier, this.style, this.leading, this.trailing, this.action, this.colors, this.containerColor, this.contentColor, this.shape, ((androidx.compose.runtime.Composer)composer), j1.t_2.J(this.changedFlags | 1), this.changedMask);
        // Anything render returns is dropped, and the caller always gets zk.b0_2.a back.
        return zk.b0_2.a;
    }
}
