/*
 * Captures six values for one of three unrelated composables and runs it when invoked with a
 * Composer and an int. Each constructor fixes type: 0 for the avatar header, 1 for the live-chat
 * carousel snap effect, 2 for the progress card. The Object fields change meaning per shape and
 * are cast back in invoke.
 */
package life.league.genesis.commons.compose.component.header;

import k0.x_2;

import life.league.livechat.presentation.component.LiveChatCarouselKt;
import life.league.rewards.events.presentation.progress.ProgressCardKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PageHeaderLambda2 implements Function2 {
    public final int endDp;
    /**
     * A Modifier for types 0 and 2, an x_2 for type 1.
     */
    public final Object modifier;
    /**
     * A String for types 0 and 2, a Function1 for type 1.
     */
    public final Object name;
    /**
     * An l2.a_2 for type 0, an x3.c_2 for type 1, a String for type 2.
     */
    public final Object avatar;
    public final float topDp;
    // Selects which composable this lambda forwards to
    public final int type;
    public final int startDp;

    /**
     * Type 0. invoke passes modifier, avatar, topDp, name, startDp, endDp, the same order as these
     * parameters.
     */
    public PageHeaderLambda2(Modifier modifier, l2.a_2 avatar, float topDp, String name, int startDp, int endDp) {
        this.type = 0;
        this.modifier = modifier;
        this.avatar = avatar;
        this.topDp = topDp;
        this.name = name;
        this.startDp = startDp;
        this.endDp = endDp;
    }

    /**
     * Type 1. startDp comes before topDp here, and name holds a Function1, not text.
     */
    public PageHeaderLambda2(x_2 modifier, int startDp, float topDp, x3.c_2 avatar, Function1 name, int endDp) {
        this.type = 1;
        this.modifier = modifier;
        this.startDp = startDp;
        this.topDp = topDp;
        this.avatar = avatar;
        this.name = name;
        this.endDp = endDp;
    }

    /**
     * Type 2. name comes first and avatar holds a second String. Both reach the progress card
     * before topDp and modifier.
     */
    public PageHeaderLambda2(String name, String avatar, float topDp, Modifier modifier, int startDp, int endDp) {
        this.type = 2;
        this.name = name;
        this.avatar = avatar;
        this.topDp = topDp;
        this.modifier = modifier;
        this.startDp = startDp;
        this.endDp = endDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Casts depend on type. Because each constructor sets type itself, the field contents
        // always match the branch taken.
        switch (this.type) {
            case 0:
                return AvatarHeaderKt.avatarHeaderContent((Modifier) this.modifier, (l2.a_2) this.avatar, this.topDp, (String) this.name, this.startDp, this.endDp, composer, intValue);
            case 1:
                return LiveChatCarouselKt.carouselSnapEffectContent((x_2) this.modifier, this.startDp, this.topDp, (x3.c_2) this.avatar, (Function1) this.name, this.endDp, composer, intValue);
            default:
                return ProgressCardKt.progressCardContent((String) this.name, (String) this.avatar, this.topDp, (Modifier) this.modifier, this.startDp, this.endDp, composer, intValue);
        }
    }

}
