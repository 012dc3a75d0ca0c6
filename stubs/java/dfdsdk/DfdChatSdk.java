package dfdsdk;

import dfdclient.DfdChatClient;

/**
 * Stand-in for the DFD chat SDK's process-wide holder: the one {@link DfdChatClient} of the
 * process (null until the host app initializes it) and the lock that guards its creation.
 */
public final class DfdChatSdk {

    public static volatile DfdChatClient instance;

    public static final Object lock = new Object();

    private DfdChatSdk() {
    }
}
