/*
 * Keeps campaign lists in one shared map keyed by widget id. Clearing a widget stores null under
 * its key rather than removing it, so reads give null for both cleared and never-stored widgets.
 */
package life.league.healthjourney.experience.data.cache

import life.league.healthjourney.experience.domain.models.Campaign

object CampaignCacheImpl: CampaignCache {
    private val campaignsMap = mutableMapOf<String, List<Campaign>?>()

    override fun updateCampaigns(widgetId: String, campaigns: List<Campaign>) {
        clearCampaigns(widgetId)
        campaignsMap[widgetId] = campaigns
    }

    override fun getCampaigns(widgetId: String): List<Campaign>? {
        // Returns the stored list itself, not a copy.
        return campaignsMap[widgetId]
    }

    override fun clearCampaigns(widgetId: String) {
        campaignsMap[widgetId] = null
    }

    override fun clearAll() {
        campaignsMap.clear()
    }
}
