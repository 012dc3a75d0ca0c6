package chat.message;

import java.util.Objects;
import kotlinx.serialization.json.JsonObject;

/**
 * Stand-in for the DFD chat SDK's outgoing message: the text the user sent (null for an action
 * sent without text), the id of the performed action if any, and the action's payload.
 */
public final class ChatMessage {

    private final String id;
    private final String text;
    private final JsonObject payload;

    public ChatMessage(String id, String text, JsonObject payload) {
        this.id = id;
        this.text = text;
        this.payload = payload;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public JsonObject getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        ChatMessage that = (ChatMessage) other;
        return Objects.equals(id, that.id) && Objects.equals(text, that.text) && Objects.equals(payload, that.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text, payload);
    }

    @Override
    public String toString() {
        return "ChatMessage(id=" + id + ", text=" + text + ", payload=" + payload + ")";
    }
}
