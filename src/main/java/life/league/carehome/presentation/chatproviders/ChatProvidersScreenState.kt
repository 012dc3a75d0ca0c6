/*
 * Holds the provider list that the chat providers screen shows.
 */
package life.league.carehome.presentation.chatproviders

import life.league.carehome.presentation.model.ProviderUIModel

data class ChatProvidersScreenState(val providers: List<ProviderUIModel>)
