/*
 * Suspension state for the static n0_2.y0, holding a v_2 velocity between suspension points. On
 * resume it records the result, sets the top bit of state and calls y0 with its owner, null and
 * itself.
 */
package app.gesture.state;

import app.gesture.state.n0_2;
import app.gesture.state.v_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReverseScrollContinuation
extends ContinuationImpl {
    public Object result;
    public int state;
    public final n0_2 this$0;
    public v_2 velocity;

    public ReverseScrollContinuation(n0_2 owner, ContinuationImpl continuation) {
        this.this$0 = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return n0_2.y0(this.this$0, null, this);
    }
}
