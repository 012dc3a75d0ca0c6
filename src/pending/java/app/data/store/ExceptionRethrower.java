/*
 * Releasable whose fail rethrows the given throwable unchanged, checked or unchecked, and whose
 * clear only drops the stored job reference.
 */
package app.data.store;

import app.flows.VoidAction;
import support.Releasable;

public final class ExceptionRethrower extends Releasable {

    public VoidAction job;

    @Override // support.Releasable
    public final void clear() {
        this.job = null;
    }

    @Override // support.Releasable
    public final void fail(Throwable th) {
        throw sneakyThrow(th);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
