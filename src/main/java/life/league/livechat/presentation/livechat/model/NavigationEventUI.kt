package life.league.livechat.presentation.livechat.model

sealed class NavigationEventUI {
    data object None : NavigationEventUI()

    data object NavigateBack : NavigationEventUI()

    data class NavigateToDeeplink(val deeplink: String) : NavigationEventUI()

    data class NavigateWithBrowser(val deeplink: String) : NavigationEventUI()

    /**
     * navigationFromMessage is true when the link was tapped inside a chat message.
     */
    data class NavigateToUrl(
        val urlNavigation: String,
        val navigationFromMessage: Boolean = false,
    ) : NavigationEventUI()
}
