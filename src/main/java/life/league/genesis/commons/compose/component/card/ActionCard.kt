package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Action card:  An ActionCard displays an action in a super easy to understand format.
 * @param title The action card title text.
 * @param body The action card body text.
 * @param buttonText The button text.
 * @param buttonOnClick The click action for the button.
 * @param imageContent The content for the image slot.
 * @param modifier The modifier.
 * @param backgroundColor The background color of the card.
 * @param shape The shape of the card.
 * @param border The border for the card.
 * @param style The button style.
 * @param titleColor The title color.
 * @param bodyColor The body text color.
 *
 */
@Composable
fun ActionCard(
    title: String,
    body: String,
    buttonText: String,
    buttonOnClick: () -> Unit,
    imageContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = GenesisTheme.colors.surface.cardSecondary,
    shape: Shape = GenesisTheme.shapes.card,
    border: BorderStroke = GenesisTheme.border.stroke.thin(GenesisTheme.colors.onSurface.borderSubdued),
    style: ButtonStyle = ButtonStyle.Secondary,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    bodyColor: Color = GenesisTheme.colors.onSurface.textSubdued,
) {
    // Padding comes after background and border, so the spacing sits inside the drawn frame. The
    // test tag covers the whole card, padding included.
    Column(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = shape
            )
            .border(
                border = border,
                shape = shape
            )
            .padding(GenesisTheme.spacing.one)
            .setTestTagId("ActionCard"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The slot runs in ColumnScope so callers can use column modifiers such as align. It is
        // always drawn first, above the title.
        imageContent()

        // Gaps between sections are fixed: three quarters between image and title, a quarter
        // between title and body, and one before the button.
        ThreeQuartersVerticalSpacer()

        Text(
            text = title,
            color = titleColor,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.subtitleOne,
        )

        QuarterVerticalSpacer()

        Text(
            text = body,
            color = bodyColor,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyTwo,
        )

        OneVerticalSpacer()

        // This padding adds horizontal spacing two and vertical spacing three quarters around the
        // button. The style is passed through unchanged.
        GenesisButton(
            text = buttonText,
            style = style,
            onClick = buttonOnClick,
            modifier = Modifier.padding(GenesisTheme.spacing.two, GenesisTheme.spacing.threeQuarters)
        )
    }

}

// Preview helpers

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewActionCard(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }

}
