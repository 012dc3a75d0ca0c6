package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonClass

/**
 * Absent fields fall back to empty strings; explicit JSON nulls are rejected.
 */
@JsonClass(generateAdapter = true)
data class Counter(
    val unit: String = "",
    val input: String = "",
    val goal: String = ""
)
