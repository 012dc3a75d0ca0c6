/*
 * Captures six values for one of two card composables and replays them when invoked with a
 * Composer and an int. The first constructor sets type 0 for the page-header card. The second sets
 * type 1 for the challenge activities progress card and reuses the same fields under their
 * first-shape names.
 */
package life.league.genesis.commons.compose.component.header;

import life.league.healthjourney.challenges.components.CardsKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PageHeaderCardLambda2 implements Function2 {
    public final Modifier modifier;
    public final float startDp;
    // Selects which composable this lambda forwards to
    public final int type;
    public final int endDp;
    public final int topDp;
    public final int bottomDp;
    public final int defaults;

    /**
     * Parameters arrive as modifier, bottomDp, startDp, topDp, but invoke calls the page-header
     * card with startDp, bottomDp, topDp, modifier. The stored fields, not this parameter order,
     * fix the call order.
     */
    public PageHeaderCardLambda2(Modifier modifier, int bottomDp, float startDp, int topDp, int endDp, int defaults) {
        this.type = 0;
        this.modifier = modifier;
        this.bottomDp = bottomDp;
        this.startDp = startDp;
        this.topDp = topDp;
        this.endDp = endDp;
        this.defaults = defaults;
    }

    /**
     * Mapping: height goes to startDp, num to bottomDp, textModifier to modifier, numberFontSize
     * to endDp and textFontSize to defaults. invoke reads them back so the progress card receives
     * height, num, topDp, textModifier, numberFontSize, textFontSize.
     */
    public PageHeaderCardLambda2(float height, int num, int topDp, Modifier textModifier, int numberFontSize, int textFontSize) {
        this.type = 1;
        this.startDp = height;
        this.bottomDp = num;
        this.topDp = topDp;
        this.modifier = textModifier;
        this.endDp = numberFontSize;
        this.defaults = textFontSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.type) {
            case 0:
                // Both branches read the fields in the same order. Only the target composable
                // differs between type 0 and other values.
                return PageHeaderKt.invokePageHeaderCard(this.startDp, this.bottomDp, this.topDp, this.modifier, this.endDp, this.defaults, composer, intValue);
            default:
                return CardsKt.challengeActivitiesProgressCard(this.startDp, this.bottomDp, this.topDp, this.modifier, this.endDp, this.defaults, composer, intValue);
        }
    }

}
