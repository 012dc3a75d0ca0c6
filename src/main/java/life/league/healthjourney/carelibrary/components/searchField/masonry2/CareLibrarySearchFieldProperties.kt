/*
 * Holds the placeholder and prefilled text for the search field, both defaulting to empty strings.
 */
package life.league.healthjourney.carelibrary.components.searchField.masonry2

data class CareLibrarySearchFieldProperties(
    val placeholder: String = "",
    val text: String = ""
)
