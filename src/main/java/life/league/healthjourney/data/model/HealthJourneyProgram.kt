/*
 * Holds one health journey program as plain data. The id, name, description and image URL are
 * required non-null strings, and the counts, points, percentages and day figures default to null.
 */
package life.league.healthjourney.data.model

data class HealthJourneyProgram(
    val programId: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val totalActivitiesCount: Int? = null,
    val availablePoints: Int? = null,
    val progressPercentage: Int? = null,
    val totalDays: Int? = null,
    val remainingDays: Int? = null,
    val campaignType: String? = null,
    val completedActivityProgressPercentage: Int? = null,
)
