/*
 * ChatRequestCoroutine is a suspend function object whose kind field picks one of two bodies for
 * its three untyped fields. Kind 0 writes a target value into an AnchoredDragState and hands a
 * block to restartable. Any other kind treats the fields as client config, headers and body, and
 * POSTs them through performChatRequest. handleResponse then turns the HttpResponse into a
 * ChatSuccess carrying a lazy flow of response lines, or a ChatFailure.
 */
package app.ui.compose

import chat.ChatFailure
import chat.ChatSuccess
import config.HttpClientConfig
import java.net.URL
import java.util.LinkedHashMap
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import network.HttpResponse

// Suspend block shared by two callers; kind selects which one runs.
class ChatRequestCoroutine(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : suspend () -> Any? {

    /**
     * Each branch casts the fields to the types it expects, so the constructor must be given
     * values that match kind; a mismatch throws ClassCastException here.
     */
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val state = first as AnchoredDragState
                @Suppress("UNCHECKED_CAST")
                val block = third as suspend (AnchoredDragState, Any?) -> Unit
                // The target value is written before restartable is called, so the supplier lambda
                // already reads second when restartable starts.
                state.dragTargetState.value = second
                restartable({ state.dragTargetState.value }) { latest -> block(state, latest) }
                return Unit
            }
            else -> {
                // Every kind other than 0, for example 1 or 7, lands in this branch.
                val config = first as HttpClientConfig
                @Suppress("UNCHECKED_CAST")
                val headers = second as Map<String, String>
                val body = third as ByteArray
                return performChatRequest(config, headers, body).handleResponse()
            }
        }
    }
}

// Sends the chat request body as a POST and returns the response as a stream
private suspend fun performChatRequest(
    config: HttpClientConfig,
    requestHeaders: Map<String, String>,
    body: ByteArray
): HttpResponse {
    // Cancellation is checked before any network work: a cancelled coroutine throws
    // CancellationException here and no connection is opened.
    currentCoroutineContext().ensureActive()
    var headers = requestHeaders
    var baseUrl = config.baseUrl
    if (config.defaultHeaders.isNotEmpty()) {
        // With map plus, entries on the right win, so a caller header overrides a default with the
        // same key: {Accept: a} + {Accept: b} gives b.
        headers = config.defaultHeaders + headers
    }
    // The path is relative, so it only becomes a usable URL through the join below; with a null or
    // blank baseUrl, URL() gets a string with no protocol and throws MalformedURLException.
    var targetUrl = "/api/v1/chat/".trim()
    // A relative path is joined to the configured base URL
    if (!targetUrl.startsWith("http://") && !targetUrl.startsWith("https://") && baseUrl != null &&
        baseUrl.isNotBlank()
    ) {
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.dropLast(1)
        }
        if (targetUrl.startsWith("/")) {
            targetUrl = targetUrl.drop(1)
        }
        targetUrl = "$baseUrl/$targetUrl"
    }

    // The cast requires an https URL; an http URL yields a connection that is not an
    // HttpsURLConnection and the cast throws.
    val connection = URL(targetUrl).openConnection() as HttpsURLConnection
    connection.requestMethod = "POST"
    connection.doInput = true
    connection.connectTimeout = 10000
    // A zero read timeout means reads block indefinitely rather than failing.
    connection.readTimeout = 0 // Keep open for streaming

    // Request properties must be set before outputStream opens the connection; setting them
    // afterwards throws IllegalStateException.
    for ((key, value) in headers) {
        connection.setRequestProperty(key, value)
    }

    connection.doOutput = true
    connection.outputStream.use { os ->
        os.write(body)
    }
    // Reading responseCode waits for the server's reply to the body just written.
    val responseCode = connection.responseCode
    val responseHeaders = LinkedHashMap<String, List<String>>()
    for ((key, value) in connection.headerFields) {
        // headerFields maps the status line under a null key, which is skipped so the copied map
        // has only real header names.
        if (key != null) {
            responseHeaders[key] = value
        }
    }
    // Only a 2xx response keeps the connection open. Its body is read lazily by the flow, and the
    // finally disconnects when collection completes, throws or is cancelled. Any other code
    // disconnects at once and returns an empty flow.
    return if (responseCode in 200..299) {
        val inputStream = connection.inputStream
        HttpResponse(
            responseCode,
            responseHeaders,
            flow {
                try {
                    // Each line is emitted as its own string without its line terminator, and
                    // useLines closes the reader when the sequence ends.
                    inputStream.bufferedReader().useLines { lines -> lines.forEach { emit(it) } }
                } finally {
                    connection.disconnect()
                }
            }
        )
    } else {
        connection.disconnect()
        HttpResponse(responseCode, responseHeaders, emptyFlow())
    }
}

/**
 * This uses the same 200..299 range as performChatRequest, so a success always carries the live
 * line flow. A failure has the message "HTTP 404" for code 404 and a null third argument.
 */
private fun HttpResponse.handleResponse() = if (statusCode in 200..299) {
    ChatSuccess(bodySource, headers)
} else ChatFailure(statusCode, "HTTP $statusCode", null)
