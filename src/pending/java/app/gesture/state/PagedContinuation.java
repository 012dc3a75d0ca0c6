/*
 * Suspension state for the static h0_2.g, holding a block and a t2.b source between suspension
 * points. On resume it records the result, sets the top bit of state and re-enters g with null,
 * zero and itself.
 */
package app.gesture.state;

import app.gesture.state.h0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class PagedContinuation
extends ContinuationImpl {
    public Object result;
    public int state;
    public Function1 block;
    public t2.b source;

    public PagedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return h0_2.g(null, 0L, null, this);
    }
}
