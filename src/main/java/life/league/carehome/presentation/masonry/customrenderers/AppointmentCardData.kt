/*
 * Holds an appointment card's text fields as Masonry widget data; overline defaults to null and
 * every other field to an empty string.
 */
package life.league.carehome.presentation.masonry.customrenderers

import life.league.masonry.contract.data.MasonryWidgetData

data class AppointmentCardData(
    val overline: String? = null,
    val heading: String = "",
    val info: String = "",
    val productIdentifier: String = "",
    val supplementaryText: String = "",
    val eyebrow: String = "",
    val body: String = ""
) : MasonryWidgetData
