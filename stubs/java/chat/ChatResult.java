package chat;

/**
 * Stand-in for the DFD chat SDK's result of one chat request: {@link ChatSuccess} or
 * {@link ChatFailure}.
 */
public abstract class ChatResult {
    ChatResult() {
    }
}
