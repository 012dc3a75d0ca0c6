/*
 * Describes how a challenge is completed; each field has a default for when JSON omits it.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletionMethod(
    val text: String = "",
    val type: String = "",
    val counter: Counter? = null
)
