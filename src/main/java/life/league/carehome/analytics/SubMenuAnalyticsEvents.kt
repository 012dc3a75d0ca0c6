package life.league.carehome.analytics

/**
 * Because this is sealed, a when over these events must handle every case. ViewLoaded is an object
 * because it carries no data.
 */
sealed interface SubMenuAnalyticsEvents {
    /** User selects a quick action or triage action from the main menu or main menu tab
     * @param[title] selected action or group title. */
    data class SelectedQuickAction(val title: String) : SubMenuAnalyticsEvents

    /**
     * When footer button action is tapped
     * @param[title] footer [QuickAction] title
     */
    data class FooterActionButton(val title: String) : SubMenuAnalyticsEvents

    /** Sub menu loaded */
    object ViewLoaded : SubMenuAnalyticsEvents

    /**
     * Back to main menu
     * @param[title] title of an action or a group of quick actions
     */
    data class BackToMenu(val title: String) : SubMenuAnalyticsEvents
}
