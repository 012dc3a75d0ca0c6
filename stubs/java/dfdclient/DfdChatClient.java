package dfdclient;

import dfd.chat.model.DFDConfiguration;
import dfdlog.DfdLog;

/**
 * Stand-in for the DFD chat SDK's client: holds the configuration the host app initialized the SDK
 * with (chat host, organization id, retry policy, logger) and routes the SDK's logging to that
 * configuration's logger.
 */
public final class DfdChatClient {

    private final DFDConfiguration configuration;

    public DfdChatClient(DFDConfiguration configuration) {
        this.configuration = configuration;
        DfdLog.logger = configuration.getLogger();
    }

    public DFDConfiguration getConfiguration() {
        return configuration;
    }
}
