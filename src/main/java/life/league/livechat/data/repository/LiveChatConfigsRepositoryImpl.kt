/*
 * Serves live chat configs cache-first. A locally stored value is emitted once as Success and the
 * remote source is never called. Otherwise each remote outcome is forwarded, and successful ones
 * are saved locally before being sent, so later calls read the cache.
 */
package life.league.livechat.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import life.league.livechat.data.datasource.local.LiveChatConfigsLocalDataSource
import life.league.livechat.data.datasource.remote.LiveChatConfigsRemoteDataSource
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.domain.repository.LiveChatConfigsRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class LiveChatConfigsRepositoryImpl(
    private val localDataSource: LiveChatConfigsLocalDataSource,
    private val remoteDataSource: LiveChatConfigsRemoteDataSource
) : LiveChatConfigsRepository {

    override fun getLiveChatConfigs(): Flow<Outcome<LiveChatConfigs>> = channelFlow {
        // The elvis branch runs only when get() returns null, because let yields send's non-null
        // Unit result.
        localDataSource.get()?.let {
            send(Success(it))
        } ?: run {
            remoteDataSource.fetchConfigs()
                .collect { configs ->
                    saveSuccessResponse(configs)
                    send(configs)
                }
        }
    }

    /**
     * Failed outcomes are passed on but not stored, so the next call tries the remote source
     * again.
     */
    private fun saveSuccessResponse(outcome: Outcome<LiveChatConfigs>) {
        if (outcome is Success<LiveChatConfigs>) {
            localDataSource.save(outcome.response)
        }
    }
}
