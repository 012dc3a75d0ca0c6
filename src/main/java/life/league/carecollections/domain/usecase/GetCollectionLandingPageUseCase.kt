/*
 * Returns the repository's Flow of collection groups unchanged, with no filtering or mapping.
 */
package life.league.carecollections.domain.usecase

import life.league.carecollections.domain.repository.CareCollectionRepository

class GetCollectionLandingPageUseCase(private val repository: CareCollectionRepository) {
    operator fun invoke() = repository.getCareCollectionList()
}
