package app.ui.compose;

/**
 * Captures every argument of ButtonRenderer.render so the same call can be replayed with the same
 * values.
 */
public final class ButtonContentLambda implements ol.n_2 {
    public final boolean enabled;
    public final ol.a_2 onClick;
    public final z1.s style;
    public final boolean selected;
    public final ol.n_2 icon;
    public final g0.l shape;
    public final long containerColor;
    public final long contentColor;
    public final int changedFlags;
    public final int defaultMask;

    public ButtonContentLambda(boolean enabled, ol.a_2 onClick, z1.s style, boolean selected, ol.n_2 icon, g0.l shape, long containerColor, long contentColor, int changedFlags, int defaultMask) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.style = style;
        this.selected = selected;
        this.icon = icon;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is always ORed in, so changedFlags 6 becomes 7. defaultMask passes through
        // unchanged and the changed argument is not used.
        ButtonRenderer.render(this.enabled, this.onClick, this.style, this.selected, this.icon, this.shape, this.containerColor, this.contentColor, ((j1.n_2)composer), j1.t_2.J(this.changedFlags | 1), this.defaultMask);
        return zk.b0_2.a;
    }
}
