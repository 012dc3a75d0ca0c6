/*
 * Holds one health journey activity as plain data. Callers must pass the id, name, type, campaign
 * type and priority, although type and campaign type may be null. All other fields default to
 * null.
 */
package life.league.healthjourney.data.model

import java.util.Date

data class HealthJourneyActivity(
    val id: String,
    val name: String,
    val type: String?,
    val campaignType: String?,
    val priority: Priority,
    val status: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val earnablePoints: Int? = null,
    val earnableTokens: Int? = null,
    val pointsEarned: Int? = null,
    val tokensEarned: Int? = null,
    val tagline: String? = null,
    val shortDescription: String? = null,
    val activityImage: String? = null,
    val required: Boolean? = null,
    val canExpire: Boolean? = null,
) {
    /**
     * The constants are declared from lowest to highest, so ordinal comparison ranks LOW below
     * HIGH.
     */
    enum class Priority {
        LOW,
        MEDIUM,
        HIGH
    }
}
