/*
 * Converts arbitrary Kotlin values into kotlinx.serialization JsonElements, recursing into maps,
 * arrays and iterables.
 */
package life.league.core.api

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

/**
 * For example, mapOf("n" to listOf(1, null), 2 to 'x') gives {"n":[1,null],"2":"x"}, because keys
 * and unmatched values such as the Char go through toString().
 */
fun mapToJsonElement(value: Any?): JsonElement {
    return when (value) {
        null -> JsonNull
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is JsonElement -> value
        // entries with a null key are skipped
        is Map<*, *> -> buildJsonObject {
            // Keys are turned into strings, so if two keys have the same toString, the later entry
            // replaces the earlier one.
            value.entries.forEach { entry ->
                entry.key?.toString()?.let { key -> put(key, mapToJsonElement(entry.value)) }
            }
        }
        is Array<*> -> buildJsonArray { value.forEach { add(mapToJsonElement(it)) } }
        is Iterable<*> -> buildJsonArray { value.forEach { add(mapToJsonElement(it)) } }
        else -> JsonPrimitive(value.toString())
    }
}
