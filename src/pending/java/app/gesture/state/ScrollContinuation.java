/*
 * Suspension state for the static n0_2.x0, holding a g0.b lock and a u_2 target between suspension
 * points. On resume it records the result, sets the top bit of state and calls x0 with its owner,
 * null and itself.
 */
package app.gesture.state;

import app.gesture.state.n0_2;
import app.gesture.state.u_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation
extends ContinuationImpl {
    public Object result;
    public g0.b lock;
    public int state;
    public final n0_2 this$0;
    public u_2 target;

    public ScrollContinuation(n0_2 owner, ContinuationImpl continuation) {
        this.this$0 = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return n0_2.x0(this.this$0, null, this);
    }
}
