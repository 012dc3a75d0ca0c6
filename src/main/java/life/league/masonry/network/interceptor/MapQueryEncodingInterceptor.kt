/*
 * Turns masonry ampersand and equals placeholders in each outgoing URL into literal & and = before
 * forwarding the request.
 */
package life.league.masonry.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class MapQueryEncodingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Double-encoded markers are reduced first, so both encoding depths end up literal:
        // %2526_MASONRY_AMPERSAND_%2526 becomes %26_MASONRY_AMPERSAND_%26, then &.
        val newUrl = request.url.toString()
            .replace(
                "%2526_MASONRY_AMPERSAND_%2526",
                "%26_MASONRY_AMPERSAND_%26"
            )
            .replace(
                "%253D_MASONRY_EQUALS_%253D",
                "%3D_MASONRY_EQUALS_%3D"
            )
            .replace(
                "%26_MASONRY_AMPERSAND_%26",
                "&"
            )
            .replace(
                "%3D_MASONRY_EQUALS_%3D",
                "="
            )

        val newRequest = request.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
