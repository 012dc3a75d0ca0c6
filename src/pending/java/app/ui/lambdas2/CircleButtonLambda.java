/*
 * Wraps one of two content renderers as a three-argument callback, and the constructor used fixes
 * the selector. The constructor taking an a_2 sets 0, and the one taking a Function3 sets 1. Both
 * fill the same fields, so icon, caption and badge hold different types per selector, and invoke
 * casts them back to match.
 */
package app.ui.lambdas2;

import i0.j2_2;

import androidx.compose.runtime.Composer;
import app.data.store.z2_2;

import life.league.genesis.commons.compose.component.button.CircleButtonKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisBordedListTileKt;

import l2.a_2;

import kotlin.jvm.functions.Function3;

// Content lambda of a bordered list tile (selector 0) or a circle button (selector 1).
public final class CircleButtonLambda implements Function3 {
    public final int selector;
    public final float size;
    public final String label;
    public final Object icon;
    public final Object caption;
    public final Object badge;

    public CircleButtonLambda(float f, a_2 painter, String str, String str2, String str3) {
        this.selector = 0;
        this.size = f;
        this.icon = painter;
        this.label = str;
        this.caption = str2;
        this.badge = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                j2_2 scope = (j2_2) obj;
                Composer composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                return GenesisBordedListTileKt.listTileThreeLinesContent(this.size, (a_2) this.icon, this.label, (String) this.caption, (String) this.badge, scope, composer, i);
            default:
                // Selector 1 reads its first call argument as a Boolean and passes it after the
                // stored values; a null there throws on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer2 = (Composer) obj2;
                int bits = ((Integer) obj3).intValue();
                return CircleButtonKt.circleButtonContent(this.size, this.label, (Function3) this.icon, (j2_2) this.caption, (z2_2) this.badge, booleanValue, composer2, bits);
        }
    }

    /**
     * Stores contentDescription in caption and enabled in badge; invoke casts them back to j2_2
     * and z2_2, so for this selector the field names do not describe the values.
     */
    public CircleButtonLambda(float size, String text, Function3 painterCompose, j2_2 contentDescription, z2_2 enabled) {
        this.selector = 1;
        this.size = size;
        this.label = text;
        this.icon = painterCompose;
        this.caption = contentDescription;
        this.badge = enabled;
    }
}
