/*
 * Previews ImageBanner through five composables, each under GenesisTheme. All five share the
 * title, the placeholder drawable and the imageUrl value. Across them, the code varies the
 * overline text, whether elevation from GenesisTheme.shadows.card is set, whether the image is
 * clipped to GenesisTheme.shapes.card, the image height (184 dp or 114 dp), the outer width,
 * contentSpacing, whether a second action handler is passed, and, in one case, a contentSlot of
 * two PillButtons. Every click handler is a no-op, so these previews show layout only.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Passes the same arguments as imageBannerStressCompactPreview: both set elevation, half-step
 * contentSpacing and both action handlers, and they differ only in the overline.
 */
@Preview
@Composable
private fun imageBannerSkillsPreview() {
    GenesisTheme {
        // Putting background before fillMaxWidth still paints the whole width white, because
        // background draws over the bounds that the later size modifier sets; the banners that
        // list fillMaxWidth first get the same result.
        ImageBanner(
            imageUrl = "",
            contentDescription = "test",
            overline = "",
            title = "Learn how you can fine-tune your serenity skills to discover the calm within.",
            elevation = GenesisTheme.shadows.card,
            modifier = Modifier.background(Color.White).fillMaxWidth(),
            imageModifier = Modifier.height(184.dp).fillMaxWidth(),
            contentSpacing = GenesisTheme.spacing.half,
            placeholder = painterResource(id = R.drawable.league_genesis_commons_stress_management_i),
            actionTwoOnClick = {},
            actionOneOnClick = {}
        )
    }
}

@Preview
@Composable
private fun imageBannerCardPreview() {
    GenesisTheme {
        // The only preview padded with a raw 10.dp instead of a theme spacing value; two-step
        // spacers separate its three banners.
        Column(
            modifier = Modifier.padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No elevation is passed. The clip comes first in the image chain, so it applies to
            // the final bounds set by the height and width modifiers that follow: 184 dp tall by
            // full width.
            ImageBanner(
                imageUrl = "",
                contentDescription = "test",
                overline = "Large Image Banner 4 Skills To Help You Manage Stress for Good",
                title = "Learn how you can fine-tune your serenity skills to discover the calm within.",
                modifier = Modifier.fillMaxWidth().background(Color.White),
                imageModifier = Modifier.clip(GenesisTheme.shapes.card).height(184.dp).fillMaxWidth(),
                placeholder = painterResource(id = R.drawable.league_genesis_commons_stress_management_i),
                actionOneOnClick = {}
            )

            // Two-step vertical spacers separate the banners in this column.
            TwoVerticalSpacer()

            // Differs from the banner above by setting elevation and leaving the image unclipped,
            // so the pair contrasts a shadowed card with a clipped image.
            ImageBanner(
                imageUrl = "",
                contentDescription = "test",
                overline = "Large Image Banner 4 Skills To Help You Manage Stress for Good",
                title = "Learn how you can fine-tune your serenity skills to discover the calm within.",
                elevation = GenesisTheme.shadows.card,
                modifier = Modifier.background(Color.White).fillMaxWidth(),
                imageModifier = Modifier.height(184.dp).fillMaxWidth(),
                placeholder = painterResource(id = R.drawable.league_genesis_commons_stress_management_i),
                actionOneOnClick = {}
            )

            TwoVerticalSpacer()

            // Same arguments as the previous banner plus a contentSlot holding two PillButtons
            // with a quarter-step horizontal spacer between them; each button's leading icon is
            // the plus drawable with a null contentDescription.
            ImageBanner(
                imageUrl = "",
                contentDescription = "test",
                overline = "Large Image Banner 4 Skills To Help You Manage Stress for Good",
                title = "Learn how you can fine-tune your serenity skills to discover the calm within.",
                elevation = GenesisTheme.shadows.card,
                modifier = Modifier.background(Color.White).fillMaxWidth(),
                imageModifier = Modifier.height(184.dp).fillMaxWidth(),
                placeholder = painterResource(id = R.drawable.league_genesis_commons_stress_management_i),
                contentSlot = {
                    PillButton(
                        text = "100 pts",
                        color = GenesisTheme.colors.decorative.brandSecondaryBright,
                        typography = GenesisTheme.typography.body,
                        leadingIcon = {
                            Image(
                                painter = painterResource(id = R.drawable.league_genesis_commons_ic_plus),
                                contentDescription = null
                            )
                        }
                    )
                    QuarterHorizontalSpacer()
                    PillButton(
                        text = "250 pts",
                        color = GenesisTheme.colors.decorative.brandSecondaryBright,
                        typography = GenesisTheme.typography.body,
                        leadingIcon = {
                            Image(
                                painter = painterResource(id = R.drawable.league_genesis_commons_ic_plus),
                                contentDescription = null
                            )
                        }
                    )
                },
                actionOneOnClick = {}
            )
        }
    }
}

/**
 * Renders the banner directly under GenesisTheme with no Column or padding, so only the banner's
 * own modifier decides its width.
 */
@Preview
@Composable
private fun imageBannerStressCompactPreview() {
    GenesisTheme {

        ImageBanner(
            imageUrl = "",
            contentDescription = "test",
            overline = "Large Image Banner 4 Skills To Help You Manage Stress for Good",
            title = "Learn how you can fine-tune your serenity skills to discover the calm within.",
            elevation = GenesisTheme.shadows.card,
            modifier = Modifier.background(Color.White).fillMaxWidth(),
            imageModifier = Modifier.height(184.dp).fillMaxWidth(),
            contentSpacing = GenesisTheme.spacing.half,
            placeholder = painterResource(id = R.drawable.league_genesis_commons_stress_management_i),
            actionTwoOnClick = {},
            actionOneOnClick = {}
        )

    }
}

/**
 * The only preview with a fixed outer width of 201 dp instead of fillMaxWidth.
 */
@Preview
@Composable
private fun imageBannerLargeStressPreview() {
    GenesisTheme {

        // The image is 114 dp tall instead of 184, clipped to the card shape, and fills whatever
        // width the 201 dp banner gives it; there is no elevation and only actionOneOnClick is
        // passed.
        ImageBanner(
            imageUrl = "",
            contentDescription = "test",
            overline = "4 Skills To Help You Manage Stress for Good",
            title = "Learn how you can fine-tune your serenity skills to discover the calm within.",
            modifier = Modifier.width(201.dp).background(Color.White),
            imageModifier = Modifier.clip(GenesisTheme.shapes.card).height(114.dp).fillMaxWidth(),
            placeholder = painterResource(id = R.drawable.league_genesis_commons_stress_management_i),
            actionOneOnClick = {}
        )
    }
}
