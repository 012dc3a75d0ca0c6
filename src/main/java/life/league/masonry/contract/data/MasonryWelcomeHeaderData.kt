/*
 * Holds welcome header text, images with content descriptions, and button labels and deeplinks as
 * a MasonryWidgetData with no logic.
 */
package life.league.masonry.contract.data

/**
 * All eleven properties default to empty strings, so omitted arguments yield empty strings rather
 * than null.
 */
data class MasonryWelcomeHeaderData(
    val headerText: String = "",
    val descriptionText: String = "",
    val buttonText: String = "",
    val buttonDeeplink: String = "",
    val headerImageUrl: String = "",
    val headerImageContentDescription: String = "",
    val logoImageUrl: String = "",
    val logoImageContentDescription: String = "",
    val pillButtonText: String = "",
    val topButtonDeeplink: String = "",
    val productIdentifier: String = "",
) : MasonryWidgetData
