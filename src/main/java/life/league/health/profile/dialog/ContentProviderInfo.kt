/*
 * Renders an Info as a centred vertical stack of a remote image, a heading and body text, and
 * supplies a themed preview of that layout. The preview wraps the composable in GenesisTheme with
 * the given GDSTheme, so the typography read inside comes from that theme.
 */
package life.league.health.profile.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.model.profile.Info
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ContentProviderInfo(
    info: Info
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        // The image is fixed to a 100 by 30 dp box, and ContentScale.Fit scales it to fit inside
        // without cropping while keeping its aspect ratio. A null contentDescription leaves it out
        // of accessibility announcements.
        RemoteImageContent(
            imageContentId = info.imageId,
            contentDescription = null,
            modifier = Modifier
                .size(100.dp, 30.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit,
        )
        OneVerticalSpacer()
        GenesisText(
            text = info.heading, textStyle = GenesisTheme.typography.headingThree
        )
        OneVerticalSpacer()
        // The body uses bodyOne and the heading uses headingThree, both read from the current
        // GenesisTheme.
        GenesisText(text = info.content, textStyle = GenesisTheme.typography.bodyOne)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewContentProviderInfoScreen(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ContentProviderInfo(
            info = Info(
                heading = "Heading",
                content = "Lorem ipsum dolor sit amet, " +
                        "consectetur adipiscing elit, " +
                        "sed do eiusmod tempor incididunt " +
                        "ut labore et dolore magna aliqua. Ut enim ad"
            )
        )

    }
}
