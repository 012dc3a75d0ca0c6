/*
 * Holds arbitrary request parameters and flattens them into a string-to-string query map. Lists
 * collapse into one joined value under their own key, maps expand into bracketed keys, and any
 * other value is stored as its string form.
 */
package life.league.masonry.network.parameters

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryRemoteParameters(
    val parameters: HashMap<String, Any> = hashMapOf()
) {

    // Repeated list entries are joined into one value using the masonry ampersand/equals markers
    private fun handleListValue(key: String, value: List<*>, result: MutableMap<String, String>) {
        value.forEach { item ->
            if (result.containsKey(key)) {
                // For key "a" with [1, 2], the value becomes "1" and then
                // "1%26_MASONRY_AMPERSAND_%26a%3D_MASONRY_EQUALS_%3D2"; an empty list adds no
                // entry.
                result[key] = "${result[key]}%26_MASONRY_AMPERSAND_%26$key%3D_MASONRY_EQUALS_%3D$item"
            } else {
                result[key] = "$item"
            }
        }
    }

    private fun handleMapValue(key: String, value: Map<*, *>, result: MutableMap<String, String>) {
        // For key "f" holding {x: 1}, the entry is "f[x]" = "1".
        value.forEach { (k, v) -> result["$key[$k]"] = "$v" }
    }

    internal fun toQueryMap(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        parameters.forEach { (key, value) ->
            when (value) {
                is List<*> -> handleListValue(key, value, params)

                is Map<*, *> -> handleMapValue(key, value, params)

                else -> params[key] = "$value"
            }
        }
        return params
    }

}
