/*
 * Fetches care collections from CareCollectionService inside cold flows and maps successful
 * responses to domain models with the data mappers. The detail call sends the tenant token and
 * collection id, and the list call sends the property map. A Failure is emitted unchanged.
 */
package life.league.carecollections.data.datasoruce

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.carecollections.data.mapper.toCareCollectionDetailData
import life.league.carecollections.data.mapper.toCareCollectionGroup
import life.league.carecollections.data.model.CareCollectionsDetailResponse
import life.league.carecollections.data.model.CareCollectionsLandingResponse
import life.league.carecollections.data.service.CareCollectionService
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * tenantIdToken and careCollectionProperties are functions rather than values, so they are read
 * again each time a returned flow is collected.
 */
class CareCollectionRemoteDataSourceImpl(
    private val careCollectionService: CareCollectionService,
    private val tenantIdToken: () -> String,
    private val careCollectionProperties: suspend () -> Map<String, String>?,

    ) : CareCollectionRemoteDataSource {
    override fun getCareCollection(collectionId: String): Flow<Outcome<CareCollectionDetailData>> {
        return flow {
            // Runs only when the flow is collected; exceptions from the service are not caught
            // here and reach the collector.
            val outcome = careCollectionService.getCareCollection(tenantIdToken(), collectionId)
            when (outcome) {
                is Success -> emit(Success(outcome.response.toCareCollectionDetailData()))
                is Failure -> emit(outcome)
            }
        }
    }

    override fun getCareCollectionList(): Flow<Outcome<List<CareCollectionGroup>>> {
        return flow {
            // A null property map is sent as an empty map, so the service always receives a map.
            val outcome = careCollectionService.getCareCollectionList(
                careCollectionProperties() ?: emptyMap()
            )
            when (outcome) {
                is Success -> emit(Success(outcome.response.data.toCareCollectionGroup()))
                is Failure -> emit(outcome)
            }
        }
    }

}
