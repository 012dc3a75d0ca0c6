/*
 * Suspension state for d3_2.a, storing the resumed result, block, lock and offset between
 * suspension points. On resume it records the result, sets the top bit of state and re-enters a
 * with null arguments and itself.
 */
package app.gesture.state;

import app.gesture.state.d3_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class DragContinuation
extends ContinuationImpl {
    public Object result;
    public int state;
    public final d3_2 this$0;
    public Function0 block;
    public zk.e_2 lock;
    public float offset;

    public DragContinuation(d3_2 owner, ContinuationImpl continuation) {
        this.this$0 = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.a(null, null, this);
    }
}
