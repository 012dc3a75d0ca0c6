/*
 * Defines the source of care collections. One call loads a single collection by id, and another
 * loads the grouped list. Both return a Flow of Outcome, so failures arrive as values rather than
 * exceptions.
 */
package life.league.carecollections.domain.repository

import kotlinx.coroutines.flow.Flow
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.networking.callback.Outcome

interface CareCollectionRepository {
    fun getCareCollection(collectionId: String): Flow<Outcome<CareCollectionDetailData>>

    fun getCareCollectionList(): Flow<Outcome<List<CareCollectionGroup>>>
}
