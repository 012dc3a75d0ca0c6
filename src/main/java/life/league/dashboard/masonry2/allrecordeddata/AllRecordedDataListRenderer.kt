/*
 * Draws a paged list widget from a node's custom widget data and keeps the pages it has loaded
 * across reloads. Render parses the node's widget attributes into a UI model and keeps a running
 * model in the extension controller's per-node state. When new props arrive, their page items are
 * added to the stored list and the load-more button is replaced. A pending refresh puts the button
 * into its loading state. Tapping the button reloads only this node with a cursor query parameter,
 * and the next page comes back as new props; the companion registers the renderer in a renderer
 * map.
 */
package life.league.dashboard.masonry2.allrecordeddata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.engine.action.MasonryReloadAction
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.extension.toGenesisSpacing
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import life.league.masonry.utils.MasonryJsonParser

/**
 * The parser is optional, and register passes none, so parseProperties then builds a
 * MasonryCustomWidgetDataParser on every call.
 */
class AllRecordedDataListRenderer(
    private val jsonParser: MasonryJsonParser<AllRecordedDataListResponse>? = null
) : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val properties = node.properties as? MasonryCustomRendererProperties
        val actions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        // Properties, actions and config key must all be present with the expected types; if any
        // one is missing, Render returns early and draws nothing.
        val extractInfo = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        }
        if (extractInfo == null) return

        val (props, _, _) = extractInfo

        // Keyed on props, so this is recomputed only when the node's props change, such as after a
        // reload returns the next page, and not on every recomposition.
        val latestUiModel = remember(props) {
            parseProperties(props.widgetData).toUiModel(props.paginationItems())
        }

        val extensionController = controller.stateController.extensionController()

        // If the extension controller gives no flow for this node, the list falls back to a
        // locally remembered state seeded with the first parsed model.
        val currentUiModel by extensionController.stateFlow<AllRecordedDataListUIModel>(
            nodeId = node.id,
            initialState = latestUiModel
        )?.collectAsState() ?: remember { mutableStateOf(latestUiModel) }

        // Reads the stored state directly, falling back to the composed value
        fun peekCurrentState(): AllRecordedDataListUIModel {
            return extensionController.stateFlow<AllRecordedDataListUIModel>(
                nodeId = node.id,
                initialState = currentUiModel
            )?.value ?: currentUiModel
        }

        // Appends newly loaded page items to the stored list
        LaunchedEffect(latestUiModel) {
            val currentState = peekCurrentState()

            // The update is skipped when the new page equals the stored state, as on first
            // composition where the store was seeded with the same model, or when the page is
            // invalid. For example, 10 stored items plus a new page of 10 gives 20 items, and the
            // button becomes the new page's button, so a null button hides it.
            if (latestUiModel != currentState && latestUiModel.isValid) {
                extensionController.updateState(
                    nodeId = node.id,
                    newValue = currentState.copy(
                        paginationItems = currentState.paginationItems + latestUiModel.paginationItems,
                        loadMoreButton = latestUiModel.loadMoreButton
                    )
                )
            }
        }

        val refreshState by controller.stateController.refreshState(node.id).collectAsState()

        // Shows the load-more button as loading while a refresh is pending
        val shouldRefresh = refreshState?.shouldRefresh == true
        // This effect is keyed on the boolean, so it also runs once on first composition and sets
        // isLoading to false. A null button stays null through the safe-call copy.
        LaunchedEffect(shouldRefresh) {
            val currentState = peekCurrentState()

            extensionController.updateState(
                nodeId = node.id,
                newValue = currentState.copy(
                    loadMoreButton = currentState.loadMoreButton?.copy(
                        isLoading = shouldRefresh
                    )
                )
            )
        }

        val coroutineScope = rememberCoroutineScope()

        // Remembered per scope, controller and node, so the button does not receive a new lambda
        // on each recomposition.
        val onLoadMore: (String) -> Unit = remember(coroutineScope, controller, node) {
            { nextPageCursor: String ->
                coroutineScope.launch {
                    // Reloads only this node (its id is the one node id) and passes the cursor as
                    // an extra query parameter. The next page then arrives as new props.
                    controller.actionController.executeRawAction(
                        namespace = "default",
                        type = "reload",
                        payload = MasonryReloadAction.Payload(
                            nodeIds = listOf(node.id),
                            extraQueryParams = listOf(MasonryActionPayload.MasonryQueryParam("cursor", nextPageCursor))
                        )
                    )
                }
            }
        }

        // The list is drawn from currentUiModel, the accumulated stored state, rather than
        // latestUiModel, which holds only the most recent page.
        AllRecordedDataList(
            model = currentUiModel,
            onLoadMore = onLoadMore,
            modifier = modifier
        )
    }

    @Composable
    private fun AllRecordedDataList(
        model: AllRecordedDataListUIModel,
        modifier: Modifier = Modifier,
        onLoadMore: (String) -> Unit
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(model.itemSpacing.toGenesisSpacing(GenesisTheme.spacing.none)),
            horizontalAlignment = Alignment.Start
        ) {
            model.paginationItems.forEach { node ->
                MasonryNodeContent(node)
            }

            // The button is disabled while loading, so taps during a pending refresh cannot start
            // another reload with the same cursor.
            model.loadMoreButton?.let { button ->
                GenesisButton(
                    button.label,
                    GenesisButtonStyle.PRIMARY,
                    Modifier.align(Alignment.CenterHorizontally),
                    size = GenesisButtonSize.Large,
                    enabled = !button.isLoading,
                    loading = button.isLoading,
                    onClick = remember(onLoadMore, model) { { onLoadMore(button.nextPageCursor) } }
                )
            }
        }
    }

    private fun parseProperties(widgetData: MasonryCustomWidgetData): AllRecordedDataListResponse? {
        val parser = this.jsonParser ?: MasonryCustomWidgetDataParser<AllRecordedDataListResponse>()
        // A parse failure is logged together with the raw attributes, and the method returns null
        // instead of throwing out of composition.
        return try {
            parser.parse(AllRecordedDataListResponse::class.java, widgetData.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widgetData cannot be parsed",
                null,
                true,
                mapOf("attributes" to widgetData.attributes)
            )
            null
        }
    }

    companion object {
        private const val NAMESPACE = "dashboard"
        private const val TYPE = "allRecordedDataList"

        /**
         * The renderer is registered under the dashboard namespace and the allRecordedDataList
         * type, so nodes of that kind are drawn by a renderer that uses the default parser.
         */
        fun register(rendererMap: MasonryRendererMap) {
            rendererMap.register(
                namespace = NAMESPACE,
                type = TYPE,
                renderer = AllRecordedDataListRenderer(),
            )
        }
    }

}
