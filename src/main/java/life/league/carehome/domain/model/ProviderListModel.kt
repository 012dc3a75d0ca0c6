/*
 * Pairs a provider list with a flag for showing a show-all button.
 */
package life.league.carehome.domain.model

data class ProviderListModel(
    val providers: List<ProviderModel>,
    val showAllButton: Boolean,
)
