@file:JvmName("JSONObjectExtensionKt")

package life.league.networking.extension

import life.league.networking.utils.BreadcrumbDelegate
import life.league.networking.utils.LogDelegate
import life.league.networking.utils.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Recursively removes fields with null values from this JSONObject and its nested JSONObjects and JSONArrays.
 */
@Throws(JSONException::class)
fun JSONObject.stripNulls() {
    // Keys are collected first and removed after the loop, because changing the object while
    // iterating keys() can throw ConcurrentModificationException.
    val keysToRemove = mutableListOf<String>()
    for (key in keys()) {
        // isNull is true for JSONObject.NULL values, so those keys are dropped instead of recursed
        // into.
        if (isNull(key)) {
            keysToRemove.add(key)
        } else {
            // A value is either an object or an array, so at most one of these calls recurses.
            optJSONObject(key)?.stripNulls()
            optJSONArray(key)?.stripNulls()
        }
    }
    keysToRemove.forEach { remove(it) }
}

/**
 * Recursively searches this JSONObject for keys matching any of [keysToRedact]
 * and replaces their values with the string "***REDACTED***". Also traverses nested
 * JSONObjects and JSONArrays. This mutates the JSONObject in-place.
 *
 * @param keysToRedact A vararg of keys that should have their values redacted.
 */
@Throws(JSONException::class)
fun JSONObject.redactFields(vararg keysToRedact: String) {
    val keysToRemove = mutableListOf<String>()
    val iterator = keys()
    while (iterator.hasNext()) {
        val key = iterator.next()
        // A matching key's whole value is replaced, so objects under a redacted key are not
        // traversed.
        if (key in keysToRedact) {
            keysToRemove.add(key)
        } else {
            optJSONObject(key)?.redactFields(*keysToRedact)
            optJSONArray(key)?.redactFields(*keysToRedact)
        }
    }
    // put on an existing key overwrites its value, so the key set stays the same and only values
    // change.
    keysToRemove.forEach { put(it, "***REDACTED***") }
}

@Throws(JSONException::class)
fun JSONArray.stripNulls() {
    // Null elements of an array are kept and its length never changes; only nested objects lose
    // their null fields.
    for (i in 0 until length()) {
        when (val value = get(i)) {
            is JSONObject -> value.stripNulls()
            is JSONArray -> value.stripNulls()
        }
    }
}

@Throws(JSONException::class)
fun JSONArray.redactFields(vararg keysToRedact: String) {
    // An array has no keys of its own, so only nested objects can have fields redacted.
    for (i in 0 until length()) {
        when (val value = get(i)) {
            is JSONObject -> value.redactFields(*keysToRedact)
            is JSONArray -> value.redactFields(*keysToRedact)
        }
    }
}

/**
 * Converts a JSONObject to a Map<String, String>.
 *
 * - Iterates over all keys in the JSONObject and retrieves their corresponding values as strings.
 * - If an error occurs during iteration (e.g., a key retrieval fails), the function logs the exception.
 *
 * @receiver JSONObject? The JSON object to be converted.
 * @param logDelegate LogDelegate The delegate for logging errors.
 * @param breadcrumbDelegate BreadcrumbDelegate The delegate for breadcrumb logging.
 * @return Map<String, String> A map representation of the JSONObject.
 */
fun JSONObject?.toStringMap(
    logDelegate: LogDelegate,
    breadcrumbDelegate: BreadcrumbDelegate? = null
): Map<String, String> {
    val logger = Logger(
        logDelegate = logDelegate,
        breadcrumbDelegate = breadcrumbDelegate
    )

    // A null receiver yields an empty map. If a JSONException occurs, entries added before the
    // failing key are kept, the rest are dropped, and nothing is thrown.
    return mutableMapOf<String, String>().apply {
        try {
            this@toStringMap?.keys()?.forEach { key: String ->
                this[key] = this@toStringMap.getString(key)
            }
        } catch (e: JSONException) {
            logger.e("JSONObject", "Exception parsing JSON", e)
        }
    }
}
