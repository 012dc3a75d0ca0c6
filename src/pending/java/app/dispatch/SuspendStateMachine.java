/*
 * Continuation that resumes TextFieldState.await: each resume stores the incoming result, marks
 * label, and calls await again with itself.
 */
package app.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public final TextFieldState owner;
    public int label;
    public Object result;
    public TextFieldState continuation;

    public SuspendStateMachine(TextFieldState state, ContinuationImpl continuation) {
        super(continuation);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.await(this);
        return outcome;
    }
}
