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

/**
 * Exercises the four Style values HIGHLIGHTED, AVAILABLE, COMPLETE and MISSED, with and without
 * body, overline and icon.
 */
@Preview
@Composable
private fun tagBannerPreview() {
    GenesisTheme {

        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.two),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The first three banners carry a 14.dp icon and a 40.dp image and differ mainly in
            // style.
            TagBanner(
                modifier = Modifier
                    .fillMaxWidth(),
                style = Style.HIGHLIGHTED,
                description = "Highlighted Tag Banner Title",
                body = "Tag banner body",
                onClick = {},
                iconSlot = {
                    Icon(
                        modifier = Modifier.size(14.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_clock),
                        contentDescription = null
                    )
                },
                imageSlot = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_checkmark_with_circle),
                        contentDescription = null
                    )
                }
            )

            OneVerticalSpacer()

            // The only banner here that sets an overline.
            TagBanner(
                modifier = Modifier
                    .fillMaxWidth(),
                style = Style.AVAILABLE,
                overline = "Tag Banner Overline",
                description = "Tag Banner Title",
                body = "Tag banner body",
                onClick = {},
                iconSlot = {
                    Icon(
                        modifier = Modifier.size(14.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_clock),
                        contentDescription = null
                    )
                },
                imageSlot = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_checkmark_with_circle),
                        contentDescription = null
                    )
                }
            )

            OneVerticalSpacer()

            TagBanner(
                modifier = Modifier
                    .fillMaxWidth(),
                style = Style.COMPLETE,
                description = "Complete Tag Banner Title",
                body = "Tag banner body",
                onClick = {},
                iconSlot = {
                    Icon(
                        modifier = Modifier.size(14.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_clock),
                        contentDescription = null
                    )
                },
                imageSlot = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_checkmark_with_circle),
                        contentDescription = null
                    )
                }
            )

            // This larger one-and-a-half spacer separates the fully populated banners above from
            // the image-only ones below.
            OneAndHalfVerticalSpacer()

            // From here on no body or iconSlot is passed; only description and imageSlot remain.
            TagBanner(
                modifier = Modifier.fillMaxWidth(),
                style = Style.COMPLETE,
                description = "Complete Tag Banner Without Underline",
                onClick = {},
                imageSlot = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_checkmark_with_circle),
                        contentDescription = null
                    )
                }
            )

            OneVerticalSpacer()

            // MISSED uses the avatar placeholder image instead of the checkmark.
            TagBanner(
                modifier = Modifier.fillMaxWidth(),
                style = Style.MISSED,
                description = "Tag Banner - MISSED style",
                onClick = {},
                imageSlot = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder),
                        contentDescription = null
                    )
                }
            )

            OneVerticalSpacer()

            // Arguments match the next banner exactly; only the description differs, so the two
            // renders should match apart from that text.
            TagBanner(
                modifier = Modifier.fillMaxWidth(),
                style = Style.AVAILABLE,
                description = "Available Tag Banner Without Underline",
                onClick = {},
                imageSlot = {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder),
                        contentDescription = null
                    )
                }
            )

            OneVerticalSpacer()

            TagBanner(
                modifier = Modifier.fillMaxWidth(),
                style = Style.AVAILABLE,
                description = "Single Line Tag Banner",
                onClick = {},
                imageSlot = {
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
