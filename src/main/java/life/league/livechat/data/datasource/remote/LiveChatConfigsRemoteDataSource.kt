/*
 * Contract for fetching live chat configuration remotely as a flow of outcomes.
 */
package life.league.livechat.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.networking.callback.Outcome

interface LiveChatConfigsRemoteDataSource {
    fun fetchConfigs(): Flow<Outcome<LiveChatConfigs>>
}
