package life.league.observability.model

/**
 * Defines the severity of the breadcrumb
 */
enum class BreadcrumbLevel {
    /**
     * Declaration order is not severity order, so don't rank by ordinal.
     */
    ERROR, INFO, WARNING, DEBUG, FATAL
}
