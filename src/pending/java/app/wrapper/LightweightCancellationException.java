package app.wrapper;

import composition.ComposableLambdas;

import java.util.concurrent.CancellationException;

import traces.StackTraces;

public abstract class LightweightCancellationException extends CancellationException {
    public final int kind;

    public LightweightCancellationException(final String message, final int kind) {
        super(message);
        this.kind = kind;
        // The Throwable constructor already called fillInStackTrace before kind was set; install this kind's trace.
        fillInStackTrace();
    }

    /**
     * Installs a preset stack trace instead of capturing the current one.
     */
    @Override
    public final Throwable fillInStackTrace() {
        // Kind 0 installs ClipboardUtils' zero-length array, so no frames are kept. Kind 1
        // installs ComposableLambdas.EMPTY_STACK_TRACE and every other kind installs
        // StackTraces.STACK_TRACE.
        switch (kind) {
            case 0:
                setStackTrace(ClipboardUtils.EMPTY_STACK_TRACE);
                return this;
            case 1:
                setStackTrace(ComposableLambdas.EMPTY_STACK_TRACE);
                return this;
            default:
                setStackTrace(StackTraces.STACK_TRACE);
                return this;
        }
    }
}
