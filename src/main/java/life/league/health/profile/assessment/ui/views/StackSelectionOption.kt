/*
 * Draws one pill-shaped option in a stacked selection list. Its background, label and caption
 * colors animate between selected and unselected looks, and it can show a caption and, once
 * chosen, a free-text field. The caller owns the selected flag and learns of taps only through
 * onSelect, so nothing here flips the selection itself. The outer column gets radio or checkbox
 * semantics depending on singleSelection, and the inner Surface also forwards its clicks to
 * onSelect. When focusOnSelect and selected are both true, the text field appears, asks for focus
 * once and scrolls itself into view after a short delay.
 */
package life.league.health.profile.assessment.ui.views

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller must pass the updated selected value back after onSelect. Until it does, the colors,
 * caption and text field keep their old state.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("PrivateResource")
@Composable
fun StackSelectionOption(
    modifier: Modifier = Modifier,
    text: String,
    description: String,
    selected: Boolean = false,
    focusOnSelect: Boolean,
    showDescription: Boolean,
    testTag: String = "",
    inputText: String = "",
    singleSelection: Boolean = false,
    onValueChange: (String) -> Unit = {},
    onSelect: () -> Unit
) {
    // This is remembered outside the focusOnSelect branch and starts empty rather than from any
    // parameter. So text typed before deselecting reappears when the option is selected again, as
    // long as this composable stays in composition.
    var inputValue by remember { mutableStateOf("") }

    // Each time selected flips, animateColorAsState animates toward the new target, so the
    // background, label and caption fade rather than jump. The border color below has no animation
    // and switches at once.
    val backgroundColor by animateColorAsState(
        if (selected) {
            GenesisTheme.colors.primary.backgroundHovered
        } else {
            GenesisTheme.colors.onSurface.textReversed
        }
    )
    val stroke = GenesisTheme.border.stroke
    val borderColor = if (selected) {
        GenesisTheme.colors.decorative.brandPrimaryDefault
    } else {
        GenesisTheme.colors.surface.cardDisabled
    }
    // The border is always a thin stroke; only its color depends on selected.
    val border = stroke.thin(borderColor)
    val labelColor by animateColorAsState(
        if (selected) {
            GenesisTheme.colors.primary.textDefault
        } else {
            GenesisTheme.colors.onSurface.textSubdued
        }
    )
    val descriptionColor by animateColorAsState(
        if (selected) {
            GenesisTheme.colors.onSurface.textPrimary
        } else {
            GenesisTheme.colors.onSurface.textSubdued
        }
    )

    // Single selection behaves like a radio button, otherwise like a checkbox
    val selectionModifier = if (singleSelection) {
        // Passing null as the indication draws no ripple on the column, so the Surface's colors
        // and border are the only visual feedback.
        Modifier.selectable(
            selected = selected,
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            role = Role.RadioButton,
            onClick = { onSelect() }
        )
    } else {
        Modifier.toggleable(
            value = selected,
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            role = Role.Checkbox,
            onValueChange = { onSelect() }
        )
    }

    Column(
        modifier = modifier.testTag(testTag).then(selectionModifier)
    ) {
        // Taps on the pill reach the Surface's own onClick, which also calls onSelect.
        // clearAndSetSemantics removes the Surface's child semantics, so accessibility services
        // read only the option text here.
        Surface(
            onClick = onSelect,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clearAndSetSemantics {
                    contentDescription = text
                },
            enabled = true,
            shape = GenesisTheme.shapes.pill,
            color = backgroundColor,
            contentColor = contentColorFor(backgroundColor),
            border = border,
            elevation = 0.dp,
            interactionSource = remember { MutableInteractionSource() }
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.one,
                    vertical = GenesisTheme.spacing.threeQuarters
                ),
                style = GenesisTheme.typography.subtitleOne.copy(color = labelColor)
            )
        }

        // The caption needs non-empty text plus either showDescription or selection. For example,
        // with showDescription false and selected true, it is shown.
        if (description.isNotEmpty() && (showDescription || selected)) {
            Text(
                text = description,
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.one,
                    vertical = GenesisTheme.spacing.quarter
                ),
                style = GenesisTheme.typography.caption.copy(color = descriptionColor)
            )
        }
        // These objects are remembered inside the conditional, so they are created when the field
        // appears and dropped when it goes. Each reselection therefore gets fresh requesters and a
        // fresh scope.
        if (focusOnSelect && selected) {
            val bringIntoViewRequester = remember { BringIntoViewRequester() }
            val focusRequester = remember { FocusRequester() }
            val coroutineScope = rememberCoroutineScope()
            // Typed text updates the local inputValue first and is then forwarded to
            // onValueChange. onFocusChanged runs on both gaining and losing focus, so every focus
            // change launches a delayed bringIntoView in this branch's scope.
            GenesisTextField(
                value = inputValue,
                onValueChange = {
                    inputValue = it
                    onValueChange.invoke(it)
                },
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.half)
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged {
                        // Wait for the keyboard to show before scrolling the input into view
                        coroutineScope.launch {
                            delay(INPUT_FOCUS_DELAY)
                            bringIntoViewRequester.bringIntoView()
                        }
                    },
                placeholder = { Text(text = inputText) },
            )
            // Keyed on Unit, this effect asks for focus once each time the field enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * The preview wraps the option in GenesisTheme so the theme values it reads resolve for the given
 * theme. It uses empty strings, so only the pill itself renders.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun StackSelectionOptionPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        StackSelectionOption(
            text = "",
            description = "",
            showDescription = false,
            inputText = "",
            focusOnSelect = false,
            onSelect = {}
        )
    }
}

/**
 * delay takes milliseconds, so the field waits 400 ms before scrolling into view.
 */
private const val INPUT_FOCUS_DELAY = 400L
