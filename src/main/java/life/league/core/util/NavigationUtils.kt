package life.league.core.util

object NavigationUtils {
    const val DEFAULT_SCHEME = "https"

    /**
     * Constructs a full url with the following format
     * [scheme]://[host][pathLink]?[queryParameters]
     *
     * The query part is left out when [queryParameters] is null.
     */
    fun constructUrl(scheme: String, host: String, pathLink: String, queryParameters: String?): String {
        return queryParameters?.run {
            "$scheme://$host$pathLink?$queryParameters"
        } ?: "$scheme://$host$pathLink"
    }
}
