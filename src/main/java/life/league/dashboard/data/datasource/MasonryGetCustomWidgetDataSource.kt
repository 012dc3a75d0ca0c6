/*
 * Declares the remote calls for custom masonry bar-graph widgets. Each call is keyed by a
 * messageType plus a params map and resolves to a Flow of one widget type.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.networking.callback.Outcome

interface MasonryGetCustomWidgetDataSource {

    /**
     * T is the value type of params. Callers pick it per call.
     */
    fun <T> getCustomHorizontalBarGraphData(messageType: String, params: Map<String, T>): Flow<Outcome<CustomHorizontalBarGraphWidget>>
    /**
     * Takes the same messageType and params shape as the horizontal call. Only the widget type it
     * produces differs.
     */
    fun <T> getCustomVerticalStackBarGraphData(
        messageType: String,
        params: Map<String, T>
    ): Flow<Outcome<CustomVerticalStackBarGraphWidget>>
}
