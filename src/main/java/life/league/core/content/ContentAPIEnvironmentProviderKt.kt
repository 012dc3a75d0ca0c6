/*
 * Extension functions that build a content download URL from the read endpoint and tell whether a
 * URL or OkHttp request points at the content server, by a host match with either endpoint.
 */
@file:JvmName("ContentAPIEnvironmentProviderKt")

package life.league.core.content

import android.net.Uri
import java.util.InvalidPropertiesFormatException
import life.league.core.util.Log
import okhttp3.Request

/**
 * Builds full url of provided contentId
 * @throws InvalidPropertiesFormatException if [contentReadEndpoint] not set in Environment Provider
 */
fun ContentAPIEnvironmentProvider.getContentReadUrl(contentId: String): String =
    if (!contentReadEndpoint.isBlank()) {
        // A slash is added only when missing, so an endpoint ending in api, with id 42, gives
        // api/content/42 either way.
        val trailingSlashUrl =
            if (!contentReadEndpoint.endsWith("/")) "$contentReadEndpoint/" else contentReadEndpoint
        "$trailingSlashUrl$CONTENT_URL_PATH/$contentId"
    } else {
        throw InvalidPropertiesFormatException("Error in getContentUrl: environmentProvider.contentReadEndpoint not set")
    }

fun ContentAPIEnvironmentProvider.isContentServerUri(url: String): Boolean =
    try {
        // Only hosts are compared, so differences in scheme, port or path still count as a match.
        val hostname = Uri.parse(url).host
        hostname == Uri.parse(this.contentReadEndpoint).host ||
                hostname == Uri.parse(this.contentWriteEndpoint).host
    } catch (e: Exception) {
        Log.d("ContentAPIEnvironmentProvider", "isContentServerUri sent invalid uri: $url", e)
        false
    }

fun ContentAPIEnvironmentProvider.isContentServerRequest(request: Request): Boolean =
    this.isContentServerUri(request.url.toString())

private const val CONTENT_URL_PATH = "content"
