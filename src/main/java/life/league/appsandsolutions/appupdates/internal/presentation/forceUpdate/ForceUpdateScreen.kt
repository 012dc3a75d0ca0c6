/*
 * Lays out the force-update content as a column that fills its parent. An upper section takes all
 * height left over and centres an image, a title and a description. A full-width primary button
 * sits below it. The title, description and button label come from string resource ids with
 * defaults, so callers can swap the wording. The button only calls the supplied callback and
 * leaves navigation to the caller, such as the dialog that hosts this screen.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ca.bririlor.myhealthrecords.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Wraps the screen in the theme with an empty click handler, so it renders without any host.
 */
@Composable
private fun ForceUpdatePreview() {
    GenesisTheme {
        ForceUpdateScreen {}
    }
}

@Composable
fun ForceUpdateScreen(
    modifier: Modifier = Modifier,
    titleRes: Int = R.string.sharedlib_app_updates_high_priority_title,
    descriptionRes: Int = R.string.sharedlib_app_updates_high_priority_description,
    ctaRes: Int = R.string.sharedlib_app_updates_high_priority_cta,
    actionCTAClicked: () -> Unit
) {

    // The outer column must fill its parent so the inner weight has space to claim and the button
    // ends up at the bottom edge.
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = true)
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.two,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon()
            TwoAndHalfVerticalSpacer()
            GenesisHeadingText(
                text = stringResource(titleRes),
                style = GenesisHeadingTextStyle.LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(descriptionRes),
                textAlign = TextAlign.Center
            )
        }
        // Placed outside the weighted column, the button keeps its natural height and stays pinned
        // under the content.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.one
                ),
            label = stringResource(ctaRes),
            style = GenesisButtonStyle.PRIMARY,
            onClick = actionCTAClicked
        )
    }
}

/**
 * A fixed 160dp square with the image centred keeps the spacing under the icon the same whatever
 * the drawable's own size.
 */
@Composable
private fun Icon(
    modifier: Modifier = Modifier
) {
    // Holds a resource id that is resolved to text below and used as the image's accessibility
    // description.
    val contentDescription = R.string.sharedlib_app_updates_high_priority_img
    Box(
        modifier = modifier.size(160.dp)
    ) {
        Image(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = R.drawable.sharedlib_app_updates_high_priority_img),
            contentDescription = stringResource(contentDescription)
        )
    }
}
