package chat;

import chat.message.ChatEvent;
import chat.message.ChatMessage;
import chat.message.ChatRequest;
import chat.message.Message;
import chat.model.ContentEncoding;
import dfdlog.DfdLog;
import dfd.chat.model.ContentFormat;
import dfd.chat.model.RetryPolicy;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the DFD chat SDK's network client. One call of {@link #send} is one chat request:
 * {@code POST <host>/chat} with the JSON {@link ChatRequest} body, the session token as
 * {@code Authorization: Bearer}, the organization id as {@code x-tenant-id}, the conversation
 * token (absent on the first message) as {@code x-conversation-token}, and the host app's extra
 * headers. The reply is read line by line: a line (an optional {@code data:} prefix removed) that
 * decodes as a chat stream event contributes the text of its {@code Message} deltas; any other
 * non-empty line is a text chunk as is. A request that fails without a response is tried again as
 * the {@link RetryPolicy} says. The host is the one that the setting {@code albertahealth.dfd} (a system
 * property) names, which points a run at the League stand-in; without it, the app's {@code hostUrl}.
 */
public final class ChatNetworkClient {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private final String hostUrl;
    private final String tenantId;
    private final Map<String, String> headers;
    private final RetryPolicy retryPolicy;
    private final OkHttpClient httpClient;
    private final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    });

    public ChatNetworkClient(String hostUrl, String tenantId, Map<String, String> headers, RetryPolicy retryPolicy) {
        String host = System.getProperty("albertahealth.dfd", hostUrl);
        this.hostUrl = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        this.tenantId = tenantId;
        this.headers = headers;
        this.retryPolicy = retryPolicy;
        this.httpClient = new OkHttpClient();
    }

    public ChatResult send(ChatMessage message, String token, String conversationToken) {
        ChatRequest body = new ChatRequest(
                message.getText(),
                conversationToken,
                ContentFormat.HTML,
                ContentEncoding.NONE,
                message.getId(),
                message.getPayload(),
                true
        );
        Request.Builder request = new Request.Builder()
                .url(hostUrl + "/chat")
                .post(RequestBody.create(json.encodeToString(ChatRequest.Companion.serializer(), body), JSON_TYPE))
                .header("x-tenant-id", tenantId);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (conversationToken != null) {
            request.header("x-conversation-token", conversationToken);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        IOException lastError = null;
        long delay = retryPolicy.getInitialDelayMillis();
        for (int attempt = 0; attempt <= retryPolicy.getMaxRetries(); attempt++) {
            if (attempt > 0) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return new ChatFailure(0, "Interrupted", e);
                }
                delay *= 2;
            }
            try (Response response = httpClient.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    return new ChatFailure(response.code(), response.message(), null);
                }
                return new ChatSuccess(FlowKt.flowOf(readChunks(response).toArray(new String[0])), headersOf(response));
            } catch (IOException e) {
                lastError = e;
                final int tried = attempt + 1;
                DfdLog.warn("ChatNetworkClient", () -> "Chat request failed (attempt " + tried + "): " + e);
            }
        }
        return new ChatFailure(0, lastError.getMessage(), lastError);
    }

    private List<String> readChunks(Response response) throws IOException {
        List<String> chunks = new ArrayList<>();
        if (response.body() == null) {
            return chunks;
        }
        try (BufferedReader reader = new BufferedReader(response.body().charStream())) {
            String line;
            while ((line = reader.readLine()) != null) {
                String data = line.startsWith("data:") ? line.substring(5).trim() : line;
                if (data.isEmpty()) {
                    continue;
                }
                if (data.startsWith("{")) {
                    try {
                        ChatEvent event = json.decodeFromString(ChatEvent.Companion.serializer(), data);
                        if (event instanceof Message) {
                            chunks.add(((Message) event).getData().getDelta());
                        }
                        continue;
                    } catch (RuntimeException notAnEvent) {
                        // not a stream event: the line is text
                    }
                }
                chunks.add(data);
            }
        }
        return chunks;
    }

    private static Map<String, List<String>> headersOf(Response response) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        for (String name : response.headers().names()) {
            result.put(name.toLowerCase(Locale.ROOT), response.headers(name));
        }
        return result;
    }
}
