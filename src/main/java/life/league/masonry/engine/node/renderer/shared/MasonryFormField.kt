/*
 * Wraps a form field's content in a GenesisFormField and, when a tooltip icon resolves, can add a
 * tooltip button as the field's action. With hideLabel the hint becomes the status message and no
 * action or optional flag is passed. Otherwise the hint becomes instructions, and tooltipIndicator
 * chooses the action. A caller-supplied tooltipAction is run by a toolbar button. Without one, a
 * tooltip box shows tooltipContent and opens or closes through a remembered visibility flag that
 * its button and dismiss callback share.
 */
package life.league.masonry.engine.node.renderer.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.tooltip.GenesisTooltipBox
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.LocalGDSSpacing
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties

@Composable
internal fun MasonryFormField(
    formFieldProperties: MasonryFormFieldProperties,
    style: GenesisStatusMessageStyle?,
    modifier: Modifier = Modifier,
    tooltipAction: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    with(formFieldProperties) {
        // When hideLabel is true, hint is routed to statusMessageText instead of instructions, and
        // neither showOptionalFlag nor a tooltip action reaches the field.
        if (hideLabel) {
            GenesisFormField(
                label = label,
                modifier = modifier,
                statusMessageText = hint,
                statusStyle = style,
                content = content
            )
        } else {
            GenesisFormField(
                label = label,
                modifier = modifier,
                instructions = hint,
                statusStyle = style,
                showOptionalFlag = showOptionalFlag,
                action = formFieldProperties.tooltipIndicator(tooltipAction),
                content = content
            )
        }
    }
}

/**
 * Yields null when tooltipIcon has no Genesis icon, or when both tooltipAction and tooltipContent
 * are null. A non-null tooltipAction wins even if tooltipContent is also set, so the text box is
 * only the fallback.
 */
@Composable
private fun MasonryFormFieldProperties.tooltipIndicator(tooltipAction: (() -> Unit)? = null): (@Composable () -> Unit)? =
    tooltipIcon
        .toGenesisIcon()
        ?.let { icon ->
            tooltipAction?.let { action ->
                @Composable { tooltipToolbarButton(icon, action) }
            } ?: tooltipContent?.let {
                @Composable { tooltipBox(it, icon) }
            }
        }

@Composable
private fun MasonryFormFieldProperties.tooltipBox(
    text: String,
    icon: Int,
) {
    // Remembered so visibility survives recomposition; tooltipStateButton sets it true and
    // onDismissRequest sets it back to false.
    val tooltipVisible = remember { mutableStateOf(false) }
    GenesisTooltipBox(
        visible = tooltipVisible.value,
        onDismissRequest = { tooltipVisible.value = false },
        tooltipContent = { text.tooltipText() },
        arrowPosition = GenesisArrowPosition.BottomCenter,
        offset = DpOffset(x = 2.dp, y = 0.dp),
        content = { tooltipLayout(icon, tooltipVisible) }
    )
}

@Composable
private fun String.tooltipText() {
    // Caps the tooltip text at 250dp wide, so longer text wraps instead of stretching the tooltip.
    Box(
        modifier = Modifier.widthIn(max = 250.dp)
    ) {
        GenesisText(
            text = this@tooltipText,
            style = GenesisTextStyle.SMALL,
        )
    }
}

@Composable
private fun MasonryFormFieldProperties.tooltipLayout(
    icon: Int,
    tooltipVisible: MutableState<Boolean>,
) {
    // Captured from the enclosing theme and passed down as the button's start padding.
    val quarter = GenesisTheme.spacing.quarter
    CompositionLocalProvider(
        LocalGDSSpacing provides GenesisTheme.spacing.copy(
            none = GenesisTheme.spacing.none,
        )
    ) {
        tooltipStateButton(icon, tooltipVisible, quarter)
    }
}

@Composable
private fun MasonryFormFieldProperties.tooltipToolbarButton(
    icon: Int,
    tooltipAction: () -> Unit,
) {
    // Same spacing capture as in tooltipLayout, used as this button's start padding.
    val quarter = GenesisTheme.spacing.quarter
    CompositionLocalProvider(
        LocalGDSSpacing provides GenesisTheme.spacing.copy(
            none = GenesisTheme.spacing.none,
        )
    ) {
        GenesisToolbarButton(
            label = tooltipLabel,
            style = GenesisButtonStyle.TERTIARY_QUIET,
            modifier = Modifier.padding(start = quarter),
            iconRes = icon,
            onClick = { tooltipAction() },
        )
    }
}

/**
 * Only opens the tooltip by setting the shared flag; closing happens solely through the box's
 * onDismissRequest.
 */
@Composable
private fun MasonryFormFieldProperties.tooltipStateButton(
    icon: Int,
    tooltipVisible: MutableState<Boolean>,
    startPadding: Dp,
) {
    GenesisToolbarButton(
        label = tooltipLabel,
        style = GenesisButtonStyle.TERTIARY_QUIET,
        modifier = Modifier.padding(start = startPadding),
        iconRes = icon,
        onClick = { tooltipVisible.value = true }
    )
}
