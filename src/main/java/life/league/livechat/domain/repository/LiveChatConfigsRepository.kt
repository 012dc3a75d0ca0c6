/*
 * Declares the source of live chat configuration as a Flow of Outcome values and builds its
 * default implementation. The factory pairs an in-memory data source built from SessionUtils with
 * an API data source backed by a JSON REST service for the given base URL and client. It then
 * hands both sources to LiveChatConfigsRepositoryImpl.
 */
package life.league.livechat.domain.repository

import okhttp3.OkHttpClient
import life.league.core.util.SessionUtils
import life.league.livechat.data.api.LiveChatConfigsService
import life.league.livechat.data.datasource.local.LiveChatConfigsInMemoryDataSource
import life.league.livechat.data.datasource.remote.LiveChatConfigsApiDataSource
import life.league.livechat.data.repository.LiveChatConfigsRepositoryImpl
import life.league.networking.utils.RestAPIUtils
import kotlinx.coroutines.flow.Flow
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.networking.callback.Outcome

interface LiveChatConfigsRepository {
    fun getLiveChatConfigs(): Flow<Outcome<LiveChatConfigs>>

    companion object {
        // Each call constructs new data source objects, so callers that want one shared in-memory
        // source must reuse the returned repository.
        fun defaultInstance(
            baseUrl: String,
            okHttpClient: OkHttpClient,
            sessionUtils: SessionUtils
        ): LiveChatConfigsRepository {
            val configsDataSource = LiveChatConfigsInMemoryDataSource(sessionUtils)
            // Uses the default adapter setup, unlike StartChatRepository, which passes extra Moshi
            // adapters.
            val configsParseService =
                RestAPIUtils.createJsonApiRestInstance<LiveChatConfigsService>(baseUrl, okHttpClient)

            val configsDataSource2 = LiveChatConfigsApiDataSource(configsParseService)
            return LiveChatConfigsRepositoryImpl(
                configsDataSource,
                configsDataSource2
            )
        }
    }
}
