/*
 * Draws a debug overlay around each rendered node when a visualizer config is present: a border
 * colored by nesting depth, a label, tap-to-select with a details popup, and on the outermost node
 * a long press that opens a tree graph dialog. Three composition locals carry state down the
 * nested wrappers: the nesting level, one shared selection controller, and the window bounds of
 * ancestor labels, so nested labels can shift to avoid overlap and nodes unrelated to the
 * selection can be dimmed. Node and action details are read defensively through runCatching and,
 * for standard actions, reflection over getter methods. Payloads are printed as indented,
 * JSON-like text with depth and item limits and cycle detection.
 */
package life.league.masonry.engine.core.debug.inspector

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.masonry.engine.core.debug.MasonryDebugManager
import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.action.MasonryNodeActions
import life.league.masonry.engine.core.node.isNotEmpty
import life.league.masonry.engine.core.state.MasonryNodeParentController
import life.league.masonry.engine.driver.mapper.model.MasonryEmptyNodeAction
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.ui.LocalDriver
import java.lang.reflect.Method
import java.util.IdentityHashMap
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Wraps one node's content in the overlay, or renders the content unchanged when no visualizer is
 * configured. Measured node and label sizes live in state, so the label offset is computed from
 * the previous layout pass: the first composition places it using zero sizes, and the state writes
 * in onSizeChanged trigger a corrected pass.
 */
@Composable
fun MasonryDebugWrapper(
    node: MasonryNode,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val debugConfig = MasonryDebugManager.getDebugConfig()
    val visualizerConfig = debugConfig?.visualizer
    val nestingLevel = LocalNestingLevel.current
    // With no visualizer config the content renders bare, and nothing is provided to it: no
    // nesting level, no selection controller and no label reservations.
    if (visualizerConfig == null) {
        content()
        return
    }
    // If reading the node's id, type or namespace throws, the node is still shown, only without
    // debug decoration.
    val nodeSnapshot = runCatching { createDebugNodeSnapshot(node) }.getOrElse {
        content()
        return
    }
    val nodeId = nodeSnapshot.id
    // Each wrapper provides its own level plus one to its content, so level 0 is only reached by a
    // wrapper with no wrapper above it.
    val isRootNode = nestingLevel == 0

    // Keyed on nodeId, so the dialog flag resets when this wrapper is reused for a different node.
    var showTreeGraphDialog by remember(nodeId) { mutableStateOf(false) }

    // Only the outermost wrapper creates a controller; every nested wrapper receives that same
    // instance through the composition local provided below, so at most one node is selected
    // across the whole tree.
    val selectionController = LocalDebugSelectionController.current ?: remember { DebugSelectionController() }
    val borderColor = visualizerConfig.getBorderColor(nestingLevel)
    val density = LocalDensity.current
    val isDetailsVisible = visualizerConfig.showNodeDetailsOnClick && selectionController.selectedNodeId == nodeId

    var labelBounds by remember(nodeId) { mutableStateOf<IntRect?>(null) }
    var nodeBounds by remember(nodeId) { mutableStateOf<IntRect?>(null) }

    val labelTextColor = visualizerConfig.labelTextColor

    val driver = LocalDriver.current
    // A null controller, including when the lookup throws, switches off dimming, parent-id lookup
    // and the tree graph dialog.
    val parentController = runCatching { driver.controller().stateController.nodeParentController() }.getOrNull()
    val shouldDim = runCatching {
        shouldDimNode(nodeId, selectionController.selectedNodeId, parentController)
    }.getOrDefault(false)
    val nodeAlpha = if (shouldDim) {
        // NaN or infinite config values fall back to 0.2; finite values are clamped, so 1.5
        // becomes 1 (no dimming) and -0.3 becomes 0 (invisible).
        val alpha = visualizerConfig.nonSelectedNodeAlpha.takeIf { it.isFinite() }?.coerceIn(0f, 1f) ?: DimmedNodeAlphaFallback
        alpha
    } else {
        1f
    }

    // Window bounds of every ancestor label on this branch, used to keep this label clear of them.
    val ancestorLabelReservations = LocalDebugLabelReservations.current
    val selfLabelReservation = labelBounds?.toLabelReservation()
    // This wrapper's own label is appended once it has been laid out, so descendants also avoid
    // it. Remembering keeps the same list instance while neither input changes, because a static
    // composition local recomposes all content that reads it whenever its value changes.
    val currentLabelReservations = remember(ancestorLabelReservations, selfLabelReservation) {
        selfLabelReservation?.let { ancestorLabelReservations + it } ?: ancestorLabelReservations
    }
    var nodeSize by remember(nodeId) { mutableStateOf(IntSize.Zero) }
    var labelSize by remember(nodeId) { mutableStateOf(IntSize.Zero) }

    val nodeLabel = buildNodeLabel(nodeSnapshot, visualizerConfig, nestingLevel)

    Box(
        modifier = modifier
            .testTag("MasonryDebugWrapper")
            .alpha(nodeAlpha)
            .border(width = visualizerConfig.borderWidth, color = borderColor, shape = RoundedCornerShape(2.dp))
            .onGloballyPositioned { coordinates ->
                nodeBounds = coordinates.boundsInWindow().toIntRect()
            }
            .onSizeChanged { size ->
                if (nodeSize != size) nodeSize = size
            }
    ) {
        // Children see a deeper level, the shared controller, and a reservation list that includes
        // this label.
        CompositionLocalProvider(
            LocalNestingLevel provides nestingLevel + 1,
            LocalDebugSelectionController provides selectionController,
            LocalDebugLabelReservations provides currentLabelReservations
        ) {
            content()
        }
        // An empty label also means no tap target and no popup, so details cannot be opened for
        // that node.
        if (nodeLabel.isNotEmpty()) {
            val insetPx = with(density) { visualizerConfig.labelInset.roundToPx() }
            val minReadablePx = with(density) { MinReadableLabelWidth.roundToPx() }
            val labelMinHeightPx = with(density) { visualizerConfig.labelMinHeight.roundToPx() }
            val labelHorizontalSpacingPx = with(density) { visualizerConfig.labelHorizontalSpacing.roundToPx() }
            val labelVerticalSpacingPx = with(density) { visualizerConfig.labelVerticalSpacing.roundToPx() }

            val labelOffset = calculateLabelOffset(
                nodeSize = nodeSize,
                labelSize = labelSize,
                nodeWindowBounds = nodeBounds,
                ancestorLabelReservations = ancestorLabelReservations,
                insetPx = insetPx,
                labelMinHeightPx = labelMinHeightPx,
                horizontalSpacingPx = labelHorizontalSpacingPx,
                verticalSpacingPx = labelVerticalSpacingPx,
                minimumReadableWidthPx = minReadablePx
            )
            // Width left between the label's x and the right inset. For example, a node 300 px
            // wide with the label at x 100 and a 4 px inset leaves 196 px.
            val availableLabelWidthPx = (nodeSize.width - labelOffset.first - insetPx).coerceAtLeast(0)
            val availableLabelWidth = with(density) { availableLabelWidthPx.toDp() }
            // Capped at the available width, and the readable minimum of 56 dp is below the 220 dp
            // maximum, so the lower width bound never exceeds the upper one.
            val minimumLabelWidth = with(density) { minOf(minReadablePx, availableLabelWidthPx).toDp() }

            // The label overlays the node's top-left area instead of taking layout space; zIndex
            // keeps it drawn above the wrapped content.
            Column(
                modifier = Modifier
                    .offset { IntOffset(labelOffset.first, labelOffset.second) }
                    .zIndex(10f)
            ) {
                // The bounds and size callbacks come before padding, so the recorded label
                // rectangle, and therefore the reservation and the popup anchor, includes the
                // padding.
                val labelModifier = Modifier
                    .widthIn(min = minimumLabelWidth, max = availableLabelWidth.coerceAtMost(MaxDebugLabelWidth))
                    .defaultMinSize(minHeight = visualizerConfig.labelMinHeight)
                    .background(borderColor, LabelShape)
                    .border(1.dp, borderColor, LabelShape)
                    .onGloballyPositioned { coordinates ->
                        labelBounds = coordinates.boundsInWindow().toIntRect()
                    }
                    .onSizeChanged { size ->
                        if (labelSize != size) labelSize = size
                    }
                    .padding(horizontal = 6.dp, vertical = 4.dp)
                // Tapping the selected label deselects it; tapping any other label moves the
                // single selection to that node.
                val toggleDetails = {
                    selectionController.selectedNodeId =
                        if (selectionController.selectedNodeId == nodeId) null else nodeId
                }
                // Only the root label answers a long press, because the tree graph dialog is shown
                // only for the root.
                val openTreeGraph: (() -> Unit)? = if (isRootNode) {
                    { showTreeGraphDialog = true }
                } else {
                    null
                }

                // The gesture modifier sits outside the size and padding modifiers, so taps
                // anywhere on the padded label count.
                Box(
                    modifier = Modifier
                        .testTag(DEBUG_LABEL_TEST_TAG_PREFIX + nodeId)
                        .debugLabelTapTarget(
                            onTap = if (visualizerConfig.showNodeDetailsOnClick) toggleDetails else null,
                            onLongPress = openTreeGraph
                        )
                        .then(labelModifier)
                ) {
                    val labelText = buildLabelText(
                        debugText = nodeLabel,
                        showDetailsOnClick = visualizerConfig.showNodeDetailsOnClick,
                        isDetailsVisible = isDetailsVisible,
                        isRootNode = isRootNode
                    )

                    // The text color is picked against the border color, because the label
                    // background is filled with the border color.
                    GenesisText(
                        text = labelText,
                        style = GenesisTextStyle.X_SMALL,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textStyle = TextStyle(color = labelTextColorFor(borderColor, labelTextColor)),
                    )
                }

                if (visualizerConfig.showNodeDetailsOnClick && isDetailsVisible) {
                    // Details are rebuilt only when the snapshot, controller or node changes, so
                    // repeated recompositions do not repeat the reflection over actions.
                    val nodeDetails = remember(nodeSnapshot, parentController, node) {
                        buildNodeDetails(nodeSnapshot, node, parentController)
                    }
                    // Until the label has reported its window bounds there is nothing to anchor
                    // the popup to, so none is shown.
                    val popupAnchorBounds = labelBounds
                    if (popupAnchorBounds != null) {
                        DebugNodeDetailsPopup(
                            details = nodeDetails,
                            borderColor = borderColor,
                            textColor = labelTextColor,
                            popupAnchorBounds = popupAnchorBounds,
                            marginPx = with(density) { 8.dp.roundToPx() },
                            onDismissRequest = {
                                if (selectionController.selectedNodeId == nodeId) {
                                    selectionController.selectedNodeId = null
                                }
                            },
                            nodeId = nodeId
                        )
                    }
                }
            }
        }

        // Needs a parent controller because the dialog walks node relations through it.
        if (isRootNode && showTreeGraphDialog && parentController != null) {
            MasonryNodeTreeGraphDialog(nodeId, parentController, visualizerConfig) {
                showTreeGraphDialog = false
            }
        }
    }
}

/**
 * A selected chip gets a tint made of 38% border color at 75% alpha, plus an extra indicator after
 * its text. A null onClick leaves the chip without a click handler, as used for the "none"
 * placeholder.
 */
@Composable
private fun DebugActionChip(
    text: String,
    borderColor: Color,
    textColor: Color,
    chipColor: Color,
    isSelected: Boolean,
    onClick: (() -> Unit)?
) {
    val backgroundColor = if (isSelected) {
        blendColors(chipColor, borderColor, 0.38f).copy(alpha = 0.75f)
    } else {
        chipColor
    }
    val chipModifier = Modifier
        .padding(top = 1.dp)
        .background(backgroundColor, LabelShape)
        .border(1.dp, borderColor.copy(alpha = 0.85f), LabelShape)

    Box(
        modifier = (if (onClick != null) chipModifier.clickable(role = Role.Button, onClick = onClick) else chipModifier)
            .padding(horizontal = 6.dp, vertical = 3.dp)
    ) {
        GenesisText(
            text = if (isSelected) "$text \u25BC" else text,
            style = GenesisTextStyle.X_SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = TextStyle(color = textColor),
        )
    }
}

/**
 * The panel is capped at 300 dp tall and scrolls. Its background is the chip tint computed against
 * the fixed base surface color rather than the node's popup surface. The payload field is allowed
 * unlimited lines so long payloads can be scrolled instead of cut.
 */
@Composable
private fun DebugActionDetailsPanel(
    details: DebugActionDetails,
    borderColor: Color,
    valueColor: Color,
    labelColor: Color,
    nodeId: String
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(top = 2.dp)
            .heightIn(max = 300.dp)
            .background(
                calmPopupActionChipColor(DebugPopupBaseSurfaceColor, borderColor).copy(alpha = 0.45f),
                LabelShape
            )
            .border(1.dp, borderColor.copy(alpha = 0.8f), LabelShape)
            .verticalScroll(scrollState)
            .padding(horizontal = 6.dp, vertical = 5.dp)
            .testTag(DEBUG_ACTION_DETAILS_TEST_TAG_PREFIX + nodeId),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        GenesisText(
            text = "Action Details",
            style = GenesisTextStyle.X_SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = TextStyle(color = labelColor),
        )
        DebugDetailField("Action Slot", details.name, labelColor, valueColor)
        DebugDetailField("Action Type", details.type, labelColor, valueColor)
        DebugDetailField("Action Namespace", details.namespace, labelColor, valueColor)
        DebugDetailField(
            "Action Payload",
            formatActionPayload(details.payload),
            labelColor,
            valueColor,
            maxLines = Int.MAX_VALUE
        )
    }
}

/**
 * The label takes one line; the value defaults to two lines and is ellipsized beyond that.
 */
@Composable
private fun DebugDetailField(
    label: String,
    value: String,
    labelColor: Color,
    valueColor: Color,
    maxLines: Int = 2
) {
    Column {
        GenesisText(
            text = label,
            modifier = Modifier.padding(top = 2.dp),
            style = GenesisTextStyle.X_SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = TextStyle(color = labelColor),
        )
        GenesisText(
            text = value,
            modifier = Modifier.padding(top = 1.dp),
            style = GenesisTextStyle.X_SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            textStyle = TextStyle(color = valueColor),
        )
    }
}

/**
 * At most one action is expanded, tracked by name; the selection resets whenever the actions list
 * changes. Tapping the expanded chip collapses it. The value color is chosen for contrast with the
 * tinted surface, and labels use that color at 72% alpha.
 */
@Composable
private fun DebugNodeDetailsPanel(
    details: DebugNodeDetails,
    borderColor: Color,
    textColor: Color,
    nodeId: String
) {
    // If two actions share a name, firstOrNull means only the first one's details are shown,
    // although both chips appear selected.
    var selectedActionName by remember(details.actions) { mutableStateOf<String?>(null) }
    val selectedAction = details.actions.firstOrNull { it.name == selectedActionName }
    val surfaceColor = calmPopupSurfaceColor(borderColor)
    val valueColor = labelTextColorFor(surfaceColor, textColor)
    val labelColor = valueColor.copy(alpha = 0.72f)
    val actionChipColor = calmPopupActionChipColor(surfaceColor, borderColor)

    Column(
        modifier = Modifier
            .padding(top = 2.dp)
            .widthIn(max = 340.dp)
            .background(surfaceColor, LabelShape)
            .border(1.dp, borderColor, LabelShape)
            .padding(horizontal = 6.dp, vertical = 6.dp)
            .testTag(DEBUG_DETAILS_TEST_TAG_PREFIX + nodeId),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        DebugDetailField("ID", details.id, labelColor, valueColor)
        DebugDetailField("Type", details.type, labelColor, valueColor)
        DebugDetailField("Namespace", details.namespace, labelColor, valueColor)
        DebugDetailField("Parent ID", details.parentId, labelColor, valueColor)
        GenesisText(
            text = "Actions",
            modifier = Modifier.padding(top = 4.dp),
            style = GenesisTextStyle.X_SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = TextStyle(color = labelColor),
        )
        if (details.actions.isEmpty()) {
            DebugActionChip(
                text = "none",
                borderColor = borderColor,
                textColor = valueColor,
                chipColor = actionChipColor,
                isSelected = false,
                onClick = null
            )
        } else {
            details.actions.forEach { action ->
                DebugActionChip(
                    text = buildActionSummary(action.name, action.type),
                    borderColor = borderColor,
                    textColor = valueColor,
                    chipColor = actionChipColor,
                    isSelected = selectedActionName == action.name,
                    onClick = {
                        selectedActionName = if (selectedActionName == action.name) null else action.name
                    }
                )
            }
        }
        if (selectedAction != null) {
            DebugActionDetailsPanel(selectedAction, borderColor, valueColor, labelColor, nodeId)
        }
    }
}

/**
 * The position provider ignores the anchorBounds that Popup passes in and uses the label's window
 * bounds captured earlier. It is remembered per bounds and margin, so the popup moves when the
 * label moves.
 */
@Composable
private fun DebugNodeDetailsPopup(
    details: DebugNodeDetails,
    borderColor: Color,
    textColor: Color,
    popupAnchorBounds: IntRect,
    marginPx: Int,
    onDismissRequest: () -> Unit,
    nodeId: String
) {
    val popupPositionProvider = remember(popupAnchorBounds, marginPx) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset = calculatePopupOffset(popupAnchorBounds, windowSize, popupContentSize, marginPx)
        }
    }
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties()
    ) {
        DebugNodeDetailsPanel(details, borderColor, textColor, nodeId)
    }
}

/**
 * The defaults define the outermost case: level 0 marks a root, a null controller makes that
 * wrapper create one, and no reservations means no collision checks.
 */
private val LocalNestingLevel = staticCompositionLocalOf { 0 }
private val LocalDebugSelectionController = staticCompositionLocalOf<DebugSelectionController?> { null }
private val LocalDebugLabelReservations = staticCompositionLocalOf<List<DebugLabelReservation>> { emptyList() }

/**
 * Each prefix is followed by the node id to form a per-node test tag.
 */
private const val DEBUG_ACTION_DETAILS_TEST_TAG_PREFIX = "MasonryDebugActionDetails_"
private const val DEBUG_DETAILS_TEST_TAG_PREFIX = "MasonryDebugDetails_"
private const val DEBUG_LABEL_TEST_TAG_PREFIX = "MasonryDebugLabel_"

private val LabelShape = RoundedCornerShape(3.dp)
private val DebugPopupBaseSurfaceColor = Color(0xFFF5F7FA)
private const val DimmedNodeAlphaFallback = 0.2f
/**
 * Upper width limit for a label, applied on top of the width still free inside the node.
 */
private val MaxDebugLabelWidth = 220.dp
/**
 * The narrowest label still considered readable; calculateLabelOffset also uses it to accept a
 * row.
 */
private val MinReadableLabelWidth = 56.dp

/** Mixes each channel of [start] and [end] linearly, [ratio] being the share of [end]. */
private fun blendColors(start: Color, end: Color, ratio: Float): Color {
    // Out-of-range ratios are clamped, so 1.5 returns end exactly; with ratio 0.25, red channels 0
    // and 1 blend to 0.25.
    val endWeight = ratio.coerceIn(0f, 1f)
    val startWeight = 1f - endWeight
    return Color(
        red = start.red * startWeight + end.red * endWeight,
        green = start.green * startWeight + end.green * endWeight,
        blue = start.blue * startWeight + end.blue * endWeight,
        alpha = start.alpha * startWeight + end.alpha * endWeight
    )
}

private fun buildActionSummary(actionName: String, actionType: String): String {
    return "$actionName:$actionType"
}

/**
 * Root labels get an extra marker. When click-to-show-details is enabled, one of two trailing
 * indicators shows whether the details are currently visible; otherwise no indicator is added.
 */
private fun buildLabelText(
    debugText: String,
    showDetailsOnClick: Boolean,
    isDetailsVisible: Boolean,
    isRootNode: Boolean = false
): String {
    val rootSuffix = if (isRootNode) " \uD83C\uDF33" else ""
    return if (!showDetailsOnClick) {
        "$debugText$rootSuffix"
    } else {
        val indicator = if (isDetailsVisible) "\u25BC" else "\u25B6"
        "$debugText$rootSuffix $indicator"
    }
}

/**
 * The parent id reads "none" when there is no controller, the lookup throws or it returns null.
 * The action list is empty if extraction throws.
 */
private fun buildNodeDetails(
    nodeSnapshot: DebugNodeSnapshot,
    node: MasonryNode,
    nodeParentController: MasonryNodeParentController?
): DebugNodeDetails {
    val parentId = nodeParentController?.let { controller ->
        runCatching {
            controller.getParentIdForNode(nodeSnapshot.id)
        }.getOrNull()
    }

    return DebugNodeDetails(
        id = nodeSnapshot.id,
        type = nodeSnapshot.type,
        namespace = nodeSnapshot.namespace,
        parentId = parentId ?: "none",
        actions = runCatching { extractActionDetails(node.actions) }.getOrDefault(emptyList())
    )
}

/**
 * The parts are joined with spaces. For type "Text", namespace "default", id "a1", showNodeType
 * on, showNodeId off and nesting 0, the result is the default-namespace marker, then "Text", then
 * "[a1]". A root always shows its id. A non-default namespace shows as ":ns" only when
 * showNamespace is on.
 */
private fun buildNodeLabel(
    nodeSnapshot: DebugNodeSnapshot,
    visualizerConfig: MasonryDebugManager.MasonryVisualizer,
    nestingLevel: Int
): String {
    val labelParts = mutableListOf<String>()
    if (nodeSnapshot.namespace == "default") labelParts.add("\uD83C\uDFE0")
    if (visualizerConfig.showNodeType) labelParts.add(nodeSnapshot.type)
    if (visualizerConfig.showNamespace && nodeSnapshot.namespace != "default") labelParts.add(":${nodeSnapshot.namespace}")
    if (visualizerConfig.showNodeId || nestingLevel == 0) labelParts.add("[${nodeSnapshot.id}]")
    return labelParts.joinToString(" ")
}

/**
 * Picks a label position inside the node, moving it right of any ancestor label on the same rows
 * and trying lower rows until enough width is left.
 */
private fun calculateLabelOffset(
    nodeSize: IntSize,
    labelSize: IntSize,
    nodeWindowBounds: IntRect?,
    ancestorLabelReservations: List<DebugLabelReservation>,
    insetPx: Int,
    labelMinHeightPx: Int,
    horizontalSpacingPx: Int,
    verticalSpacingPx: Int,
    minimumReadableWidthPx: Int
): Pair<Int, Int> {
    // The floor of 1 px keeps stepY positive before the label has been measured and its height is
    // still zero.
    val labelHeight = labelSize.height.coerceAtLeast(labelMinHeightPx).coerceAtLeast(1)
    val stepY = (labelHeight + verticalSpacingPx).coerceAtLeast(1)
    val nodeWidth = nodeSize.width

    // maxX is the last column still inside the right inset. The inset is used as the left position
    // unless the node is narrower than that.
    val maxX = (nodeWidth - insetPx - 1).coerceAtLeast(0)
    val containedX = insetPx.coerceAtMost(maxX)
    // maxY is the lowest top that still leaves the label above the bottom inset, or 0 if the node
    // is too short.
    val maxY = (nodeSize.height - labelHeight - insetPx).coerceAtLeast(0)
    // Number of label rows to try. With maxY 100, stepY 30 and inset 4 this gives 4 rows, at y 4,
    // 34, 64 and 94.
    val labelSlots = ceil((maxY + 1).toFloat() / stepY).toInt().coerceAtLeast(1)

    // Without node bounds or ancestor labels there is nothing to collide with, so the label goes
    // to the top-left inset.
    if (nodeWindowBounds != null && ancestorLabelReservations.isNotEmpty()) {
        var fallbackX = containedX
        var fallbackY = insetPx.coerceIn(0, maxY)
        // Starting from Int.MIN_VALUE means the first row always becomes the fallback, even if its
        // width is 0.
        var bestAvailableWidth = Int.MIN_VALUE

        repeat(labelSlots) { slotIndex ->
            val candidateY = (slotIndex * stepY + insetPx).coerceIn(0, maxY)
            // Rows are moved into window coordinates, because reservations are stored as window
            // bounds.
            val candidateTop = nodeWindowBounds.top + candidateY
            val candidateBottom = candidateTop + labelHeight

            // Only ancestor labels that share rows with this candidate matter; the label must
            // start after the rightmost of them, plus spacing.
            val reservedRight = ancestorLabelReservations
                .asSequence()
                .filter { rangesOverlap(candidateTop, candidateBottom, it.topPx, it.bottomPx) }
                .maxOfOrNull { it.rightPx + horizontalSpacingPx }

            // Converted back to a node-local x and kept inside the node. A reserved right edge of
            // 150 px with 4 px spacing gives 154; for a node whose left edge is at 100 that
            // becomes x 54.
            val candidateX = (reservedRight
                ?.minus(nodeWindowBounds.left)
                ?.coerceIn(containedX, maxX))
                ?: containedX
            val availableWidth = (nodeWidth - candidateX - insetPx).coerceAtLeast(0)

            // The first row with a readable width wins, so higher rows are preferred.
            if (availableWidth >= minimumReadableWidthPx) {
                return candidateX to candidateY
            }

            // Otherwise the widest row is remembered; on a tie the earlier row is kept.
            if (availableWidth > bestAvailableWidth) {
                bestAvailableWidth = availableWidth
                fallbackX = candidateX
                fallbackY = candidateY
            }
        }

        // When no row is readable, the label takes the row that left the most width.
        return fallbackX to fallbackY
    }

    return containedX to insetPx.coerceIn(0, maxY)
}

/**
 * Aligns the popup with the anchor's left edge, else its right edge, else clamps it;
 * places it below the anchor, else above it, else clamps it inside the window margins.
 */
private fun calculatePopupOffset(
    anchorBounds: IntRect,
    windowSize: IntSize,
    popupSize: IntSize,
    marginPx: Int
): IntOffset {
    // maxX is floored at the margin so the clamp range is never empty. A popup wider than the
    // window ends at x = margin: with a window of 400, a popup of 500 and a margin of 8, maxX is
    // 8, so x is 8.
    val maxX = (windowSize.width - popupSize.width - marginPx).coerceAtLeast(marginPx)
    val rightAlignedX = anchorBounds.right - popupSize.width
    val desiredX = if (anchorBounds.left in marginPx..maxX) {
        anchorBounds.left
    } else if (rightAlignedX in marginPx..maxX) {
        rightAlignedX
    } else {
        anchorBounds.left.coerceIn(marginPx, maxX)
    }

    val maxY = (windowSize.height - popupSize.height - marginPx).coerceAtLeast(marginPx)
    // For an anchor spanning y 880 to 900, a 200 px popup, a 1000 px window and an 8 px margin:
    // maxY is 792 and belowY is 908, which is too low, so aboveY = 880 - 200 - 8 = 672 is used.
    val belowY = anchorBounds.bottom + marginPx
    val aboveY = anchorBounds.top - popupSize.height - marginPx
    val desiredY = if (belowY <= maxY) {
        belowY
    } else if (aboveY >= marginPx) {
        aboveY
    } else {
        belowY.coerceIn(marginPx, maxY)
    }

    return IntOffset(desiredX, desiredY)
}

/**
 * The chip tint is 22% of the cluster color over the surface, at 55% alpha.
 */
private fun calmPopupActionChipColor(surfaceColor: Color, clusterColor: Color): Color =
    blendColors(surfaceColor, clusterColor, 0.22f).copy(alpha = 0.55f)

/**
 * The popup surface is the base color with 14% of the cluster color mixed in, nearly opaque.
 */
private fun calmPopupSurfaceColor(clusterColor: Color): Color =
    blendColors(DebugPopupBaseSurfaceColor, clusterColor, 0.14f).copy(alpha = 0.98f)

/**
 * Each descriptor property is read separately, so one that throws only loses its own value. Blank
 * or failed type and namespace become "unknown" and "default"; a failed payload becomes an empty
 * map.
 */
private fun createDebugActionDetails(actionName: String, actionDescriptor: MasonryActionDescriptor): DebugActionDetails {
    val type = runCatching { actionDescriptor.type }.getOrDefault("unknown")
    val namespace = runCatching { actionDescriptor.namespace }.getOrDefault("default")
    val payload = runCatching { actionDescriptor.payload.toMap() }.getOrDefault(emptyMap())

    return DebugActionDetails(
        name = actionName,
        type = type.takeIf { it.isNotBlank() } ?: "unknown",
        namespace = namespace.takeIf { it.isNotBlank() } ?: "default",
        payload = payload
    )
}

/**
 * Only the id is read outside runCatching; if it throws, the exception reaches the caller, which
 * then renders the node without decoration. A blank id is replaced by one built from the object's
 * identity hash code.
 */
private fun createDebugNodeSnapshot(node: MasonryNode): DebugNodeSnapshot {
    val nodeId = node.id.ifBlank { "unknown-${System.identityHashCode(node)}" }
    val type = runCatching { node.type }.getOrDefault("unknown")
    val namespace = runCatching { node.namespace }.getOrDefault("default")

    return DebugNodeSnapshot(
        id = nodeId,
        type = type.takeIf { it.isNotBlank() } ?: "unknown",
        namespace = namespace.takeIf { it.isNotBlank() } ?: "default"
    )
}

/**
 * Returns the modifier unchanged when neither handler exists, so such labels consume no gestures.
 * pointerInput is keyed on both lambdas, so the detector restarts when either of them changes.
 */
private fun Modifier.debugLabelTapTarget(
    onTap: (() -> Unit)?,
    onLongPress: (() -> Unit)? = null
): Modifier {
    if (onTap == null && onLongPress == null) return this
    return pointerInput(onTap, onLongPress) {
        detectTapGestures(onTap = { onTap?.invoke() }, onLongPress = { onLongPress?.invoke() })
    }
}

/**
 * Backslashes are escaped first, so the backslashes added by the later replacements are not
 * doubled. For example, a quote becomes backslash-quote, not two backslashes and a quote.
 */
private fun escapePayloadString(raw: String): String = raw
    .replace("\\", "\\\\")
    .replace("\"", "\\\"")
    .replace("\n", "\\n")
    .replace("\r", "\\r")
    .replace("\t", "\\t")

/**
 * Custom actions are read from their map; any other actions class is inspected through its getter
 * methods.
 */
private fun extractActionDetails(actions: MasonryNodeActions): List<DebugActionDetails> {
    return when (actions) {
        is MasonryCustomActions -> extractCustomActionDetails(actions)
        else -> extractStandardActionDetails(actions)
    }
}

/**
 * onLoad is listed first. The remaining entries are sorted by key, skipping any key equal to
 * "onLoad" in any letter case so it cannot appear twice. Empty actions are left out.
 */
private fun extractCustomActionDetails(actions: MasonryCustomActions): List<DebugActionDetails> {
    val details = mutableListOf<DebugActionDetails>()
    if (actions.onLoad.isInspectableAction()) {
        details.add(createDebugActionDetails("onLoad", actions.onLoad))
    }
    actions.actions
        .asSequence()
        .filter { (name, _) -> !name.equals("onLoad", ignoreCase = true) }
        .filter { (_, action) -> action.isInspectableAction() }
        .sortedBy { it.key }
        .forEach { (name, action) -> details.add(createDebugActionDetails(name, action)) }
    return details
}

/**
 * Looks for public methods named get* that take no arguments and return a descriptor type. Only
 * one method per name is kept, and the result is sorted by the derived action name.
 */
private fun extractStandardActionDetails(actions: MasonryNodeActions): List<DebugActionDetails> {
    return actions.javaClass.methods
        .asSequence()
        .filter(::isActionGetter)
        .distinctBy(Method::getName)
        .mapNotNull { method -> createStandardActionDetails(actions, method) }
        .sortedBy { it.name }
        .toList()
}

/**
 * A getter that throws or returns a non-descriptor is skipped. The name drops "get" and lowercases
 * its first letter, so getOnTap becomes onTap.
 */
private fun createStandardActionDetails(actions: MasonryNodeActions, method: Method): DebugActionDetails? {
    val action = runCatching { method.invoke(actions) as? MasonryActionDescriptor }.getOrNull() ?: return null
    if (!action.isInspectableAction()) return null
    val actionName = method.name.removePrefix("get").replaceFirstChar { it.lowercase(Locale.ROOT) }
    return createDebugActionDetails(actionName, action)
}

/**
 * An empty payload prints as "{}". If formatting throws, the map's plain toString is shown
 * instead.
 */
private fun formatActionPayload(payload: Map<String, Any?>): String {
    return if (payload.isEmpty()) "{}" else runCatching { formatPayloadValue(payload, depth = 0, visited = IdentityHashMap()) }
        .getOrDefault(payload.toString())
}

/**
 * visited holds only the containers on the current path: an entry is removed on the way out, so
 * the same list appearing twice side by side is printed twice, while a list that contains itself
 * prints a circular marker. With 25 items, 20 are printed followed by a note of 5 more items.
 */
private fun formatPayloadList(payload: List<*>, depth: Int, visited: IdentityHashMap<Any, Unit>): String {
    if (payload.isEmpty()) return "[]"
    if (visited.containsKey(payload)) return "\"<circular>\""

    visited[payload] = Unit
    val currentIndent = payloadIndent(depth)
    val nestedIndent = payloadIndent(depth + 1)
    val visibleItems = payload.take(MAX_PAYLOAD_ITEMS)
    val content = visibleItems.joinToString(",\n") { item ->
        nestedIndent + formatPayloadValue(item, depth + 1, visited)
    }
    val overflow = if (payload.size > MAX_PAYLOAD_ITEMS) {
        ",\n$nestedIndent\"... ${payload.size - MAX_PAYLOAD_ITEMS} more items\""
    } else {
        ""
    }
    visited.remove(payload)
    return "[\n$content$overflow\n$currentIndent]"
}

/**
 * Keys are stringified and escaped, with a null key printed as "null". Truncation and cycle
 * handling work as for lists, with the overflow shown as an extra entry.
 */
private fun formatPayloadMap(payload: Map<*, *>, depth: Int, visited: IdentityHashMap<Any, Unit>): String {
    if (payload.isEmpty()) return "{}"
    if (visited.containsKey(payload)) return "\"<circular>\""

    visited[payload] = Unit
    val currentIndent = payloadIndent(depth)
    val nestedIndent = payloadIndent(depth + 1)
    val entries = payload.entries.toList()
    val visibleEntries = entries.take(MAX_PAYLOAD_ITEMS)
    val content = visibleEntries.joinToString(",\n") { (key, value) ->
        nestedIndent + "\"${escapePayloadString(key?.toString() ?: "null")}\": " +
                formatPayloadValue(value, depth + 1, visited)
    }
    val overflow = if (entries.size > MAX_PAYLOAD_ITEMS) {
        ",\n$nestedIndent\"...\": \"${entries.size - MAX_PAYLOAD_ITEMS} more entries\""
    } else {
        ""
    }
    visited.remove(payload)
    return "{\n$content$overflow\n$currentIndent}"
}

/**
 * Null is checked before the depth limit, so it prints at any depth. Every other value at depth 4
 * or more, even a plain string, becomes a placeholder, which bounds the output for deeply nested
 * payloads. Strings are quoted and escaped; numbers and booleans are printed bare.
 */
private fun formatPayloadValue(value: Any?, depth: Int, visited: IdentityHashMap<Any, Unit>): String {
    if (value == null) return "null"
    if (depth >= MAX_PAYLOAD_DEPTH) return "\"...\""

    when (value) {
        is String -> return "\"${escapePayloadString(value)}\""
        is Number, is Boolean -> return value.toString()
    }

    return when (value) {
        is Map<*, *> -> formatPayloadMap(value, depth, visited)
        is List<*> -> formatPayloadList(value, depth, visited)
        is Array<*> -> formatPayloadList(value.toList(), depth, visited)
        is IntArray -> value.joinToString(prefix = "[", postfix = "]", separator = ", ")
        is LongArray -> value.joinToString(prefix = "[", postfix = "]", separator = ", ")
        is FloatArray -> value.joinToString(prefix = "[", postfix = "]", separator = ", ")
        is DoubleArray -> value.joinToString(prefix = "[", postfix = "]", separator = ", ")
        is BooleanArray -> value.joinToString(prefix = "[", postfix = "]", separator = ", ")
        else -> "\"${escapePayloadString(value.toString())}\""
    }
}

/**
 * The left edge is not needed, because labels are only ever pushed to the right of a reservation.
 */
private fun IntRect.toLabelReservation(): DebugLabelReservation {
    return DebugLabelReservation(
        topPx = top,
        bottomPx = bottom,
        rightPx = right
    )
}

/**
 * getClass is excluded explicitly, although its return type already fails the descriptor check.
 */
private fun isActionGetter(method: Method): Boolean {
    return method.name.startsWith("get") &&
        method.name != "getClass" &&
        method.parameterCount == 0 &&
        MasonryActionDescriptor::class.java.isAssignableFrom(method.returnType)
}

private fun MasonryActionDescriptor.isInspectableAction(): Boolean {
    return this !is MasonryEmptyNodeAction && isNotEmpty()
}

/**
 * Keeps the fallback color when its luminance differs from the background by more than 0.4;
 * otherwise it uses black on light backgrounds and white on dark ones. A background of 0.8 with a
 * white fallback (1.0) differs by 0.2, so black is used.
 */
private fun labelTextColorFor(backgroundColor: Color, fallbackColor: Color): Color {
    val backgroundLuminance = perceivedLuminance(backgroundColor)
    val readableColor = if (backgroundLuminance > 0.5f) Color.Black else Color.White
    val backgroundLuminanceDiff = abs(perceivedLuminance(fallbackColor) - backgroundLuminance)
    return if (backgroundLuminanceDiff > 0.4f) fallbackColor else readableColor
}

/**
 * Two spaces per level; a negative depth gives no indent.
 */
private fun payloadIndent(depth: Int): String = "  ".repeat(depth.coerceAtLeast(0))

/**
 * Weighted sum of the RGB channels, ignoring alpha, giving a value from 0 to 1.
 */
private fun perceivedLuminance(color: Color): Float = color.red * 0.299f + color.green * 0.587f + color.blue * 0.114f

/**
 * Ranges are half-open, so edges that only touch do not overlap: 0..10 and 10..20 give false.
 */
private fun rangesOverlap(startA: Int, endA: Int, startB: Int, endB: Int): Boolean {
    return startA < endB && startB < endA
}

/**
 * Nothing is dimmed without a non-empty selection or a controller. The selected node is never
 * dimmed, and neither is any node that hasAncestorNodeId relates to the selection in either
 * argument order. Every other node is dimmed.
 */
private fun shouldDimNode(
    nodeId: String,
    selectedNodeId: String?,
    nodeParentController: MasonryNodeParentController?
): Boolean {
    val activeSelectedNodeId = selectedNodeId?.takeIf { it.isNotEmpty() } ?: return false
    val controller = nodeParentController ?: return false

    return when {
        nodeId == activeSelectedNodeId -> false
        controller.hasAncestorNodeId(nodeId, activeSelectedNodeId) -> false
        controller.hasAncestorNodeId(activeSelectedNodeId, nodeId) -> false
        else -> true
    }
}

/**
 * Each edge is rounded on its own, so the width can differ by one pixel from the rounded float
 * width.
 */
private fun androidx.compose.ui.geometry.Rect.toIntRect(): IntRect {
    return IntRect(
        left = left.roundToInt(),
        top = top.roundToInt(),
        right = right.roundToInt(),
        bottom = bottom.roundToInt()
    )
}

/**
 * Values nested this deep are replaced by a placeholder.
 */
private const val MAX_PAYLOAD_DEPTH = 4
/**
 * Lists and maps show at most this many children, followed by a count of the rest.
 */
private const val MAX_PAYLOAD_ITEMS = 20
