/*
 * Turns app-update dialog and download milestones into analytics events, each sent through
 * trackEvent with an event name and a property map. Every event carries product_area "pre-auth", a
 * screen_name and a detail taken from the AppUpdatesTracker constants, and two of them add a
 * sub_detail. Functions that take an appUpdateType choose the screen through getScreenName or a
 * when over the type, while the others hard-code the required or recommended screen.
 */
@file:JvmName("AppUpdatesTrackerKt")

package life.league.appsandsolutions.appupdates.internal.analytics

import life.league.core.analytics.AnalyticsTracker

// App update type 1 is the required (immediate) update, 0 the recommended (flexible) one.
private fun getScreenName(appUpdateType: Int): String = when (appUpdateType) {
    // Any value other than 1 falls to the recommended screen, so 0 and an unexpected 5 both yield
    // "recommend update".
    1 -> AppUpdatesTracker.ScreenName.REQUIRED_UPDATE
    else -> AppUpdatesTracker.ScreenName.RECOMMENDED_UPDATE
}

/**
 * Routes to one of the two fixed display events; unlike getScreenName, a type other than 0 or 1
 * matches no branch and sends nothing.
 */
internal fun AnalyticsTracker.trackInAppDialogDisplay(appUpdateType: Int) {
    when (appUpdateType) {
        1 -> trackRequiredDialogDisplay()
        0 -> trackRecommendedDialogDisplay()
    }
}

/**
 * Sends the same event name and properties as trackOpenPlayStoreFromRecommendedDialogEvent, so the
 * two calls cannot be told apart in the tracked data.
 */
internal fun AnalyticsTracker.trackOnRecommendedUpdateAccepted() {
    trackEvent(
        "button clicked",
        properties = mapOf(
            "product_area" to AppUpdatesTracker.ProductArea.PRE_AUTH,
            "screen_name" to AppUpdatesTracker.ScreenName.RECOMMENDED_UPDATE,
            "detail" to AppUpdatesTracker.Detail.OPEN_PLAY_STORE_CLICKED,
        ),
    )
}

/**
 * Pairs with trackOnRecommendedCompleteUpdate: both send detail "Complete Update", and only
 * sub_detail separates the finished install from its start.
 */
internal fun AnalyticsTracker.trackOnRecommendedUpdateInstalled() {
    trackEvent(
        "event fired",
        properties = mapOf(
            "product_area" to AppUpdatesTracker.ProductArea.PRE_AUTH,
            "screen_name" to AppUpdatesTracker.ScreenName.RECOMMENDED_UPDATE,
            "detail" to AppUpdatesTracker.Detail.COMPLETE_UPDATE,
            "sub_detail" to AppUpdatesTracker.SubDetail.APP_INSTALLED,
        ),
    )
}

internal fun AnalyticsTracker.trackOnRecommendedCompleteUpdate() {
    trackEvent(
        "event fired",
        properties = mapOf(
            "product_area" to AppUpdatesTracker.ProductArea.PRE_AUTH,
            "screen_name" to AppUpdatesTracker.ScreenName.RECOMMENDED_UPDATE,
            "detail" to AppUpdatesTracker.Detail.COMPLETE_UPDATE,
            "sub_detail" to AppUpdatesTracker.SubDetail.START_TO_INSTALL,
        ),
    )
}

/**
 * The screen follows the update type: type 1 gives screen_name "require update" with detail
 * "Update download cancelled", while type 0 gives "recommend update".
 */
internal fun AnalyticsTracker.trackOnUpdateCancelled(appUpdateType: Int) {
    trackEvent(
        "event fired",
        properties = mapOf(
            "product_area" to AppUpdatesTracker.ProductArea.PRE_AUTH,
            "screen_name" to getScreenName(appUpdateType),
            "detail" to AppUpdatesTracker.Detail.DOWNLOAD_CANCELLED,
        ),
    )
}

/**
 * Same screen choice as trackOnUpdateCancelled but with detail "Update downloaded", so any type
 * other than 1 is reported under the recommended screen.
 */
internal fun AnalyticsTracker.trackOnUpdateSuccessful(appUpdateType: Int) {
    trackEvent(
        "event fired",
        properties = mapOf(
            "product_area" to AppUpdatesTracker.ProductArea.PRE_AUTH,
            "screen_name" to getScreenName(appUpdateType),
            "detail" to AppUpdatesTracker.Detail.UPDATE_DOWNLOADED,
        ),
    )
}

internal fun AnalyticsTracker.trackRequiredDialogDisplay() {
    trackEvent(
        "screen loaded",
        properties = mapOf(
            "product_area" to AppUpdatesTracker.ProductArea.PRE_AUTH,
            "screen_name" to AppUpdatesTracker.ScreenName.REQUIRED_UPDATE,
            "detail" to AppUpdatesTracker.Detail.DIALOG_DISPLAYED,
        ),
    )
}

internal fun AnalyticsTracker.trackOpenPlayStoreFromRequiredDialogEvent() {
    trackEvent(
        "button clicked",
        properties = mapOf(
            "product_area" to AppUpdatesTracker.ProductArea.PRE_AUTH,
            "screen_name" to AppUpdatesTracker.ScreenName.REQUIRED_UPDATE,
            "detail" to AppUpdatesTracker.Detail.OPEN_PLAY_STORE_CLICKED,
        ),
    )
}

internal fun AnalyticsTracker.trackRecommendedDialogDisplay() {
    trackEvent(
        "screen loaded",
        properties = mapOf(
            "product_area" to AppUpdatesTracker.ProductArea.PRE_AUTH,
            "screen_name" to AppUpdatesTracker.ScreenName.RECOMMENDED_UPDATE,
            "detail" to AppUpdatesTracker.Detail.DIALOG_DISPLAYED,
        ),
    )
}

internal fun AnalyticsTracker.trackOpenPlayStoreFromRecommendedDialogEvent() {
    trackEvent(
        "button clicked",
        properties = mapOf(
            "product_area" to AppUpdatesTracker.ProductArea.PRE_AUTH,
            "screen_name" to AppUpdatesTracker.ScreenName.RECOMMENDED_UPDATE,
            "detail" to AppUpdatesTracker.Detail.OPEN_PLAY_STORE_CLICKED,
        ),
    )
}

/**
 * Takes no update type and always reports screen_name "recommend update".
 */
internal fun AnalyticsTracker.trackNotNowEvent() {
    trackEvent(
        "button clicked",
        properties = mapOf(
            "product_area" to AppUpdatesTracker.ProductArea.PRE_AUTH,
            "screen_name" to AppUpdatesTracker.ScreenName.RECOMMENDED_UPDATE,
            "detail" to AppUpdatesTracker.Detail.NOT_NOW_CLICKED,
        ),
    )
}
