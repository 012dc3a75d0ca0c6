/*
 * Rewrites the health-topics path into a masonry container route that carries a localized title,
 * and passes every other route on unchanged.
 */
package life.league.albertahealth.application.routeinterceptor

import android.net.Uri
import life.league.albertahealth.R
import life.league.core.navigation.interceptor.RouteInterceptor

class MasonryGenericRouteInterceptor : RouteInterceptor {

    override fun intercept(chain: RouteInterceptor.Chain): Boolean {
        // Only the path is compared, so scheme, host and query are ignored, and a matched route's
        // query is not carried over.
        return when (chain.route().path) {
            PATH_HEALTH_TOPICS -> {
                chain.proceed(
                    createMasonryGenericPath(
                        containerKey = HEALTH_TOPICS_CONTAINER_KEY,
                        title = chain.activity().getString(R.string.albertahealth_title_browse_health_topics),
                    )
                )
            }

            else -> chain.proceed(chain.route())
        }
    }

    private fun createMasonryGenericPath(
        containerKey: String,
        title: String,
    ): Uri {
        return Uri.parse("/masonry/2.0/")
            .buildUpon()
            .appendPath(containerKey)
            .appendQueryParameter("title", title)
            .build()
    }

    private companion object {
        const val PATH_HEALTH_TOPICS = "/care-services/health-topics"
        /**
         * The backslash escapes Kotlin's string template, so the key holds a literal dollar sign.
         */
        const val HEALTH_TOPICS_CONTAINER_KEY = "healthTopics\$root"
    }
}
