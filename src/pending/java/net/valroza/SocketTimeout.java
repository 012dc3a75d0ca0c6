/*
 * Timeout watchdog bound to one socket. On timeout it builds a SocketTimeoutException with message
 * "timeout", chaining any given cause, and closes the socket, logging any failure to close as a
 * warning instead of letting it escape.
 */
package net.valroza;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends timeout.TimeoutWatchdog {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        if (cause != null) e.initCause(cause);
        return e;
    }

    @Override
    public final void closeTimedOutSocket() {
        Socket s = socket;
        try {
            s.close();
        } catch (Exception e) {
            TierBase.logger.log(Level.WARNING, "Failed to close timed out socket " + s, e);
        } catch (AssertionError ae) {
            // An AssertionError is rethrown unless TierBase.isIgnorableError accepts it; accepted
            // ones are logged like other close failures.
            if (!TierBase.isIgnorableError(ae)) {
                throw ae;
            }
            TierBase.logger.log(Level.WARNING, "Failed to close timed out socket " + s, ae);
        }
    }
}
