/*
 * Draws a full-screen highlight: a Lottie background animation recoloured with the theme's brand
 * secondary colour, with a centred column of optional image, title, subtitle and HTML body on top.
 * The Box stacks its children in declaration order, so the animation is drawn under the column.
 * The image appears only when its string is non-empty, and the text parts only when non-null.
 * Every part except the body is followed by a half spacer. The container and the animation carry
 * tags from ActivityToolboxFullPageHighlightComponentTestTags for UI tests to find.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityToolboxFullPageHighlightComponent(
    title: String?,
    subtitle: String?,
    highlightImage: String,
    body: String?,
    modifier: Modifier = Modifier,
    onHtmlLinkClick: (GenesisHtmlLink) -> Unit
) {

    // Because composition is read through `by`, it can be null while the raw resource loads. It is
    // passed on unchanged to LottieAnimation.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.health_journey_fullpage_highlight_background))
    // The "**" key path matches every layer. The COLOR override therefore recolours all
    // colour-bearing content with the theme colour, which toArgb converts to the Int form Lottie
    // takes.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.COLOR,
            value = GenesisTheme.colors.decorative.brandSecondaryBrightest.toArgb(),
            "**"
        )
    )

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxSize()
            .testTag(ActivityToolboxFullPageHighlightComponentTestTags.FPH_COMPONENT_TOP_LEVEL)
    ) {
        // The animation is declared first so that it renders beneath the text column. Like the
        // Box, it fills the whole space.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .fillMaxSize()
                .testTag(ActivityToolboxFullPageHighlightComponentTestTags.FPH_ANIMATION),
            dynamicProperties = dynamicProperties
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty string skips both the image and its spacer. The image is held to a fixed
            // 120dp height.
            if (highlightImage.isNotEmpty()) {
                RemoteImage(
                    highlightImage,
                    null,
                    Modifier.height(120.dp)
                )
                HalfVerticalSpacer()
            }

            // The title uses XX_LARGE and the subtitle LARGE. Both are centred in textPrimary, and
            // each is followed by its own half spacer only when it is shown.
            title?.let {
                GenesisHeadingText(
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
                    style = GenesisHeadingTextStyle.XX_LARGE,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        textAlign = TextAlign.Center
                    ),
                    text = it
                )
                HalfVerticalSpacer()
            }

            subtitle?.let {
                GenesisHeadingText(
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
                    style = GenesisHeadingTextStyle.LARGE,
                    textStyle = TextStyle().copy(
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        textAlign = TextAlign.Center
                    ),
                    text = it
                )
                HalfVerticalSpacer()
            }

            // As the last item, the body has no trailing spacer. Null links from the paragraph are
            // filtered out before reaching onHtmlLinkClick.
            body?.let {
                GenesisParagraphText(
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
                    htmlContent = it,
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle().copy(
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        textAlign = TextAlign.Center
                    ),
                    onLinkClick = { link -> link?.let(onHtmlLinkClick) }
                )
            }
        }
    }
}

/**
 * With highlightImage set to an empty string, the preview shows no remote image, only the
 * animation and the three text parts.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
private fun ActivityToolboxFullPageHighlightComponentPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ActivityToolboxFullPageHighlightComponent(
            title = "Title",
            subtitle = "Subtitle",
            highlightImage = "",
            body = "Body",
            onHtmlLinkClick = {}
        )
    }
}
