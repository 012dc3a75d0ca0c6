/*
 * Keeps the full argument set of one d1_2.n call so that the call can be repeated later. Each
 * invoke casts its first argument to a Composer and passes the stored values through in the same
 * order. Only the changed word is adjusted before the call, and the method always returns
 * zk.b0_2.a.
 */
package app.ui.compose;

/**
 * This restarts d1_2.n with the arguments captured at construction. The second invoke argument is
 * ignored.
 */
public final class ChartLayoutContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 state;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isEnabled;
    public final g2.y0_2 colors;
    public final long startValue;
    public final long endValue;
    public final c0.x_2 style;
    public final float strokeWidth;
    public final g0.l labelStyle;
    public final r1.d_2 onClick;
    /**
     * changed and defaults are the packed bit words from the first call. defaults is forwarded
     * exactly as stored, while changed is altered in invoke.
     */
    public final int changed;
    public final int defaults;

    public ChartLayoutContent(kotlin.jvm.functions.Function0 state, androidx.compose.ui.Modifier modifier, boolean isEnabled,
            g2.y0_2 colors, long startValue, long endValue, c0.x_2 style, float strokeWidth,
            g0.l labelStyle,
            r1.d_2 onClick, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.startValue = startValue;
        this.endValue = endValue;
        this.style = style;
        this.strokeWidth = strokeWidth;
        this.labelStyle = labelStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, or the cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 is ORed into the stored changed word before it is handed to J. changed is
        // otherwise passed as captured.
        int updatedChanged = j1.t_2.J(this.changed | 1);
        d1_2.n(this.state, this.modifier, this.isEnabled, this.colors, this.startValue, this.endValue, this.style,
                this.strokeWidth, this.labelStyle, this.onClick, composer, updatedChanged, this.defaults);
        // The result is zk.b0_2.a on every call, whatever d1_2.n does.
        return zk.b0_2.a;
    }
}
