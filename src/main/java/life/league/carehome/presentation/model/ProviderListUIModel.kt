/*
 * Pairs the providers to display with a flag for the show-all button.
 */
package life.league.carehome.presentation.model

data class ProviderListUIModel(
    val providers: List<ProviderUIModel>,
    val showAllButton: Boolean
)
