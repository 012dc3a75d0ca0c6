/*
 * Lets a producer builder run the curated-carousels cache-then-network load inline, emitting into
 * the calling producer scope.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.socket.API
import org.json.JSONObject

internal suspend inline fun ProducerScope<Any>.loadCuratedCarousels(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
        with(CuratedCarouselsCacheLoader(json, api, responseMessageType, requiresAuthentication)) { collectInto() }
}
