package chatbot.sdk;

import chat.ChatNetworkClient;
import chat.ChatSession;
import chat.ChatSessionContract;
import dfd.chat.NewChatSession;
import dfd.chat.model.DFDChatConfiguration;
import dfd.chat.model.DFDConfiguration;
import dfdclient.DfdChatClient;
import dfdlog.DfdLog;
import dfdsdk.DfdChatSdk;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for the DFD chat SDK's session factory: a new chat session ({@link NewChatSession}) for the
 * signed-in user on the client the host app initialized ({@link DfdChatSdk#instance}); null (logged)
 * when no client was initialized. The user's demographics travel as request headers {@code x-demographic-<key>}.
 */
public final class ChatbotSdk {

    private ChatbotSdk() {
    }

    public static ChatSessionContract createSession(String authToken) {
        return createSession(authToken, Collections.emptyMap());
    }

    public static ChatSessionContract createSession(String authToken, Map<String, String> demographics) {
        DfdChatClient client = DfdChatSdk.instance;
        if (client == null) {
            DfdLog.error("ChatbotSdk", () -> "createSession called before the chat client was initialized", null);
            return null;
        }
        DFDConfiguration configuration = client.getConfiguration();
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : demographics.entrySet()) {
            headers.put("x-demographic-" + entry.getKey().replace('_', '-'), entry.getValue());
        }
        return new NewChatSession(new ChatSession(
                configuration.getId(),
                authToken,
                headers,
                new DFDChatConfiguration(),
                new ChatNetworkClient(configuration.getHostUrl(), configuration.getId(), headers, configuration.getRetryPolicy()),
                Dispatchers.getIO()
        ));
    }
}
