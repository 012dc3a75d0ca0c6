package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow

interface MasonryGetCustomWidgetDataSource {

    /**
     * T is the value type of params. Callers pick it per call, and the result flow is untyped.
     */
    fun <T> getCustomHorizontalBarGraphData(messageType: String, params: Map<String, T>): Flow<*>
    fun <T> getCustomVerticalStackBarGraphData(
        messageType: String,
        params: Map<String, T>
    ): Flow<*>
}
