/*
 * Holds the string test tags for an error screen, its description and its retry button.
 */
package life.league.genesis.commons.compose.component.widget

object ErrorScreenTags {
    const val ERROR_SCREEN = "error screen"
    const val ERROR_DESCRIPTION = "error description"
    const val RETRY_BUTTON = "retry button"
}
