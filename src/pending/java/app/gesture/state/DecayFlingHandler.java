/*
 * Runs a fling by handing oo.a0_2.J the dispatcher, an s5_2 block built from the float argument,
 * this handler and the adapter scope, plus the continuation. The dispatcher is fixed to b2_2.c at
 * construction, while animationSpec is a non-final field that can be replaced later.
 */
package app.gesture.state;

import app.ui.compose.s5_2;
import app.gesture.state.b2_2;
import app.gesture.state.u0_2;
import app.gesture.state.x1_2;

import kotlin.coroutines.Continuation;

public final class DecayFlingHandler implements u0_2 {
    public final x1_2 dispatcher;
    public a0.y_2 animationSpec;

    public DecayFlingHandler(a0.y_2 animationSpec) {
        x1_2 defaultDispatcher = b2_2.c;
        this.animationSpec = animationSpec;
        this.dispatcher = defaultDispatcher;
    }

    @Override
    public final Object a(FlingAnimationAdapter scope, float f, Continuation continuation) {
        return oo.a0_2.J(this.dispatcher, new s5_2(f, this, scope, null), continuation);
    }
}
