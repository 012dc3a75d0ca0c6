/*
 * Renders caller-supplied content in a vertical list, optionally topped by a header row with a
 * heading, HTML body text and a text button. ActivityStackWidget hands its modifiers and spacing
 * to VerticalList and fills the header slot with Header only when hasHeaderContent finds a
 * non-blank text. Header places the heading and body in a weighted column so the button keeps its
 * own width at the right. Each header piece is left out on its own when its text is blank.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.compose.component.carousel.VerticalList
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * With the default blank texts only content is shown, and with onLinkClick left null, link taps do
 * nothing.
 */
@Composable
fun ActivityStackWidget(
    modifier: Modifier = Modifier,
    listModifier: Modifier = Modifier,
    headline: String = "",
    buttonText: String = "",
    onButtonClick: () -> Unit = {},
    bodyText: String = "",
    onLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
    spacing: Dp = GenesisTheme.spacing.one,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Arguments are positional, so they must stay in VerticalList's parameter order: modifier,
    // list modifier, spacing, then the header slot.
    VerticalList(
        modifier,
        listModifier,
        spacing,
        {
            // The header is only shown when at least one of its texts has content
            if (hasHeaderContent(headline, buttonText, bodyText)) {
                Header(headline, buttonText, onButtonClick, bodyText, onLinkClick)
            }
        },
        content = content,
    )
}

@Composable
private fun Header(
    headerText: String,
    headerButtonText: String,
    onButtonClick: () -> Unit,
    bodyText: String,
    onLinkClick: ((GenesisHtmlLink) -> Unit)?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = GenesisTheme.spacing.one),
    ) {
        // weight(1f) gives the text column the width left after the button, so long text wraps
        // instead of pushing the button out.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            if (headerText.isNotBlank()) {
                GenesisHeadingText(
                    text = headerText,
                    style = GenesisHeadingTextStyle.MEDIUM,
                    modifier = Modifier.padding(vertical = GenesisTheme.spacing.none),
                )
                // The spacer sits inside the heading check, so no gap appears above the body when
                // the heading is hidden.
                QuarterVerticalSpacer()
            }

            if (bodyText.isNotBlank()) {
                // Null links are dropped, and a non-null link is ignored when no onLinkClick was
                // given.
                GenesisParagraphText(
                    htmlContent = bodyText,
                    modifier = Modifier,
                    style = GenesisParagraphTextStyle.X_SMALL,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued),
                    onLinkClick = { link -> if (link != null) onLinkClick?.invoke(link) },
                )
            }
        }

        if (headerButtonText.isNotBlank()) {
            // clickable comes before padding, so the padded area is part of the tap target.
            GenesisText(
                text = headerButtonText,
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = onButtonClick)
                    .padding(vertical = GenesisTheme.spacing.none)
                    .padding(
                        start = GenesisTheme.spacing.one,
                        end = GenesisTheme.spacing.half,
                    ),
                textStyle = GenesisTheme.typography.buttonTwo.copy(color = GenesisTheme.colors.interactive.actionPrimary),
            )
        }
    }
}

/**
 * Uses the same isNotBlank test as Header, so whitespace-only texts count as empty; for example
 * ("", " ", "Hi") is true only through bodyText.
 */
private fun hasHeaderContent(headerText: String, headerButtonText: String, bodyText: String): Boolean = headerText.isNotBlank() || headerButtonText.isNotBlank() || bodyText.isNotBlank()
