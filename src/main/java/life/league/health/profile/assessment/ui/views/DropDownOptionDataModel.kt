/*
 * Holds one dropdown option: an id, plus display text and value.
 */
package life.league.health.profile.assessment.ui.views

data class DropDownOptionDataModel(
    internal val id: String,
    internal val text: String = "",
    internal val value: String = ""
)
