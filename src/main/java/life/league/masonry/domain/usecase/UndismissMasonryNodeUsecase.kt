/*
 * Hands the given node ids straight to the repository's undismiss call and returns its Boolean
 * outcome without checking or changing anything.
 */
package life.league.masonry.domain.usecase

import life.league.masonry.data.repository.MasonryRepository
import life.league.networking.callback.Outcome

public class UndismissMasonryNodeUsecase(
    private val repository: MasonryRepository
) {
    public suspend operator fun invoke(
        nodeIds: List<String>
    ): Outcome<Boolean> = repository.undismissNode(
        nodeIds = nodeIds
    )
}
