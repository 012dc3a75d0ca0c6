/*
 * On-disk JSON shape of one queued event: schema version, name and JSON parameters.
 */
package life.league.analytics.sdk.data.caching

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class PersistedQueuedEvent(
    val schemaVersion: Int = 1,
    val eventName: String,
    val parameters: JsonObject = JsonObject(emptyMap()),
)
