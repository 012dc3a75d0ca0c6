/*
 * Continuation frame for a SuspendScope call: on resumption it stores the resumed value, sets the
 * sign bit of state, and re-enters the parent's awaitResult with itself.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;

public final class SuspendCall extends ContinuationImpl {
    public final SuspendScope parent;
    public SuspendScope owner;
    public Object lastResult;
    public int state;

    public SuspendCall(SuspendScope observableComposableProvider, ContinuationImpl continuation) {
        super(continuation);
        this.parent = observableComposableProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.state |= Integer.MIN_VALUE;
        return this.parent.awaitResult(this);
    }
}
