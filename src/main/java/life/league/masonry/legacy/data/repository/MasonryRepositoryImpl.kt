/*
 * Turns Masonry repository calls into socket API requests. A widget action builds a JSON object
 * from its parameter map and suspends until one outcome comes back. Config and widget data queries
 * wrap their arguments in request objects and return flows of outcomes. The class keeps no state
 * apart from the injected api.
 */
package life.league.masonry.legacy.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.masonry.legacy.api.MasonryAPI
import life.league.masonry.legacy.data.models.MasonryConfig
import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.socket.actions.sendAndReceiveFlowData
import org.json.JSONObject

class MasonryRepositoryImpl(private val api: API) : MasonryRepository {
    /**
     * The generic value type lets callers send a map of any value type, which the JSON conversion
     * handles. The outcome carries Empty, so the caller learns only whether the action succeeded.
     */
    override suspend fun <T> widgetAction(
        params: Map<String, T>,
        type: String
    ): Outcome<Empty> {
        // The map becomes the request body, while type names the message sent over the socket.
        val paramData = JSONObject(params)
        return api.sendAndReceiveData(type, paramData, null, true)
    }

    /**
     * The parameters are read when this is called, not when the flow is collected, so a reused flow
     * keeps the parameters from that moment.
     */
    override fun getMasonryWidgetsList(
        backendVersion: Int,
        userId: String,
        appId: String,
        remoteParams: MasonryRemoteParameters
    ): Flow<Outcome<MasonryConfig>> =
        api.sendAndReceiveFlowData(
            MasonryAPI.MasonryConfigRequest(
                userId = userId,
                appId = appId,
                version = backendVersion,
                params = remoteParams.parameters
            )
        )

    /**
     * As with the config query, the request object is built at call time. Here params is passed on
     * unchanged as a single string, not taken from a parameters object.
     */
    override fun getWidgetData(
        backendVersion: Int,
        userId: String,
        widgetId: String,
        params: String
    ): Flow<Outcome<BaseWidgetModel>> =
        api.sendAndReceiveFlowData(
            MasonryAPI.WidgetDataRequest(
                userId = userId,
                widgetId = widgetId,
                version = backendVersion,
                params = params
            )
        )
}
