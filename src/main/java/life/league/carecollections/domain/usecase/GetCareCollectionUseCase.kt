package life.league.carecollections.domain.usecase

import life.league.carecollections.domain.repository.CareCollectionRepository

class GetCareCollectionUseCase(private val repository: CareCollectionRepository) {
    /**
     * Returns the repository's Flow unchanged; this class adds nothing of its own.
     */
    operator fun invoke(collectionId: String) = repository.getCareCollection(collectionId)
}
