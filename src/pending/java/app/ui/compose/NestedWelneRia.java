/*
 * Captures every argument of a single ChartComposables.ChartLayout call and replays that call when
 * invoked with a Composer, returning Unit. The fields are passed in the same order they are
 * declared, so changing the layout's signature means changing the constructor, the fields and
 * invoke together.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import g2.y0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import r1.d_2;

public final class NestedWelneRia implements Function2 {
    public final Modifier modifier;
    public final NavEntry pagerState;
    public final Function2 content;
    public final d_2 shape;
    public final Function3 onSelect;
    public final Function2 inner;
    public final int flags;
    public final boolean enabled;
    public final y0_2 textStyle;
    public final float alpha;
    public final long color;
    public final long borderColor;
    public final long contentColor;
    public final long background;
    public final long focusColor;
    public final d_2 border;
    /**
     * Before it reaches ChartLayout, this value gets its lowest bit set and is passed through
     * updateChangedFlags. changed2 is forwarded without any change.
     */
    public final int changed;
    public final int changed2;

    public NestedWelneRia(Modifier modifier, NavEntry pagerState, Function2 content, d_2 shape, Function3 onSelect, Function2 inner, int flags, boolean enabled, y0_2 textStyle, float alpha, long color, long borderColor, long contentColor, long background, long focusColor, d_2 border, int changed, int changed2) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.content = content;
        this.shape = shape;
        this.onSelect = onSelect;
        this.inner = inner;
        this.flags = flags;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.color = color;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.background = background;
        this.focusColor = focusColor;
        this.border = border;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ChartComposables.ChartLayout(this.modifier, this.pagerState, this.content, this.shape, this.onSelect, this.inner, this.flags, this.enabled, this.textStyle, this.alpha, this.color, this.borderColor, this.contentColor, this.background, this.focusColor, this.border, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return Unit.INSTANCE;
    }
}
