/*
 * Forwards both repository calls unchanged to the remote data source, so results and errors come
 * straight from it.
 */
package life.league.carecollections.data.repository

import life.league.carecollections.data.datasoruce.CareCollectionRemoteDataSource
import life.league.carecollections.domain.repository.CareCollectionRepository

class CareCollectionRepositoryImpl(
    private val remoteDataSource: CareCollectionRemoteDataSource,
) : CareCollectionRepository {

    /**
     * The return type is inferred from the data source call.
     */
    override fun getCareCollection(
        collectionId: String,
    ) = remoteDataSource.getCareCollection(collectionId)

    override fun getCareCollectionList() = remoteDataSource.getCareCollectionList()
}
