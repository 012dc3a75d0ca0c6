/*
 * Declares reads for custom bar graph widgets. Each read takes a map of generic values plus a type
 * string, and emits the widget wrapped in Outcome as a Flow.
 */
package life.league.dashboard.domain.repository

import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow

interface CustomMasonryRepository {
    /**
     * T is only the type of the map's values; the widget type returned is fixed by each method.
     */
    fun <T> getCustomHorizontalBarGraphData(params: Map<String, T>, type: String): Flow<Outcome<CustomHorizontalBarGraphWidget>>
    fun <T> getCustomVerticalStackBarGraphData(params: Map<String, T>, type: String): Flow<Outcome<CustomVerticalStackBarGraphWidget>>

}
