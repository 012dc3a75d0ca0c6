package dfdlog;

import dfdclient.DfdChatClient;
import dfdlogger.DfdLogger;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the DFD chat SDK's log facade: the SDK's own classes log through {@link #logger},
 * which {@link DfdChatClient} sets to the host app's logger. Until then messages go to
 * {@code android.util.Log}.
 */
public final class DfdLog {

    public static volatile DfdLogger logger = new DfdLogger() {
        @Override
        public void debug(String tag, Function0<String> message) {
            android.util.Log.d(tag, message.invoke());
        }

        @Override
        public void info(String tag, Function0<String> message) {
            android.util.Log.i(tag, message.invoke());
        }

        @Override
        public void warn(String tag, Function0<String> message) {
            android.util.Log.w(tag, message.invoke());
        }

        @Override
        public void error(String tag, Function0<String> message, Throwable throwable) {
            android.util.Log.e(tag, message.invoke(), throwable);
        }
    };

    private DfdLog() {
    }

    public static void debug(String tag, Function0<String> message) {
        logger.debug(tag, message);
    }

    public static void info(String tag, Function0<String> message) {
        logger.info(tag, message);
    }

    public static void warn(String tag, Function0<String> message) {
        logger.warn(tag, message);
    }

    public static void error(String tag, Function0<String> message, Throwable throwable) {
        logger.error(tag, message, throwable);
    }
}
