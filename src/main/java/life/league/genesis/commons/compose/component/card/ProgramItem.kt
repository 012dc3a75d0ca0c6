/*
 * Holds optional card fields (heading, texts, image) plus a progress value, texts and image; every
 * field defaults to null.
 */
package life.league.genesis.commons.compose.component.card

data class ProgramItem(
    val heading: String? = null,
    val prefixText: String? = null,
    val currentText: String? = null,
    val image: String? = null,
    val progressValue: Float? = null,
    val progressPrefixText: String? = null,
    val progressCurrentText: String? = null,
    val progressImage: String? = null,
)
