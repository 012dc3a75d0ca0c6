/*
 * Stores the full argument list for one of two composable calls and replays it when invoked with a
 * Composer and an Integer. Variant 0, set by the first constructor, forwards everything to
 * ExpandableRowKt.expandableRowUpdate along with the incoming Integer. Variant 1, set by the
 * second constructor, calls m0_2.j and returns Unit. Several fields are typed Object or Function
 * so one class can carry both argument lists, and each branch of invoke casts them back to the
 * types its constructor accepted. The boolean, int and r0_2 fields keep one type in both variants.
 */
package life.league.genesis.commons.compose.component.row;

import ui.selection.h_2;

import app.compose.x_2;

import g2.y0_2;

import i0.a2_2;

import androidx.compose.runtime.Composer;
import app.data.store.t_2;

import java.util.Map;

import k3.g_2;
import k3.r0_2;

import o3.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import r0.m0_2;

import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;

public final class ExpandableRowLambda implements Function2 {

    // Selects which composable invoke renders; the Object fields hold different types per variant
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds an a2_2 for variant 0 and a g_2 for variant 1; the per-variant types of shapeOverride,
     * textStyle, label, leading, onClick and trailing likewise follow the two constructors'
     * parameter types.
     */
    public final Object colors;
    public final Object shapeOverride;
    public final Object textStyle;
    public final Object label;
    public final r0_2 style;
    public final int maxLines;
    public final int minLines;
    public final boolean expanded;
    public final boolean enabled;
    public final Object leading;
    public final Function onClick;
    public final Object trailing;
    /**
     * flagsA is passed through unchanged in both variants; flagsB and flagsC are the trailing
     * ints, which variant 1 transforms before use.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Takes expanded then enabled side by side, whereas the second constructor interleaves them
     * with textStyle and the line counts, so arguments must follow each signature's own order.
     */
    public ExpandableRowLambda(Modifier modifier, a2_2 colors, x_2 shapeOverride, y0_2 textStyle, String label, r0_2 style, int maxLines, int minLines, boolean expanded, boolean enabled, Function3 leading, Function0 onClick, Function3 trailing, int flagsA, int flagsB, int flagsC) {
        this.variant = 0;
        this.modifier = modifier;
        this.colors = colors;
        this.shapeOverride = shapeOverride;
        this.textStyle = textStyle;
        this.label = label;
        this.style = style;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.expanded = expanded;
        this.enabled = enabled;
        this.leading = leading;
        this.onClick = onClick;
        this.trailing = trailing;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    a2_2 colors = (a2_2) this.colors;
                    x_2 shapeOverride = (x_2) this.shapeOverride;
                    y0_2 textStyle = (y0_2) this.textStyle;
                    String label = (String) this.label;
                    Function3 leading = (Function3) this.leading;
                    Function0 onClick = (Function0) this.onClick;
                    Function3 trailing = (Function3) this.trailing;
                    Composer composer = (Composer) obj;
                    // obj2 is unboxed, so a null Integer throws NullPointerException; it is passed
                    // as the last argument after the three stored flag ints.
                    int intValue = (Integer) obj2;
                    return ExpandableRowKt.expandableRowUpdate(this.modifier, colors, shapeOverride, textStyle, label, this.style, this.maxLines, this.minLines, this.expanded, this.enabled, leading, onClick, trailing, this.flagsA, this.flagsB, this.flagsC, composer, intValue);
                }
            default:
                {
                    g_2 colors = (g_2) this.colors;
                    Function1 shapeOverride = (Function1) this.shapeOverride;
                    Map textStyle = (Map) this.textStyle;
                    d_2 label = (d_2) this.label;
                    h_2 leading = (h_2) this.leading;
                    g2.x_2 trailing = (g2.x_2) this.trailing;
                    Function1 onClick = (Function1) this.onClick;
                    Composer composer = (Composer) obj;
                    // Recompose with the stored flags, forcing the changed bit
                    int changed = t_2.J(this.flagsB | 1);
                    int changedDefault = t_2.J(this.flagsC);
                    m0_2.j(this.modifier, colors, shapeOverride, this.expanded, textStyle, this.style, this.maxLines, this.enabled, this.minLines, this.flagsA, label, leading, trailing, onClick, composer, changed, changedDefault);
                    // Returns Unit itself rather than whatever m0_2.j returns, so callers of this
                    // variant always get Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
        }
    }

    public ExpandableRowLambda(Modifier modifier, g_2 colors, Function1 shapeOverride, boolean expanded, Map textStyle, r0_2 style, int maxLines, boolean enabled, int minLines, int flagsA, d_2 label, h_2 leading, g2.x_2 trailing, Function1 onClick, int flagsB, int flagsC) {
        this.variant = 1;
        this.modifier = modifier;
        this.colors = colors;
        this.shapeOverride = shapeOverride;
        this.expanded = expanded;
        this.textStyle = textStyle;
        this.style = style;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.minLines = minLines;
        this.flagsA = flagsA;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.onClick = onClick;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }
}
