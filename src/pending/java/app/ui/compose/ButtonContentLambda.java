/*
 * Captures the arguments of one ButtonRenderer.render call so it can be replayed later as a
 * two-argument function of composer and changed. Every field is final and forwarded as is, except
 * changedFlags, which has its lowest bit set first.
 */
package app.ui.compose;

public final class ButtonContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier style;
    public final boolean selected;
    public final kotlin.jvm.functions.Function2 icon;
    public final g0.l shape;
    public final long containerColor;
    public final long contentColor;
    public final int changedFlags;
    public final int defaultMask;

    public ButtonContentLambda(boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier style, boolean selected, kotlin.jvm.functions.Function2 icon, g0.l shape, long containerColor, long contentColor, int changedFlags, int defaultMask) {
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
        // The changed argument is ignored, and only the captured changedFlags with bit 1 ORed in
        // reaches j1.t_2.J. If composer is not an androidx Composer, the cast throws
        // ClassCastException.
        ButtonRenderer.render(this.enabled, this.onClick, this.style, this.selected, this.icon, this.shape, this.containerColor, this.contentColor, ((androidx.compose.runtime.Composer)composer), j1.t_2.J(this.changedFlags | 1), this.defaultMask);
        return zk.b0_2.a;
    }
}
