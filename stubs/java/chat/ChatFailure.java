package chat;

/**
 * Stand-in for the DFD chat SDK's failed chat request: the HTTP status (0 when no response came),
 * a message, and the exception if one was thrown.
 */
public final class ChatFailure extends ChatResult {

    private final int code;
    private final String message;
    private final Throwable throwable;

    public ChatFailure(int code, String message, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "ChatFailure(code=" + code + ", message=" + message + ", throwable=" + throwable + ")";
    }
}
