/*
 * Suspension state for onPostFling_RZ2iAVY on a d2_2 owner, with a spare timeMillis field. On
 * resume it records the result, sets the top bit of state and re-enters with zero longs and
 * itself.
 */
package app.gesture.state;

import app.gesture.state.d2_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation
extends ContinuationImpl {
    public Object result;
    public int state;
    public final d2_2 this$0;
    public long timeMillis;

    public FlingContinuation(d2_2 owner, ContinuationImpl continuation) {
        this.this$0 = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
