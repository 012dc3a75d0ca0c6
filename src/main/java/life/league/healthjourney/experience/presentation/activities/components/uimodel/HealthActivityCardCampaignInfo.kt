/*
 * Carries a card's campaign name, id and typed category, plus a non-null rewards-program
 * qualification flag.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel

import life.league.healthjourney.experience.domain.models.Campaign

data class HealthActivityCardCampaignInfo(
    val name: String?,
    val id: String?,
    val type: Campaign.Type?,
    val qualifiesForRewardsProgram: Boolean,
)
