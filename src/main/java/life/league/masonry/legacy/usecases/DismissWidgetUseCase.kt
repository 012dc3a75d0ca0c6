/*
 * Sends a widget action to the repository as a key-to-value map of its params, along with the
 * action's link URL.
 */
package life.league.masonry.legacy.usecases

import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.legacy.data.repository.MasonryRepository

class DismissWidgetUseCase(private val homeScreenRepository: MasonryRepository) {
    suspend fun dismissWidgetAction(widgetAction: MasonryWidgetAction) {
        // associate keeps the last value when two params share a key.
        val paramMap = widgetAction.params.associate { param ->
            param.key to param.value
        }
        homeScreenRepository.widgetAction(
            paramMap,
            widgetAction.linkUrl,
        )
    }
}
