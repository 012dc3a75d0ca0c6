/*
 * Defines AnalyticsTracker extensions that record quick action and get care interactions as two
 * kinds of event, button clicked and screen loaded. Every public function goes through one of two
 * private builders, which add the fixed product area from QuickActionAnalyticsParams along with
 * the sub product area and screen name the caller picks. Button events also carry a detail label,
 * either taken from QuickActionAnalytics.Actions or supplied by the caller, plus an optional sub
 * detail and optional extra parameters. The JvmName annotation fixes the generated class name, so
 * Java callers reach these functions as static methods of QuickActionAnalyticsKt.
 */
@file:JvmName("QuickActionAnalyticsKt")

package life.league.carehome.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * The map is filled in insertion order and extraParams is added last, so a key in extraParams such
 * as "detail" overwrites the value set above. sub_detail is added only when subDetail is non-null,
 * and an empty string is still sent.
 */
private fun AnalyticsTracker.trackQuickActionButton(
    detail: String,
    screenName: String,
    subProductArea: String,
    subDetail: String? = null,
    extraParams: Map<String, Any> = emptyMap(),
) {
    track(
        event = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = buildMap {
                put("product_area", QuickActionAnalyticsParams.PRODUCT_AREA)
                put("sub_product_area", subProductArea)
                put("screen_name", screenName)
                put("detail", detail)
                subDetail?.run { put("sub_detail", subDetail) }
                putAll(extraParams)
            }
        )
    )
}

/**
 * Screen loaded events carry only the area and screen name, with no detail or sub detail.
 */
private fun AnalyticsTracker.viewQuickActionScreen(screenName: String, subProductArea: String) {
    track(
        event = AnalyticsEventDataImpl(
            eventName = "screen loaded",
            parameters = mapOf(
                "product_area" to QuickActionAnalyticsParams.PRODUCT_AREA,
                "sub_product_area" to subProductArea,
                "screen_name" to screenName,
            )
        )
    )
}

fun AnalyticsTracker.openQuickActionMenu() {
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.OPEN_QUICK_ACTION_MENU,
        screenName = QuickActionAnalytics.Categories.QUICK_ACTION_MENU,
        subProductArea = QuickActionAnalyticsParams.SubProductArea.QUICK_ACTION_MENU,
    )
}

/**
 * This event matches openQuickActionMenu except for its detail label, "Actions Menu" instead of
 * "Open Menu".
 */
fun AnalyticsTracker.openActionsMenu() {
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.OPEN_ACTION_MENU,
        screenName = QuickActionAnalytics.Categories.QUICK_ACTION_MENU,
        subProductArea = QuickActionAnalyticsParams.SubProductArea.QUICK_ACTION_MENU,
    )
}

/**
 * Track the click event for the menu.
 * @param [menu] selected menu or submenu title
 */
fun AnalyticsTracker.trackActionMenuSelected(menu: String?) {
    // A null menu is sent as an empty detail rather than being skipped.
    trackQuickActionButton(
        detail = menu.orEmpty(),
        screenName = QuickActionAnalytics.Categories.ACTION_MENU,
        subProductArea = QuickActionAnalyticsParams.SubProductArea.ACTIONS_MENU,
    )
}

/** Track screen view for the quick action sub-menu. */
fun AnalyticsTracker.viewQuickActionSubMenu(subMenu: String?) {
    // A null or blank sub menu sends nothing. Otherwise the screen name is the detail page name
    // plus the sub menu, so "Triage" gives "Quick Action Detail - Triage".
    subMenu?.takeIf { it.isNotBlank() }?.let {
        viewQuickActionScreen(
            screenName = "${QuickActionAnalytics.Pages.QUICK_ACTION_DETAIL} - $subMenu",
            subProductArea = QuickActionAnalyticsParams.SubProductArea.QUICK_ACTION_DETAIL,
        )
    }
}

fun AnalyticsTracker.viewGetCareMainScreen() {
    viewQuickActionScreen(
        screenName = QuickActionAnalytics.Pages.GET_CARE_MAIN,
        subProductArea = QuickActionAnalyticsParams.SubProductArea.GET_CARE_MAIN,
    )
}

/**
 * This event and the two appointment events below share the get care main screen and sub area and
 * differ only in their detail label.
 */
fun AnalyticsTracker.clickBookAppointment() {
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.BOOK_APPOINTMENT,
        screenName = QuickActionAnalytics.Pages.GET_CARE_MAIN,
        subProductArea = QuickActionAnalyticsParams.SubProductArea.GET_CARE_MAIN
    )
}

fun AnalyticsTracker.openAppointmentList() {
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.APPOINTMENT_LIST,
        screenName = QuickActionAnalytics.Pages.GET_CARE_MAIN,
        subProductArea = QuickActionAnalyticsParams.SubProductArea.GET_CARE_MAIN
    )
}

fun AnalyticsTracker.openUpcomingAppointmentList() {
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.UPCOMING_APPOINTMENT,
        screenName = QuickActionAnalytics.Pages.GET_CARE_MAIN,
        subProductArea = QuickActionAnalyticsParams.SubProductArea.GET_CARE_MAIN
    )
}

fun AnalyticsTracker.selectQuickActionQuestion(
    fromDetails: Boolean,
    questionTitle: String?
) {
    // fromDetails selects the screen name and sub area together: true gives "Quick Action Detail"
    // with "quick action detail", and false gives "Quick Action Menu" with "quick action menu". A
    // null title leaves out sub_detail.
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.SELECT_QUICK_ACTION_QUESTION,
        screenName = if (fromDetails) QuickActionAnalytics.Pages.QUICK_ACTION_DETAIL else QuickActionAnalytics.Categories.QUICK_ACTION_MENU,
        subProductArea = if (fromDetails) QuickActionAnalyticsParams.SubProductArea.QUICK_ACTION_DETAIL else QuickActionAnalyticsParams.SubProductArea.QUICK_ACTION_MENU,
        subDetail = questionTitle
    )
}

/** Track question selected from quick action details. */
fun AnalyticsTracker.selectQuickActionQuestionFromDetails(questionTitle: String?) {
    // The question title goes into the screen name rather than sub detail, and a null title is
    // inserted as the text "null", giving "Quick Action Detail - null".
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.SELECT_QUICK_ACTION_QUESTION,
        screenName = "${QuickActionAnalytics.Categories.QUICK_ACTION_DETAIL} - $questionTitle",
        subProductArea = QuickActionAnalyticsParams.SubProductArea.QUICK_ACTION_DETAIL,
    )
}

/** Track redirect to chat with an agent from triage. */
fun AnalyticsTracker.trackSelectChatAgentFromTriage(buttonText: String, agentType: String) {
    // The button text becomes the sub detail, and agent_type is added as an extra parameter after
    // the standard keys.
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.SELECT_CHAT_AGENT,
        screenName = QuickActionAnalytics.Categories.QUICK_ACTION_MENU,
        subProductArea = QuickActionAnalyticsParams.SubProductArea.QUICK_ACTION_MENU,
        subDetail = buttonText,
        extraParams = mapOf(
            "agent_type" to agentType
        )
    )
}

/** Track show all providers button tapped. */
fun AnalyticsTracker.trackShowAllProviders() {
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.SHOW_ALL_PROVIDERS,
        screenName = QuickActionAnalytics.Categories.QUICK_ACTION_MENU,
        subProductArea = QuickActionAnalyticsParams.SubProductArea.QUICK_ACTION_MENU,
    )
}

/** Track footer action taken info */
fun AnalyticsTracker.trackFooterActionButton(questionTitle: String?) {
    // This uses the same screen name pattern as selectQuickActionQuestionFromDetails, so a null
    // title again appears as "null"; only the detail label differs.
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.FOOTER_ACTION_BUTTON,
        screenName = "${QuickActionAnalytics.Categories.QUICK_ACTION_DETAIL} - $questionTitle",
        subProductArea = QuickActionAnalyticsParams.SubProductArea.QUICK_ACTION_DETAIL,
    )
}

/** Track Go Back button tapped from triage */
fun AnalyticsTracker.trackTriageBack(questionTitle: String?) {
    trackQuickActionButton(
        detail = QuickActionAnalytics.Actions.TRIAGE_BACK,
        screenName = "${QuickActionAnalytics.Categories.QUICK_ACTION_DETAIL} - $questionTitle",
        subProductArea = QuickActionAnalyticsParams.SubProductArea.QUICK_ACTION_DETAIL,
    )
}
