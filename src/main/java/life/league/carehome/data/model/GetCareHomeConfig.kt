/*
 * Pairs a required type with a widget list defaulting to empty.
 */
package life.league.carehome.data.model

data class GetCareHomeConfig(
    val type: String,
    val widgets: List<ConfigWidget> = emptyList()
)
