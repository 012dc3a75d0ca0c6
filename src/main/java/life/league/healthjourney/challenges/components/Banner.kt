/*
 * Shows a themed card with a heading, body text and a full-width button, stacked and centred. The
 * public Banner wraps its three strings and click callback in composable slots and passes them to
 * the private slot-based Banner, which does the layout. The preview fills the public Banner with
 * random lower-case text inside a given GenesisTheme.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.random.Random
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun Banner(title: String, message: String, buttonText: String, modifier: Modifier = Modifier, onButtonClick: () -> Unit) {
    // The named heading, body and button arguments resolve to the private overload. The caller's
    // modifier reaches only the outer Surface, while the button always fills the card's width.
    Banner(
        heading = {
            GenesisHeadingText(text = title, style = GenesisHeadingTextStyle.MEDIUM)
        },
        body = {
            GenesisText(text = message, style = GenesisTextStyle.BASE)
        },
        button = {
            GenesisButton(
                text = buttonText,
                modifier = Modifier.fillMaxWidth(),
                onClick = onButtonClick
            )
        },
        modifier = modifier
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun JoinOrCreateTeamBannerPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // A title of 5 letters, a message of 25 letters and button text of 5 letters are generated
        // during composition. The title and button text are upper-cased.
        Banner(
            title = Random.nextText(5).uppercase(),
            message = Random.nextText(25),
            buttonText = Random.nextText(5).uppercase(),
            onButtonClick = {}
        )
    }
}

/**
 * length random lower-case letters, for the preview's placeholder text.
 */
private fun Random.nextText(length: Int): String = (1..length).map { ('a'..'z').random(this) }.joinToString("")

@Composable
private fun Banner(
    heading: @Composable () -> Unit,
    body: @Composable () -> Unit,
    button: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because fillMaxWidth is appended after the caller's modifier, the card spans the available
    // width unless that modifier already constrains it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = GenesisTheme.shapes.medium,
        color = GenesisTheme.colors.surface.cardSecondary
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one)
                .padding(
                    top = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.one
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading comes first, then a gap of one, then the body, then a gap of oneAndHalf
            // before the button.
            heading()
            OneVerticalSpacer()
            body()
            OneAndHalfVerticalSpacer()
            button()
        }
    }
}
