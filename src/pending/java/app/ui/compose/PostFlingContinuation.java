/*
 * Holds the suspended state of FlingScrollConnection.onPostFling_RZ2iAVY. On resume it stores the
 * result, marks the label as resumed and calls the method again with zero offsets and itself, so
 * the method can continue from the saved label.
 */
package app.ui.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostFlingContinuation extends ContinuationImpl {
    public final FlingScrollConnection outer;
    public long savedOffset;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention. It lets the suspend method
        // recognise this resumed continuation and reuse it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.outer.onPostFling_RZ2iAVY(0L, 0L, this);
    }

    public PostFlingContinuation(FlingScrollConnection outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
}
