/*
 * Hosts server-driven Masonry content in Compose. MasonryScreen fetches a root node through a
 * MasonryDriver, shows a loader until the node or an error arrives, and then renders the node.
 * MasonryProvider wraps any content with the driver and the screen config instead. Both get a
 * MasonryStateController from the driver and initialize it only when there is no modal nodeId, and
 * that root level also hosts the modal layer. Loading is driven by a RootNodeState held in
 * composition: an empty state triggers a fetch, and a refresh request from the controller resets
 * the state to empty so that the fetch runs again.
 */
package life.league.masonry.engine.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.core.extension.announceForAccessibility
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.R
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.driver.legacy.MasonryWebSocketDriver
import life.league.masonry.engine.ui.config.LocalMasonryScreenConfig
import life.league.masonry.engine.ui.config.MasonryScreenConfig
import life.league.masonry.engine.ui.modal.LocalMasonryModalContext
import life.league.masonry.engine.ui.modal.MasonryModal
import life.league.masonry.engine.ui.utils.ImmutableMap
import life.league.masonry.engine.ui.utils.MasonryContentPadding
import life.league.masonry.extension.findNavControllerOrNull

@Composable
public fun MasonryProvider(
  driver: MasonryDriver<String>,
  paddingValues: PaddingValues = PaddingValues(),
  onOverrideDefaultDeeplinkAction: ((String) -> Boolean)? = null,
  content: @Composable () -> Unit,
) {
  // No nodeId is passed, so the provider always initializes the controller.
  val controller = rememberMasonryStateController(driver, onOverrideDefaultDeeplinkAction)
  val CONFIG = MasonryScreenConfig(contentPadding = MasonryContentPadding.from(paddingValues))
  CompositionLocalProvider(LocalDriver provides driver, LocalMasonryScreenConfig provides CONFIG) {
    content()
    // Emitted after content, so the modal layer follows the caller's content in composition order.
    MasonryModalLayer(controller)
  }
}

@Composable
public fun MasonryScreen(
  driver: MasonryDriver<String>,
  modifier: Modifier = Modifier,
  paddingValues: PaddingValues = PaddingValues(),
  loadingAnnouncement: String = stringResource(id = R.string.masonry_root_loader_loading_announcement),
  rootLoader: @Composable () -> Unit = {
    RootIntermittentProgressBar(loadingAnnouncement = loadingAnnouncement)
  },
  backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
  onOverrideDefaultDeeplinkAction: ((String) -> Boolean)? = null,
) {
  // A non-null nodeId means this screen is being rendered inside a modal.
  val modalContext = LocalMasonryModalContext.current
  val nodeId = modalContext.nodeId
  val extraQueryParams = modalContext.extraQueryParams
  val controller = rememberMasonryStateController(driver = driver, onOverrideDefaultDeeplinkAction = onOverrideDefaultDeeplinkAction, nodeId = nodeId)
  // Keyed on driver and nodeId, so changing either discards the loaded node and starts a fresh
  // fetch.
  val rootNodeState = remember(driver, nodeId) {
    mutableStateOf(RootNodeState(rootNode = null))
  }
  // Loads the root node on the background dispatcher until a node or an error is present.
  LaunchedEffect(rootNodeState.value) {
    // The effect restarts whenever the state object is replaced. Only the empty state fetches, so
    // writing the result restarts the effect but does not fetch again.
    if (rootNodeState.value.rootNode == null && rootNodeState.value.error == null) {
      val refreshParams = rootNodeState.value.refreshParams + extraQueryParams
      val result = withContext(backgroundDispatcher) {
        // The WebSocket path passes the loader to the driver and does not use refreshParams.
        if (driver is MasonryWebSocketDriver) {
          driver.fetchWithLoader(reference = nodeId ?: driver.configKey(), rootLoader = rootLoader)
        } else {
          if (nodeId != null) {
            driver.fetch(nodeId, refreshParams, false)
          } else {
            driver.fetch(driver.configKey(), refreshParams)
          }
        }
      }
      // A failed fetch stores the error with no node. The guard above then stops retries, the
      // loader fades out, and nothing is rendered until a new empty state is set.
      rootNodeState.value = RootNodeState(
        rootNode = result.getOrNull(),
        error = result.exceptionOrNull(),
        refreshParams = refreshParams
      )
    }
  }
  // Uses the same reference as the fetch, so refresh requests for this node's id or the config key
  // reach this screen.
  val refreshState =
    controller.refreshState(nodeId = nodeId ?: driver.configKey())
      .collectAsStateWithLifecycle()
  // Runs during composition. When it resets the state, recomposition follows and the
  // LaunchedEffect refetches.
  requestRefreshIfNeeded(rootNodeState, controller, refreshState.value)
  val CONFIG = MasonryScreenConfig(contentPadding = MasonryContentPadding.from(paddingValues))
  CompositionLocalProvider(LocalMasonryScreenConfig provides CONFIG) {
    // Shown only while both node and error are null, for example during a refresh reset.
    AnimatedVisibility(
      visible = rootNodeState.value.rootNode == null && rootNodeState.value.error == null,
      enter = fadeIn(),
      exit = fadeOut()
    ) {
      if (nodeId == null) {
        rootLoader()
      } else {
        ModalRootIntermittentProgressBar()
      }
    }
    rootNodeState.value.rootNode?.let { masonryNode ->
      MasonryRootContent(
        modifier = modifier,
        node = masonryNode,
        driver = driver,
        dispatcher = backgroundDispatcher
      )
    }
  }
  // Only the root screen hosts the modal layer, so screens inside modals do not add another one.
  if (nodeId == null) {
    CompositionLocalProvider(
      LocalDriver provides driver,
      LocalMasonryScreenConfig provides CONFIG
    ) {
      MasonryModalLayer(controller)
    }
  }
}

@Composable
private fun InitializeMasonry(
  controller: MasonryStateController,
  onOverrideDefaultDeeplinkAction: ((String) -> Boolean)?,
) {
  val coroutineScope = rememberCoroutineScope()
  val view = LocalView.current
  val navController = view.findNavControllerOrNull()
  val context = LocalContext.current
  controller.Initialize(coroutineScope, navController, onOverrideDefaultDeeplinkAction, context)
}

@Composable
private fun MasonryModalLayer(controller: MasonryStateController) {
  // Each recomposition reads the prefetched nodes again and wraps them in a new ImmutableMap
  // below.
  val modalController = controller.modalController()
  val modalState by modalController.modalStateFlow.collectAsStateWithLifecycle()
  MasonryModal(
    stateController = controller,
    modalState = modalState,
    onDismiss = modalController::completeHideModal,
    prefetchedNodes = ImmutableMap(modalController.prefetchedNodes),
  )
}

@Composable
private fun rememberMasonryStateController(
  driver: MasonryDriver<String>,
  onOverrideDefaultDeeplinkAction: ((String) -> Boolean)?,
  nodeId: String? = null,
): MasonryStateController {

  // Remembered per driver only, so a change of nodeId reuses the same controller.
  val masonryStateController = remember(driver) {
    driver.controller().stateController
  }
  // Modal screens share the controller that the root screen has already initialized.
  if (nodeId == null) {
    InitializeMasonry(masonryStateController, onOverrideDefaultDeeplinkAction)
  }
  return masonryStateController
}

@Composable
private fun ModalRootIntermittentProgressBar(color: Color = GenesisTheme.colors.primary.backgroundDefault) {
  Box(
    Modifier
      .fillMaxWidth()
      .padding(vertical = GenesisTheme.spacing.one)
      .testTag("ModalRootLoader"), Alignment.Center
  ) {
    CircularProgressIndicator(color = color)
  }
}

@Composable
private fun RootIntermittentProgressBar(
  loadingAnnouncement: String,
  color: Color = GenesisTheme.colors.primary.backgroundDefault,
) {
  val context = LocalContext.current
  // Keyed on Unit, so the announcement runs once each time the loader enters composition,
  // including after a refresh brings it back.
  LaunchedEffect(Unit) {
    context.announceForAccessibility(message = loadingAnnouncement)
  }
  Box(Modifier.fillMaxSize().testTag("RootLoader"), Alignment.Center) {
    CircularProgressIndicator(color = color)
  }
}

/**
 * Turns a pending refresh into an empty RootNodeState. Example: a loaded non-async node with id
 * "a" and a RefreshState with shouldRefresh true clears the refresh for "a" and resets the state
 * with its refreshParams, so the screen fetches "a" again with those params.
 */
private fun requestRefreshIfNeeded(
  rootNodeState: MutableState<RootNodeState>,
  stateController: MasonryStateController,
  refreshState: MasonryStateController.RefreshState?,
) {
  val rootNodeId = rootNodeState.value.rootNode?.id
  // Nothing is reset while no node is loaded or when the node is async.
  if (rootNodeId != null && refreshState != null && refreshState.shouldRefresh
    && rootNodeState.value.rootNode != null && rootNodeState.value.rootNode?.isAsync() != true
  ) {
    // The refresh is cleared first, so the same RefreshState does not reset the state again on the
    // next recomposition.
    stateController.clearRefresh(nodeId = rootNodeId)
    rootNodeState.value =
      RootNodeState(rootNode = null, refreshParams = refreshState.refreshParams)
  }
}
