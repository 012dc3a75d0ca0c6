/*
 * Turns a SearchPayload into a care library search deep link, hands it to the injected
 * handleDeeplink callback, and then reports success. The query is URL-encoded as UTF-8. For
 * example, "knee pain" becomes /care-library/search/knee%20pain.
 */
package life.league.healthjourney.carelibrary.components.searchField.masonry2

import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import java.net.URLEncoder
import kotlin.reflect.KClass

class SearchNewScreenAction(
    val handleDeeplink: (deeplink: String) -> Unit
) :
    MasonryAction<SearchPayload>() {
    override val payloadType: KClass<SearchPayload> = SearchPayload::class
    override suspend fun onInvoke(
        payload: SearchPayload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // URLEncoder writes spaces as + and literal plus signs as %2B, so the replace only changes
        // spaces into %20.
        handleDeeplink(
            "/care-library/search/${URLEncoder.encode(payload.text, "UTF-8").replace("+", "%20")}"
        )
        return MasonryActionResult.Success()
    }
}
