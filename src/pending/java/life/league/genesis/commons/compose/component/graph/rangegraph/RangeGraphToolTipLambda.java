/*
 * Packs the arguments of one of four composable calls so that a later invoke with a Composer and
 * an int can run it. The 14-argument constructor captures page-header arguments and fixes type to
 * 3. The 15-argument one captures range-graph tooltip arguments with a caller-chosen type. Loosely
 * typed fields hold both shapes, and invoke casts them back according to type, so the constructor
 * used and the type must agree.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph;

import app.data.store.z2_2;

import java.io.Serializable;
import java.util.List;

import life.league.genesis.commons.compose.component.graph.common.model.GraphInset;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTheme;
import life.league.genesis.commons.compose.component.header.PageHeaderKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class RangeGraphToolTipLambda implements Function2 {
    // 0-2 forward to the tooltip composables, 3 to the page header
    public final int type;
    /**
     * Holds a RangeGraphSeries[] for the tooltip shape or a String for the header shape.
     * Serializable is a supertype common to both.
     */
    public final Serializable data;
    /**
     * A GraphInset in the tooltip shape, a Modifier in the header shape.
     */
    public final Object inset;
    /**
     * A z2_2 in the tooltip shape, a String in the header shape.
     */
    public final Object yAxis;
    /**
     * In the header shape this slot carries the fourth argument of the header call, which is a
     * long.
     */
    public final long xAxis;
    /**
     * A List in the tooltip shape, a String in the header shape.
     */
    public final Object states;
    public final long month;
    public final long year;
    public final long day;
    public final boolean flag;
    /**
     * A RangeGraphTheme in the tooltip shape, a String in the header shape.
     */
    public final Object theme;
    /**
     * A Function3 in the tooltip shape, a Function2 in the header shape.
     */
    public final Object content;
    public final int level;
    public final int width;
    public final int defaults;

    /**
     * Header shape. Fixing type at 3 makes invoke take the default branch. There data, yAxis,
     * states and theme are cast to String, inset to Modifier and content to Function2.
     */
    public RangeGraphToolTipLambda(String data, Modifier inset, String yAxis, long xAxis, String states, long month, long year,
            long day, boolean flag, String theme, Function2 content, int level, int width, int defaults) {
        this.type = 3;
        this.data = data;
        this.inset = inset;
        this.yAxis = yAxis;
        this.xAxis = xAxis;
        this.states = states;
        this.month = month;
        this.year = year;
        this.day = day;
        this.flag = flag;
        this.theme = theme;
        this.content = content;
        this.level = level;
        this.width = width;
        this.defaults = defaults;
    }

    /**
     * Tooltip shape. Types 0, 1 and 2 each select a tooltip composable. Any other value routes to
     * the header branch, where casting the RangeGraphSeries[] in data to String throws
     * ClassCastException.
     */
    public RangeGraphToolTipLambda(RangeGraphSeries[] data, boolean flag, long xAxis, int level, GraphInset inset,
            z2_2 yAxis, long month, long year, long day, List states, RangeGraphTheme theme, Function3 content, int width,
            int defaults, int type) {
        this.type = type;
        this.data = data;
        this.flag = flag;
        this.xAxis = xAxis;
        this.level = level;
        this.inset = inset;
        this.yAxis = yAxis;
        this.month = month;
        this.year = year;
        this.day = day;
        this.states = states;
        this.theme = theme;
        this.content = content;
        this.width = width;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) obj2;
        // Each branch passes the stored values back in exactly the order its constructor received
        // them, then the composer and the int. The three tooltip branches differ only in which
        // composable they call.
        switch (this.type) {
            case 0:
                return GenesisRangeGraphToolTipKt.invokeRangeGraphToolTip((RangeGraphSeries[]) this.data, this.flag,
                        this.xAxis, this.level, (GraphInset) this.inset, (z2_2) this.yAxis, this.month, this.year,
                        this.day, (List) this.states, (RangeGraphTheme) this.theme, (Function3) this.content, this.width,
                        this.defaults, composer, intValue);
            case 1:
                return GenesisRangeGraphToolTipKt.invokeRangeGraphToolTipSecondary((RangeGraphSeries[]) this.data,
                        this.flag, this.xAxis, this.level, (GraphInset) this.inset, (z2_2) this.yAxis, this.month,
                        this.year, this.day, (List) this.states, (RangeGraphTheme) this.theme, (Function3) this.content,
                        this.width, this.defaults, composer, intValue);
            case 2:
                return GenesisRangeGraphToolTipKt.invokeRangeGraphToolTipAlt((RangeGraphSeries[]) this.data, this.flag,
                        this.xAxis, this.level, (GraphInset) this.inset, (z2_2) this.yAxis, this.month, this.year,
                        this.day, (List) this.states, (RangeGraphTheme) this.theme, (Function3) this.content, this.width,
                        this.defaults, composer, intValue);
            default:
                return PageHeaderKt.invokePageHeaderWithBadgeIcon((String) this.data, (Modifier) this.inset,
                        (String) this.yAxis, this.xAxis, (String) this.states, this.month, this.year, this.day,
                        this.flag, (String) this.theme, (Function2) this.content, this.level, this.width, this.defaults,
                        composer, intValue);
        }
    }
}
