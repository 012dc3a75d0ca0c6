/*
 * Handles a search by asking the action controller to run the default reload action. The reload
 * targets the search results node and the node named by configKey, and passes the search text as
 * the searchParam query parameter. After the reload request, the optional onSearch callback
 * receives the same text, and the action reports success.
 */
package life.league.healthjourney.carelibrary.components.searchField.masonry2

import life.league.masonry.engine.action.MasonryReloadAction
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import kotlin.reflect.KClass

/**
 * Both arguments have defaults. With no configKey, an empty id sits in the reload list next to the
 * results node, and onSearch does nothing.
 */
class SearchReloadAction(
    private val configKey: String = "",
    private val onSearch: (query: String) -> Unit = {}
) :
    MasonryAction<SearchPayload>() {

    override val payloadType: KClass<SearchPayload> = SearchPayload::class
    override suspend fun onInvoke(
        payload: SearchPayload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // Reload the search results group and this config with the search text as query parameter
        actionController.executeRawAction(
            namespace = "default",
            type = "reload",
            payload = MasonryReloadAction.Payload(
                nodeIds = listOf(
                    "core\$careLibrary\$searchResultsRef",
                    configKey,
                ),
                extraQueryParams = listOf(MasonryActionPayload.MasonryQueryParam("searchParam", payload.text))
            )
        )
        // The callback receives the raw search text, not an encoded form.
        onSearch(payload.text)

        return MasonryActionResult.Success()
    }
}
