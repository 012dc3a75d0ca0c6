/*
 * Declares per-widget storage of campaign lists, where a null read means nothing is stored for
 * that widget.
 */
package life.league.healthjourney.experience.data.cache

import life.league.healthjourney.experience.domain.models.Campaign

interface CampaignCache {
    fun updateCampaigns(widgetId: String, campaigns: List<Campaign>)
    fun getCampaigns(widgetId: String): List<Campaign>?
    fun clearCampaigns(widgetId: String)
    fun clearAll()
}
