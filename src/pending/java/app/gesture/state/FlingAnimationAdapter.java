/*
 * Maps a plane delta through the animation and the decayer. A non-zero delta is first rejected
 * with c0.j1_2 once the animation's h check returns false. The value then passes through
 * animation.h and e, goes to decayer.a with 2, and returns through g and d.
 */
package app.gesture.state;

import app.gesture.state.o2_2;
import app.gesture.state.q2_2;
import app.gesture.state.u1_2;

public final class FlingAnimationAdapter implements u1_2 {
    public final o2_2 decayer;
    public final q2_2 animation;

    public FlingAnimationAdapter(q2_2 q2_22, o2_2 o2_22) {
        this.animation = q2_22;
        this.decayer = o2_22;
    }

    @Override
    public final float a(float planeDelta) {
        float abs = Math.abs(planeDelta);
        // A zero delta skips the check, so it never throws the cancellation exception.
        if (abs != 0.0F && !(Boolean) this.animation.h.invoke()) {
            throw new c0.j1_2("The fling animation was cancelled", 0);
        }
        var target = this.animation.e(this.animation.h(planeDelta));
        q2_2 animation = this.animation;
        o2_2 decayer = this.decayer;
        var velocity = decayer.a(2, target);
        var mainAxis = animation.g(velocity);
        var reverted = animation.d(mainAxis);
        return reverted;
    }
}
