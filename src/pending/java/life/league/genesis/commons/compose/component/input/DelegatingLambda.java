/*
 * Turns a fixed set of arguments into a two-argument function that takes a Compose Composer and an
 * Integer, so one class can stand in for four different composable calls. A constructor stores a
 * Modifier, a long, three untyped objects, two ints and a mode. invoke casts the objects to the
 * types the chosen callee needs and forwards everything, adding the Composer and Integer it
 * receives. Every field is final, so an instance repeats the same call each time it is invoked.
 */
package life.league.genesis.commons.compose.component.input;

import app.compose.x_2;

import g2.y0_2;

import k3.g_2;
import k3.r0_2;

import life.league.genesis.commons.compose.component.text.ClickableLinkTextKt;
import life.league.genesis.core.component.commons.GenesisDrawableSource;
import life.league.genesis.core.component.tag.GenesisTagKt;
import life.league.genesis.core.component.tag.params.GenesisTagSize;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;
import life.league.livechat.presentation.component.LiveChatAgentAnnouncementKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class DelegatingLambda implements Function2 {
    // Selects the composable function that invoke() calls.
    public final int mode;
    /**
     * These are untyped slots, and each case of invoke casts first, second and third to different
     * types. What is stored here must match the mode, or invoke throws ClassCastException.
     */
    public final Object first;
    public final long value;
    public final Object second;
    public final Modifier scope;
    public final Object third;
    public final int count;
    public final int index;

    /**
     * Fixes mode 2. Its parameters arrive in the same order invoke passes them to tagIconEntry, so
     * nothing is reordered.
     */
    public DelegatingLambda(GenesisTagSize genesisTagSize, long j, GenesisDrawableSource genesisDrawableSource, Modifier modifier2, String str, int i, int i4) {
        this.mode = 2;
        this.first = genesisTagSize;
        this.value = j;
        this.second = genesisDrawableSource;
        this.scope = modifier2;
        this.third = str;
        this.count = i;
        this.index = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0, 1 and 2 are matched explicitly. Mode 3 and any other value, such as 7 from the
        // general constructor, fall to the default clickable-link call.
        switch (this.mode) {
            case 0:
                return GenesisStaticDropdownKt.shapedBorderRow(this.scope, this.value, (y0_2) this.first, (x_2) this.second, (Function3) this.third, this.count, this.index, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 1:
                return LiveChatAgentAnnouncementKt.LiveChatAgentAnnouncement(this.scope, this.value, (GenesisTextStyle) this.first, (String) this.second, (String) this.third, this.count, this.index, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 2:
                return GenesisTagKt.tagIconEntry((GenesisTagSize) this.first, this.value, (GenesisDrawableSource) this.second, this.scope, (String) this.third, this.count, this.index, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            default:
                return ClickableLinkTextKt.clickableLinkTextContent(this.scope, (r0_2) this.first, this.value, (g_2) this.second, (Function1) this.third, this.count, this.index, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }

    /**
     * General form for modes 0 and 1, or for any mode. The caller picks the mode, and the object
     * slots are filled without type checks.
     */
    public DelegatingLambda(Modifier modifier2, long j, Object obj, Object obj2, Object obj3, int i, int i4, int i5) {
        this.mode = i5;
        this.scope = modifier2;
        this.value = j;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.count = i;
        this.index = i4;
    }

    /**
     * Fixes mode 3, which invoke handles in its default branch.
     */
    public DelegatingLambda(Modifier modifier2, r0_2 textFieldValue, long j, g_2 fieldValidator, Function1 function1, int i, int i4) {
        this.mode = 3;
        this.scope = modifier2;
        this.first = textFieldValue;
        this.value = j;
        this.second = fieldValidator;
        this.third = function1;
        this.count = i;
        this.index = i4;
    }
}
