/*
 * Fetches live chat configuration from the remote service and converts the result to the domain
 * model through a flow.
 */
package life.league.livechat.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.livechat.data.api.LiveChatConfigsService
import life.league.livechat.data.datasource.mapper.mapToDomain
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.networking.callback.Outcome
import life.league.networking.callback.mapSuccess

class LiveChatConfigsApiDataSource(
    private val service: LiveChatConfigsService
) : LiveChatConfigsRemoteDataSource {
    override fun fetchConfigs(): Flow<Outcome<LiveChatConfigs>> = flow {
        // The request runs only when the flow is collected, once per collector.
        emit(service.get())
    }.mapSuccess {
        mapToDomain()
    }
}
