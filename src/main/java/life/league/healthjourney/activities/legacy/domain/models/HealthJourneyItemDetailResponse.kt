/*
 * Pairs an item detail, built empty by default, with an optional redirect link.
 */
package life.league.healthjourney.activities.legacy.domain.models

data class HealthJourneyItemDetailResponse(
    val healthJourneyItemDetail: HealthJourneyItemDetail = HealthJourneyItemDetail(),
    val redirectLink: String? = null
)
