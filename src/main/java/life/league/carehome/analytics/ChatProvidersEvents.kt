/*
 * Sealed set of chat provider screen events: a history click, a click carrying the chosen provider
 * model, and a view load.
 */
package life.league.carehome.analytics

import life.league.carehome.presentation.model.ProviderUIModel

sealed interface ChatProvidersEvents {
    object TrackChatHistoryClick : ChatProvidersEvents
    class TrackChatProviderClick(val provider: ProviderUIModel) : ChatProvidersEvents
    object ViewLoaded : ChatProvidersEvents
}
