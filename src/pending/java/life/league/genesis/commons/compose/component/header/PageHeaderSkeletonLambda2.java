/*
 * Captures six values for one of two composables and runs it when invoked with a Composer and an
 * int. Type 0, from the first constructor, shows the page header with a URL string. Type 1, from
 * the second, draws a circular skeleton with GenesisSkeletonColors. Both shapes share the text
 * slot.
 */
package life.league.genesis.commons.compose.component.header;

import life.league.genesis.core.component.skeleton.GenesisSkeletonKt;
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonColors;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PageHeaderSkeletonLambda2 implements Function2 {
    public final Modifier modifier;
    public final int startDp;
    public final float endDp;
    public final int topDp;
    public final int bottomDp;
    // Selects which composable this lambda forwards to
    public final int type;
    /**
     * A String for type 0 and GenesisSkeletonColors for type 1.
     */
    public final Object text;

    /**
     * Type 0. invoke passes modifier, startDp, endDp, text, topDp, bottomDp, the same order as
     * these parameters.
     */
    public PageHeaderSkeletonLambda2(Modifier modifier, int startDp, float endDp, String text, int topDp, int bottomDp) {
        this.type = 0;
        this.modifier = modifier;
        this.startDp = startDp;
        this.endDp = endDp;
        this.text = text;
        this.topDp = topDp;
        this.bottomDp = bottomDp;
    }

    /**
     * Type 1. The float endDp comes second and the colors third, ahead of the three ints. invoke
     * restores exactly this order for the skeleton circle.
     */
    public PageHeaderSkeletonLambda2(Modifier modifier, float endDp, GenesisSkeletonColors colors, int startDp, int topDp, int bottomDp) {
        this.type = 1;
        this.modifier = modifier;
        this.endDp = endDp;
        this.text = colors;
        this.startDp = startDp;
        this.topDp = topDp;
        this.bottomDp = bottomDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The cast of text follows type. Because each constructor sets type, the cast matches the
        // stored value.
        switch (this.type) {
            case 0:
                return PageHeaderKt.invokePageHeaderWithUrl(this.modifier, this.startDp, this.endDp, (String) this.text, this.topDp, this.bottomDp, composer, intValue);
            default:
                return GenesisSkeletonKt.invokeGenesisSkeletonCircle(this.modifier, this.endDp, (GenesisSkeletonColors) this.text, this.startDp, this.topDp, this.bottomDp, composer, intValue);
        }
    }
}
