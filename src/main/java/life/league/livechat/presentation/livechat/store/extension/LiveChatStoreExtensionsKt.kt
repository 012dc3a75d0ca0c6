/*
 * Lets a dispatcher function request opening a URL by dispatching a SetNavigation action;
 * navigationFromMessage defaults to false.
 */
package life.league.livechat.presentation.livechat.store.extension

import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal fun ((LiveChatAction) -> Unit).navigateToUrl(
   url: String,
   navigationFromMessage: Boolean = false,
) {
   this(LiveChatAction.SetNavigation(NavigationEventUI.NavigateToUrl(url, navigationFromMessage)))
}
