/*
 * Holds the saved state of a suspended call to ImageLoaders.awaitUntilSettled: a label, a source
 * and the last result. On resume it stores the result and re-enters that same call with itself as
 * the continuation.
 */
package app.coroutines2;

import app.continuations.Continuation;

import app.continuations.impl.ContinuationImpl;

import app.imageloader.ImageLoaders;

import app.sources.SourceHolder;

public final class SuspendLambdaState extends ContinuationImpl {

    public int label;
    public SourceHolder source;
    public Object result;

    public SuspendLambdaState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return ImageLoaders.awaitUntilSettled(null, this);
    }
}
