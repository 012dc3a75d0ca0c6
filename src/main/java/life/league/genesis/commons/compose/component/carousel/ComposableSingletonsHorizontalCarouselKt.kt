/*
 * Builds fixed composable content that stacks two HorizontalCarousel instances in a Column, and
 * fills each with the same ten hard-coded banner entries. Each carousel's content lambda calls the
 * lazy-list items extension, so every string becomes one ImageBanner followed by a horizontal
 * spacer. The first carousel passes a title button text and a label, while the second sets
 * showIndicator instead.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.banner.ImageBanner
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * The ten-entry list is created inside the lambda, so it is rebuilt on every composition, and its
 * entries only feed the banner titles.
 */
internal val horizontalCarouselSampleContent: @Composable () -> Unit = {
    val items = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
    Column {
        // The trailing lambda ignores its one argument, and its body runs in the lazy-list scope
        // that makes items(items) available.
        HorizontalCarousel(
            {},
            {},
            Modifier.padding(10.dp),
            title = "Explore the shop",
            titleButtonText = "View All",
            label = "Go to Store",
        ) { _ ->
            items(items) { item ->
                val banner = "$item. 4 Skills To Help You Manage Stress for Good"
                // For entry "3" the title becomes "3. 4 Skills To Help You Manage Stress for
                // Good". The clip comes before the white background, so the fill follows the card
                // shape, and the later padding insets the banner's content.
                ImageBanner(
                    "",
                    "test",
                    banner,
                    "Learn how you can fine-tune your serenity skills to discover the calm within.",
                    Modifier
                        .width(201.dp)
                        .clip(GenesisTheme.shapes.card)
                        .background(Color.White, RectangleShape)
                        .padding(10.dp),
                    imageModifier = Modifier
                        .clip(GenesisTheme.shapes.card)
                        .height(114.dp)
                        .fillMaxWidth(),
                    placeholder = painterResource(R.drawable.league_genesis_commons_stress_management_i),
                    action = {
                    },
                )
                // The spacer is emitted inside the same item as the banner, so a gap trails every
                // banner, including the last one.
                OneHorizontalSpacer()
            }
        }
        OneAndHalfVerticalSpacer()
        // This carousel uses the same entries as the first, but it sets showIndicator and passes
        // no title button text or label.
        HorizontalCarousel(
            {},
            {},
            Modifier.padding(10.dp),
            title = "Explore the shop",
            showIndicator = true,
        ) { _ ->
            items(items) { item ->
                val banner = "$item. 4 Skills To Help You Manage Stress for Good"
                ImageBanner(
                    "",
                    "test",
                    banner,
                    "Learn how you can fine-tune your serenity skills to discover the calm within.",
                    Modifier
                        .width(201.dp)
                        .clip(GenesisTheme.shapes.card)
                        .background(Color.White, RectangleShape)
                        .padding(10.dp),
                    imageModifier = Modifier
                        .clip(GenesisTheme.shapes.card)
                        .height(114.dp)
                        .fillMaxWidth(),
                    placeholder = painterResource(R.drawable.league_genesis_commons_stress_management_i),
                    action = {
                    },
                )
                OneHorizontalSpacer()
            }
        }
    }
}
