/*
 * Renders a paginated chart node for the masonry engine and turns its previous and next buttons
 * into reloads of that node. register adds one instance under namespace "default" and type
 * "paginatedChart". Render parses the node's custom widget attributes into a response that seeds
 * the node's state in the extension controller, then draws the chart from that state with the
 * "items" section as top slots. A button click first writes a loading flag into the node state,
 * then launches a reload of only this node with the page cursor as "from". The flags are cleared
 * once the refresh state no longer reports shouldRefresh as true.
 */
package life.league.dashboard.masonry2.paginatedchart.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.ChartDateParser
import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.StringProvider
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherProps
import life.league.dashboard.masonry2.paginatedchart.data.MasonryPaginatedChartResponse
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.engine.action.MasonryReloadAction
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeSection
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import life.league.masonry.utils.MasonryJsonParser
import java.util.TimeZone

/**
 * Holds the string provider, date parser and date formatter passed to the chart view; the private
 * constructor means instances come only from register.
 */
internal class MasonryPaginatedChartRenderer private constructor(
  private val stringProvider: StringProvider,
  private val chartDateParser: ChartDateParser,
  private val chartDateFormatter: ChartDateFormatter,
) : MasonryRenderer {

  companion object {
    /**
     * Builds default implementations for each dependency, where only the string provider uses the
     * context and only the formatter uses the given time zone.
     */
    fun register(controller: MasonryRendererController, context: Context, timeZone: TimeZone) {
      controller.register(
        namespace = "default",
        type = "paginatedChart",
        renderer = MasonryPaginatedChartRenderer(
          stringProvider = DefaultStringProvider(context),
          chartDateParser = DefaultChartDateParser(),
          chartDateFormatter = DefaultChartDateFormatter(timeZone)
        )
      )
    }

    /**
     * Returns null when the properties or their widgetData are null, or when parsing throws, and
     * Render then emits nothing for the node.
     */
    private fun parseResponse(properties: MasonryCustomRendererProperties?): MasonryPaginatedChartResponse? {
      val widgetData: MasonryCustomWidgetData = properties?.widgetData ?: return null

      val parser: MasonryJsonParser<MasonryPaginatedChartResponse> = MasonryCustomWidgetDataParser()

      return try {
        parser.parse(MasonryPaginatedChartResponse::class.java, widgetData.attributes)
      } catch (e: Exception) {
        // The log call carries the raw attributes as extra data so a payload that fails to parse
        // can be inspected.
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
  }

  /**
   * Adapts the optional node section into the chartTopSlots content of the public chart view and
   * passes along this renderer's dependencies.
   */
  @Composable
  private fun MasonryPaginatedChartView(
    response: MasonryPaginatedChartResponse,
    section: MasonryNodeSection?,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier
  ) {
    MasonryPaginatedChartView(
      response = response,
      chartDateParser = chartDateParser,
      chartDateFormatter = chartDateFormatter,
      stringProvider = stringProvider,
      chartTopSlots = {
        section?.items?.forEach {
          // Each section item is drawn with start padding of one spacing unit; a null section or
          // null item list yields an empty slot area.
          MasonryNodeContent(node = it, modifier = Modifier.padding(start = GenesisTheme.spacing.one))
        }
      },
      onPreviousClick = onPreviousClick,
      onNextClick = onNextClick,
      modifier = modifier
    )
  }

  @Composable
  override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
    val customProperties = node.properties as? MasonryCustomRendererProperties
    val customActions = node.actions as? MasonryCustomActions
    val configKey = node.configKey
    // All three of properties, actions and configKey must be present, otherwise properties stays
    // null and nothing is rendered.
    val extractInfo = if (customProperties != null && customActions != null && configKey != null) {
      MasonryExtractInfo(customProperties, customActions, configKey)
    } else {
      null
    }
    val properties = extractInfo?.properties

    // Keyed on node, so the attributes are parsed again only when a different node is passed; the
    // elvis return leaves Render without drawing anything when parsing gives null.
    val initialState: MasonryPaginatedChartResponse = remember(node) {
      derivedStateOf { parseResponse(properties) }
    }.value ?: return

    val coroutineScope = rememberCoroutineScope()

    // Uses the node's state flow from the extension controller, seeded with initialState, when one
    // is available; otherwise it falls back to a remembered local state holding initialState.
    val state: State<MasonryPaginatedChartResponse> =
      controller.stateController.extensionController().stateFlow(node.id, initialState)
        ?.collectAsState()
        ?: remember { mutableStateOf(initialState) }

    // Remembered so the same refresh flow is collected across recompositions rather than requested
    // on each one.
    val refreshState by remember { controller.stateController.refreshState(node.id) }.collectAsState()

    // Once a refresh has finished, clear the pagination flags set by the previous/next buttons.
    LaunchedEffect(refreshState?.shouldRefresh) {
      if (refreshState?.shouldRefresh != true) {
        controller.stateController.extensionController()
          .updateState(
            node.id, initialState.copy(
              pagination = initialState.pagination.copy(
                isPreviousLoading = false, isNextLoading = false
              )
            )
          )
      }
    }

    // Reading state.value here makes the composable recompose whenever the node state changes.
    val response = state.value
    // Looks up the section named exactly "items"; if none exists, section is null and no top slots
    // are drawn.
    val section = remember(properties) {
      properties?.sections?.firstOrNull { it.name == "items" }
    }

    MasonryPaginatedChartView(
      response = response,
      section = section,
      onPreviousClick = {
        handlePreviousButtonClick(
          node = node,
          controller = controller,
          initialState = initialState,
          currentState = state.value,
          coroutineScope = coroutineScope,
        )
      },
      onNextClick = {
        handleNextButtonClick(
          node = node,
          controller = controller,
          initialState = initialState,
          currentState = state.value,
          coroutineScope = coroutineScope,
        )
      }
    )
  }

  /**
   * The loading flag is written before the reload is launched so the next button shows its loading
   * state at once; for example, the pagination becomes isPreviousLoading false and isNextLoading
   * true, built from initialState.
   */
  private fun handleNextButtonClick(
    node: MasonryNode,
    controller: MasonryController,
    initialState: MasonryPaginatedChartResponse,
    currentState: MasonryPaginatedChartResponse,
    coroutineScope: CoroutineScope
  ) {
    controller.stateController.extensionController()
      .updateState(
        nodeId = node.id, initialState.copy(
          pagination = initialState.pagination.copy(
            isPreviousLoading = false, isNextLoading = true
          )
        )
      )
    // Reloads only this node, passing the cursor for the next page as "from". The
    // cursor comes from state.value read at click time, not at composition.
    coroutineScope.launch {
      controller.actionController.executeRawAction(
        "default",
        "reload",
        MasonryReloadAction.Payload(
          nodeIds = listOf(node.id),
          extraQueryParams = listOf(
            MasonryActionPayload.MasonryQueryParam("from", currentState.pagination.nextPageCursor)
          ),
        )
      )
    }
  }

  /**
   * Mirrors the next handler: it sets isPreviousLoading to true and isNextLoading to false, then
   * reloads with the previous page cursor.
   */
  private fun handlePreviousButtonClick(
    node: MasonryNode,
    controller: MasonryController,
    initialState: MasonryPaginatedChartResponse,
    currentState: MasonryPaginatedChartResponse,
    coroutineScope: CoroutineScope
  ) {
    controller.stateController.extensionController()
      .updateState(
        nodeId = node.id, initialState.copy(
          pagination = initialState.pagination.copy(
            isPreviousLoading = true, isNextLoading = false
          )
        )
      )
    // The launch runs in the composition's coroutine scope, so a reload still pending when Render
    // leaves the composition is cancelled with that scope.
    coroutineScope.launch {
      controller.actionController.executeRawAction(
        "default",
        "reload",
        MasonryReloadAction.Payload(
          nodeIds = listOf(node.id),
          extraQueryParams = listOf(
            MasonryActionPayload.MasonryQueryParam("from", currentState.pagination.previousPageCursor)
          ),
        )
      )
    }
  }

}
