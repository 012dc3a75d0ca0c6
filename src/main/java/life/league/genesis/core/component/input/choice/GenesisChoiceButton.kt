/*
 * Draws a labelled choice control that acts as a radio-style selectable in single-select mode or
 * as a checkbox-style toggle in multi-select mode, with an optional hint underneath. The
 * plain-text overload turns its hint into a composable slot and passes everything else on to the
 * slot overload, which does all the drawing. Colours come from ChoiceButtonDefaults, based on
 * status, checked, enabled, isLoading and the shared interaction source. The caller owns checked:
 * clicks only report a requested value through onCheckedChange. The previews wrap the text
 * overload in GenesisTheme with fixed arguments.
 */
package life.league.genesis.core.component.input.choice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.commons.GenesisSelectionMode
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.choice.params.ChoiceButtonDefaults
import life.league.genesis.core.component.input.choice.params.GenesisChoiceButtonLayout
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Text-hint entry point. Every argument except hint is forwarded as it is, and labelText becomes
 * label.
 */
@Composable
public fun GenesisChoiceButton(
    checked: Boolean,
    labelText: String,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisChoiceButtonLayout = GenesisChoiceButtonLayout.ROW,
    mode: GenesisSelectionMode = GenesisSelectionMode.MULTI_SELECT,
    hint: String? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit,
) {
    // The hint lambda here is null when there is no text, so no hint Box is composed then.
    GenesisChoiceButton(
        checked = checked,
        label = labelText,
        modifier = modifier,
        status = status,
        layout = layout,
        mode = mode,
        hint = if (hint.isNullOrEmpty()) null else (@Composable { GenesisInputHint(hint) }),
        enabled = enabled,
        isLoading = isLoading,
        interactionSource = interactionSource,
        onCheckedChange = onCheckedChange
    )
}

/**
 * Slot-based entry point. The same interactionSource goes to the click modifier and to the colour
 * lookups, so any interaction state those lookups read comes from this button's own clicks and
 * focus.
 */
@Composable
public fun GenesisChoiceButton(
    checked: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisChoiceButtonLayout = GenesisChoiceButtonLayout.ROW,
    mode: GenesisSelectionMode = GenesisSelectionMode.MULTI_SELECT,
    hint: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit,
) {

    val choiceColors = ChoiceButtonDefaults.colors(inputStatus = status)
    val borderColor by choiceColors.borderColor(interactionSource, checked, enabled)
    val backgroundColor by choiceColors.backgroundColor(interactionSource, checked, enabled)
    val outerBorderColor by choiceColors.outerBorderColor(interactionSource, checked)
    val textColor by choiceColors.textColor(enabled, checked)
    val loaderColor by choiceColors.loaderColor(checked, isLoading)
    // The icon is coloured as checked only when not loading, so checked=true with isLoading=true
    // passes false here.
    val iconColor by choiceColors.iconColor(checked && !isLoading)

    val cornerRadius = GenesisTheme.border.radius.inputField
    val shape = GenesisTheme.shapes.inputField
    val borderWidth = GenesisTheme.border.width.thin
    val thickBorderWidth = GenesisTheme.border.width.thick
    val spacingThreeQuarters = GenesisTheme.spacing.threeQuarters
    val spacingOne = GenesisTheme.spacing.one
    val focusOffset = ChoiceButtonDefaults.focusOffset

    // The caller's modifier goes to the inner Row, not this Column, so the hint sits outside the
    // clickable, bordered area.
    Column(modifier = Modifier.debugWithGenesisCoreInspector("GenesisChoiceButton")) {
        // Modifier order matters: the click handling, background and both borders are applied
        // before the padding, so they span the whole Row while the label and icon are inset. The
        // inner border uses a corner radius 1.dp smaller than the theme radius (for example, 8.dp
        // becomes 7.dp). When checked, the outer border gets the thin width added and is offset by
        // focusOffset; when unchecked, it uses only the thick width and no offset.
        Row(
            modifier = modifier
                // Expose an indeterminate progress to accessibility while loading
                .thenIf(isLoading) {
                    semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
                }
                .setTestTagId("GenesisChoiceButton")
                .defaultMinSize(minHeight = ChoiceButtonDefaults.minHeight)
                .selectableOrToggleable(
                    selectionMode = mode,
                    selected = checked,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = { onCheckedChange(it) }
                )
                .background(backgroundColor, shape)
                .border(BorderStroke(borderWidth, borderColor), RoundedCornerShape(cornerRadius - 1.dp))
                .drawOuterBorder(
                    outerBorderColor,
                    if (checked) thickBorderWidth + borderWidth else thickBorderWidth,
                    cornerRadius,
                    if (checked) focusOffset else 0.dp
                )
                .padding(horizontal = spacingOne, vertical = spacingThreeQuarters),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // fill is true only for the ROW layout. In INLINE the label still gets the weighted
            // share but may measure narrower than it.
            Text(
                text = label,
                modifier = Modifier
                    .setTestTagId("GenesisChoiceButtonLabel")
                    .weight(1f, layout == GenesisChoiceButtonLayout.ROW),
                color = textColor,
                style = GenesisTheme.typography.buttonTwo
            )

            // The checkmark and the loader are stacked in this one Box and are both always
            // composed. Only their colours change with checked and isLoading.
            Box(
                modifier = Modifier
                    .padding(start = spacingThreeQuarters)
                    .align(Alignment.CenterVertically)
            ) {

                // The null content description leaves the checked state to be announced through
                // the role and selection semantics on the Row.
                GenesisIcon(
                    GenesisTheme.icons.`interface`.checkmark,
                    null,
                    Modifier.setTestTagId("GenesisChoiceButtonCheckmark"),
                    ChoiceButtonDefaults.iconSize,
                    iconColor
                )

                // Its own semantics are cleared so the spinner is not announced separately; the
                // loading state is exposed through the indeterminate progress info on the Row.
                CircularProgressIndicator(
                    modifier = Modifier
                        .setTestTagId("GenesisChoiceButtonLoader")
                        .clearAndSetSemantics {}
                        .size(ChoiceButtonDefaults.iconSize),
                    color = loaderColor,
                    strokeWidth = ChoiceButtonDefaults.loaderWidth
                )
            }
        }

        // The hint Box is composed only when a slot was given, and its 8.dp top padding separates
        // it from the bordered Row.
        if (hint != null) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .setTestTagId("GenesisChoiceButtonHint")
            ) {
                hint()
            }
        }
    }
}

/**
 * Maps the selection mode to the matching Compose modifier and role, and converts each click into
 * the Boolean passed to onClick.
 */
private fun Modifier.selectableOrToggleable(
    selectionMode: GenesisSelectionMode,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    onClick: (Boolean) -> Unit,
): Modifier =
    when (selectionMode) {
        // Single-select always reports true, so clicking an already selected radio reports true
        // again and never deselects it.
        GenesisSelectionMode.SINGLE_SELECT -> selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = Role.RadioButton,
            onClick = { onClick(true) }
        )
        // Multi-select reports the negation of the current selected value. For example,
        // selected=false sends true, and the caller must feed that value back as checked for the
        // toggle to show it.
        GenesisSelectionMode.MULTI_SELECT -> toggleable(
            value = selected,
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = Role.Checkbox,
            onValueChange = { onClick(!selected) }
        )
    }

/**
 * The previews all use the text overload with no hint and a no-op callback, and they are excluded
 * from the generated coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewGenesisChoiceButtonSelectedInline(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisChoiceButton(
            checked = true,
            labelText = "Choice",
            layout = GenesisChoiceButtonLayout.INLINE,
            onCheckedChange = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewGenesisChoiceButtonSelectedRow(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisChoiceButton(
            checked = true,
            labelText = "Choice",
            layout = GenesisChoiceButtonLayout.ROW,
            onCheckedChange = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewGenesisChoiceButtonUnselectedInline(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisChoiceButton(
            checked = false,
            labelText = "Choice",
            layout = GenesisChoiceButtonLayout.INLINE,
            onCheckedChange = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewGenesisChoiceButtonUnselectedRow(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisChoiceButton(
            checked = false,
            labelText = "Choice",
            layout = GenesisChoiceButtonLayout.ROW,
            onCheckedChange = {}
        )
    }
}
