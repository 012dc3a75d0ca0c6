/*
 * Turns queued events into one nested request, posts it with the client id through the analytics
 * API, and throws AnalyticsTransportException when the call fails. Unless one is passed in, the
 * API is built with Retrofit from the endpoint and HTTP client.
 */
package life.league.analytics.sdk.data.transport

import android.content.Context

import okhttp3.OkHttpClient

import life.league.analytics.sdk.data.caching.QueuedEvent
import life.league.analytics.sdk.remote.AnalyticsEventAttribute
import life.league.analytics.sdk.remote.AnalyticsEventBodyRequest
import life.league.analytics.sdk.remote.AnalyticsEventDataRequest
import life.league.analytics.sdk.remote.AnalyticsEventRequest
import life.league.analytics.sdk.remote.LeagueAnalyticsApi
import life.league.core.util.BuildInfoUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.utils.RestAPIUtils

public class AnalyticsTransport(
    private val context: Context,
    private val restEndpoint: String,
    private val httpClient: OkHttpClient,
    private val clientId: String,
    private val buildInfoUtils: BuildInfoUtils = BuildInfoUtils(context),
    private val analyticsApi: LeagueAnalyticsApi =
        RestAPIUtils.createRetrofitInstance(
                restEndpoint, RestAPIUtils.createMoshiInstance(emptyList()), httpClient)
            .create(LeagueAnalyticsApi::class.java)
) : AnalyticsEventSender {

  override suspend fun sendBatch(events: List<QueuedEvent>) {
    // Built once per batch and reused for every event, so only event_name changes between
    // iterations.
    val defaults =
        mutableMapOf(
            "platform" to "android",
            "app_version" to buildInfoUtils.appVersion
            )
    // Each plus call copies the entries into a new map, so later writes to event_name leave
    // earlier events unchanged; for example, parameters {platform=ios, x=1} become
    // {platform=android, x=1, app_version=…, event_name=name}.
    val eventRequests =
        events.map { event ->
          defaults["event_name"] = event.eventName
          // Default attributes take precedence over the event's own parameters
          val eventAttributes = event.parameters + defaults
          AnalyticsEventRequest(name = event.eventName, params = eventAttributes)
        }
    // The event list is wrapped from the inside out: attributes, then data, then body.
    val attribute = AnalyticsEventAttribute(events = eventRequests)
    val dataRequest = AnalyticsEventDataRequest(attributes = attribute)
    val bodyRequest = AnalyticsEventBodyRequest(data = dataRequest)
    val response = analyticsApi.sendAnalyticsEvent(bodyRequest, clientId)
    // Success is ignored; a Failure with a null throwable gets a generic Throwable, so the thrown
    // exception always has a cause.
    when (response) {
      is Success -> {}
      is Failure -> throw AnalyticsTransportException(response.throwable ?: Throwable("Analytics transport - Unknown error"))
    }

  }
}
