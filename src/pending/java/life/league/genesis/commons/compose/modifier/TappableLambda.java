/*
 * Holds the captured $isPressed and $this_tappable values. Depending on classId, it either passes
 * them with the call argument to TappableKt.createPressDisposable or builds a new q0_2 from them.
 */
package life.league.genesis.commons.compose.modifier;

import app.animation.q0_2;

import g0.l;

import app.data.store.d1_2;
import app.data.store.j0_2;

import kotlin.jvm.functions.Function1;

// Shared press-state lambda; classId selects what is built from the captured state.
public final class TappableLambda implements Function1 {
    public final int classId;
    public final d1_2 $isPressed;
    public final l $this_tappable;

    public TappableLambda(d1_2 isPressed, l interactionSource, int classId) {
        this.classId = classId;
        this.$isPressed = isPressed;
        this.$this_tappable = interactionSource;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any classId other than 0 ignores p0.
        switch (this.classId) {
            case 0:
                return TappableKt.createPressDisposable(this.$isPressed, this.$this_tappable, (j0_2) p0);
            default:
                return new q0_2(8, this.$isPressed, this.$this_tappable);
        }
    }
}
