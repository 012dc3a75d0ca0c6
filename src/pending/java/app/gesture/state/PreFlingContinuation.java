/*
 * Suspension state for the static n0_2.w0. On resume it records the result, sets the top bit of
 * state and calls w0 again with its n0_2 owner and itself.
 */
package app.gesture.state;

import app.gesture.state.n0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreFlingContinuation
extends ContinuationImpl {
    public Object result;
    public int state;
    public final n0_2 this$0;

    public PreFlingContinuation(n0_2 owner, ContinuationImpl continuation) {
        this.this$0 = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return n0_2.w0(this.this$0, this);
    }
}
