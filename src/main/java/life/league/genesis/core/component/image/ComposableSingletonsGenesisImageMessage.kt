/*
 * Builds sample layouts for GenesisImageMessage, each function pairing one setup of image
 * position, horizontal alignment, image size and modifier with a text block passed as trailing
 * content. The text helpers lower in the file are the composables those lambdas call, so a message
 * preview and its content are defined separately and can be reused. The variant previews stack
 * three messages in a Column, handing each the same BODY_TEXT and one modifier so only the variant
 * differs. No state is shared between functions, and they can be called in any order.
 */
package life.league.genesis.core.component.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.component.commons.GenesisHorizontalAlignment
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shared body copy for the stay-locked heading helpers and both variant columns, so every message
 * in a comparison carries text of the same length.
 */
private const val BODY_TEXT = "We lock the app when you’re inactive to protect your information. You can use Face ID to securely unlock the Sample Care app without typing your email and password."

@Composable
internal fun startImageWidthPreview() {
    // The image is at START with a 64dp width, and the achievement text is the content beside it.
    GenesisImageMessage(
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
        // Fixed image width, unbounded height
        imageSize = DpSize(64.dp, Dp.Infinity),
        position = GenesisImagePosition.START,
    ) {
        achievementTextPreview()
    }
}

@Composable
internal fun endImageWidthPreview() {
    // The theme spacing is read once so both the horizontal and the vertical padding come from the
    // same scale.
    val spacing = GenesisTheme.spacing
    GenesisImageMessage(
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        modifier = Modifier.padding(
            PaddingValues(
                horizontal = spacing.oneAndHalf,
                vertical = spacing.one
            )
        ),
        // Fixed image width, unbounded height
        imageSize = DpSize(64.dp, Dp.Infinity),
        position = GenesisImagePosition.END,
    ) {
        registeredNurseTextPreview()
    }
}

@Composable
internal fun placeholderImagePreview() {
    // No position or alignment is passed, so this shows GenesisImageMessage's defaults. The
    // previews below change one of these at a time.
    GenesisImageMessage(
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        modifier = Modifier.background(Color.White).padding(GenesisTheme.spacing.one),
    ) {
        stayLockedHeadingCenterPreview()
    }
}

@Composable
internal fun startImagePreview() {
    // The background comes before the padding, so the white fill also covers the padded border.
    // Apart from horizontalAlignment, this call matches placeholderImagePreview.
    GenesisImageMessage(
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        modifier = Modifier.background(Color.White).padding(GenesisTheme.spacing.one),
        horizontalAlignment = GenesisHorizontalAlignment.START,
    ) {
        stayLockedHeadingStartPreview()
    }
}

@Composable
internal fun endAlignedImagePreview() {
    // This is the END counterpart of startImagePreview, with the heading content aligned to match.
    GenesisImageMessage(
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        modifier = Modifier.background(Color.White).padding(GenesisTheme.spacing.one),
        horizontalAlignment = GenesisHorizontalAlignment.END,
    ) {
        stayLockedHeadingEndPreview()
    }
}

@Composable
internal fun marketplaceImagePreview() {
    // The marketplace icon replaces the placeholder, and the content is a row that ends in a
    // chevron.
    GenesisImageMessage(
        imageRes = R.drawable.league_genesis_core_ic_marketplace,
        contentDescription = "Content Description",
        modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
        position = GenesisImagePosition.START,
    ) {
        chevronRowPreview()
    }
}

@Composable
internal fun startImageVariantsPreview() {
    val spacing = GenesisTheme.spacing
    Column(
        modifier = Modifier.padding(spacing.half),
        verticalArrangement = Arrangement.spacedBy(spacing.one)
    ) {
        // The modifier is built once inside the Column and passed to each message, so all three
        // get the same white background and padding.
        val customModifier = Modifier.background(Color.White).padding(
            PaddingValues(
                horizontal = spacing.oneAndHalf,
                vertical = spacing.one
            )
        )
        // The three calls differ only in which composable is used; the text and modifier arguments
        // are identical.
        StartTopImageMessage(BODY_TEXT, customModifier)
        StartCenterImageMessage(BODY_TEXT, customModifier)
        StartBottomImageMessage(BODY_TEXT, customModifier)
    }
}

@Composable
internal fun endImageVariantsPreview() {
    val spacing = GenesisTheme.spacing
    Column(
        modifier = Modifier.padding(spacing.half),
        verticalArrangement = Arrangement.spacedBy(spacing.one)
    ) {
        val customModifier = Modifier.background(Color.White).padding(
            PaddingValues(
                horizontal = spacing.oneAndHalf,
                vertical = spacing.one
            )
        )
        // These mirror the START variants above, using the same text and modifier.
        EndTopImageMessage(BODY_TEXT, customModifier)
        EndCenterImageMessage(BODY_TEXT, customModifier)
        EndBottomImageMessage(BODY_TEXT, customModifier)
    }
}

/**
 * The three stayLockedHeading helpers are identical except for TextAlign, which is Center, Start
 * or End. Each one is the content for the preview whose alignment it matches.
 */
@Composable
internal fun stayLockedHeadingCenterPreview() {
    Column {
        // The heading gets the full width of the Column, which gives its text alignment a span to
        // align within.
        GenesisHeadingText(
            text = "Stay signed in",
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        // The half-step spacer separates the heading from the body text.
        HalfVerticalSpacer()
        GenesisText(
            text = BODY_TEXT,
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
    }
}

@Composable
internal fun stayLockedHeadingStartPreview() {
    Column {
        GenesisHeadingText(
            text = "Stay signed in",
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Start)
        )
        HalfVerticalSpacer()
        GenesisText(
            text = BODY_TEXT,
            textStyle = TextStyle(textAlign = TextAlign.Start)
        )
    }
}

@Composable
internal fun stayLockedHeadingEndPreview() {
    Column {
        GenesisHeadingText(
            text = "Stay signed in",
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.End)
        )
        HalfVerticalSpacer()
        GenesisText(
            text = BODY_TEXT,
            textStyle = TextStyle(textAlign = TextAlign.End)
        )
    }
}

@Composable
internal fun cardsPreview() {
    // The three cards are stacked on a white background, one after another, with no spacing
    // between them.
    Column(modifier = Modifier.background(Color.White)) {
        RegisteredNurseCard()
        GenesisTextCard()
        AchievementCard()
    }
}

@Composable
internal fun achievementTextPreview() {
    // The Row holds a single small-style text line.
    Row {
        GenesisText(
            text = "Unlock an achievement for completing all activities in this program.",
            style = GenesisTextStyle.SMALL,
        )
    }
}

@Composable
internal fun registeredNurseTextPreview() {
    // endImageWidthPreview uses this block with the image at END. The end padding adds a half-step
    // gap on the side facing the image.
    Column(modifier = Modifier.padding(end = GenesisTheme.spacing.half)) {
        GenesisText(
            text = "Registered Nurse",
            style = GenesisTextStyle.SMALL_EMPHASIZED,
        )
        // The spacer separates the emphasized title from the smaller description.
        HalfVerticalSpacer()
        GenesisText(
            text = "Get answers and support for health and well-being topics.",
            style = GenesisTextStyle.X_SMALL,
        )
    }
}

@Composable
internal fun chevronRowPreview() {
    Row {
        GenesisText(
            text = "Utility Text content",
        )
        // Weight 1f makes the spacer take all the Row width left over after the text and icon,
        // which pushes the chevron to the far end.
        Spacer(modifier = Modifier.weight(1f))
        GenesisIcon(
            resId = R.drawable.league_genesis_core_ic_chevron_right,
            contentDescription = "Content Description",
        )
    }
}
