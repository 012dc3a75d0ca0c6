/*
 * Builds the highlights feed for a team landing screen. invoke passes the team and challenge
 * states to the view model's fireHighlightsCall, together with a TeamDispatchFunction seeded with
 * 0. The companion builds a flow from a newly generated pagination repository: it maps each
 * pagination state to highlight card models and asks for the next page when collection starts.
 */
package life.league.healthjourney.challenges.challenge.team

import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.repository.HighlightsPaginationRepository
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.models.toHighlightCardDataModel
import life.league.healthjourney.challenges.paging.PaginationData

class HighlightsFlowLambda(private val viewModel: TeamLandingViewModel) : suspend (State<Team>, State<UserChallenge>) -> Flow<*> {
    override suspend operator fun invoke(p1: State<Team>, p2: State<UserChallenge>): Flow<*> {
        return viewModel.fireHighlightsCall(p1, p2, TeamDispatchFunction(0, viewModel))
    }

    companion object {
        fun createHighlightsPaginationFlow(
            model: TeamLandingViewModel,
            userHasJoinedChallenge: Boolean,
            userZoneId: ZoneId
        ): Flow<PaginationData<*>> {
            // Each call makes a new repository and stores it on the view model before the flow is
            // collected. The cast throws ClassCastException if the generator returns another type.
            val highlightsRepository = model.highlightPaginationRepositoryGenerator.invoke() as HighlightsPaginationRepository
            model.highlightPaginationRepository = highlightsRepository
            // Maps every page of highlights to card models, keeping the page state and first-load flag
            val highlightsRepositoryFlow = highlightsRepository.paginationState
                .map {
                    PaginationData(
                        it.state,
                        it.data.map {
                            it.toHighlightCardDataModel(
                                model.reactionStateGenerator,
                                userHasJoinedChallenge,
                                userZoneId
                            )
                        },
                        it.isFirstLoad
                    )
                }.onStart { model.loadNextHighlightsPage() }
            // Nothing loads until the returned flow is collected. At that point, onStart calls
            // loadNextHighlightsPage before any pagination state is passed on.
            return highlightsRepositoryFlow
        }
    }
}
