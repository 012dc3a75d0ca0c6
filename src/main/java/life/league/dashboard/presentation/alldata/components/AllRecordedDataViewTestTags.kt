/*
 * Tag strings that UI tests use to locate these views.
 */
package life.league.dashboard.presentation.alldata.components

object AllRecordedDataViewTestTags {
    const val LOADED_VIEW = "ALL_RECORDED_DATA_LOADED"
    const val LOAD_MORE = "ALL_RECORDED_DATA_LOAD_MORE"
}
