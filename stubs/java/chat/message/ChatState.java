package chat.message;

/**
 * Stand-in for the DFD chat SDK's session state: waiting for the user, waiting for the agent's
 * reply, or blocked until the host app gives a new session token.
 */
public enum ChatState {
    IDLE,
    AGENT_PROCESSING,
    BLOCKED_BY_AUTH,
}
