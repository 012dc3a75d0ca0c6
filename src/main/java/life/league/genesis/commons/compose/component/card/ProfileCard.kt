/*
 * Builds a centered card that stacks caller-supplied image content, a title, a body text and one
 * or two actions, all styled through GenesisTheme. ProfileCard takes the texts, click handlers and
 * colors as parameters, and shows the secondary text action only when a click handler for it is
 * passed. PreviewProfileCard renders a sample card with both actions once for each theme that
 * ThemePreviewProvider supplies.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionVariants
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewProfileCard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The card must be wrapped in GenesisTheme because ProfileCard's default colors, shape,
    // spacing and typography all read GenesisTheme values.
    GenesisTheme(theme) {
        ProfileCard(
            title = "Jordan, Complete your Profile",
            body = "In order to get personalized programs, nutritional recommendation and keep track of your calories, you need to complete your profile. It takes 2 minutes.",
            primaryButtonText = "Continue",
            primaryButtonClick = { },
            secondaryButtonText = "Maybe Later",
            secondaryButtonClick = { },
            imageContent = {
                Image(
                    painter = painterResource(R.drawable.debug_card_lottie),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        )
    }
}

/**
 * The color and shape defaults are read from GenesisTheme when the card is composed, so they
 * follow the enclosing theme unless overridden. secondaryButtonText is used only when
 * secondaryButtonClick is non-null. style applies only to the primary button, and variants only to
 * the secondary text action.
 */
@Composable
fun ProfileCard(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    imageContent: @Composable ColumnScope.() -> Unit,
    primaryButtonText: String,
    primaryButtonClick: () -> Unit,
    style: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    secondaryButtonText: String = "",
    secondaryButtonClick: (() -> Unit)? = null,
    variants: GenesisTextActionVariants = GenesisTextActionVariants.DEFAULT,

    cardColor: Color = GenesisTheme.colors.surface.cardPrimary,
    shape: Shape = GenesisTheme.shapes.card,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    bodyColor: Color = GenesisTheme.colors.onSurface.textSubdued,
) {

    // Modifier order matters here: clip comes first so the background is painted inside the shape,
    // then padding so the background also fills the padded area and the content sits inset by
    // spacing.one.
    Column(
        modifier = modifier
            .clip(shape)
            .background(cardColor)
            .padding(GenesisTheme.spacing.one),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image content runs in ColumnScope, so the caller's composables inherit the column's
        // centered horizontal alignment.
        imageContent()
        ThreeQuartersVerticalSpacer()
        Text(
            text = title,
            color = titleColor,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.subtitleOne
        )
        QuarterVerticalSpacer()
        Text(
            text = body,
            color = bodyColor,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyTwo
        )
        OneVerticalSpacer()
        // The inner column groups the actions and adds extra vertical padding around them; each
        // action fills the card's width.
        Column(
            modifier = Modifier.padding(vertical = GenesisTheme.spacing.threeQuarters)
        ) {
            GenesisButton(
                label = primaryButtonText,
                style = style,
                modifier = Modifier.fillMaxWidth(),
                onClick = primaryButtonClick
            )
            // This returns only from the inner column's lambda, so with no secondary handler both
            // the spacer and the text action are skipped while the primary button stays.
            if (secondaryButtonClick == null) return@Column

            OneVerticalSpacer()

            // secondaryButtonClick is smart-cast to non-null here because of the early return
            // above.
            GenesisTextAction(
                text = secondaryButtonText,
                modifier = Modifier.fillMaxWidth(),
                properties = GenesisTextActionProperties(
                    variants = variants
                ),
                onClick = secondaryButtonClick
            )
        }

    }
}
