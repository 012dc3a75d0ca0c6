/*
 * Packages the arguments of one of four composable calls so they can run later as a two-argument
 * callback taking a Composer and an int. Each of the four constructors fixes the selector and
 * spreads its ten arguments over eleven shared fields. Several of those fields are typed Object
 * and hold a different kind of value per selector. invoke casts the fields back in the order the
 * chosen target expects and appends the Composer and the int. Selector and fields are final, so
 * each instance always makes the same call.
 */
package app.ui.lambdas2;

import g2.y0_2;

import life.league.genesis.commons.compose.component.card.FocusAreaCardKt;
import life.league.genesis.commons.compose.component.card.ProgressCardKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisBordedListTileKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxHeaderComponentKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda of a list tile, focus area card, progress card header or toolbox header, picked by the selector.
public final class HeaderCardLambda implements Function2 {
    public final int selector;
    public final Modifier modifier;
    /**
     * Holds a String for selectors 0, 1 and 3, but the second Modifier for selector 2.
     */
    public final Object primaryText;
    public final Object secondaryText;
    public final Object tertiaryText;
    public final float fraction;
    /**
     * Holds a Function0 for selectors 0 to 2 and a Float for selector 3.
     */
    public final Object progress;
    public final boolean active;
    public final int tintIndex;
    public final int variant;
    /**
     * Holds an a_2 for selectors 0 and 3, a y0_2 for selector 1 and a Function3 for selector 2.
     */
    public final Object leading;

    /**
     * Selector 0 stores its arguments in the order listTileThreeLines takes them, so invoke hands
     * them back unchanged apart from the casts.
     */
    public HeaderCardLambda(Modifier modifier, boolean z, Function0 function0, l2.a_2 painter, float f, String str, String str2, String str3, int i, int i2) {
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

    public HeaderCardLambda(Modifier modifier, String str, String str2, String str3, float f, y0_2 textStyle2, Function0 function0, boolean z, int i, int i2) {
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
     * Selector 3 comes from the constructor that starts with three Strings. Its Float is stored in
     * progress and cast without unboxing, so a null Float reaches activityToolboxHeader as null.
     */
    public HeaderCardLambda(String str, String str2, String str3, Float f, Modifier modifier2, l2.a_2 painter, float f2, boolean z, int i, int i2) {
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
     * Selector 2 keeps its two Modifiers apart, the first in modifier and the second in
     * primaryText. invoke passes them in that order after the leading Function3.
     */
    public HeaderCardLambda(Function3 function3, Modifier modifier, Modifier modifier2, boolean z, float f, y0_2 textStyle2, Function0 function0, Function3 function32, int i, int i2) {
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
        // There is no case 3; the default branch serves it. Because the constructors only set 0 to
        // 3, that branch always reads the fields with selector 3's types.
        switch (this.selector) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i = ((Integer) obj2).intValue();
                return GenesisBordedListTileKt.listTileThreeLines(this.modifier, this.active, (Function0) this.progress, (l2.a_2) this.leading, this.fraction, (String) this.primaryText, (String) this.secondaryText, (String) this.tertiaryText, this.tintIndex, this.variant, composer, i);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return FocusAreaCardKt.focusAreaCard(this.modifier, (String) this.primaryText, (String) this.secondaryText, (String) this.tertiaryText, this.fraction, (y0_2) this.leading, (Function0) this.progress, this.active, this.tintIndex, this.variant, composer2, i2);
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int i3 = ((Integer) obj2).intValue();
                Function3 function3 = (Function3) this.leading;
                return ProgressCardKt.progressCardHeader(function3, this.modifier, (Modifier) this.primaryText, this.active, this.fraction, (y0_2) this.secondaryText, (Function0) this.progress, (Function3) this.tertiaryText, this.tintIndex, this.variant, composer3, i3);
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int i4 = ((Integer) obj2).intValue();
                return ActivityToolboxHeaderComponentKt.activityToolboxHeader((String) this.primaryText, (String) this.secondaryText, (String) this.tertiaryText, (Float) this.progress, this.modifier, (l2.a_2) this.leading, this.fraction, this.active, this.tintIndex, this.variant, composer4, i4);
        }
    }
}
