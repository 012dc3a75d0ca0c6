/*
 * String tags for finding the providers list and the chat history icon.
 */
package life.league.carehome.presentation.chatproviders

object ChatProvidersTestTags {
    const val CHAT_PROVIDERS_LIST = "chat_providers_list"
    const val CHAT_HISTORY_NAVIGATION_ICON = "chat_history_navigation_icon"
}
