/*
 * Builds a full-width selectable row that holds a text column and a trailing radio button. The
 * row, not the button, handles clicks and radio semantics. The enabled flag drives both the
 * selectable state and the content color, which reaches the text through the composition local.
 * Theme spacing sets the padding around and between the parts.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.ThemePreviewProvider

/**
 * Provides a wrapped RadioButton in a Row with opinionated behaviour like on click.
 */
@Composable
public fun GenesisRadioField(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
    text: String,
    textStyle: TextStyle = GenesisTheme.typography.bodyOne,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {
    // Disabled rows swap the inherited content color for the subdued surface text color; Text
    // picks this up from LocalContentColor because no explicit color is passed.
    val contentColor = if (enabled) {
        LocalContentColor.current
    } else {
        GenesisTheme.colors.onSurface.textSubdued
    }
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Row(
            modifier = Modifier
                .selectable(
                    selected = checked,
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = onClick
                )
                .then(
                    modifier
                        .padding(vertical = GenesisTheme.spacing.one)
                        .fillMaxWidth()
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the column all the width left after the button, which keeps the
            // button at the end of the row; the end padding separates the text from it.
            Column(
                Modifier
                    .padding(end = GenesisTheme.spacing.one)
                    .weight(1f)
            ) {
                // Leading and trailing content stack above and below the label inside the column,
                // not beside it.
                leadingContent?.invoke()
                Text(text, style = textStyle)
                trailingContent?.invoke()
            }
            // The row already handles clicks and radio semantics, so the inner button gets a null
            // onClick. This avoids a second, nested touch target.
            GenesisRadioButton(
                checked = checked,
                onClick = null,
                enabled = enabled,
                readOnly = readOnly)
        }
    }
}

/**
 * Renders the shared radio field samples inside the theme given by the preview provider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
public fun GenesisRadioFieldPreview(
    @PreviewParameter(ThemePreviewProvider::class, 1) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        radioFieldPreview()
    }
}
