/*
 * Holds a failure report until it is run, then hands the stored callback and throwable to one of
 * two ImageUtils notifiers, chosen by the id set at construction. This lets the report be
 * scheduled as an ordinary Runnable.
 */
package life.league.core.util;

import life.league.networking.callback.RequestCallback;

public final class CallbackErrorRunnable implements Runnable {
    // Selects which failure notification to run.
    public final int callSiteId;
    public final RequestCallback callback;
    public final Throwable throwable;

    public CallbackErrorRunnable(RequestCallback callback, Throwable throwable, int callSiteId) {
        this.callSiteId = callSiteId;
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        // Id 0 reports a URI compression failure; every other id reports a file compression
        // failure.
        switch (callSiteId) {
            case 0:
                ImageUtils.notifyUriCompressionFailure(callback, throwable);
                return;
            default:
                ImageUtils.notifyFileCompressionFailure(callback, throwable);
                return;
        }
    }
}
