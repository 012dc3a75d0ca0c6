package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A bordered radio field that displays a radio control with [text] that can be selected or not.
 * Check [GenesisRadioField] for more details.
 *
 * @param onClick callback to be called when the radio button is clicked
 * @param text to be displayed inside radio item
 * @param selected whether this radio button is selected or not
 * @param modifier optional modifier for the inner radio field
 * @param textStyle style of the [text], by default the subtitle one typography.
 * For more details about this check [GenesisRadioField]
 * @param supportingContent optional content passed on to [GenesisRadioField]
 * @param content optional content below radio field, separated from it by a
 * [GenesisBorderedRadioFieldDivider]
 * @param trailingContent optional content passed on to [GenesisRadioField]
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s
 * for this radio button. You can create and pass in your own `remember`ed instance to observe.
 * For more details about this check [GenesisRadioField]
 * @param enabled controls the enabled state of this radio button. When `false`, this
 * component will not respond to user input, and it will appear visually disabled and disabled to
 * accessibility services.
 * For more details about this check [GenesisRadioField]
 */
@Composable
public fun GenesisBorderedRadioField(
    modifier: Modifier = Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
    text: String,
    textStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    supportingContent: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Disabled is checked first, so a disabled field keeps the thin disabled border even when
    // selected. The thick border marks only an enabled, selected field.
    val border = when {
        !enabled -> {
            GenesisTheme.border.stroke.thin(GenesisTheme.colors.input.borderDisabled)
        }

        selected -> {
            GenesisTheme.border.stroke.thick(GenesisTheme.colors.input.borderHovered)
        }

        else -> {
            GenesisTheme.border.stroke.thin(GenesisTheme.colors.input.borderDefault)
        }
    }

    // The background depends only on enabled, not on selected.
    val backgroundColor = if (!enabled) {
        GenesisTheme.colors.input.backgroundDisabled
    } else {
        GenesisTheme.colors.input.backgroundDefault
    }

    // The caller's modifier goes to the inner radio field, not this Column, so the border, clip
    // and background here can't be changed through it. The clip keeps the background inside the
    // large rounded shape that the border outlines.
    Column(
        modifier = Modifier
            .border(border, GenesisTheme.shapes.large)
            .clip(GenesisTheme.shapes.large)
            .background(backgroundColor),
    ) {
        // Horizontal padding is added after the caller's modifier, so the text stays inset from
        // the border.
        GenesisRadioField(
            modifier = modifier.padding(horizontal = GenesisTheme.spacing.one),
            checked = selected,
            enabled = enabled,
            onClick = onClick,
            text = text,
            textStyle = textStyle,
            interactionSource = interactionSource,
            trailingContent = trailingContent,
        )
        // The supporting content sits under the field's text, with the same inset
        if (supportingContent != null) {
            Column(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one)) {
                supportingContent()
            }
        }

        // The divider is drawn only when content is given, so a plain field has no stray line at
        // its bottom.
        if (content != null) {
            GenesisBorderedRadioFieldDivider(enabled)
            content()
        }
    }
}

/**
 * A divider that must only be used for [GenesisBorderedRadioField] components
 */
@Composable
private fun GenesisBorderedRadioFieldDivider(
    enabled: Boolean,
) {
    // This matches the unselected border colours. A selected field still gets the default colour
    // here, not the thick selected one.
    val dividerColor = if (!enabled) {
        GenesisTheme.colors.input.borderDisabled
    } else {
        GenesisTheme.colors.input.borderDefault
    }

    // The height uses the thin border width, so the divider is as thick as the thin outline.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(GenesisTheme.border.width.thin)
            .background(dividerColor),
    )
}

/**
 * Previews are excluded from the coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun GenesisBorderedRadioFieldPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisBorderedRadioField(
            selected = false,
            onClick = { },
            text = "Preview",
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun GenesisBorderedRadioFieldWithContentPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        // An empty lambda is non-null, so the divider still shows with nothing below it.
        GenesisBorderedRadioField(
            selected = true,
            onClick = { },
            text = "Preview",
            content = {},
        )
    }
}
