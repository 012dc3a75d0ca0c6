/*
 * Turns an OkHttp request into an HttpTransaction log entry. process copies the method, URL, host
 * and path and stamps the current time. The private extension writes the body into a buffer and
 * reads it as UTF-8 text, gunzipping it first when Content-Encoding says gzip.
 */
package life.league.devtools.contract.interceptor.http.data

import okhttp3.Request
import okio.Buffer
import okio.GzipSource
import okio.buffer
import java.io.IOException
import java.time.LocalTime

/**
 * Processes HTTP requests for logging purposes.
 */
object HttpRequestProcessor {

    private fun Request.processRequestPayload(): String {
        // A request with no body is logged with an empty string.
        val requestBody = this.body ?: return ""
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val encoding = this.headers["Content-Encoding"]
        return if (encoding != null && encoding.equals("gzip", ignoreCase = true)) {
            try {
                // Decompresses a clone so the original buffer stays unread, and the catch branch
                // can still return the raw bytes if the gzip read throws.
                GzipSource(buffer.clone()).use { gzipSource ->
                    gzipSource.buffer().readUtf8()
                }
            } catch (e: IOException) {
                println("RequestProcessor: Error decompressing gzipped content: $e")
                buffer.readUtf8()
            }
        } else {
            buffer.readUtf8()
        }
    }

    fun process(request: Request): HttpTransaction {
        return HttpTransaction(
            requestDate = LocalTime.now(),
            method = request.method,
            url = request.url.toString(),
            host = request.url.host,
            path = request.url.encodedPath,
            body = request.processRequestPayload(),
            logType = LogType.HTTP_REQUEST
        )
    }
}
