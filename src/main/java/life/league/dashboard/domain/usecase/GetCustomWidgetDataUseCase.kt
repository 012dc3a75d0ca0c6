/*
 * Picks the repository call for a custom masonry widget by its type string, passing the first
 * action's params as a map and its linkUrl as the type. It then casts the resulting flow to
 * whatever reified type the caller asks for.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.dashboard.domain.repository.CustomMasonryRepository
import life.league.dashboard.presentation.widget.CustomMasonryWidgetType
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.networking.callback.Outcome

class GetCustomWidgetDataUseCase(
    @JvmField val customMasonryRepository: CustomMasonryRepository
) {
    inline operator fun <reified T : Any> invoke(
        customWidgetData: MasonryCustomWidgetData
    ): Flow<Outcome<T>> {
        // Requires at least one widget action, and only the first one is read.
        val action = customWidgetData.widgetActions[0]
        // With duplicate param keys the later value wins, so params a=1 and a=2 give a map of a=2.
        val urlParams = action.params.associate { it.key to it.value }
        return when (customWidgetData.customWidgetType) {
            CustomMasonryWidgetType.HORIZONTAL_GRAPH_WIDGET.type -> {
                customMasonryRepository.getCustomHorizontalBarGraphData(
                    params = urlParams, type = action.linkUrl
                ) as Flow<Outcome<T>>
            }
            CustomMasonryWidgetType.VERTICAL_GRAPH_WIDGET.type -> {
                customMasonryRepository.getCustomVerticalStackBarGraphData(
                    params = urlParams, type = action.linkUrl
                ) as Flow<Outcome<T>>
            }
            // Unknown widget types produce a flow that emits nothing
            else -> flow { }
        }
    }
}
