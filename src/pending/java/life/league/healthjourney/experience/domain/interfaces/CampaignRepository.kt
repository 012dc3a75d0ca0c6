package life.league.healthjourney.experience.domain.interfaces

import ro.Easing

interface CampaignRepository {
    /**
     * Every parameter value must be a String, so convert numbers or flags before calling.
     */
    fun fetchCampaigns(messageType: String, params: Map<String, String>): Easing
}
