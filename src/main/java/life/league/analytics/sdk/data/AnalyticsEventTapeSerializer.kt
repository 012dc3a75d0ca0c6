/*
 * Converts queued analytics events to UTF-8 JSON bytes and back for a disk queue, wrapping each
 * one in a PersistedQueuedEvent with a schema version. Encoding walks the parameter map
 * recursively. Nulls, booleans, numbers, strings, maps, iterables and arrays become JSON elements,
 * and any other value becomes its string form. Decoding walks the JSON back into maps, lists and
 * primitives, so types can change on a round trip: arrays come back as lists, map keys as strings
 * and other objects as strings.
 */
package life.league.analytics.sdk.data

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import life.league.analytics.sdk.data.caching.PersistedQueuedEvent
import life.league.analytics.sdk.data.caching.QueuedEvent

internal class AnalyticsEventTapeSerializer {

    /**
     * encodeDefaults writes schemaVersion even at its default value; ignoreUnknownKeys lets
     * fromBytes read records carrying fields PersistedQueuedEvent does not declare.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    fun toBytes(event: QueuedEvent): ByteArray {
        val persisted = PersistedQueuedEvent(
            schemaVersion = SCHEMA_VERSION,
            eventName = event.eventName,
            parameters = parametersToJsonObject(event.parameters),
        )
        return json.encodeToString(persisted).toByteArray(kotlin.text.Charsets.UTF_8)
    }

    fun fromBytes(data: ByteArray): QueuedEvent {
        // Bytes that are not valid JSON for PersistedQueuedEvent throw a RuntimeException from
        // kotlinx.serialization, which the stores catch and log.
        val persisted = json.decodeFromString<PersistedQueuedEvent>(data.decodeToString())
        return QueuedEvent(
            eventName = persisted.eventName,
            parameters = jsonObjectToParametersMap(persisted.parameters),
        )
    }

    private fun parametersToJsonObject(parameters: Map<String, Any?>): JsonObject =
        JsonObject(parameters.mapValues { (_, value) -> anyToJsonElement(value) })

    private fun jsonObjectToParametersMap(obj: JsonObject): Map<String, Any?> =
        obj.mapValues { (_, element) -> jsonElementToAny(element) }

    private fun anyToJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is Map<*, *> -> parametersToJsonObject(value.toStringKeyedMap())
        is Iterable<*> -> JsonArray(value.map { anyToJsonElement(it) })
        is Array<*> -> JsonArray(value.map { anyToJsonElement(it) })
        else -> JsonPrimitive(value.toString())
    }

    private fun jsonElementToAny(element: JsonElement): Any? = when (element) {
        JsonNull -> null
        is JsonPrimitive -> jsonPrimitiveToKotlin(element)
        is JsonObject -> jsonObjectToParametersMap(element)
        is JsonArray -> element.map { jsonElementToAny(it) }
    }

    /**
     * The checks run in order, so an unquoted 5 reads back as Int even if it was a Long,
     * 5000000000 reads back as Long, and a Float 1.5 reads back as Double.
     */
    private fun jsonPrimitiveToKotlin(p: JsonPrimitive): Any? {
        if (p.isString) return p.content
        p.booleanOrNull?.let { return it }
        p.intOrNull?.let { return it }
        p.longOrNull?.let { return it }
        p.doubleOrNull?.let { return it }
        p.floatOrNull?.let { return it }
        return p.content
    }

    /**
     * Keys go through toString, and associate keeps the last entry, so keys with the same string
     * form collapse into one.
     */
    private fun Map<*, *>.toStringKeyedMap(): Map<String, Any?> =
        entries.associate { (k, v) -> k.toString() to v }

    private companion object {
        const val SCHEMA_VERSION = 1
    }
}
