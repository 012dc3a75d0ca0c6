/*
 * Constant tag strings naming a recorded-data item view and its edit control.
 */
package life.league.dashboard.presentation.alldata.components

object AllRecordedDataItemTestTags {
    const val ALL_RECORDED_DATA_ITEM_VIEW = "all recorded data item view"
    const val ALL_RECORDED_DATA_ITEM_EDIT_CTA = "all recorded data edit cta"
}
