/*
 * Turns a response and its request into an HttpTransaction that carries the status code and the
 * body text.
 */
package life.league.devtools.contract.interceptor.http.data

import okhttp3.Request
import okhttp3.Response
import java.nio.charset.StandardCharsets
import java.time.LocalTime

/**
 * Processes HTTP responses for logging purposes.
 */
object HttpResponseProcessor {

    private fun Response.processPayload(): String {
        val responseBody = body ?: return ""
        val source = responseBody.source()
        // Buffers the whole body, then reads a clone, so the logged text does not consume the
        // bytes the caller of the response reads later.
        source.request(Long.MAX_VALUE)
        val bufferedSource = source.buffer
        val contentType = responseBody.contentType()
        // Uses the charset from Content-Type, or UTF-8 when it is absent.
        val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        val buffer = bufferedSource.clone()
        return buffer.readString(charset)
    }

    fun process(response: Response, request: Request): HttpTransaction {
        return HttpTransaction(
            requestDate = LocalTime.now(),
            url = request.url.toString(),
            host = request.url.host,
            path = request.url.encodedPath,
            body = response.processPayload(),
            logType = LogType.HTTP_RESPONSE,
            responseCode = response.code
        )
    }
}
