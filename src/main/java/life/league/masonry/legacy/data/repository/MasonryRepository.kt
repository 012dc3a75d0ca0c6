/*
 * Declares how widget configurations and widget data are fetched as Flows of Outcome and how
 * widget actions are sent.
 */
package life.league.masonry.legacy.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.masonry.legacy.data.models.MasonryConfig
import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

/**
 * Used as the default backendVersion for both fetch methods.
 */
const val DEFAULT_BACKEND_VERSION: Int = 2

interface MasonryRepository {
    fun getMasonryWidgetsList(
        backendVersion: Int = DEFAULT_BACKEND_VERSION,
        userId: String,
        appId: String,
        remoteParams: MasonryRemoteParameters = MasonryRemoteParameters()
    ): Flow<Outcome<MasonryConfig>>

    fun getWidgetData(
        backendVersion: Int = DEFAULT_BACKEND_VERSION,
        userId: String,
        widgetId: String,
        params: String = ""
    ): Flow<Outcome<BaseWidgetModel>>

    /**
     * Unlike the fetch methods, this suspends and returns a single Outcome instead of a Flow.
     */
    suspend fun <T> widgetAction(params: Map<String, T>, type: String): Outcome<Empty>
}
