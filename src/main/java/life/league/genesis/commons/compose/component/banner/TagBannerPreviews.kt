/*
 * Lays out seven TagBanner variants in one padded, centred column under GenesisTheme. Each banner
 * is full width, has a no-op onClick and gets a 40 dp image in its imageContent slot. The first
 * three also pass a 14 dp clock icon as leadingIcon and a caption, and they cycle through
 * HIGHLIGHTED, AVAILABLE and COMPLETE. The remaining four pass only a title and imageContent,
 * across COMPLETE, MISSED and AVAILABLE. One-step spacers separate the banners, except for a wider
 * gap where the captioned group ends.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun tagBannerPreview() {
    GenesisTheme {

        // The two-step Column padding insets every banner, and each banner's fillMaxWidth then
        // fills the width left inside that padding.
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.two),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The icon is sized by Modifier.size(14.dp) and the image by size(40.dp); both have a
            // null contentDescription, so neither slot adds an accessibility label.
            TagBanner(
                modifier = Modifier
                    .fillMaxWidth(),
                style = Style.HIGHLIGHTED,
                title = "Highlighted Tag Banner Title",
                caption = "Tag banner body",
                onClick = {},
                leadingIcon = {
                    Icon(
                        modifier = Modifier.size(14.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_clock),
                        contentDescription = null
                    )
                },
                imageContent = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_checkmark_with_circle),
                        contentDescription = null
                    )
                }
            )

            OneVerticalSpacer()

            // The only banner given an overline, so this is the one render that shows overline,
            // title and caption together.
            TagBanner(
                modifier = Modifier
                    .fillMaxWidth(),
                style = Style.AVAILABLE,
                overline = "Tag Banner Overline",
                title = "Tag Banner Title",
                caption = "Tag banner body",
                onClick = {},
                leadingIcon = {
                    Icon(
                        modifier = Modifier.size(14.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_clock),
                        contentDescription = null
                    )
                },
                imageContent = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_checkmark_with_circle),
                        contentDescription = null
                    )
                }
            )

            OneVerticalSpacer()

            // COMPLETE with a caption and a leading icon, to compare with the COMPLETE banner
            // after the wider spacer, which drops both.
            TagBanner(
                modifier = Modifier
                    .fillMaxWidth(),
                style = Style.COMPLETE,
                title = "Complete Tag Banner Title",
                caption = "Tag banner body",
                onClick = {},
                leadingIcon = {
                    Icon(
                        modifier = Modifier.size(14.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_clock),
                        contentDescription = null
                    )
                },
                imageContent = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_checkmark_with_circle),
                        contentDescription = null
                    )
                }
            )

            // A one-and-a-half step gap, larger than the others, separates the captioned banners
            // above from the title-only ones below.
            OneAndHalfVerticalSpacer()

            // From here on no caption or leadingIcon is passed; only title and imageContent remain.
            TagBanner(
                modifier = Modifier.fillMaxWidth(),
                style = Style.COMPLETE,
                title = "Complete Tag Banner Without Underline",
                onClick = {},
                imageContent = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_checkmark_with_circle),
                        contentDescription = null
                    )
                }
            )

            OneVerticalSpacer()

            // MISSED appears only once, and it uses the avatar placeholder drawable instead of the
            // checkmark the banners above use.
            TagBanner(
                modifier = Modifier.fillMaxWidth(),
                style = Style.MISSED,
                title = "Tag Banner - MISSED style",
                onClick = {},
                imageContent = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder),
                        contentDescription = null
                    )
                }
            )

            // One-step spacers resume for the remaining pairs.
            OneVerticalSpacer()

            // Arguments match the next banner exactly; only the title differs, so the two
            // renders should match apart from that text.
            TagBanner(
                modifier = Modifier.fillMaxWidth(),
                style = Style.AVAILABLE,
                title = "Available Tag Banner Without Underline",
                onClick = {},
                imageContent = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder),
                        contentDescription = null
                    )
                }
            )

            OneVerticalSpacer()

            // Closes the column with no spacer after it, so the Column's two-step padding is the
            // only space below it.
            TagBanner(
                modifier = Modifier.fillMaxWidth(),
                style = Style.AVAILABLE,
                title = "Single Line Tag Banner",
                onClick = {},
                imageContent = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder),
                        contentDescription = null
                    )
                }
            )

        }
    }
}
