/*
 * Sends the analytics events for the screen that asks the user to connect an app or device from a
 * health campaign. The screen has two variants: one that carries the campaign name, id and a
 * data-available flag, and a "no data" variant with no campaign fields. Each variant's view
 * function sends a "screen loaded" event. Its button functions only choose a detail string and
 * pass it to one of two private builders, which send "button clicked" events. Within each variant,
 * both kinds of event use the same product_area and screen_name values. Each function makes a
 * single track call, and no state is kept between calls.
 */
package life.league.healthjourney.programs.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * Sends the screen-loaded event for the campaign variant. is_data_available is the one field here
 * that this screen's click events do not include.
 */
internal fun AnalyticsTracker.viewAppsAndDevicesConnectionModel(
    healthProgramName: String,
    campaignId: String,
    isDataAvailable: Boolean,
) {
    track(
        AnalyticsEventDataImpl(
            "screen loaded",
            mapOf(
                "product_area" to "apps and devices",
                "screen_name" to "connect app or device from health campaign",
                "health_campaign_name" to healthProgramName,
                "health_campaign_id" to campaignId,
                "is_data_available" to isDataAvailable,
            )
        )
    )
}

internal fun AnalyticsTracker.trackConnectAppsAndDevices(
    healthProgramName: String,
    campaignId: String,
) {
    trackAppsAndDevicesConnectionModelActions("track progress automatically", healthProgramName, campaignId)
}

internal fun AnalyticsTracker.trackSkipConnectAppsAndDevices(
    healthProgramName: String,
    campaignId: String,
) {
    trackAppsAndDevicesConnectionModelActions("not now", healthProgramName, campaignId)
}

internal fun AnalyticsTracker.trackCancelConnectAppsAndDevices(
    healthProgramName: String,
    campaignId: String,
) {
    trackAppsAndDevicesConnectionModelActions("cancel", healthProgramName, campaignId)
}

internal fun AnalyticsTracker.trackAlreadyConnectedAppsAndDevicesNoDataConnectionModel() {
    trackAppsAndDevicesNoDataConnectionModelActions("i've already connected")
}

internal fun AnalyticsTracker.viewAppsAndDevicesNoDataConnectionModel() {
    track(
        AnalyticsEventDataImpl(
            "screen loaded",
            mapOf(
                "product_area" to "apps and devices",
                "screen_name" to "connect app or device from health campaign no data",
            )
        )
    )
}

internal fun AnalyticsTracker.trackConnectAppsAndDevicesNoDataConnectionModel() {
    trackAppsAndDevicesNoDataConnectionModelActions("connect an app/device")
}

internal fun AnalyticsTracker.trackCancelAppsAndDevicesNoDataConnectionModel() {
    trackAppsAndDevicesNoDataConnectionModelActions("cancel")
}

/**
 * Builds the click events for the campaign variant. Callers supply only the detail text, so the
 * track, not-now and cancel buttons all report under the same screen_name as
 * viewAppsAndDevicesConnectionModel.
 */
private fun AnalyticsTracker.trackAppsAndDevicesConnectionModelActions(
    detail: String,
    healthProgramName: String,
    campaignId: String,
) {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "apps and devices",
                "screen_name" to "connect app or device from health campaign",
                "detail" to detail,
                "health_campaign_name" to healthProgramName,
                "health_campaign_id" to campaignId,
            )
        )
    )
}

/**
 * Builds the click events for the no-data variant. These events carry no campaign name or id, so
 * they cannot be linked to a campaign from the event itself.
 */
private fun AnalyticsTracker.trackAppsAndDevicesNoDataConnectionModelActions(detail: String) {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "apps and devices",
                "screen_name" to "connect app or device from health campaign no data",
                "detail" to detail,
            )
        )
    )
}
