/*
 * Shows a full-screen debug dialog that draws a node hierarchy as a top-down tree graph, with zoom
 * buttons, scrolling and a details panel for a tapped node. buildTreeNodes turns the output of
 * buildDebugTreeNodes into TreeGraphNode values. MasonryNodeTreeGraphContent groups those values
 * by depth and owns the selected node id, which it hands to both ZoomablePannableTreeGraph and
 * TreeNodeDetailPanel. TreeGraphCanvas orders each level under its parents, paints the connectors
 * on a Canvas, and stacks rows of TreeNodeCard on top. The Canvas and the card rows read the same
 * size constants, so line ends meet card centers. A card tap toggles the shared selection, which
 * highlights that node's connectors and slides the details panel in.
 */
package life.league.masonry.engine.core.debug.inspector

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.roundToInt
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.masonry.engine.core.debug.MasonryDebugManager
import life.league.masonry.engine.core.debug.server.buildDebugTreeNodes
import life.league.masonry.engine.core.state.MasonryNodeParentController

/**
 * Tag on the dialog's root box so UI tests can find the graph.
 */
private const val TREE_GRAPH_TEST_TAG = "MasonryNodeTreeGraph"

/**
 * Each card's tag is this prefix plus the node id, so a test can target one card; ids are used as
 * given, so duplicate ids give duplicate tags.
 */
private const val TREE_NODE_CARD_TEST_TAG_PREFIX = "MasonryTreeNodeCard_"

/** Nesting depth beyond which payload values are replaced by a placeholder. */
private const val TREE_PAYLOAD_MAX_DEPTH = 4

/**
 * The caller decides when this dialog is in composition and must remove it when onDismiss fires,
 * because the dialog has no visibility state of its own.
 */
@Composable
internal fun MasonryNodeTreeGraphDialog(
    rootNodeId: String,
    nodeParentController: MasonryNodeParentController,
    visualizer: MasonryDebugManager.MasonryVisualizer,
    onDismiss: () -> Unit
) {
    // Back press routes to onDismiss, but outside taps do not dismiss; turning off the platform
    // default width lets fillMaxSize span the whole screen width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xF0111827))
                .testTag(TREE_GRAPH_TEST_TAG)
        ) {
            MasonryNodeTreeGraphContent(
                rootNodeId = rootNodeId,
                controller = nodeParentController,
                visualizer = visualizer,
                onDismiss = onDismiss
            )
        }
    }
}

/**
 * Owns the tree data and the selection; the selection feeds both the graph highlight and the
 * bottom details panel.
 */
@Composable
private fun MasonryNodeTreeGraphContent(
    rootNodeId: String,
    controller: MasonryNodeParentController,
    visualizer: MasonryDebugManager.MasonryVisualizer,
    onDismiss: () -> Unit
) {
    // The tree is built once per rootNodeId; the controller is not a key, so nodes added later
    // appear only after the root id changes or this composable re-enters composition.
    val treeNodes = remember(rootNodeId) { buildTreeNodes(rootNodeId, controller) }
    // Lookup used to resolve the selected id; if two nodes shared an id, associateBy would keep
    // the last one.
    val nodesById = remember(treeNodes) { treeNodes.associateBy { it.id } }
    // groupBy keeps the order buildTreeNodes returned within each depth, and TreeGraphCanvas
    // re-sorts each level; the number of keys is the level count shown in the header.
    val nodesByDepth = remember(treeNodes) { treeNodes.groupBy { it.depth } }
    // Not keyed on rootNodeId, so an id left over from an earlier root resolves to null in
    // nodesById and just hides the panel.
    val selectedNodeId = remember { mutableStateOf<String?>(null) }
    // Recomputed on every recomposition; null when nothing is selected or the id is not in this
    // tree.
    val selectedNode = selectedNodeId.value?.let { nodesById[it] }

    Column(modifier = Modifier.fillMaxSize()) {
        TreeGraphHeader(
            nodeCount = treeNodes.size,
            levelCount = nodesByDepth.keys.size,
            onDismiss = onDismiss
        )

        // weight(1f) gives the graph whatever height the header and panel leave, so opening the
        // panel shrinks the viewport instead of covering it.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Tapping the already selected card clears the selection, and tapping any other card
            // switches to it.
            ZoomablePannableTreeGraph(
                map = nodesByDepth,
                visualizer = visualizer,
                selectedNodeId = selectedNodeId.value,
                onNodeClick = { nodeId ->
                    selectedNodeId.value = if (selectedNodeId.value == nodeId) null else nodeId
                }
            )

            // Drawn after the graph in the same Box, so the hint sits above it at the bottom edge.
            TreeGraphHintText(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp))
        }

        // AnimatedVisibility keeps composing its content while the exit slide and fade run.
        AnimatedVisibility(
            visible = selectedNode != null,
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut()
        ) {
            // Required for the smart cast; during the exit animation selectedNode is already null,
            // so the sliding panel renders nothing.
            if (selectedNode != null) {
                TreeNodeDetailPanel(
                    node = selectedNode,
                    controller = controller,
                    onClose = { selectedNodeId.value = null }
                )
            }
        }
    }
}


/**
 * Shown by TreeGraphCanvas in place of the graph when no node has a depth entry.
 */
@Composable
private fun EmptyTreeMessage() {
    Box(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        GenesisText(
            text = "No node tree available.\nThe tree is built as nodes render.",
            style = GenesisTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(color = Color(0xFF9CA3AF))
        )
    }
}

/**
 * Lays out one depth's cards as a centered row inside a box as wide as the canvas, which puts each
 * card at the x that nodeCenterX computes. The fixed height of NodeCardMinHeight, together with
 * the parent Column's NodeVerticalGap spacing, puts this row's top at nodeTopY(depth).
 */
@Composable
private fun TreeGraphLevelRow(
    level: List<TreeGraphNode>,
    depth: Int,
    visualizer: MasonryDebugManager.MasonryVisualizer,
    selectedNodeId: String?,
    onNodeClick: (String) -> Unit,
    maxWidth: Dp,
) {
    Box(
        modifier = Modifier
            .width(maxWidth)
            .height(NodeCardMinHeight),
        contentAlignment = Alignment.TopCenter
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            level.forEachIndexed { index, node ->
                TreeNodeCard(
                    node = node,
                    depth = depth,
                    visualizer = visualizer,
                    isSelected = selectedNodeId == node.id,
                    onClick = { onNodeClick(node.id) },
                    modifier = Modifier.width(NodeCardWidth).heightIn(min = NodeCardMinHeight)
                )
                // Spacers go only between cards, so a row of n cards is n card widths plus n − 1
                // gaps, which is the rowWidth that nodeCenterX assumes.
                if (index != level.lastIndex) {
                    Spacer(Modifier.width(NodeHorizontalGap))
                }
            }
        }
    }
}

/**
 * The card's colours come from visualizer.getBorderColor(depth), so every card on one level shares
 * a colour; selection strengthens the tint, border width and border opacity.
 */
@Composable
private fun TreeNodeCard(
    node: TreeGraphNode,
    depth: Int,
    visualizer: MasonryDebugManager.MasonryVisualizer,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val borderColor = visualizer.getBorderColor(depth)
    // A selected card takes a light tint of its level colour; every other card uses one fixed
    // background.
    val bgColor = if (isSelected) borderColor.copy(alpha = 0.22f) else Color(0xFF1F2937)

    // Clipping comes before clickable so the ripple follows the rounded shape; clickable comes
    // before padding so the padded area is tappable too; the test tag is applied last to the whole
    // card.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(bgColor, RoundedCornerShape(8.dp))
            .border(
                width = if (isSelected) 2.dp else 1.dp,
                color = if (isSelected) borderColor else borderColor.copy(alpha = 0.5f),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .testTag(TREE_NODE_CARD_TEST_TAG_PREFIX + node.id),
        verticalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .background(borderColor.copy(alpha = 0.2f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 1.dp)
            ) {
                GenesisText(
                    text = node.type,
                    style = GenesisTextStyle.X_SMALL,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textStyle = TextStyle(color = borderColor, fontSize = 9.sp)
                )
            }
            // Only nodes flagged isRoot get the extra label next to the type chip.
            if (node.isRoot) {
                GenesisText(
                    text = "root",
                    style = GenesisTextStyle.X_SMALL,
                    maxLines = 1,
                    textStyle = TextStyle(color = Color(0xFFFBBF24), fontSize = 9.sp)
                )
            }
        }
        // The namespace is shown with a leading colon on one line, ellipsized when too long.
        GenesisText(
            text = ":${node.namespace}",
            style = GenesisTextStyle.X_SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = TextStyle(color = Color(0xFF9CA3AF), fontSize = 9.sp)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A badge appears only when it has something to show. Because buildTreeNodes sets
            // hasActions from a non-empty actionsJson, the action badge never reads zero.
            if (node.childIds.isNotEmpty()) {
                TreeStatBadge("↓ ${node.childIds.size}", Color(0xFF60A5FA))
            }
            if (node.isAsync) {
                TreeStatBadge("⏳", Color(0xFF818CF8))
            }
            if (node.hasActions) {
                TreeStatBadge("⚡ ${node.actionsJson.size}", Color(0xFFFBBF24))
            }
        }
    }
}

/**
 * Details panel for the selected node: a fixed header with a close button above a scrolling list
 * of fields, action chips and, for the chosen chip, that action's details.
 */
@Composable
private fun TreeNodeDetailPanel(
    node: TreeGraphNode,
    controller: MasonryNodeParentController,
    onClose: () -> Unit,
) {
    // Keyed on the node's action map, so picking a node whose actions differ clears the chosen
    // chip. Keys are compared by equality, so two nodes with equal maps keep the choice.
    val selectedAction = remember(node.actionsJson) { mutableStateOf<String?>(null) }
    // Looked up once per node id; runCatching turns any exception from the controller into null,
    // which then shows as "none (root)" just like a real root.
    val parentId = remember(node.id) {
        runCatching { controller.getParentIdForNode(node.id) }.getOrNull()
    }

    // The 400 dp height cap keeps part of the graph visible when the panel is open; anything
    // taller scrolls inside the inner column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 400.dp)
            .background(Color(0xFF1F2937))
            .border(
                1.dp,
                DetailPanelAccentColor.copy(alpha = 0.4f),
                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GenesisText(
                text = "Node Details",
                style = GenesisTextStyle.SMALL_EMPHASIZED,
                maxLines = 1,
                textStyle = TextStyle(color = Color.White)
            )
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(role = Role.Button, onClick = onClose)
                    .background(Color(0xFF374151), CircleShape)
                    .padding(6.dp),
                contentAlignment = Alignment.Center
            ) {
                GenesisText(
                    text = "✕",
                    style = GenesisTextStyle.X_SMALL,
                    maxLines = 1,
                    textStyle = TextStyle(color = Color(0xFF9CA3AF), fontSize = 12.sp)
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        // Only this column scrolls, so the title and close button stay in place above it.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            TreeDetailRow("ID", node.id)
            TreeDetailRow("Type", node.type)
            TreeDetailRow("Namespace", node.namespace)
            TreeDetailRow("Depth", node.depth.toString())
            TreeDetailRow("Parent ID", parentId ?: "none (root)")
            TreeDetailRow("Children", node.childIds.size.toString())
            TreeDetailRow("Async", if (node.isAsync) "Yes ⏳" else "No")
            if (node.childIds.isNotEmpty()) {
                // The full child list is shown only when there are children, wrapped over up to
                // four lines before ellipsizing.
                TreeDetailRow("Child IDs", node.childIds.joinToString(", "), maxLines = 4)
            }

            TreeDetailSectionHeader(title = "Actions")
            if (node.actionsJson.isEmpty()) {
                // A placeholder chip with a null onClick, so it is not clickable.
                TreeActionChip("none", selected = false, onClick = null)
            } else {
                // Each chip reads "slot:type". The type comes from a "type" key when the value is
                // a map, otherwise it is empty, giving "slot:". Tapping the open chip again closes
                // it.
                node.actionsJson.forEach { (slot, actionValue) ->
                    val actionType = (actionValue as? Map<*, *>)?.get("type")?.toString() ?: ""
                    TreeActionChip(
                        label = "$slot:$actionType",
                        selected = selectedAction.value == slot,
                        onClick = {
                            selectedAction.value = if (selectedAction.value == slot) null else slot
                        }
                    )
                }
            }

            // Resolves the chosen slot against this node's actions; null when no chip is chosen or
            // the slot is absent, so no details are shown.
            val entry = node.actionsJson.entries.firstOrNull { it.key == selectedAction.value }
            if (entry != null) {
                TreeActionDetailsPanel(slot = entry.key, actionValue = entry.value)
            }
        }
    }
}

/**
 * The fixed 72 dp label column lines up the values of all rows; values wrap to maxLines and then
 * ellipsize.
 */
@Composable
private fun TreeDetailRow(label: String, value: String, maxLines: Int = 2) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        GenesisText(
            text = label,
            modifier = Modifier.width(72.dp),
            style = GenesisTextStyle.X_SMALL,
            maxLines = 1,
            textStyle = TextStyle(color = DetailPanelLabelColor, fontSize = 11.sp)
        )
        GenesisText(
            text = value,
            style = GenesisTextStyle.X_SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            textStyle = TextStyle(color = DetailPanelValueColor, fontSize = 11.sp)
        )
    }
}

@Composable
private fun TreeDetailSectionHeader(title: String) {
    GenesisText(
        text = title,
        modifier = Modifier.padding(top = 4.dp),
        style = GenesisTextStyle.X_SMALL,
        maxLines = 1,
        textStyle = TextStyle(
            color = DetailPanelAccentColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * onClick decides interactivity: then() appends clickable only when a handler exists and otherwise
 * adds an empty Modifier. The ▼ suffix marks the expanded chip.
 */
@Composable
private fun TreeActionChip(label: String, selected: Boolean, onClick: (() -> Unit)?) {
    val bg = if (selected) DetailPanelAccentColor.copy(alpha = 0.25f) else Color(0xFF374151)
    Box(
        modifier = Modifier
            .background(bg, RoundedCornerShape(4.dp))
            .border(
                1.dp,
                if (selected) DetailPanelAccentColor.copy(alpha = 0.7f) else Color(0xFF4B5563),
                RoundedCornerShape(4.dp)
            )
            .then(if (onClick != null) Modifier.clickable(role = Role.Button, onClick = onClick) else Modifier)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        GenesisText(
            text = if (selected) "$label ▼" else label,
            style = GenesisTextStyle.X_SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = TextStyle(color = DetailPanelValueColor, fontSize = 10.sp)
        )
    }
}

/**
 * Renders nothing unless the action is a map. The payload cast is unchecked, but the formatter
 * calls toString on every key, so a map with non-String keys still prints.
 */
@Composable
private fun TreeActionDetailsPanel(slot: String, actionValue: Any?) {
    val action = actionValue as? Map<*, *> ?: return
    val type = action["type"]?.toString().orEmpty()
    @Suppress("UNCHECKED_CAST") val payload = action["payload"] as? Map<String, Any?> ?: emptyMap()
    val namespace = action["namespace"]?.toString().orEmpty()
    Column(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .background(Color(0xFF111827).copy(alpha = 0.6f), RoundedCornerShape(6.dp))
            .border(1.dp, DetailPanelAccentColor.copy(alpha = 0.3f), RoundedCornerShape(6.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        GenesisText(
            text = "Action Details",
            style = GenesisTextStyle.X_SMALL,
            maxLines = 1,
            textStyle = TextStyle(
                color = DetailPanelAccentColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        TreeActionDetailField("Action Slot", slot)
        TreeActionDetailField("Action Type", type)
        TreeActionDetailField("Namespace", namespace)
        // Unlimited lines so the whole formatted payload is visible; its length is bounded by the
        // formatter's depth and item caps instead.
        TreeActionDetailField("Payload", formatTreeActionPayload(payload), maxLines = Int.MAX_VALUE)
    }
}

/**
 * Label stacked above a value that wraps to maxLines and then ellipsizes.
 */
@Composable
private fun TreeActionDetailField(label: String, value: String, maxLines: Int = 2) {
    Column {
        GenesisText(
            text = label,
            style = GenesisTextStyle.X_SMALL,
            maxLines = 1,
            textStyle = TextStyle(color = DetailPanelLabelColor, fontSize = 10.sp)
        )
        GenesisText(
            text = value,
            modifier = Modifier.padding(top = 1.dp),
            style = GenesisTextStyle.X_SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            textStyle = TextStyle(color = DetailPanelValueColor, fontSize = 10.sp)
        )
    }
}

/**
 * An empty payload prints "{}" without formatting; if formatting throws, the map's own toString is
 * shown instead.
 */
private fun formatTreeActionPayload(payload: Map<String, Any?>): String {
    if (payload.isEmpty()) return "{}"
    return runCatching { formatTreePayloadValue(payload, depth = 0) }.getOrElse { payload.toString() }
}

/**
 * Recursive formatter called with the nesting depth. Null is checked before the depth cap, so null
 * prints as null at any level. For {"a":{"b":{"c":{"d":{"e":1}}}}} the maps sit at depths 0 to 3,
 * and the value of "d" reaches depth 4, so it prints as "...".
 */
private fun formatTreePayloadValue(value: Any?, depth: Int): String {
    if (value == null) return "null"
    if (depth >= TREE_PAYLOAD_MAX_DEPTH) return "\"...\""
    // Strings are wrapped in quotes without escaping, and unknown types are quoted through
    // toString, so the output looks like JSON but is not always valid JSON.
    return when (value) {
        is String -> "\"$value\""
        is Number, is Boolean -> value.toString()
        is Map<*, *> -> formatTreePayloadMap(value, depth)
        is List<*> -> formatTreePayloadList(value, depth)
        else -> "\"$value\""
    }
}

/**
 * Indents two spaces per depth and prints at most TREE_PAYLOAD_MAX_ITEMS entries in the map's
 * iteration order. A 25-entry map prints 20 entries plus a line "...": "5 more"; the closing brace
 * uses the current depth's indent.
 */
private fun formatTreePayloadMap(map: Map<*, *>, depth: Int): String {
    if (map.isEmpty()) return "{}"
    val indent = "  ".repeat(depth)
    val nextIndent = "  ".repeat(depth + 1)
    val entries = map.entries.take(TREE_PAYLOAD_MAX_ITEMS)
        .joinToString(",\n") { entry ->
            val key = entry.key?.toString() ?: "null"
            "$nextIndent\"$key\": ${formatTreePayloadValue(entry.value, depth + 1)}"
        }
    val suffix = if (map.size > TREE_PAYLOAD_MAX_ITEMS) {
        ",\n$nextIndent\"...\": \"${map.size - TREE_PAYLOAD_MAX_ITEMS} more\""
    } else ""
    return "{\n$entries$suffix\n$indent}"
}

/**
 * Same layout as the map formatter, but the overflow is one quoted element, so a 23-item list ends
 * with "... 3 more".
 */
private fun formatTreePayloadList(list: List<*>, depth: Int): String {
    if (list.isEmpty()) return "[]"
    val indent = "  ".repeat(depth)
    val nextIndent = "  ".repeat(depth + 1)
    val entries = list.take(TREE_PAYLOAD_MAX_ITEMS)
        .joinToString(",\n") { "$nextIndent${formatTreePayloadValue(it, depth + 1)}" }
    val suffix = if (list.size > TREE_PAYLOAD_MAX_ITEMS) {
        ",\n$nextIndent\"... ${list.size - TREE_PAYLOAD_MAX_ITEMS} more\""
    } else ""
    return "[\n$entries$suffix\n$indent]"
}

/** Maximum number of payload entries shown before the rest is summarized as "N more". */
private const val TREE_PAYLOAD_MAX_ITEMS = 20
/**
 * Stroke width in dp, converted to pixels with the current density before drawing.
 */
private val ConnectorStrokeWidth = 2.5.dp
/**
 * The four size constants below drive both the Canvas geometry and the card layout, so the lines
 * and cards stay aligned only while both keep reading these same values.
 */
private val NodeCardWidth = 160.dp
private val NodeCardMinHeight = 70.dp
private val NodeHorizontalGap = 40.dp
/**
 * Vertical space between levels; the connector trunks are placed inside it.
 */
private val NodeVerticalGap = 120.dp
private val DetailPanelAccentColor = Color(0xFF60A5FA)
private val DetailPanelLabelColor = Color(0xFF93C5FD)
private val DetailPanelValueColor = Color(0xFFE5E7EB)
/**
 * Zoom starts here and returns here on reset.
 */
private const val DEFAULT_ZOOM = 1f
/**
 * Each button press adds or subtracts this step, clamped to the range below. From 1.0, zooming out
 * gives 0.75, then 0.5, then 0.3 because 0.25 is clamped; zooming back in then gives 0.55.
 */
private const val ZOOM_STEP = 0.25f
private const val MIN_ZOOM = 0.3f
private const val MAX_ZOOM = 3f
/**
 * Maps each debug node one to one, in the same order, copying its fields and deriving hasActions
 * from a non-empty actionsJson.
 */
private fun buildTreeNodes(
    rootNodeId: String,
    nodeParentController: MasonryNodeParentController
): List<TreeGraphNode> = buildDebugTreeNodes(rootNodeId, nodeParentController).map { n ->
    TreeGraphNode(
        id = n.id, type = n.type, namespace = n.namespace, depth = n.depth,
        childIds = n.childIds, hasActions = n.actionsJson.isNotEmpty(),
        isAsync = n.isAsync, isRoot = n.isRoot, actionsJson = n.actionsJson
    )
}

/**
 * Lays out the nodes level by level, centered horizontally, and draws the
 * parent-to-children connectors behind the node cards.
 */
@Composable
private fun TreeGraphCanvas(
    map: Map<Int, List<TreeGraphNode>>,
    visualizer: MasonryDebugManager.MasonryVisualizer,
    selectedNodeId: String?,
    onNodeClick: (String) -> Unit,
) {
    // With no levels at all, the empty message is shown and nothing is drawn.
    if (map.isEmpty()) {
        EmptyTreeMessage()
        return
    }

    // A list is built for every depth from 0 to maxDepth, with an empty list where a depth is
    // missing, so list index always equals depth.
    val maxDepth = map.keys.maxOrNull() ?: 0
    // Each level below the root is ordered by its parent's position, then by the order in the parent's child list.
    val levels = (0..maxDepth).map { depth ->
        val level = map[depth] ?: emptyList()
        if (depth == 0) {
            level
        } else {
            val parentLevel = map[depth - 1] ?: emptyList()
            // Each parent's position in the previous level, the first sort key.
            val parentIndexById = parentLevel.mapIndexed { index, parent -> parent.id to index }.toMap()
            // Each child's position in its parent's childIds, the second sort key; if an id
            // appears under several parents, the last put wins.
            val childIndexById = buildMap {
                parentLevel.forEach { parent ->
                    parent.childIds.forEachIndexed { index, childId -> put(childId, index) }
                }
            }
            // sortedWith is stable, and nodes with no parent in the previous level sort last in
            // their input order. Example: parents P0 with children [c, d] and P1 with [a], given
            // level [a, c, d], sort to c (0,0), d (0,1), a (1,0).
            level.sortedWith(
                compareBy<TreeGraphNode>(
                    { node ->
                        val parent = parentLevel.firstOrNull { node.id in it.childIds }
                        parent?.let { parentIndexById[it.id] } ?: Int.MAX_VALUE
                    },
                    { node -> childIndexById[node.id] ?: Int.MAX_VALUE }
                )
            )
        }
    }
    // Each node's position within its sorted level, used to find the x of both parents and
    // children.
    val levelIndexById = buildMap {
        levels.forEach { level ->
            level.forEachIndexed { index, node -> put(node.id, index) }
        }
    }

    // Converts the dp constants to pixels with the current density so Canvas coordinates match the
    // dp layout of the cards.
    val density = LocalDensity.current
    val cardWidthPx = with(density) { NodeCardWidth.toPx() }
    val horizontalGapPx = with(density) { NodeHorizontalGap.toPx() }
    val cardHeightPx = with(density) { NodeCardMinHeight.toPx() }
    val verticalGapPx = with(density) { NodeVerticalGap.toPx() }
    val strokeWidthPx = with(density) { ConnectorStrokeWidth.toPx() }

    // Counts cards in the widest level, not dp; every row is centered within the width this level
    // needs.
    val maxWidth = levels.maxOfOrNull { it.size } ?: 1
    // Example: a widest level of 3 gives (160 + 40) × 3 + 40 = 640 dp. That row is 3 × 160 + 2 ×
    // 40 = 560 dp wide, leaving 40 dp on each side. Height gives every level, including the last,
    // a card height plus one gap.
    val canvasWidth = (NodeCardWidth + NodeHorizontalGap) * maxWidth + NodeHorizontalGap
    val canvasHeight = (NodeCardMinHeight + NodeVerticalGap) * (maxDepth + 1)

    // True for the selected node's own fan and for its parent's fan. Each fan is drawn as one
    // group, so selecting a child also lights its siblings' drops.
    fun isConnectorHighlighted(node: TreeGraphNode): Boolean {
        if (selectedNodeId == null) return false
        return node.id == selectedNodeId || selectedNodeId in node.childIds
    }

    // Matches the Column layout, where each level takes a card height plus one gap.
    fun nodeTopY(depth: Int): Float = (cardHeightPx + verticalGapPx) * depth

    fun nodeBottomY(depth: Int): Float = nodeTopY(depth) + cardHeightPx

    // Rows are centered within the widest level, so each row starts at half of the leftover width.
    fun nodeCenterX(index: Int, levelSize: Int): Float {
        val slot = cardWidthPx + horizontalGapPx
        val totalWidth = maxWidth * slot + horizontalGapPx
        val rowWidth = (levelSize - 1) * horizontalGapPx + levelSize * cardWidthPx
        return cardWidthPx / 2f + (index * slot + (totalWidth - rowWidth) / 2f)
    }

    // Horizontal trunks of siblings are staggered so connectors of neighbouring parents do not overlap.
    fun trunkY(depth: Int, index: Int, levelSize: Int): Float {
        val bottom = nodeBottomY(depth)
        val span = nodeTopY(depth + 1) - bottom
        val minY = span * 0.5f + bottom
        val maxY = span * 0.85f + bottom
        if (levelSize <= 1) return (maxY - minY) * 0.5f + minY
        return index.toFloat() / (levelSize - 1) * (maxY - minY) + minY
    }

    // The Canvas and the card Column are stacked at the same top-left origin and share the same
    // width, so their coordinates agree and the cards paint over the lines.
    Box {
        Canvas(modifier = Modifier.width(canvasWidth).height(canvasHeight)) {
            val hasSelection = selectedNodeId != null

            // Dimmed connectors first, highlighted ones on top.
            listOf(false, true).forEach { isHighlighted ->
                levels.forEachIndexed { depth, level ->
                    level.forEachIndexed { index, node ->
                        if (node.childIds.isEmpty()) return@forEachIndexed

                        val isConnectedToSelected = isConnectorHighlighted(node)

                        // Two passes over every parent draw each fan once, on the pass that
                        // matches its highlight state; the highlighted fans come second so they
                        // paint on top.
                        if (isHighlighted != isConnectedToSelected) return@forEachIndexed

                        // Uses the node's position from levelIndexById, the same index the card
                        // row uses for this node.
                        val parentIndex = levelIndexById[node.id] ?: return@forEachIndexed
                        val parentX = nodeCenterX(parentIndex, level.size)
                        val parentBottomY = nodeBottomY(depth)
                        val trunk = trunkY(depth, index, level.size)

                        val baseColor = visualizer.getBorderColor(depth)
                        // Without a selection every fan is drawn at medium opacity; with one,
                        // connected fans are fully opaque and the rest are faded.
                        val lineColor = when {
                            !hasSelection -> baseColor.copy(alpha = 0.75f)
                            isConnectedToSelected -> baseColor.copy(alpha = 1f)
                            else -> baseColor.copy(alpha = 0.15f)
                        }

                        // The deepest level has no level below, so its fans are skipped.
                        val nextLevel = levels.getOrNull(depth + 1) ?: return@forEachIndexed

                        // Child ids missing from levelIndexById are dropped; each remaining
                        // child's x is computed as if it sits in the next level.
                        val childXs = node.childIds.mapNotNull { childId ->
                            levelIndexById[childId]?.let { nodeCenterX(it, nextLevel.size) }
                        }
                        if (childXs.isEmpty()) return@forEachIndexed

                        val childTopY = nodeTopY(depth + 1)

                        // Each fan has three segments: a drop from the parent's bottom to its
                        // trunk, a horizontal trunk, and a drop from the trunk to each child's
                        // top.
                        drawLine(
                            color = lineColor,
                            start = Offset(parentX, parentBottomY),
                            end = Offset(parentX, trunk),
                            strokeWidth = strokeWidthPx,
                        )
                        // The trunk runs from the leftmost to the rightmost of the parent and its
                        // children, so it still reaches a parent that lies outside its children's
                        // span.
                        val minX = minOf(parentX, childXs.min())
                        val maxX = maxOf(parentX, childXs.max())
                        drawLine(
                            color = lineColor,
                            start = Offset(minX, trunk),
                            end = Offset(maxX, trunk),
                            strokeWidth = strokeWidthPx,
                        )
                        childXs.forEach { childX ->
                            drawLine(
                                color = lineColor,
                                start = Offset(childX, trunk),
                                end = Offset(childX, childTopY),
                                strokeWidth = strokeWidthPx,
                            )
                        }
                    }
                }
            }
        }

        // The NodeVerticalGap spacing puts each row's top at nodeTopY(depth), matching the ends of
        // the drawn lines.
        Column(
            modifier = Modifier.width(canvasWidth),
            verticalArrangement = Arrangement.spacedBy(NodeVerticalGap)
        ) {
            levels.forEachIndexed { depth, level ->
                TreeGraphLevelRow(
                    level = level,
                    depth = depth,
                    visualizer = visualizer,
                    selectedNodeId = selectedNodeId,
                    onNodeClick = onNodeClick,
                    maxWidth = canvasWidth,
                )
            }
        }
    }
}

/**
 * The header shows the node and level counts passed in, and its close button calls onDismiss
 * directly.
 */
@Composable
private fun TreeGraphHeader(nodeCount: Int, levelCount: Int, onDismiss: () -> Unit) {
    val headerBg = Color(0xFF1F2937)
    val dimText = Color(0xFF9CA3AF)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(headerBg)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            GenesisText(
                text = "🌳 Masonry Node Tree",
                style = GenesisTextStyle.BASE_EMPHASIZED,
                maxLines = 1,
                textStyle = TextStyle(color = Color.White)
            )
            Spacer(Modifier.height(2.dp))
            GenesisText(
                text = "$nodeCount nodes · $levelCount levels deep",
                style = GenesisTextStyle.X_SMALL_SUBTLE,
                maxLines = 1,
                textStyle = TextStyle(color = dimText)
            )
        }
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(role = Role.Button, onClick = onDismiss)
                .background(Color(0xFF374151), CircleShape)
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            GenesisText(
                text = "✕",
                style = GenesisTextStyle.BASE_EMPHASIZED,
                maxLines = 1,
                textStyle = TextStyle(color = Color.White, fontSize = 16.sp)
            )
        }
    }
}

/**
 * A fixed hint pill; its text is the only content.
 */
@Composable private fun TreeGraphHintText(modifier: Modifier = Modifier) {
    val bg = Color(0x99111827)
    val textColor = Color(0xFF9CA3AF)
    Box(modifier = modifier.background(bg, RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 6.dp)) {
        GenesisText(
            text = "Pinch to zoom · drag to pan · tap a node for details",
            style = GenesisTextStyle.X_SMALL,
            maxLines = 1,
            textStyle = TextStyle(color = textColor)
        )
    }
}

/**
 * A small tinted pill whose text and background tint share one colour.
 */
@Composable
private fun TreeStatBadge(text: String, color: Color) {
    Box(
        modifier = Modifier
            .background(color.copy(alpha = 0.15f), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp)
    ) {
        GenesisText(
            text = text,
            style = GenesisTextStyle.X_SMALL,
            maxLines = 1,
            textStyle = TextStyle(color = color, fontSize = 9.sp)
        )
    }
}

/**
 * Owns the zoom level and both scroll positions for the graph; the zoom controls float over the
 * bottom-right corner.
 */
@Composable
private fun ZoomablePannableTreeGraph(
    map: Map<Int, List<TreeGraphNode>>,
    visualizer: MasonryDebugManager.MasonryVisualizer,
    selectedNodeId: String?,
    onNodeClick: (String) -> Unit,
) {
    // Local to this composable, so zoom persists across recompositions but restarts at
    // DEFAULT_ZOOM when the dialog is recomposed from scratch.
    val zoom = remember { mutableFloatStateOf(DEFAULT_ZOOM) }
    val scrollState = rememberScrollState()
    val verttScrollState = rememberScrollState()

    Box(modifier = Modifier.fillMaxSize()) {
        // Horizontal and vertical scrolling on one box, so the graph scrolls in both axes.
        Box(
            modifier = Modifier.fillMaxSize()
                .horizontalScroll(scrollState)
                .verticalScroll(verttScrollState)
        ) {
            // graphicsLayer scaling does not change the measured size, so the layout step reports
            // the scaled size and the scroll ranges follow the zoom. The top-left origin keeps the
            // scaled graph anchored at the scroll start.
            Box(
                modifier = Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // Reporting the scaled size makes the scroll range follow the zoom: a 640 dp
                    // wide graph at zoom 1.5 measures 960 dp. Because zoom is read inside the
                    // layout block, a zoom change triggers a new layout pass.
                    val scale = zoom.floatValue
                    layout(
                        (placeable.width * scale).roundToInt(),
                        (placeable.height * scale).roundToInt()
                    ) { placeable.placeRelative(0, 0) }
                }.graphicsLayer {
                    // Uses the same zoom value as the layout step, so the drawn size matches the
                    // reported size.
                    scaleX = zoom.floatValue
                    scaleY = zoom.floatValue
                    transformOrigin = TransformOrigin(0f, 0f)
                }
            ) { TreeGraphCanvas(map, visualizer, selectedNodeId, onNodeClick) }
        }
        // Zoom in and out are clamped to the MIN_ZOOM to MAX_ZOOM range; the percentage label
        // calls onReset to return to DEFAULT_ZOOM.
        ZoomControls(
            onZoomIn = { zoom.floatValue = minOf(MAX_ZOOM, zoom.floatValue + ZOOM_STEP) },
            onZoomOut = { zoom.floatValue = maxOf(MIN_ZOOM, zoom.floatValue - ZOOM_STEP) },
            onReset = { zoom.floatValue = DEFAULT_ZOOM },
            zoom = zoom.floatValue,
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 48.dp)
        )
    }
}


/**
 * Vertical stack of zoom in, a percentage label that also resets, and zoom out; for example 0.55
 * shows as "55%".
 */
@Composable
private fun ZoomControls(
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    onReset: () -> Unit,
    zoom: Float,
    modifier: Modifier = Modifier,
) {
    val textPrimaryZenith = Color(0xFF9CA3AF)

    val bgPrimaryZenith = Color(0xFF374151)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ZoomButton("+", onZoomIn)
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(bgPrimaryZenith)
                .clickable(role = Role.Button, onClick = onReset)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            GenesisText(
                text = "${(zoom * 100).roundToInt()}%",
                style = GenesisTextStyle.X_SMALL,
                maxLines = 1,
                textStyle = TextStyle(color = textPrimaryZenith, fontSize = 10.sp)
            )
        }
        ZoomButton("−", onZoomOut)
    }
}

/**
 * A 40 dp circular button that is clipped before clickable, so the ripple stays inside the circle.
 */
@Composable
private fun ZoomButton(label: String, onClick: () -> Unit) {
    val bgPrimaryZenith = Color(0xFF374151)
    val strokePrimaryZenith = Color(0xFF4B5563)

    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(bgPrimaryZenith, CircleShape)
            .border(1.dp, strokePrimaryZenith, CircleShape)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        GenesisText(
            text = label,
            style = GenesisTextStyle.BASE_EMPHASIZED,
            maxLines = 1,
            textStyle = TextStyle(color = Color.White, fontSize = 20.sp)
        )
    }
}
