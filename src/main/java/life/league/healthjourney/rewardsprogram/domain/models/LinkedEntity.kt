/*
 * Points to a campaign by id and type, with optional icon and text; every field may be null.
 */
package life.league.healthjourney.rewardsprogram.domain.models

data class LinkedEntity(
    val campaignId: String?,
    val campaignType: String?,
    val iconUrl: String?,
    val text: String?,
)
