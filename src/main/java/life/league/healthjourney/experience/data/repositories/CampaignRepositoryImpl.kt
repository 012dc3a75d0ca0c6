/*
 * Looks up a widget's campaigns in CampaignCache first and calls CampaignNetworkDataSource only on
 * a miss. A network result has its attributes, then items, unwrapped, is mapped to domain Campaign
 * objects, and is written back to the cache under the same widget id.
 */
package life.league.healthjourney.experience.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.extension.onSuccess
import life.league.healthjourney.experience.data.cache.CampaignCache
import life.league.healthjourney.experience.data.datasources.CampaignNetworkDataSource
import life.league.healthjourney.experience.data.mapper.toCampaigns
import life.league.healthjourney.experience.domain.interfaces.CampaignRepository
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

private const val KEY_WIDGET_ID = "widget_id"

class CampaignRepositoryImpl constructor(
    private val cache: CampaignCache,
    private val networkDataSource: CampaignNetworkDataSource,
) : CampaignRepository {
    override fun fetchCampaigns(messageType: String, params: Map<String, String>): Flow<Outcome<List<Campaign>>> =
        params[KEY_WIDGET_ID].toString().let { widgetId ->
            cache.getCampaigns(widgetId)?.let { flowOf(Success(it)) }
                ?: flow { emit(networkDataSource.fetchCampaigns(messageType, params)) }
                    .map { outcome -> outcome.mapSuccess { it.attributes } }
                    .map { outcome -> outcome.mapSuccess { it.items } }
                    .map { outcome -> outcome.mapSuccess { it.toCampaigns() } }
                    .onSuccess { cache.updateCampaigns(widgetId, it) }
        }
}
