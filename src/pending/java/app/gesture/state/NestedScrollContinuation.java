/*
 * Suspension state for the i method of its c9.b owner. On resume it records the result, sets the
 * top bit of state and re-enters i with null arguments and itself.
 */
package app.gesture.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NestedScrollContinuation
extends ContinuationImpl {
    public Object result;
    public int state;
    public final c9.b this$0;

    public NestedScrollContinuation(c9.b b, ContinuationImpl continuation) {
        this.this$0 = b;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.i(null, null, this);
    }
}
