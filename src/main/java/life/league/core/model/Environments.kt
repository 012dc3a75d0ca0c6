/*
 * Maps keys to Environment values, defaulting to an empty map.
 */
package life.league.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Environments(
        val environments: Map<String, Environment> = mapOf()
)
