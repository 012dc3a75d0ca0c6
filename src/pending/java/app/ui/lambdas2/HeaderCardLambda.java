package app.ui.lambdas2;

import g2.y0_2;

import life.league.genesis.commons.compose.component.card.FocusAreaCardKt;
import life.league.genesis.commons.compose.component.card.ProgressCardKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisBordedListTileKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxHeaderComponentKt;

import z1.s;

import ol.a_2;
import ol.n_2;
import ol.o_2;

// Composable lambda of a list tile, focus area card, progress card header or toolbox header, picked by the selector.
public final class HeaderCardLambda implements n_2 {
    /**
     * Set by the constructor: 0 list tile, 1 focus area card, 2 progress card header, 3 toolbox
     * header. Selector 3 is served by the default branch.
     */
    public final int selector;
    public final s modifier;
    /**
     * primaryText, secondaryText, tertiaryText, progress and leading change type with selector, so
     * only the matching branch's casts hold for a given instance.
     */
    public final Object primaryText;
    public final Object secondaryText;
    public final Object tertiaryText;
    public final float fraction;
    public final Object progress;
    public final boolean active;
    public final int tintIndex;
    public final int variant;
    public final Object leading;

    public HeaderCardLambda(s modifier, boolean z, a_2 function0, l2.a_2 painter, float f, String str, String str2, String str3, int i, int i2) {
        this.selector = 0;
        this.modifier = modifier;
        this.active = z;
        this.progress = function0;
        this.leading = painter;
        this.fraction = f;
        this.primaryText = str;
        this.secondaryText = str2;
        this.tertiaryText = str3;
        this.tintIndex = i;
        this.variant = i2;
    }

    /**
     * Here leading holds the y0_2 text style and progress holds the callback.
     */
    public HeaderCardLambda(s modifier, String str, String str2, String str3, float f, y0_2 textStyle2, a_2 function0, boolean z, int i, int i2) {
        this.selector = 1;
        this.modifier = modifier;
        this.primaryText = str;
        this.secondaryText = str2;
        this.tertiaryText = str3;
        this.fraction = f;
        this.leading = textStyle2;
        this.progress = function0;
        this.active = z;
        this.tintIndex = i;
        this.variant = i2;
    }

    /**
     * Here progress holds a boxed Float, which is passed on as a Float without unboxing, and
     * leading holds the painter.
     */
    public HeaderCardLambda(String str, String str2, String str3, Float f, s modifier2, l2.a_2 painter, float f2, boolean z, int i, int i2) {
        this.selector = 3;
        this.primaryText = str;
        this.secondaryText = str2;
        this.tertiaryText = str3;
        this.progress = f;
        this.modifier = modifier2;
        this.leading = painter;
        this.fraction = f2;
        this.active = z;
        this.tintIndex = i;
        this.variant = i2;
    }

    /**
     * This is the selector 2 constructor, even though it follows the selector 3 one in source.
     * Here primaryText holds the second s, secondaryText the y0_2, tertiaryText the second o_2 and
     * leading the first o_2.
     */
    public HeaderCardLambda(o_2 function3, s modifier, s modifier2, boolean z, float f, y0_2 textStyle2, a_2 function0, o_2 function32, int i, int i2) {
        this.selector = 2;
        this.leading = function3;
        this.modifier = modifier;
        this.primaryText = modifier2;
        this.active = z;
        this.fraction = f;
        this.secondaryText = textStyle2;
        this.progress = function0;
        this.tertiaryText = function32;
        this.tintIndex = i;
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                j1.n_2 composer = (j1.n_2) obj;
                int i = ((Integer) obj2).intValue();
                return GenesisBordedListTileKt.listTileThreeLines(this.modifier, this.active, (a_2) this.progress, (l2.a_2) this.leading, this.fraction, (String) this.primaryText, (String) this.secondaryText, (String) this.tertiaryText, this.tintIndex, this.variant, composer, i);
            case 1:
                j1.n_2 composer2 = (j1.n_2) obj;
                int i2 = ((Integer) obj2).intValue();
                return FocusAreaCardKt.focusAreaCard(this.modifier, (String) this.primaryText, (String) this.secondaryText, (String) this.tertiaryText, this.fraction, (y0_2) this.leading, (a_2) this.progress, this.active, this.tintIndex, this.variant, composer2, i2);
            case 2:
                j1.n_2 composer3 = (j1.n_2) obj;
                int i3 = ((Integer) obj2).intValue();
                o_2 function3 = (o_2) this.leading;
                return ProgressCardKt.progressCardHeader(function3, this.modifier, (s) this.primaryText, this.active, this.fraction, (y0_2) this.secondaryText, (a_2) this.progress, (o_2) this.tertiaryText, this.tintIndex, this.variant, composer3, i3);
            // Serves selector 3.
            default:
                j1.n_2 composer4 = (j1.n_2) obj;
                int i4 = ((Integer) obj2).intValue();
                return ActivityToolboxHeaderComponentKt.activityToolboxHeader((String) this.primaryText, (String) this.secondaryText, (String) this.tertiaryText, (Float) this.progress, this.modifier, (l2.a_2) this.leading, this.fraction, this.active, this.tintIndex, this.variant, composer4, i4);
        }
    }
}
