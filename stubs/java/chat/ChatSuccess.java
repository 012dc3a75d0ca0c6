package chat;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for the DFD chat SDK's successful chat response: the reply's text chunks in the order
 * they arrived, and the response headers (names in lower case).
 */
public final class ChatSuccess extends ChatResult {

    private final Flow<String> body;
    private final Map<String, List<String>> headers;

    public ChatSuccess(Flow<String> body, Map<String, List<String>> headers) {
        this.body = body;
        this.headers = headers;
    }

    public Flow<String> getBody() {
        return body;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }
}
