/*
 * Builds a section header: a heading-styled title on the left, a caller-supplied action on the
 * right and an optional subdued caption below. The first overload turns a label and a click
 * callback into a themed text button, then hands that to the slot-based overload along with its
 * subtitle as the caption. The slot-based overload does all of the layout. The preview renders the
 * convenience overload inside a chosen theme.
 */
package life.league.healthjourney.programs.library.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActionHeader(
        title: String,
        onActionClick: () -> Unit,
        actionText: String,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
) {
    ActionHeader(
        title = title,
        actionContent = {
            TextButton(
                onClick = { onActionClick() },
                modifier = Modifier.semantics {
                    // Sets the button role in the semantics tree so accessibility services
                    // announce the action as a button.
                    role = Role.Button
                },
            ) {
                // The label uses the theme's primary interactive color, so the action stands out
                // from the title text.
                GenesisText(
                    text = actionText,
                    style = GenesisTextStyle.SMALL_EMPHASIZED,
                    textStyle = TextStyle(color = GenesisTheme.colors.interactive.actionPrimary),
                )
            }
        },
        modifier = modifier,
        caption = subtitle,
    )
}

@Composable
fun ActionHeader(
    title: String,
    actionContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    caption: String? = null,
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight of 1 with fill gives the title all the width left after the spacer and
            // the action. A long title therefore wraps instead of pushing the action out of the
            // row. Marking it as a heading lets screen readers jump to it.
            Text(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .semantics { heading() },
                text = title,
                style = GenesisTheme.typography.headingThree,
            )
            QuarterHorizontalSpacer()
            actionContent()
        }
        // When the caption is null, neither the spacer nor the text is emitted, so no empty gap
        // appears under the row.
        if (caption != null) {
            QuarterVerticalSpacer()
            Text(
                text = caption,
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.caption
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ActionHeaderPreview(theme: GDSTheme) {
    // Wrapping in GenesisTheme lets the colors and typography the header reads resolve for the
    // chosen theme.
    GenesisTheme(theme) {
        ActionHeader(
            title = "This is a title that will be shown in the ActionHeader component",
            onActionClick = {},
            actionText = "Button Title",
            subtitle = "Optional caption under the card",
        )
    }
}
