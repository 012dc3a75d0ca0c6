package app.ui.compose;

/**
 * Captures every argument of MutableStateHolder.render so the call can be replayed unchanged.
 */
public final class ComposableBlockLambda implements ol.n_2 {
    public final ol.a_2 header;
    public final r1.d_2 modifier;
    public final z1.s style;
    public final ol.n_2 leading;
    public final ol.n_2 trailing;
    public final ol.n_2 action;
    public final g2.y0_2 colors;
    public final long containerColor;
    public final long contentColor;
    public final b4.y_2 shape;
    public final int changedFlags;
    public final int changedMask;

    public ComposableBlockLambda(ol.a_2 header, r1.d_2 modifier, z1.s style, ol.n_2 leading, ol.n_2 trailing, ol.n_2 action, g2.y0_2 colors, long containerColor, long contentColor, b4.y_2 shape, int changedFlags, int changedMask) {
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
        MutableStateHolder.render(this.header, this.modifier, this.style, this.leading, this.trailing, this.action, this.colors, this.containerColor, this.contentColor, this.shape, ((j1.n_2)composer), j1.t_2.J(this.changedFlags | 1), this.changedMask);
        return zk.b0_2.a;
    }
}
