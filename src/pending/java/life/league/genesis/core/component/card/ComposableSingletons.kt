/*
 * Builds six sample cards for GenesisComposableCard, each in a private composable that fills the
 * card's parameter objects with fixed text, preview drawables and, where buttons exist, empty
 * click handlers. The object exposes one internal lambda per sample, so other code can hold a card
 * as a plain @Composable () -> Unit value. Control runs from a lambda into its private function,
 * which assembles the media, body, call-to-action, tag, progress and dismiss settings and passes
 * them to GenesisComposableCard in a single call. The samples share no state, and each call
 * rebuilds its parameters. Because painterResource is composable, every sample must be invoked
 * inside a composition.
 */
package life.league.genesis.core.component.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardBodyBackgroundMedia
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardIndicator
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource
import life.league.genesis.core.component.card.params.GenesisCardProgressBar
import life.league.genesis.core.component.card.params.GenesisCardTag
import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.theme.GenesisTheme

// Shared composable lambdas, each rendering one sample card.
object `ComposableSingletons$GenesisComposableCardKt` {
    /**
     * Each val is set once, when the object is first used, and holds only the lambda. Nothing is
     * drawn until a caller invokes it inside a composition, and every read returns that same
     * lambda instance.
     */
    internal val `lambda$-2105566896`: @Composable () -> Unit = { captionCard() }

    internal val `lambda$-519310230`: @Composable () -> Unit = { insightsCard() }

    internal val `lambda$1587944927`: @Composable () -> Unit = { articleCard() }

    internal val `lambda$179192474`: @Composable () -> Unit = { systemMessageCard() }

    internal val `lambda$236446210`: @Composable () -> Unit = { announcementCard() }

    internal val `lambda$1182130597`: @Composable () -> Unit = { healthProgramCard() }
}

/**
 * The caption sample sets every layer at once: an outer GenesisCardMedia using the card background
 * drawable with overlayTintAlpha 80, a caption, title and subtitle, a leading inline image from a
 * different drawable, two side-by-side buttons and a dismiss control. The primary button's icon
 * comes from GenesisTheme.icons, not from a direct R.drawable reference.
 */
@Composable
private fun captionCard() {
    // Every sample applies Modifier.padding(16.dp) the same way, so the samples differ in layout
    // only through their card parameters.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp), media = GenesisCardMedia(
            media = GenesisCardMediaSource.PainterResource(
                painter = painterResource(
                    id = R.drawable.league_genesis_core_preview_card_background
                )
            ), overlayTintAlpha = 80
        ), body = GenesisCardBody(
            caption = "Caption Text",
            title = "Card Title",
            subtitle = "This is a descriptive subheading for the card component.",
            bodyMedia = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(
                        id = R.drawable.league_genesis_core_preview_img_placeholder
                    )
                ),
                placement = GenesisCardMediaPlacement.Leading
            ),
            ctaSection = GenesisCardCTASection(
                ctaPlacement = GenesisCardCTAPlacement.CenteredSideBySide, primaryCta = GenesisCardCTA(
                    label = "Learn More",
                    style = GenesisCardCTAStyle.PrimaryButton, onClick = { },
                    iconResId = GenesisTheme.icons.social.twitter
                ), secondaryCta = GenesisCardCTA(
                    label = "Dismiss", style = GenesisCardCTAStyle.TertiaryQuietButton, onClick = { })
            )
        ), dismiss = GenesisCardDismissConfig(onClick = { }, contentDescription = "Close")
    )
}

/**
 * The article sample has no outer GenesisCardMedia. Its image goes in as body background through
 * GenesisCardBodyBackgroundMedia with mediaBestFit set to true. Its one call to action is a
 * TextAction with a right chevron, placed LeadingStacked, and the subtitle is long prose.
 */
@Composable
private fun articleCard() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp), body = GenesisCardBody(
            title = "How to Build Composable UI",
            caption = "Article",
            subtitle = "Jetpack Compose radically simplifies UI development. Here's how you can design modular, testable, and previewable cards with powerful styling features and interaction patterns in Compose.",
            backgroundMedia = GenesisCardBodyBackgroundMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(
                        id = R.drawable.league_genesis_core_preview_card_background
                    )
                ), mediaBestFit = true
            ),
            ctaSection = GenesisCardCTASection(
                ctaPlacement = GenesisCardCTAPlacement.LeadingStacked,
                primaryCta = GenesisCardCTA(
                    label = "Read More", style = GenesisCardCTAStyle.TextAction, onClick = { },
                    indicator = GenesisCardIndicator.RightChevron()
                )
            )
        ), dismiss = GenesisCardDismissConfig(onClick = { }, contentDescription = "Close")
    )
}

/**
 * The announcement sample has no media of any kind. It is the only sample whose single call to
 * action carries both an iconResId and a RightChevron indicator, shown as a full-width stacked
 * secondary button under a long subtitle.
 */
@Composable
private fun announcementCard() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp), body = GenesisCardBody(
            title = "Important Announcement",
            subtitle = "This is a very long text to test the card's capacity to handle large texts. Please read carefully and take the necessary actions.",
            ctaSection = GenesisCardCTASection(
                ctaPlacement = GenesisCardCTAPlacement.FullWidthStacked,
                primaryCta = GenesisCardCTA(label = "Learn More",
                    style = GenesisCardCTAStyle.SecondaryButton,
                    onClick = { },
                    iconResId = GenesisTheme.icons.descriptive.person,
                    indicator = GenesisCardIndicator.RightChevron()
                )
            )
        ), dismiss = GenesisCardDismissConfig(onClick = { }, contentDescription = "Dismiss")
    )
}

/**
 * The insights sample places its inline image Trailing, where the caption and system-message
 * samples use Leading. It omits the dismiss argument entirely, so that parameter keeps whatever
 * default GenesisComposableCard declares.
 */
@Composable
private fun insightsCard() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp), body = GenesisCardBody(
            title = "Insights Overview",
            subtitle = "Here’s a short summary with trailing image and inline dismissal.",
            bodyMedia = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(
                        id = R.drawable.league_genesis_core_preview_img_placeholder
                    )
                ),
                placement = GenesisCardMediaPlacement.Trailing,
            ),
            ctaSection = GenesisCardCTASection(
                ctaPlacement = GenesisCardCTAPlacement.FullWidthStacked,
                primaryCta = GenesisCardCTA(
                    label = "View Details", style = GenesisCardCTAStyle.SecondaryButton, onClick = { })
            )
        )
    )
}

/**
 * The health-program sample shows a tag and a progress bar instead of buttons, and it also leaves
 * dismiss at its default. fillPercentage, the percentage label and the description are set
 * independently. The values 50, "50%" and "5 of 10 activities" agree only because 5 / 10 = 50%, so
 * changing one means updating all three by hand.
 */
@Composable
private fun healthProgramCard() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp), body = GenesisCardBody(
            title = "Building Resilience",
            tags = listOf(
                GenesisCardTag(
                    text = "HEALTH PROGRAM", icon = GenesisDrawableSource.FromResource(
                        drawableRes = R.drawable.league_genesis_core_ic_tiny_star
                    ), category = GenesisTagCategory.Neutral
                ),
            ), progress = GenesisCardProgressBar(
                fillPercentage = 50,
                percentage = "50%",
                description = "5 of 10 activities",
                valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Bottom,
                progressBarFill = GenesisProgressBarFill.Brand
            )
        )
    )
}

/**
 * The system-message sample mirrors the caption layout with leading image and side-by-side
 * buttons, but it has no title. It reuses the same background drawable with overlayTintAlpha 8
 * instead of 80, and it pairs a SecondaryButton "Confirm" with a TertiaryQuietButton "Undo".
 */
@Composable
private fun systemMessageCard() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp), media = GenesisCardMedia(
            media = GenesisCardMediaSource.PainterResource(
                painter = painterResource(
                    id = R.drawable.league_genesis_core_preview_card_background
                )
            ), overlayTintAlpha = 8
        ), body = GenesisCardBody(
            caption = "System Message",
            subtitle = "Your profile settings have been updated. Please review and confirm the new preferences.",
            bodyMedia = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(
                        id = R.drawable.league_genesis_core_preview_img_placeholder
                    )
                ),
                placement = GenesisCardMediaPlacement.Leading,
            ),
            ctaSection = GenesisCardCTASection(
                ctaPlacement = GenesisCardCTAPlacement.CenteredSideBySide,
                primaryCta = GenesisCardCTA(
                    label = "Confirm", style = GenesisCardCTAStyle.SecondaryButton, onClick = { }),
                secondaryCta = GenesisCardCTA(
                    label = "Undo", style = GenesisCardCTAStyle.TertiaryQuietButton, onClick = { })
            ),
        ), dismiss = GenesisCardDismissConfig(onClick = { }, contentDescription = "Dismiss")
    )
}
