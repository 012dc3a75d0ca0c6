/*
 * Sends analytics events over the socket API as messages named "ga_event", each carrying the app
 * version from the package manager and the app name from resources. Each of track, trackEvent and
 * viewScreen builds its own property map and passes it to sendAnalyticsEvent. Only track checks
 * the configured transport, so the two deprecated methods send whatever the setting is. User ids
 * and custom dimensions are accepted but ignored.
 */
package life.league.core.analytics

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import life.league.analytics.common.AnalyticsEventData
import life.league.configuration.LeagueSDKConfiguration
import life.league.core.R
import life.league.core.api.sendAnalyticsEvent
import life.league.core.config.LeagueAnalyticsSdkConfig
import life.league.core.util.Log
import life.league.networking.socket.API

/**
 * Analytics tracker, with both ga_event and screen view functions.
 *
 */
class LeagueAnalyticsTracker(
    private var applicationContext: Context,
    private var leagueAPI: API,
    private val leagueSDKConfiguration: LeagueSDKConfiguration
) : AnalyticsTracker {

    override fun setUserCustomDimension(name: String, value: String) {
        // Nothing to set for this tracker
    }

    override fun setUserId(userId: String) {
        // Nothing to set for this tracker
    }

    private fun getAppName(): String {
        // This is read again for every event; nothing is cached.
        return applicationContext.getString(R.string.app_name)
    }

    private fun getVersion(): String {
        val buildVersion: PackageInfo = try {
            // Android 13 (Tiramisu) and later take the PackageInfoFlags overload, while older
            // releases use the deprecated int overload; flags 0 ask for no extra package data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                applicationContext.packageManager
                    .getPackageInfo(applicationContext.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                applicationContext.packageManager
                    .getPackageInfo(applicationContext.packageName, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("LeagueAnalyticsTracker", "Error getting package info", e)
            // A missing package gives an empty version instead of an error, so the event is still
            // sent.
            return ""
        }
        // versionName can be null, and it falls back to an empty string.
        return buildVersion.versionName ?: ""
    }

    override fun track(event: AnalyticsEventData) {
        val uniqueParameters = mutableMapOf<String, Any?>(
            "event_name" to event.eventName
        )
        // The event's parameters are added after event_name, so a parameter with that key replaces
        // it; for example {"event_name": "x"} sends "x".
        uniqueParameters.putAll(event.parameters)
        // Events are only sent when the configured transport is websockets
        if (leagueSDKConfiguration.value(LeagueAnalyticsSdkConfig.analyticsTransport) ==
            "websockets"
        ) {
            // The message name is always "ga_event"; the real event name travels inside the
            // properties.
            leagueAPI.sendAnalyticsEvent(
                name = "ga_event",
                version = getVersion(),
                appName = getAppName(),
                properties = uniqueParameters
            )
        }
    }

    @Deprecated("")
    override fun trackEvent(
        category: String,
        action: String?,
        label: String?,
        value: Long?,
        parameters: Map<String, Any?>?
    ) {
        // screen_name, detail and sub_detail repeat category, action and label
        val bundleParams = mutableMapOf<String, Any?>(
            "category" to category,
            "action" to action,
            "label" to label,
            "value" to value,
            "screen_name" to category,
            "detail" to action,
            "sub_detail" to label
        )

        // Caller parameters are applied after the defaults, so a key such as "category" replaces
        // the default. Null action, label or value still appear as keys with null values.
        parameters?.let { params ->
            bundleParams.putAll(params)
        }

        // This call does not check the transport setting.
        leagueAPI.sendAnalyticsEvent(
            name = "ga_event",
            version = getVersion(),
            appName = getAppName(),
            properties = bundleParams
        )
    }

    override fun trackUTMTags(uri: Uri?) {
        super.trackUTMTags(uri)
    }

    @Deprecated("")
    override fun viewScreen(screenName: String, parameters: Map<String, Any?>?) {
        val params: MutableMap<String, Any?> = mutableMapOf("screen_name" to screenName)
        // A "screen_name" entry in parameters overrides the screenName argument.
        parameters?.let { params.putAll(parameters) }

        leagueAPI.sendAnalyticsEvent(
            name = "ga_event",
            version = getVersion(),
            appName = getAppName(),
            properties = params
        )
    }
}
