/*
 * Passes a dismiss request for masonry nodes to the repository and returns its outcome unchanged;
 * dismissedUntil and forceProcess default to null and false when omitted.
 */
package life.league.masonry.domain.usecase

import life.league.masonry.data.repository.MasonryRepository
import life.league.networking.callback.Outcome

public class DismissMasonryNodeUsecase(
    private val repository: MasonryRepository
) {
    public suspend operator fun invoke(
        nodeIds: List<String>,
        dismissedUntil: String? = null,
        forceProcess: Boolean = false,
    ): Outcome<Boolean> = repository.dismissNode(
        nodeIds = nodeIds,
        dismissedUntil = dismissedUntil,
        forceProcess = forceProcess
    )
}
