/*
 * Lays out an image next to message content supplied by the caller. The image goes above, before
 * or after the content according to a position value, with a gap between them. Two overloads share
 * the same layout. One draws a drawable resource itself and sizes the Image directly. The other
 * loads from a URL through GenesisImage and sizes a wrapping Box from its properties. Each call
 * sets fixed test tags on the outer container, the image slot and the content slot, so UI tests
 * can find them whatever the position. The remaining functions are previews that place the
 * component in cards and themes with fixed sample images and text.
 */
package life.league.genesis.core.component.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.commons.GenesisHorizontalAlignment
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.commons.GenesisVerticalAlignment
import life.league.genesis.core.component.commons.toHorizontalAlignment
import life.league.genesis.core.component.commons.toVerticalAlignment
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.addSizeIfNeeded
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Generic use of image with message with associated to a position to the message
 * and positioning using alignments.
 *
 * @param imageRes image from resources to display along an optional message.
 * @param contentDescription the content description for the image. For example in case
 * the [imageRes] shows a user name to indicate the message eg. "John's Avatar".
 * @param modifier compose modifier
 * @param imageSize size of the image
 * @param spacing spacing between image and the corresponding message.
 * @param position of the image respective to the message.
 * @param colorFilter color filter applied to the image.
 * @param contentScale scaling of the image inside its bounds.
 * @param alignment alignment of the image inside its bounds.
 * @param verticalAlignment respective to the between image and the respective [mainContent].
 * @param horizontalAlignment respective to the image and message,
 * uses [GenesisHorizontalAlignment.CENTER] by default.
 * @param mainContent composable containing the [GenesisText] optionally with style or another composable.
 */
@Composable
fun GenesisImageMessage(
    @DrawableRes imageRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    imageSize: DpSize? = null,
    spacing: Dp = GenesisTheme.spacing.oneAndHalf,
    position: GenesisImagePosition = GenesisImagePosition.TOP,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    verticalAlignment: GenesisVerticalAlignment = GenesisVerticalAlignment.CENTER,
    horizontalAlignment: GenesisHorizontalAlignment = GenesisHorizontalAlignment.CENTER,
    mainContent: @Composable () -> Unit
) {
    // Built as a lambda so that each branch of the position switch below can place the same image
    // in a different container. The size and test tag sit on the Image itself, unlike the URL
    // overload, where they go on the wrapping Box. imageSize may be null and is passed to
    // addSizeIfNeeded unchanged.
    val image: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .addSizeIfNeeded(imageSize)
                .setTestTagId("GenesisImageMessageImg"),
            alignment = alignment,
            contentScale = contentScale,
            colorFilter = colorFilter
        )
    }
    // Wraps the caller's content in a Box carrying the content test tag, which is how tests find
    // the message slot in the TOP and START layouts.
    val content: @Composable () -> Unit = {
        Box(modifier = Modifier.setTestTagId("GenesisImageMessageContent")) {
            mainContent()
        }
    }
    // Only the outermost Column or Row receives the caller's modifier. The test tag and inspector
    // hook are appended after it, so the caller's own chain comes first.
    val modifierWithTestTag = modifier
        .setTestTagId("GenesisImageMessage")
        .debugWithGenesisCoreInspector("GenesisImageMessage")

    // Each position picks a different container, so only one alignment parameter matters per
    // branch: horizontalAlignment for TOP, and verticalAlignment for START and END.
    when (position) {
        GenesisImagePosition.TOP -> Column(
            modifier = modifierWithTestTag,
            horizontalAlignment = horizontalAlignment.toHorizontalAlignment()
        ) {
            // The gap is bottom padding on the image's box, so spacing separates image and content
            // vertically. With spacing of 8.dp, the content starts 8.dp below the image.
            Box(modifier = Modifier.padding(bottom = spacing)) {
                image()
            }
            content()
        }

        // START puts the image first in a Row, so it comes before the message in the layout
        // direction.
        GenesisImagePosition.START -> Row(
            modifier = modifierWithTestTag,
            verticalAlignment = verticalAlignment.toVerticalAlignment()
        ) {
            // End padding places the gap between the image and the content that follows it.
            Box(modifier = Modifier.padding(end = spacing)) {
                image()
            }
            content()
        }

        GenesisImagePosition.END -> Row(
            modifier = modifierWithTestTag,
            verticalAlignment = verticalAlignment.toVerticalAlignment()
        ) {
            // The END branch does not reuse the content lambda because weight is only available
            // inside a RowScope. weight(1f) makes the message fill all the width the image leaves,
            // which pushes the image to the end edge. The same content test tag is applied here,
            // so tests see one tag in all three layouts.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .setTestTagId("GenesisImageMessageContent")
            ) {
                mainContent()
            }
            // Start padding puts the gap on the side of the image that faces the message,
            // mirroring the START branch.
            Box(modifier = Modifier.padding(start = spacing)) {
                image()
            }
        }
    }
}

/**
 * Generic use of images with message with associated to a position to the message
 * and positioning using alignments.
 *
 * @param imageUrl a url of the image to display along an optional message.
 * @param modifier compose modifier
 * @param spacing spacing between image and the corresponding message.
 * @param position of the image respective to the message.
 * @param verticalAlignment respective to the between image and the respective [mainContent].
 * @param horizontalAlignment respective to the image and message,
 * uses [GenesisHorizontalAlignment.CENTER] by default.
 * @param properties properties of the genesis image
 * @param mainContent composable containing the [GenesisText] optionally with style or another composable.
 */
@Composable
fun GenesisImageMessage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    spacing: Dp = GenesisTheme.spacing.oneAndHalf,
    position: GenesisImagePosition = GenesisImagePosition.TOP,
    verticalAlignment: GenesisVerticalAlignment = GenesisVerticalAlignment.CENTER,
    horizontalAlignment: GenesisHorizontalAlignment = GenesisHorizontalAlignment.CENTER,
    properties: GenesisImageProperties = GenesisImageProperties(),
    mainContent: @Composable () -> Unit
) {
    // Uses the same modifier chain as the resource overload, so both variants carry an identical
    // outer tag and inspector name.
    val modifierWithTestTag = modifier
        .setTestTagId("GenesisImageMessage")
        .debugWithGenesisCoreInspector("GenesisImageMessage")
    // Loading and drawing the image are left to GenesisImage, driven by properties; this function
    // only places it.
    val image: @Composable () -> Unit = {
        GenesisImage(
            properties = properties,
            imageUrl = imageUrl
        )
    }
    val content: @Composable () -> Unit = {
        Box(modifier = Modifier.setTestTagId("GenesisImageMessageContent")) {
            mainContent()
        }
    }

    // The branch structure matches the resource overload. The difference is that each image slot's
    // Box, not the image, carries the padding, the image test tag and the size.
    when (position) {
        GenesisImagePosition.TOP -> Column(
            modifier = modifierWithTestTag,
            horizontalAlignment = horizontalAlignment.toHorizontalAlignment()
        ) {
            // Padding comes before addSizeIfNeeded in the chain. In Compose this means the gap is
            // added outside any size set after it, so with an imageSize of 32 by 32 dp and spacing
            // of 8.dp the slot is 40.dp tall.
            Box(
                modifier = Modifier
                    .padding(bottom = spacing)
                    .setTestTagId("GenesisImageMessageImg")
                    .addSizeIfNeeded(properties.imageSize)
            ) {
                image()
            }
            content()
        }

        GenesisImagePosition.START -> Row(
            modifier = modifierWithTestTag,
            verticalAlignment = verticalAlignment.toVerticalAlignment()
        ) {
            Box(
                modifier = Modifier
                    .padding(end = spacing)
                    .setTestTagId("GenesisImageMessageImg")
                    .addSizeIfNeeded(properties.imageSize)
            ) {
                image()
            }
            content()
        }

        // END again uses weight inside the RowScope, so the message slot is built inline instead
        // of through the content lambda.
        GenesisImagePosition.END -> Row(
            modifier = modifierWithTestTag,
            verticalAlignment = verticalAlignment.toVerticalAlignment()
        ) {
            // As in the resource overload, weight(1f) gives the message the remaining row width so
            // the image sits at the end. The content tag is set here directly because the content
            // lambda is not used in this branch.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .setTestTagId("GenesisImageMessageContent")
            ) {
                mainContent()
            }
            // Start padding keeps the gap between message and image. The image tag sits on this
            // Box, as in the TOP and START branches of this overload.
            Box(
                modifier = Modifier
                    .padding(start = spacing)
                    .setTestTagId("GenesisImageMessageImg")
                    .addSizeIfNeeded(properties.imageSize)
            ) {
                image()
            }
        }
    }
}

// ----------------- Previews -----------------

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun GenesisTextCard() {
    // Nests AchievementCard, itself a GenesisCard, inside another GenesisCard, so the preview
    // shows two card layers, each with 8.dp padding.
    GenesisCard(modifier = Modifier.padding(8.dp)) {
        AchievementCard()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun AchievementCard() {
    GenesisCard(modifier = Modifier.padding(8.dp)) {
        // Uses the default TOP position, so the 32 by 32 dp placeholder sits above the text with
        // 8.dp between them. verticalAlignment is passed but has no effect in the TOP branch.
        GenesisImageMessage(
            modifier = Modifier.padding(8.dp),
            imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
            contentDescription = "Content Description",
            imageSize = DpSize(32.dp, 32.dp),
            spacing = 8.dp,
            verticalAlignment = GenesisVerticalAlignment.CENTER
        ) {
            GenesisText(
                modifier = Modifier,
                text = "Achievements",
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun RegisteredNurseCard() {
    GenesisCard(
        modifier = Modifier.padding(8.dp)
    ) {
        // Also uses TOP and the default CENTER horizontal alignment, this time with two short
        // stacked lines of text as the message.
        GenesisImageMessage(
            imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
            contentDescription = "Content Description",
            imageSize = DpSize(32.dp, 32.dp),
            spacing = 8.dp
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The Column stacks the two words on separate lines beneath the image.
                Column(verticalArrangement = Arrangement.aligned(Alignment.CenterVertically)) {
                    GenesisText(text = "Registered", style = GenesisTextStyle.X_SMALL)
                    GenesisText(text = "Nurse", style = GenesisTextStyle.X_SMALL)
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun CardImageMessagePreview(theme: GDSTheme) {
    // The default spacing reads GenesisTheme.spacing where the component is called, so previews
    // wrap the component in GenesisTheme with the given theme.
    GenesisTheme(theme) {
        GenesisTextCard()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewStartImageMessage(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Shows the START sample with the image centred vertically against the text.
        StartCenterImageMessage(text = "Content Description")
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewTopStartImageMessage(theme: GDSTheme) {
    GenesisTheme(theme) {
        StartTopImageMessage(text = "Content Description")
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewTopCenterImageMessage(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Shows the same START sample with top alignment as PreviewTopStartImageMessage.
        StartTopImageMessage(text = "Content Description")
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewTopEndImageMessage(theme: GDSTheme) {
    GenesisTheme(theme) {
        EndTopImageMessage(text = "Content Description")
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewEndImageMessage(theme: GDSTheme) {
    GenesisTheme(theme) {
        EndCenterImageMessage(text = "Content Description")
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun StartCenterImageMessage(text: String, modifier: Modifier = Modifier) {
    // Width is fixed at 32.dp, while the height is given as Dp.Infinity and passed to
    // addSizeIfNeeded. With START, the image leads the row, and CENTER is converted into the Row's
    // vertical alignment.
    GenesisImageMessage(
        modifier = modifier,
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        imageSize = DpSize(32.dp, Dp.Infinity),
        position = GenesisImagePosition.START,
        verticalAlignment = GenesisVerticalAlignment.CENTER
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GenesisText(text = text, style = GenesisTextStyle.X_SMALL)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun StartTopImageMessage(text: String, modifier: Modifier = Modifier) {
    // Same as the centred START sample, except that the row aligns its children to the top.
    GenesisImageMessage(
        modifier = modifier,
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        imageSize = DpSize(32.dp, Dp.Infinity),
        position = GenesisImagePosition.START,
        verticalAlignment = GenesisVerticalAlignment.TOP
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GenesisText(text = text, style = GenesisTextStyle.X_SMALL)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun StartBottomImageMessage(text: String, modifier: Modifier = Modifier) {
    // Bottom-aligned variant of the START sample, otherwise identical to the top and centre
    // variants.
    GenesisImageMessage(
        modifier = modifier,
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        imageSize = DpSize(32.dp, Dp.Infinity),
        position = GenesisImagePosition.START,
        verticalAlignment = GenesisVerticalAlignment.BOTTOM
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GenesisText(text = text, style = GenesisTextStyle.X_SMALL)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun EndTopImageMessage(text: String, modifier: Modifier = Modifier) {
    // With END, the text takes the weighted slot and the image follows it at the row's end,
    // aligned to the top.
    GenesisImageMessage(
        modifier = modifier,
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        imageSize = DpSize(32.dp, Dp.Infinity),
        position = GenesisImagePosition.END,
        verticalAlignment = GenesisVerticalAlignment.TOP
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GenesisText(text = text, style = GenesisTextStyle.X_SMALL)
            // OneHorizontalSpacer adds space after the text inside the weighted message slot. This
            // comes on top of the spacing padding on the image's side.
            OneHorizontalSpacer()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun EndCenterImageMessage(text: String, modifier: Modifier = Modifier) {
    GenesisImageMessage(
        modifier = modifier,
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        imageSize = DpSize(32.dp, Dp.Infinity),
        position = GenesisImagePosition.END,
        verticalAlignment = GenesisVerticalAlignment.CENTER
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GenesisText(text = text, style = GenesisTextStyle.X_SMALL)
            OneHorizontalSpacer()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun EndBottomImageMessage(text: String, modifier: Modifier = Modifier) {
    // Bottom-aligned END sample. Apart from the alignment, it matches EndTopImageMessage and
    // EndCenterImageMessage, including the trailing spacer after the text.
    GenesisImageMessage(
        modifier = modifier,
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        imageSize = DpSize(32.dp, Dp.Infinity),
        position = GenesisImagePosition.END,
        verticalAlignment = GenesisVerticalAlignment.BOTTOM
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GenesisText(text = text, style = GenesisTextStyle.X_SMALL)
            OneHorizontalSpacer()
        }
    }
}
