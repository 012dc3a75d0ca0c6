/*
 * Defines four kinds of form-field status message, each holding the text to show.
 */
package life.league.masonry.engine.core.state

sealed interface MasonryFormStatusMessage {
    /**
     * Every variant overrides this, so callers can read the text without matching on the kind.
     */
    val text: String

    data class Error(override val text: String) : MasonryFormStatusMessage
    data class Success(override val text: String) : MasonryFormStatusMessage
    data class Warning(override val text: String) : MasonryFormStatusMessage
    data class Neutral(override val text: String) : MasonryFormStatusMessage
}
