/*
 * Holds the test tag strings for coding and choice item components, including per-option tags
 * built from option names.
 */
package life.league.fhirquestionnairegenesis.ui.compose

object QuestionnaireCodingItemTestTags {
    const val TITLE = "choice item title"
    const val RADIO_GROUP = "choice item radio group"
    const val MULTI_SELECT = "coding item multiselect"
    const val DROPDOWN = "coding item dropdown"
    fun multiSelectOption(name: String) = "choice item - $name"
}
