/*
 * Holds two optional link strings, next and self, each null when absent.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryLinks(
    val next: String? = null,
    val self: String? = null,
)
