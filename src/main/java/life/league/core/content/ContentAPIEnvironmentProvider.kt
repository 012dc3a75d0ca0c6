package life.league.core.content

/**
 * Provides the base URLs for the Content Server API.
 */
interface ContentAPIEnvironmentProvider {
    /**
     * Must be non-blank, or getContentReadUrl throws instead of building a URL.
     */
    val contentReadEndpoint: String
    val contentWriteEndpoint: String
}
