/*
 * Serves achievements from AchievementCache when it holds any, otherwise from
 * AchievementNetworkDataSource. The network path builds a cold flow that emits one Outcome,
 * unwraps the response's attributes and then items, converts them with toAchievements, and writes
 * the resulting list to the cache. Failure outcomes pass through each mapping step unchanged.
 */
package life.league.healthjourney.experience.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.extension.onSuccess
import life.league.healthjourney.experience.data.cache.AchievementCache
import life.league.healthjourney.experience.data.datasources.AchievementNetworkDataSource
import life.league.healthjourney.experience.data.mapper.toAchievements
import life.league.healthjourney.experience.domain.interfaces.AchievementRepository
import life.league.healthjourney.experience.domain.models.Achievement
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class AchievementRepositoryImpl(
    private val networkDataSource:AchievementNetworkDataSource,
    private val cache: AchievementCache
):AchievementRepository{

    override fun fetchAchievements(messageType: String, params: Map<String, String>): Flow<Outcome<List<Achievement>>> {

        // The cache is read when this method is called, not when the flow is collected, so the
        // returned flow keeps the choice made at call time.
        val cachedAchievements = cache.getAchievements()

        return if (cachedAchievements.isEmpty()){
            flow {
                // The request runs only when the flow is collected, and each collection makes a
                // new request.
                emit(networkDataSource.fetchAchievements(messageType,params))
            }
                .map { outcome ->
                    when(outcome){
                        is Success -> Success(outcome().attributes)
                        is Failure -> outcome
                    }
                }
                .map { outcome ->
                    when(outcome){
                        is Success -> Success(outcome().items)
                        is Failure -> outcome
                    }
                }
                .map { outcome ->
                    when(outcome){
                        is Success -> Success(outcome().toAchievements())
                        is Failure -> outcome
                    }
                }
                .onSuccess { fetchedAchievements ->
                    cache.updateAchievements(fetchedAchievements)
                }
        }else{
            // A non-empty cache yields exactly one Success with no request, and messageType and
            // params go unused.
            flowOf(Success(cachedAchievements))
        }

    }

}
