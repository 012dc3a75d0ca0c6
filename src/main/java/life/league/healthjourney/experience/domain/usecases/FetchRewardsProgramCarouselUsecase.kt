/*
 * Loads rewards program carousel data by passing the URL and params of a masonry custom widget's
 * first action to the repository, and returns its Outcome.
 */
package life.league.healthjourney.experience.domain.usecases

import life.league.healthjourney.experience.data.repositories.RewardsProgramCarouselRepository
import life.league.healthjourney.experience.domain.models.RewardsProgramCarouselWidget
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.networking.callback.Outcome

class FetchRewardsProgramCarouselUsecase(private val repository: RewardsProgramCarouselRepository) {

    suspend operator fun invoke(customWidgetData: MasonryCustomWidgetData): Outcome<RewardsProgramCarouselWidget> {
        // Only the first action is read, so widgetActions must not be empty; if params repeat a
        // key, the last value wins.
        val firstAction = customWidgetData.widgetActions[0]
        return repository.getRewardsProgramCarouselData(
            firstAction.linkUrl,
            firstAction.params.associate { it.key to it.value },
        )
    }
}
