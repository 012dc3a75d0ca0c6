/*
 * Wraps the config payload's "attributes" JSON object as a string-keyed map.
 */
package life.league.server.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigDataModel(val attributes: Map<String, Any>)
