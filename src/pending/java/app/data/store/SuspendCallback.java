/*
 * Links an awaitTo function to a waiting continuation for LambdaAction's kind 0 branch. fail
 * resumes the continuation with a wrapped failure and leaves both fields set; clear nulls both,
 * after which completion and fail do nothing.
 */
package app.data.store;

import coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function1;
import results.Failures;
import support.Releasable;

public final class SuspendCallback extends Releasable {
    public Function1 awaitTo;
    public CancellableContinuation continuation;

    @Override // support.Releasable
    public final void clear() {
        this.awaitTo = null;
        this.continuation = null;
    }

    @Override // support.Releasable
    public final void fail(Throwable th) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation != null) {
            cancellableContinuation.resumeWith(Failures.of(th));
        }
    }
}
