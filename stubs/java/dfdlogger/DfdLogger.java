package dfdlogger;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the DFD chat SDK's logger contract (the SDK is not served by any registry): the host
 * app hands one in {@link dfd.chat.model.DFDConfiguration}; messages are built only when logged.
 */
public interface DfdLogger {

    void debug(String tag, Function0<String> message);

    void info(String tag, Function0<String> message);

    void warn(String tag, Function0<String> message);

    void error(String tag, Function0<String> message, Throwable throwable);
}
