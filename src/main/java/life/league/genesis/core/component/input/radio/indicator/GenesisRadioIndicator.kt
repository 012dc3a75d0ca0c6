/*
 * Draws a Compose radio indicator on a Canvas: a background circle, a ring or filled circle, and
 * an animated centre dot. Their colours come from RadioIndicatorDefaults for the given status and
 * change with selected, enabled and readOnly. While loading, a progress spinner is drawn instead
 * of the dot. The indicator becomes clickable and selectable only when an onClick is given. Focus
 * collected from the shared interaction source draws an outer border. IndicatorItem and the
 * previews wrap the indicator in local toggle state and GenesisTheme.
 */
package life.league.genesis.core.component.input.radio.indicator

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.indicator.params.RadioIndicatorDefaults
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.minimumTouchTargetSize
import life.league.genesis.core.internal.extension.thenIf
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * With onClick null the indicator only displays state: it gets no minimum touch target and no
 * selectable semantics, and the interactionSource is not passed to selectable.
 */
@Composable
public fun GenesisRadioIndicator(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val radioIndicatorDefaults = RadioIndicatorDefaults
    // The status picks the palette, and each colour below is read by delegation, so a change to
    // enabled, readOnly or selected redraws with the new colour.
    val colors = radioIndicatorDefaults.colors(inputStatus = status)
    val dotColor by colors.dotColor(enabled, readOnly)
    val radioColor by colors.radioColor(enabled, selected, readOnly)
    val backgroundColor by colors.backgroundColor(enabled, readOnly)

    // The target is half of radioDotSize because drawCircle takes a radius. If radioDotSize were
    // 8.dp, the dot would grow from 0 to 4.dp over 200 ms on selection and shrink back to 0 on
    // deselection.
    val dotSize by animateDpAsState(
        if (selected) radioIndicatorDefaults.radioDotSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = 200),
    )
    // This is true only while a focus interaction is active in interactionSource, such as one
    // emitted by selectable when onClick is set.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val inputFieldRadius = GenesisTheme.border.radius.inputField
    val outerFocusWidth = GenesisTheme.border.width.outerFocus
    val focusOuterColor = GenesisTheme.colors.interactive.focusOuter

    // The focus border is applied before padding, so it is drawn around the padded box and not
    // around the smaller canvas.
    Box(
        modifier = modifier
            .thenIf(onClick != null) {
                // Both the touch target and selectable apply only with an onClick; onClick!!
                // depends on this block running only when onClick is non-null.
                // Ripple indication is turned off; focus is shown by the outer border instead.
                minimumTouchTargetSize()
                    .selectable(
                        selected = selected,
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled,
                        role = Role.RadioButton,
                        onClick = onClick!!,
                    )
            }
            .thenIf(isFocused) { drawOuterBorder(focusOuterColor, outerFocusWidth, inputFieldRadius) }
            .wrapContentSize(Alignment.Center)
            .padding(radioIndicatorDefaults.LocalGDSRadioPadding.current)
            .setTestTagId("GenesisRadioIndicator")
    ) {
        Canvas(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .size(radioIndicatorDefaults.radioSize),
        ) {
            // The stroke width is converted to pixels with the canvas density, so the ring radius
            // below and the stroke use the same units.
            val strokeWidth = radioIndicatorDefaults.radioStrokeWidth.toPx()
            // A selected, editable radio is drawn filled; otherwise only its outline
            val style = if (selected && enabled && !readOnly) Fill else Stroke(width = strokeWidth)
            // Without a radius, drawCircle uses half the canvas's smaller side, so this fills the
            // whole radioSize canvas behind the ring.
            drawCircle(color = backgroundColor)
            // A stroke is centred on its path, so subtracting half the width keeps the ring inside
            // radioRadius. For example, a radius of 10px with a 2px stroke gives a 9px path whose
            // outer edge sits at 10px.
            drawCircle(
                color = radioColor,
                radius = radioIndicatorDefaults.radioRadius.toPx() - strokeWidth / 2,
                style = style,
            )
            // The dot is skipped once the deselect animation reaches 0 and whenever loading, so
            // the spinner never overlaps it.
            if (dotSize > 0.dp && !loading) {
                drawCircle(color = dotColor, radius = dotSize.toPx(), style = Fill)
            }
        }
        if (loading) {
            // Unlike the other colours, the loader colour also depends on selected.
            val loaderColor by colors.loaderColor(enabled, readOnly, selected)
            // requiredSize keeps the spinner at radioLoaderSize even if the Box constraints are
            // smaller, and it is centred over the canvas.
            CircularProgressIndicator(
                modifier = Modifier
                    .requiredSize(radioIndicatorDefaults.radioLoaderSize)
                    .align(Alignment.Center),
                color = loaderColor,
                strokeWidth = radioIndicatorDefaults.radioStrokeWidth,
            )
        }
    }
}

/**
 * Each indicator toggles its own state on click, so clicking a selected one deselects it, with no
 * group enforcing a single selection.
 */
@Composable
internal fun IndicatorItem(
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
) {
    // One indicator starts selected and the other unselected, so both looks appear side by side;
    // remember keeps the toggles across recomposition.
    var initiallySelected by remember { mutableStateOf(true) }
    var initiallyUnselected by remember { mutableStateOf(false) }
    Row {
        GenesisRadioIndicator(
            selected = initiallyUnselected,
            onClick = { initiallyUnselected = !initiallyUnselected },
            enabled = enabled,
            readOnly = readOnly,
            loading = loading,
            status = status,
        )
        OneHorizontalSpacer()
        GenesisRadioIndicator(
            selected = initiallySelected,
            onClick = { initiallySelected = !initiallySelected },
            enabled = enabled,
            readOnly = readOnly,
            loading = loading,
            status = status,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewGenesisRadioIndicator(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // With onClick null, this preview shows a selected indicator that cannot be clicked.
        GenesisRadioIndicator(selected = true, onClick = null)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewGenesisRadioIndicatorStatus(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // This preview shows the unselected and selected indicators together in the NEUTRAL
        // status.
        IndicatorItem(status = GenesisInputStatus.NEUTRAL)
    }
}
