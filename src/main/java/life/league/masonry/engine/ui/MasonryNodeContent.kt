package life.league.masonry.engine.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.mapper.createThemeFromOverrides
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.debug.MasonryDebugContent
import life.league.masonry.engine.core.debug.MasonryDebugManager
import life.league.masonry.engine.core.debug.inspector.MasonryDebugRendererNotFound
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.core.node.isNotEmpty
import life.league.masonry.engine.core.node.MasonryErrorNode
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryPrefetchNode
import life.league.masonry.engine.core.node.theme.MasonryNodeHideAnimation
import life.league.masonry.engine.core.node.theme.removeAnimationIfNeeded
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.state.MasonryModalStateController
import life.league.masonry.engine.core.state.MasonryRefreshStateLoadingNode

/**
 * Entry point for rendering a Masonry node.
 *
 * Determines whether to render asynchronously or statically.
 *
 * @param node The [MasonryNode] to render.
 * @param modifier The modifier to be applied to the composable.
 * @param animation The animation to apply when the node is hidden.
 * @param backgroundDispatcher The [CoroutineDispatcher] to use for background operations.
 */
@Composable
public fun MasonryNodeContent(
    node: MasonryNode,
    modifier: Modifier = Modifier,
    animation: MasonryNodeHideAnimation = MasonryNodeHideAnimation.NONE,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // The branch is chosen on every recomposition. If isAsync flips for the same slot, the other
    // branch's remembered state and effects are discarded.
    if (node.isAsync()) {
        AsyncMasonryNode(
            node = node,
            modifier = modifier,
            animation = animation,
            backgroundDispatcher = backgroundDispatcher
        )
    } else {
        StaticMasonryNode(
            node = node,
            animation = animation,
            modifier = modifier
        )
    }
}

/**
 * Renders a static (non-async) [MasonryNode].
 *
 * @param node The [MasonryNode] to render.
 * @param animation The animation to apply when the node is hidden.
 * @param modifier The modifier to be applied to the composable.
 */
@Composable
private fun StaticMasonryNode(
    node: MasonryNode,
    animation: MasonryNodeHideAnimation,
    modifier: Modifier = Modifier
) {
    val driver = LocalDriver.current
    val stateController = driver.controller().stateController
    val actionController = driver.controller().actionController

    // Trigger prefetch requests for modal nodes listed in this node
    PrefetchModalNodes(node)

    // Visibility is read through the state controller by node id, so it is shared by every node
    // rendered with that id.
    val (isHidden, wasHidden) = stateController.getOrInitializeVisibility(node.id, node.isHidden)
    // The animation actually used may differ from the requested one. It is derived from the
    // current and previous visibility.
    val hasNodeRemoveAnimation = animation.removeAnimationIfNeeded(isHidden, wasHidden)

    when (hasNodeRemoveAnimation) {
        // Without an animation, a hidden node leaves composition at once, and state remembered
        // inside it is lost.
        MasonryNodeHideAnimation.NONE -> {
            if (!isHidden) {
                Render(node, modifier)
            }
        }

        // Appearing is always instant. Shrinking is animated only when wasHidden is true,
        // otherwise removal is instant.
        MasonryNodeHideAnimation.SHRINK_VERTICAL -> {
            AnimatedVisibility(
                visible = !isHidden,
                enter = EnterTransition.None,
                exit = if (wasHidden) {
                    shrinkVertically()
                } else {
                    ExitTransition.None
                }
            ) {
                Render(node, modifier)
            }
        }

        MasonryNodeHideAnimation.SHRINK_HORIZONTAL -> {
            AnimatedVisibility(
                visible = !isHidden,
                enter = fadeIn(animationSpec = tween(durationMillis = 0)),
                exit = shrinkHorizontally(shrinkTowards = Alignment.Start)
            ) {
                Render(node, modifier)
            }
        }

        MasonryNodeHideAnimation.FADE -> {
            // Both directions animate only when wasHidden is true. Otherwise appearing uses a 0 ms
            // fade and removal is instant.
            AnimatedVisibility(
                visible = !isHidden,
                enter = if (wasHidden) {
                    fadeIn(animationSpec = tween())
                } else {
                    fadeIn(animationSpec = tween(durationMillis = 0))
                },
                exit = if (wasHidden) {
                    fadeOut(animationSpec = tween())
                } else {
                    ExitTransition.None
                }
            ) {
                Render(node, modifier)
            }
        }
    }

    // Runs once per distinct node instance, including while the node is hidden. Visibility changes
    // do not re-trigger it.
    LaunchedEffect(node) {
        onLoadAction(node, actionController)
    }
}

/**
 * Renders an asynchronous [MasonryNode], replacing it with the fetched node once it is available.
 *
 * @param node The asynchronous [MasonryNode] to render.
 * @param modifier The modifier to be applied to the composable.
 * @param animation The animation to apply when the node is hidden.
 * @param backgroundDispatcher The [CoroutineDispatcher] to use for the fetch operation.
 */
@Composable
private fun AsyncMasonryNode(
    node: MasonryNode,
    backgroundDispatcher: CoroutineDispatcher,
    animation: MasonryNodeHideAnimation,
    modifier: Modifier = Modifier,
) {
    val driver = LocalDriver.current
    val stateController = driver.controller().stateController
    val actionController = driver.controller().actionController
    val configKey = driver.configKey()

    // Holds the node currently being displayed (original or fetched data)
    var displayNode by remember(node) { mutableStateOf(node) }

    // Observe the refresh state for this specific node ID
    val refreshState by remember(node.id) { stateController.refreshState(node.id) }.collectAsState()

    // A LOADER refresh puts the original async node back on screen while the refetch runs. Other
    // refresh modes keep showing the last fetched node until the new one arrives.
    if (refreshState?.shouldRefresh == true && refreshState?.renderIntermediately == MasonryRefreshStateLoadingNode.LOADER) {
        displayNode = node
    }

    // 1. INITIAL FETCH: Triggered when the node changes
    LaunchedEffect(node) {
        // With no async function, displayNode stays the original node and is rendered as is.
        node.async?.let { asyncFunction ->
            displayNode = fetchAsyncNode(
                node = node,
                refreshParams = emptyMap(),
                async = asyncFunction,
                configKey = configKey,
                actionController = actionController,
                backgroundDispatcher = backgroundDispatcher,
            )
        }
    }

    // 2. STATE REFRESH: Triggered when the controller explicitly marks this node for refresh
    LaunchedEffect(
        node,
        refreshState?.shouldRefresh
    ) {
        // The flag is cleared only after the fetch finishes. If node changes mid-fetch, the
        // restarted effect still sees shouldRefresh and fetches again with the refresh params.
        // Clearing the flag restarts this effect, which then does nothing.
        val currentRefreshState = refreshState
        if (currentRefreshState?.shouldRefresh == true) {
            node.async?.let { asyncFunction ->
                displayNode = fetchAsyncNode(
                    node = node,
                    refreshParams = currentRefreshState.refreshParams, // Use params provided by the state update
                    async = asyncFunction,
                    configKey = configKey,
                    actionController = actionController,
                    backgroundDispatcher = backgroundDispatcher,
                )
                // Once the fetch completes, clear the flag so it doesn't refresh again
                stateController.clearRefresh(node.id)
            }
        }
    }

    // The fetched node is rendered statically, so its own isAsync is not acted on. onLoad fires
    // separately for the placeholder, the fetched node and any error node.
    StaticMasonryNode(
        node = displayNode,
        animation = animation,
        modifier = modifier
    )
}

@Composable
private fun PrefetchModalNodes(
    node: MasonryNode,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // Generic types are erased at runtime, so this cast does not verify that the driver is keyed
    // by String ids.
    @Suppress("UNCHECKED_CAST")
    val localDriver = LocalDriver.current as MasonryDriver<String>
    // Keyed on the list, so prefetching reruns only when prefetchNodes changes by equality, not on
    // every recomposition.
    LaunchedEffect(node.prefetchNodes) {
        prefetchNodes(
            nodesToPrefetch = node.prefetchNodes,
            modalController = localDriver.controller().stateController.modalController(),
            backgroundDispatcher = backgroundDispatcher,
            fetch = { nodeId, extraParams ->
                localDriver.fetch(
                    reference = nodeId,
                    refreshParams = extraParams,
                    invokeErrorOnFailure = false // Use standard fetch logic
                )
            }
        )
    }
}

@Composable
public fun Render(node: MasonryNode, modifier: Modifier = Modifier) {
    val masonryController = LocalDriver.current.controller()
    val renderer = masonryController.rendererController.getRenderer(node.namespace, node.type)
    val content = @Composable {
        RenderWithTheme(node = node, controller = masonryController, renderer = renderer, modifier = modifier)
    }

    // The debug wrapper is used only when a renderer exists. A missing renderer falls through to
    // the not-found notice in RenderNodeContent.
    if (MasonryDebugManager.isDebugModeEnabled() && renderer != null) {
        MasonryDebugContent(node = node, content = content)
    } else {
        content()
    }
}

/**
 * Renders the actual node content using the registered renderer.
 *
 * This function wraps [RenderNodeContent] with a [GenesisTheme] built from
 * the node's theme token overrides, if the node provides any.
 *
 * @param node The [MasonryNode] data.
 * @param controller The [MasonryController] instance.
 * @param renderer The [MasonryRenderer] found in the registry.
 * @param modifier The [Modifier] for the composable.
 */
@Composable
public fun RenderWithTheme(
    node: MasonryNode,
    controller: MasonryController,
    renderer: MasonryRenderer?,
    modifier: Modifier = Modifier
) {
    val tokenOverrides = node.themeConfiguration?.gdsThemeTokenOverrides

    if (tokenOverrides != null) {
        // Overrides are layered onto GDSEngine's global theme, not onto any enclosing
        // GenesisTheme. The theme is rebuilt on every recomposition of this function.
        val customTheme = createThemeFromOverrides(
            overrides = tokenOverrides,
            baseTheme = GDSEngine.globalTheme()
        )
        GenesisTheme(
            theme = customTheme,
            { Color.Transparent }
        ) {
            RenderNodeContent(node, controller, renderer, modifier)
        }
    } else {
        RenderNodeContent(node, controller, renderer, modifier)
    }
}

/**
 * Dispatches the rendering to the appropriate [MasonryRenderer] or displays a
 * "Renderer Not Found" notice if the visualizer is enabled and no renderer exists.
 *
 * @param node The [MasonryNode] data.
 * @param controller The [MasonryController] instance.
 * @param renderer The nullable [MasonryRenderer] found in the registry.
 * @param modifier The [Modifier] for the composable.
 */
@Composable
public fun RenderNodeContent(
    node: MasonryNode,
    controller: MasonryController,
    renderer: MasonryRenderer?,
    modifier: Modifier = Modifier
) {
    if (renderer != null) {
        renderer.Render(node, controller, modifier)
    } else {
        // With no renderer and the visualizer off, nothing is emitted and the node takes no space.
        if (MasonryDebugManager.isVisualizerEnabled()) {
            MasonryDebugRendererNotFound(namespace = node.namespace, type = node.type)
        }
    }
}


/**
 * Fetches the data for an asynchronous node.
 *
 * If the fetch fails, it attempts to send an error action and returns a [MasonryErrorNode].
 *
 * @param node The original [MasonryNode] requesting the fetch.
 * @param refreshParams Parameters for the fetch.
 * @param async The asynchronous function to fetch the node.
 * @param configKey The configuration key for the node.
 * @param actionController The action controller for handling errors.
 * @param backgroundDispatcher The [CoroutineDispatcher] to run the fetch on.
 * @return The fetched [MasonryNode] or an error node.
 */
private suspend fun fetchAsyncNode(
    node: MasonryNode,
    refreshParams: Map<String, Any?>,
    async: suspend CoroutineScope.(Map<String, Any?>) -> Result<MasonryNode>,
    configKey: String,
    actionController: MasonryActionController,
    backgroundDispatcher: CoroutineDispatcher,
): MasonryNode {
    // Only the fetch runs on backgroundDispatcher. The result is returned to the caller's context
    // before displayNode is written.
    val fetchResult = withContext(backgroundDispatcher) {
        async(refreshParams)
    }
    val throwable = fetchResult.exceptionOrNull()
    // The error action is sent before the error node replaces the content. The error node records
    // the original id and type in its properties and uses configKey as its namespace. getOrThrow cannot throw here
    // because the failure case was handled above.
    return if (throwable != null) {
        sendErrorAction(configKey, node, actionController, throwable)
        MasonryErrorNode(nodeId = node.id, nodeType = node.type, namespace = configKey, configKey = configKey)
    } else fetchResult.getOrThrow()
}

/**
 * Sends an error action to the [actionController].
 *
 * @param configKey The configuration key for the node.
 * @param node The [MasonryNode] that encountered the error.
 * @param actionController The action controller for handling errors.
 * @param throwable The error that occurred.
 */
private suspend fun sendErrorAction(
    configKey: String,
    node: MasonryNode,
    actionController: MasonryActionController,
    throwable: Throwable? = null
) {
    actionController.executeRawAction(
        configKey,
        "ERROR",
        MasonryErrorAction.Payload(
            isRoot = node.isRoot,
            nodeId = node.id,
            nodeType = node.type,
            throwable = throwable
        )
    )
}

/**
 * Executes the `onLoad` action for a node if it is defined.
 *
 * @param node The [MasonryNode] containing the action descriptor.
 * @param actionController The action controller for handling the action.
 */
public suspend fun onLoadAction(node: MasonryNode, actionController: MasonryActionController) {
    val onLoadAction = node.actions.onLoad
    if (onLoadAction.isNotEmpty()) {
        // OnLoadTrigger is added to the coroutine context so action processing can tell the action
        // came from onLoad. An empty onLoad is skipped entirely.
        withContext(MasonryActionController.OnLoadTrigger()) {
            actionController.processAction(onLoadAction, node)
        }
    }
}

/**
 * Pre-fetches nodes listed in the [nodesToPrefetch] list.
 *
 * It filters out any nodeId that is already present in the modalController's
 * prefetched nodes, fetches the rest and stores the successful results.
 *
 * @param nodesToPrefetch List of [MasonryPrefetchNode] descriptors.
 * @param modalController The [MasonryModalStateController] storing prefetched results.
 * @param fetch Suspend function to fetch the [MasonryNode].
 * @param backgroundDispatcher Dispatcher for background work.
 */
public suspend fun prefetchNodes(
    nodesToPrefetch: List<MasonryPrefetchNode>,
    modalController: MasonryModalStateController,
    fetch: suspend (nodeId: String, extraParams: Map<String, Any?>) -> Result<MasonryNode>,
    backgroundDispatcher: CoroutineDispatcher
) {
    // Only ids missing from prefetchedNodes are fetched. Duplicate ids within one list are each
    // fetched, and the later index overwrites the earlier entry.
    val nodesToFetch = nodesToPrefetch.filter { !modalController.prefetchedNodes.containsKey(it.nodeId) }
    if (nodesToFetch.isEmpty()) return

    // All fetches run concurrently. If any fetch throws instead of returning a failed Result,
    // coroutineScope cancels the others and nothing from this batch is stored.
    val results = coroutineScope {
        nodesToFetch.map { prefetchNode ->
            async {
                withContext(backgroundDispatcher) {
                    fetch(prefetchNode.nodeId, prefetchNode.extraQueryParams)
                }
            }
        }.awaitAll()
    }

    // awaitAll keeps the order of nodesToFetch, so index maps each result back to its descriptor.
    // Failed results are not stored, so a later call with the same ids fetches them again.
    results.forEachIndexed { index, result ->
        result.getOrNull()?.let { node ->
            val originalDescriptor = nodesToFetch[index]
            modalController.prefetchedNodes[originalDescriptor.nodeId] = node
        }
    }
}
