/*
 * Coroutine continuation that keeps the fields of a suspended RequestSender.send call; on resume
 * it stores the result and calls send again with itself.
 */
package motion;

import app.gesture.state.FlingAnimationAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public RequestSender receiver;
    public FlingAnimationAdapter parameter;
    public int index;
    public float value;
    public Object result;
    public int state;
    public final RequestSender owner;

    public SuspendContinuation(RequestSender requestSender, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = requestSender;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks this continuation as resumed, as Kotlin suspend
        // state machines expect.
        this.state |= Integer.MIN_VALUE;
        return this.owner.send(null, 0, 0.0f, this);
    }
}
