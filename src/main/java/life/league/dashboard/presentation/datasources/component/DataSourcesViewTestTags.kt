/*
 * Holds constant tag strings for the data sources view and its error view.
 */
package life.league.dashboard.presentation.datasources.component

object DataSourcesViewTestTags {
    const val DATA_SOURCES_VIEW = "Data sources view"
    const val DATA_SOURCES_ERROR_VIEW = "data sources error view"
}
