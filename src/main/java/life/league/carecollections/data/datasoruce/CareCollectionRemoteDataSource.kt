/*
 * Contract for fetching care collections remotely: one collection's detail by id, or the whole
 * list grouped by topic, each delivered as a Flow of Outcome.
 */
package life.league.carecollections.data.datasoruce

import kotlinx.coroutines.flow.Flow
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.networking.callback.Outcome

interface CareCollectionRemoteDataSource {
    fun getCareCollection(
        collectionId: String
    ): Flow<Outcome<CareCollectionDetailData>>

    fun getCareCollectionList(): Flow<Outcome<List<CareCollectionGroup>>>
}
