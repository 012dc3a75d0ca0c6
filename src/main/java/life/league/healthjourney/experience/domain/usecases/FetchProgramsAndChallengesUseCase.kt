/*
 * Loads the programs and challenges stack for a masonry custom widget. The link URL of the
 * widget's first action becomes the request type, and that action's params become a key-value map.
 */
package life.league.healthjourney.experience.domain.usecases

import life.league.healthjourney.experience.data.repositories.ProgramsAndChallengesRepository
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesStack
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.networking.callback.Outcome

class FetchProgramsAndChallengesUseCase(
    private val programsAndChallengesRepository: ProgramsAndChallengesRepository,

    ) {
    suspend operator fun invoke(customWidgetData: MasonryCustomWidgetData): Outcome<ProgramsAndChallengesStack> {
        // Only the first action is used, so the widget must have at least one action.
        val widgetAction = customWidgetData.widgetActions.get(0)

        return programsAndChallengesRepository.getProgramsAndChallengesData(
            type = widgetAction.linkUrl,
            params = widgetAction.params.associate { it.key to it.value },
        )
    }
}
