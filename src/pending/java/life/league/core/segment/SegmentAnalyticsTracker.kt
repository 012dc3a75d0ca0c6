/*
 * Sends user identity, custom traits and events to Segment, and builds the shared Segment client.
 * The deprecated trackEvent and viewScreen turn their arguments into parameter maps and pass them
 * through track, which copies them into Segment Properties. trackUTMTags collects utm_ query
 * parameters from a deep link and sends them as a campaign map. Each Segment call catches
 * IllegalArgumentException and logs it instead of throwing. The companion build creates the client
 * once, caches it and registers it as Segment's singleton.
 */
package life.league.core.segment

import android.content.Context
import android.net.Uri
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import life.league.analytics.common.AnalyticsEventData
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import oj.a_2

class SegmentAnalyticsTracker(private val analytics: Analytics) : AnalyticsTracker {

    override fun setUserId(userId: String) {
        try {
            analytics.identify(userId)
        } catch (ise: IllegalArgumentException) {
            Log.e(TAG, "Failed to set user id in Segment", ise)
        }
    }

    override fun setUserCustomDimension(name: String, value: String) {
        // This map is checked against the new value, and an equal entry skips the identify call
        // entirely.
        val dimension: Map<String, Any?> = analytics.h.m().d

        if (dimension[name] == value) {
            Log.v(TAG, "Trait $name : $value already set in Segment. Not updating.")
        } else {
            val userId = analytics.h.m().b(USER_ID_KEY)

            // With no stored userId the trait is dropped rather than sent, and only a verbose log
            // records the anonymous id.
            if (userId == null) {
                val anonymousId = analytics.h.m().b("anonymousId")

                Log.v(TAG, "Trait userId in Segment is null. Not calling Identify. AnonymousId: $anonymousId")
            } else {
                try {
                    analytics.identify(Traits().putValue(name, value))
                } catch (ise: IllegalArgumentException) {
                    Log.e(TAG, "Failed to set trait $name : $value in Segment", ise)
                }
            }
        }
    }

    override fun track(event: AnalyticsEventData) {
        val properties = Properties()
        val parameters = event.parameters

        // An empty parameter map leaves Properties empty, but the event is still sent.
        if (parameters.isNotEmpty()) {
            properties.putAll(parameters)
        }
        try {
            analytics.track(event.eventName, properties)
        } catch (ise: IllegalArgumentException) {
            Log.e(TAG, "Failed to track event ${event.eventName}", ise)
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
        // For example, trackEvent("home", "tap", null, 3L, mapOf("x" to 1)) sends "button clicked"
        // with screen_name=home, detail=tap, value=3 and x=1. A null action, label or value is
        // left out. The extra parameters are added last, so they overwrite any of the fixed keys
        // that have the same name.
        track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                parameters = buildMap {
                    put("screen_name", category)
                    action?.let { put("detail", it) }
                    label?.let { put("sub_detail", it) }
                    value?.let { put("value", it) }
                    parameters?.let { putAll(it) }
                }
            )
        )
    }

    override fun trackUTMTags(uri: Uri?) {
        if (uri == null) return
        getTagsFromDeeplink(uri)?.let { campaign ->
            val properties = Properties()
            properties.putAll(
                mapOf(
                    "campaign" to campaign,
                    "screen_name" to "deep link",
                    "product_area" to "utm tags"
                )
            )
            try {
                analytics.track(UTM_EVENT, properties)
            } catch (ise: IllegalArgumentException) {
                Log.e(TAG, "Failed to track UTM tags", ise)
            }
        }
    }

    private fun getTagsFromDeeplink(deeplink: Uri): Map<String, String>? {
        // Example: ?utm_campaign=spring&utm_source=mail&id=7 gives {name=spring, source=mail}, and
        // id is ignored. replace removes every "utm_" in the name, not only the prefix. Parameters
        // with no value are skipped.
        val tags: MutableMap<String, String> = buildMap {
            deeplink.queryParameterNames.forEach { name ->
                if (name.startsWith("utm_")) {
                    val tag = name.replace("utm_", "")
                    deeplink.getQueryParameter(name)?.let { put(tag, it) }
                }
            }
        }.toMutableMap()
        // The campaign value is moved under the key "name". Only non-null values were put, so
        // toString does not see null here.
        if (tags.containsKey("campaign")) {
            val name = tags["campaign"]
            tags.remove("campaign")
            tags["name"] = name.toString()
        }
        // Returning null when no utm_ parameter was found makes trackUTMTags send no event.
        return if (tags.isEmpty()) null else tags
    }

    @Deprecated("")
    override fun viewScreen(screenName: String, parameters: Map<String, Any?>?) {
        // Copying the input keeps the caller's map unchanged. screen_name always overrides any
        // value the caller supplied for it.
        val eventParameters = parameters?.toMutableMap() ?: mutableMapOf()
        eventParameters["screen_name"] = screenName
        track(
            AnalyticsEventDataImpl(
                eventName = "screen loaded",
                parameters = eventParameters
            )
        )
    }

    companion object {

        private const val TAG = "SegmentAnalyticsTracker"
        private const val USER_ID_KEY = "userId"

        const val UTM_EVENT = "deep link clicked"

        private var segmentAnalytics: Analytics? = null

        fun build(
            context: Context,
            writeKey: String,
            enableLifecycleEvents: Boolean = true
        ): Analytics {
            // Only the first call builds a client. Later calls return the cached one and ignore
            // context, writeKey and enableLifecycleEvents.
            if (segmentAnalytics == null) {
                try {
                    val analyticsBuilder =
                        if (writeKey.isEmpty()) {
                            Log.e(TAG, "Segment Key must not be empty.")
                            Analytics.Builder(
                                context,
                                "0"
                            ).use(a_2())
                        } else {
                            Analytics.Builder(
                                context,
                                writeKey
                            ).use(a_2())
                        }

                    if (enableLifecycleEvents) {
                        analyticsBuilder.trackApplicationLifecycleEvents()
                    }

                    segmentAnalytics = analyticsBuilder.build()

                    // setSingletonInstance is called only after a successful build, so the
                    // singleton and the cached field hold the same client.
                    Analytics.setSingletonInstance(segmentAnalytics)
                } catch (ise: IllegalStateException) {
                    Log.e(
                        TAG,
                        "Failed to build SegmentAnalyticsTracker. Illegal state encountered.",
                        ise
                    )
                } catch (iae: IllegalArgumentException) {
                    Log.e(
                        TAG,
                        "Failed to build SegmentAnalyticsTracker. Invalid argument provided.",
                        iae
                    )
                }
            }
            // If building failed and the exception was caught, the field is still null and this
            // cast fails instead of returning.
            return segmentAnalytics as Analytics
        }
    }
}
