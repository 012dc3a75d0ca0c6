package life.league.genesis.core.component.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import life.league.genesis.core.component.accessibility.ScreenReaderFocusDetector
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition
import life.league.genesis.core.component.tooltip.params.GenesisTooltipColors
import life.league.genesis.core.component.tooltip.params.GenesisTooltipDefaults
import life.league.genesis.core.component.tooltip.params.TooltipPositionProvider
import life.league.genesis.core.component.tooltip.params.TooltipShape
import life.league.genesis.core.component.tooltip.params.extraPadding
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GenesisTheme

/**
 * Creates a [Popup] for a tooltip.
 * Use this component in combination with a branded tooltip component.
 * Use [GenesisTooltipBox] for an easier and automated integration if possible.
 *
 * @param visible Controls the visibility of the tooltip.
 * @param onDismissRequest is called to let the callee know that the tooltip should be closed.
 * @param modifier is used to adjust the layout algorithm or input handling of the tooltip.
 * @param arrowPosition Position of the tooltip arrow on the tooltip bounds.
 * @param offset An optional offset to move the popup. The offset will be added to the
 * default position of the popup, which is calculated by the position provider during placement.
 * @param padding Space between the edge of the tooltip bounds to the tooltip content.
 * For space between anchor and tooltip bounds use [offset].
 * @param colors [GenesisTooltipColors] defines the colors used to draw a tooltip.
 * @param content Content of the tooltip.
 */
@Composable
public fun GenesisTooltip(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    arrowPosition: GenesisArrowPosition = GenesisArrowPosition.BottomLeft,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    padding: PaddingValues = PaddingValues(GenesisTheme.spacing.half),
    colors: GenesisTooltipColors = GenesisTooltipDefaults.colors(),
    content: @Composable () -> Unit,
) {
    // TooltipShape works in pixels, so the default Dp sizes are converted with the current
    // density.
    val cornerRadius = with(LocalDensity.current) { GenesisTooltipDefaults.cornerRadius.toPx() }
    val arrowWidth = with(LocalDensity.current) { GenesisTooltipDefaults.arrowWidth.toPx() }
    val arrowHeight = with(LocalDensity.current) { GenesisTooltipDefaults.arrowHeight.toPx() }
    val arrowPadding = with(LocalDensity.current) { GenesisTooltipDefaults.arrowPadding.toPx() }
    // Library defaults are used. The popup is not focusable, and an outside tap or back press
    // calls onDismissRequest.
    val popupProperties = PopupProperties()

    // Starts hidden, so a tooltip composed with visible = true still fades in instead of appearing
    // at full opacity.
    val transitionState = remember { MutableTransitionState(false) }
    // Retargeted on every recomposition; the transition then animates from the current state
    // towards visible.
    transitionState.targetState = visible

    // Stays composed until the hide animation has finished
    if (transitionState.currentState || transitionState.targetState) {
        // Remembered inside the visibility block, so it resets to the requested arrowPosition each
        // time the tooltip is shown again, and later changes to arrowPosition only arrive through
        // the position provider.
        val currentArrowPosition = remember {
            mutableStateOf(arrowPosition)
        }
        val density = LocalDensity.current
        // Remembered so that each recomposition passes the same callback instance to a new
        // position provider.
        val onArrowPositionChange = remember<(GenesisArrowPosition) -> Unit> {
            { currentArrowPosition.value = it }
        }

        // Receives the requested arrowPosition, but the shape and the padding follow whatever
        // position it reports through onArrowPositionChange during placement.
        val positionProvider = TooltipPositionProvider(
            offset,
            density,
            arrowPosition,
            onArrowPositionChange
        )
        // Read outside the Popup, so the popup content only applies the value.
        val alpha = animatedAlpha(transitionState)

        val shape = TooltipShape(
            cornerRadius,
            arrowWidth,
            arrowHeight,
            arrowPadding,
            currentArrowPosition.value
        )

        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismissRequest,
            properties = popupProperties
        ) {
            // The same shape is used for the clip, the border and the Surface, so the outline, the
            // fill and the shadow all follow the arrow.
            Surface(
                modifier = modifier
                    .debugWithGenesisCoreInspector("GenesisTooltip")
                    .alpha(alpha)
                    .width(IntrinsicSize.Max)
                    .clip(shape)
                    .border(
                        GenesisTooltipDefaults.borderWidth,
                        colors.borderColor().value,
                        shape
                    )
                    .setTestTagId("GenesisTooltip"),
                shape = shape,
                color = colors.containerColor().value,
                shadowElevation = GenesisTheme.shadows.card,
            ) {
                // The minimum width is set before the padding, so it covers the padded size. The
                // second padding adds space that depends on the current arrow position, on top of
                // the caller's padding.
                Row(
                    modifier = Modifier
                        .defaultMinSize(minWidth = GenesisTooltipDefaults.minWidth)
                        .padding(padding)
                        .padding(currentArrowPosition.value.extraPadding())
                ) {
                    content()

                    // Lets the screen reader focus detector dismiss the tooltip
                    ScreenReaderFocusDetector(onDismissRequest)
                }
            }
        }
    }
}

@Composable
private fun animatedAlpha(transitionState: MutableTransitionState<Boolean>): Float {
    val transition = rememberTransition(transitionState, label = "Tooltip")

    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 150)
            } else {
                tween(durationMillis = 75)
            }
        }
    ) { if (it) 1f else 0f }

    return alpha
}

/**
 * Provides the most basic solution for anchoring a tooltip,
 * by automatically defining tooltip arrow position according to the tooltip's anchor.
 * Dismissible on an external tap of the tooltip anchor boundaries.
 * For better anchoring use [GenesisTooltip] instead if needed.
 *
 * @param visible Controls the visibility of the tooltip.
 * @param onDismissRequest is called to let the callee know that the tooltip should be closed.
 * @param tooltipContent Content of the tooltip.
 * @param modifier is used to adjust the layout algorithm or input handling of the tooltip anchor.
 * @param arrowPosition Position of the tooltip arrow on the tooltip bounds.
 * @param offset An optional offset to move the popup. The offset will be added to the
 * default position of the popup, which is calculated by the position provider during placement.
 * @param padding Space between the edge of the tooltip bounds to the tooltip content.
 * For space between anchor and tooltip bounds use [offset].
 * @param colors [GenesisTooltipColors] defines the colors used to draw a tooltip.
 * @param content Content of the element that is the tooltip anchor.
 */
@Composable
public fun GenesisTooltipBox(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    tooltipContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    arrowPosition: GenesisArrowPosition = GenesisArrowPosition.BottomLeft,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    padding: PaddingValues = PaddingValues(GenesisTheme.spacing.half),
    colors: GenesisTooltipColors = GenesisTooltipDefaults.colors(),
    content: @Composable () -> Unit
) {
    // The Popup is placed relative to its parent layout, so the tooltip anchors to this Box. The
    // Box takes its size from content alone.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        GenesisTooltip(
            visible = visible,
            onDismissRequest = { onDismissRequest() },
            arrowPosition = arrowPosition,
            offset = offset,
            padding = padding,
            colors = colors,
        ) {
            tooltipContent()
        }

        content()
    }
}
