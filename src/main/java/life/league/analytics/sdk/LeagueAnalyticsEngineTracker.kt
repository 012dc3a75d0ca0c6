/*
 * Forwards analytics events to a DefaultLeagueAnalyticsEngine, which is built and started when the
 * tracker is constructed, using batch, cache, interval and retry limits read once from the SDK
 * configuration. The deprecated trackEvent and viewScreen reshape their arguments into "button
 * clicked" and "screen loaded" events and route them through track. track enqueues only while the
 * configured transport is "rest". trackUTMTags turns a deep link's utm_ parameters into a campaign
 * map and enqueues it itself.
 */
package life.league.analytics.sdk

import android.content.Context
import android.net.Uri
import okhttp3.OkHttpClient
import life.league.analytics.common.AnalyticsEventData
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.analytics.sdk.engine.DefaultLeagueAnalyticsEngine
import life.league.analytics.sdk.engine.LeagueAnalyticsEngine
import life.league.configuration.LeagueSDKConfiguration
import life.league.core.analytics.AnalyticsTracker
import life.league.core.config.LeagueAnalyticsSdkConfig
import life.league.core.util.Log
import java.util.LinkedHashMap

internal class LeagueAnalyticsEngineTracker(
    private val applicationContext: Context,
    private val restEndpoint: String,
    private val httpClient: OkHttpClient,
    private val clientId: String,
    private val leagueSDKConfiguration: LeagueSDKConfiguration,
    registerProcessBackgroundFlush: ((() -> Unit) -> Unit)? = null,
) : AnalyticsTracker {

    /**
     * Keeps only utm_ parameters with a value and strips the prefix, then renames campaign to
     * name; for ?utm_source=mail&utm_campaign=spring&ref=x the result is {source=mail,
     * name=spring}.
     */
    private fun getTagsFromDeeplink(uri: Uri): MutableMap<String, String> =
        uri.queryParameterNames
            .filter { it.startsWith("utm_") }.mapNotNull { key ->
                val value = uri.getQueryParameter(key)
                value?.let { key.replace("utm_", "") to it }
            }.toMap().toMutableMap()
            .also { map ->
                val name = map["campaign"]
                if (name != null) {
                    map.remove("campaign")
                    map["name"] = name
                }
            }

    /**
     * These limits must stay declared above analyticsEngine, because Kotlin runs property
     * initializers in order and the engine would otherwise receive zeros.
     */
    private val maxBatchSize = leagueSDKConfiguration
        .value(LeagueAnalyticsSdkConfig.maxBatchSize).toInt()
    private val maxPersistedEvents = leagueSDKConfiguration
        .value(LeagueAnalyticsSdkConfig.maxCacheEvents).toInt()
    private val flushIntervalMillis = leagueSDKConfiguration
        .value(LeagueAnalyticsSdkConfig.batchIntervalMillis).toLong()
    private val maxRetries = leagueSDKConfiguration
        .value(LeagueAnalyticsSdkConfig.maxRetries).toInt()

    // Without a flush registration the engine keeps its own default for it.
    private val analyticsEngine: LeagueAnalyticsEngine = if (registerProcessBackgroundFlush != null) {
        // The lambda hands the engine's stop callback on to the caller's registration function.
        DefaultLeagueAnalyticsEngine(
            applicationContext,
            restEndpoint,
            httpClient,
            clientId,
            maxBatchSize,
            flushIntervalMillis,
            maxRetries,
            maxPersistedEvents,
            { onStop -> registerProcessBackgroundFlush(onStop) }
        )
    } else {
        DefaultLeagueAnalyticsEngine(
            applicationContext,
            restEndpoint,
            httpClient,
            clientId,
            maxBatchSize,
            flushIntervalMillis,
            maxRetries,
            maxPersistedEvents
        )
    }.apply { start() }

    /**
     * Only logs; nothing reaches the engine.
     */
    override fun setUserCustomDimension(name: String, value: String) {
        Log.i(TAG, "setUserCustomDimension: $name, $value")
    }

    override fun setUserId(userId: String) {
        Log.i(TAG, "UserId is provided on the backend")
    }

    @Deprecated("")
    override fun trackEvent(
        category: String,
        action: String?,
        label: String?,
        value: Long?,
        parameters: Map<String, Any?>?
    ) {
        // Caller parameters are added last, so a key such as screen_name in them overrides the
        // category.
        val properties = mutableMapOf<String, Any?>("screen_name" to category).apply {
            action?.let { put("detail", it) }
            label?.let { put("sub_detail", it) }
            value?.let { put("value", it) }
            parameters?.let { putAll(it) }
        }
        track(AnalyticsEventDataImpl("button clicked", properties))
    }

    @Deprecated("")
    override fun viewScreen(screenName: String, parameters: Map<String, Any?>?) {
        // Copies the caller's map, then sets screen_name last, so screenName wins over any
        // screen_name in parameters.
        val props = parameters?.toMutableMap() ?: LinkedHashMap()
        props["screen_name"] = screenName
        track(AnalyticsEventDataImpl("screen loaded", props))
    }

    override fun track(event: AnalyticsEventData) {
        // The transport is read on every call, so a configuration change applies to the next
        // event; any value other than "rest" drops the event silently.
        if (leagueSDKConfiguration
                .value(LeagueAnalyticsSdkConfig.analyticsTransport) != "rest"
        ) {
            return
        }
        analyticsEngine.enqueue(event.eventName, event.parameters)
    }

    override fun trackUTMTags(uri: Uri?) {
        // A null uri or a link with no utm_ values enqueues nothing.
        val tags = uri?.let { getTagsFromDeeplink(it) } ?: return
        if (tags.isEmpty()) return
        // Enqueues directly rather than through track, so the transport setting is checked
        // here as well.
        if (leagueSDKConfiguration
                .value(LeagueAnalyticsSdkConfig.analyticsTransport) != "rest"
        ) {
            return
        }
        // campaign carries the nested tag map, for example {source=mail, name=spring}.
        analyticsEngine.enqueue(
            UTM_EVENT_NAME,
            mapOf(
                "campaign" to tags,
                "screen_name" to "deep link",
                "product_area" to "utm tags"
            )
        )
    }

    private companion object {
        const val TAG = "LeagueAnalyticsEngineTracker"
        const val UTM_EVENT_NAME = "deep link clicked"
    }
}
