/*
 * Builds a themed card as a Surface with a rounded shape, a border and a shadow, stacking an
 * optional header, an optional leading image, the required main content and an optional footer,
 * with an optional background image drawn behind them. The single interaction source drives the
 * press-based elevation, the outline colour and the focus ring, so all three react to the same
 * touch and focus events. The preview functions after it render each card colour, a leading-image
 * layout and a background-image layout under every theme from the theme provider.
 */
package life.league.genesis.core.component.card.elevated

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardColors
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.commons.GenesisImageProperties
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A Genesis Card that contains three components:
 *
 * - Header: An optional section for a short and concise header.
 * - Main Content: Container for any component such as text or an image
 * - Footer: An optional container for a CTA button or text link.
 */
@Composable
public fun GenesisCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentDescription: String? = null,
    leadingImage: GenesisImageProperties? = null,
    image: GenesisImageProperties? = null,
    color: GenesisCardColor = GenesisCardColor.Primary,
    colors: GenesisCardColors = GenesisCardDefaults.colors(),
    elevation: Dp = GenesisTheme.shadows.card,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    headerPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.one),
    mainPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.one),
    footerPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.one),
    borderWidth: Dp = GenesisCardDefaults.borderWidth,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    mainContent: @Composable () -> Unit,
) {
    // The same radius feeds both the Surface shape and the focus ring below, so the ring follows
    // the card's corners.
    val cardRadius = GenesisCardDefaults.cardRadius
    val shape = RoundedCornerShape(cardRadius)
    // Delegated State reads: when the colour, border colour or elevation values change, the card
    // recomposes with the new values.
    val containerColor by colors.containerColor(color)
    val magnifyAlpha = GenesisCardDefaults.borderAlphaOnPressed(elevation)
    // The border colour receives the interaction source and an alpha derived from the elevation,
    // so its value can vary with press state.
    val outlineColor by colors.borderColor(interactionSource, magnifyAlpha)
    val focusedBorderWidth = GenesisCardDefaults.focusedBorderWidth
    val focusedOutlineColor by colors.focusedBorderColor()
    // These flags only change if something emits interactions into this source; the clickable
    // below does so only when onClick is non-null.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Elevation is chosen from the press flag, so pressing a clickable card changes its shadow
    // through this value.
    val actualElevation by GenesisCardDefaults.elevation(isPressed, elevation)

    Surface(
        modifier =
            modifier
                .debugWithGenesisCoreInspector("GenesisCard", false, false, true)
                .setTestTagId("GenesisCard")
                .thenIf(onClick != null) {
                    // Applied only when onClick exists, so a card without a handler gets no click
                    // handling, no button role and no accessibility label. The indication is null
                    // because pressed feedback comes from the border and elevation that read the
                    // same interaction source.
                    clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onClick = { onClick?.invoke() },
                    ).accessibilityLabel(contentDescription)
                }
                .border(BorderStroke(borderWidth, outlineColor), shape)
                .thenIf(isFocused) {
                    // Drawn only while focused; the focus events come from the clickable above, so
                    // only a clickable card shows this ring.
                    drawOuterBorder(focusedOutlineColor, focusedBorderWidth, cardRadius, 3.dp)
                },
        shape = shape,
        color = containerColor,
        shadowElevation = actualElevation,
    ) {
        // Children are drawn in order, so the background image, placed first, sits behind the
        // column of card sections.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Background image drawn behind the card content
            image?.let { properties ->
                Image(
                    painter = painterResource(properties.imageRes),
                    contentDescription = null,
                    modifier = properties.modifier.fillMaxWidth(),
                    alignment = properties.alignment,
                    contentScale = properties.contentScale,
                )
            }
            // Sections stack top to bottom as header, leading image, main content and footer; each
            // optional one takes no space when it is null.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                header?.let { header ->
                    Box(
                        modifier =
                            Modifier.padding(headerPadding)
                                .setTestTagId("GenesisCardHeader"),
                    ) {
                        header()
                    }
                }
                // The leading image has no padding of its own, so it spans the card's edges
                // between the header and the padded main content, unlike the background image,
                // which is decorative and has no content description.
                leadingImage?.let { properties ->
                    Image(
                        painter = painterResource(properties.imageRes),
                        contentDescription = properties.contentDescription,
                        modifier = properties.modifier.setTestTagId("GenesisCardImage"),
                        alignment = properties.alignment,
                        contentScale = properties.contentScale,
                    )
                }
                // The main content is always present and keeps its padding even when the lambda
                // draws nothing.
                Box(
                    modifier = Modifier.padding(mainPadding).setTestTagId("GenesisCardMainContent"),
                ) {
                    mainContent()
                }
                footer?.let { footer ->
                    Box(
                        modifier = Modifier.padding(footerPadding).setTestTagId("GenesisCardFooter"),
                    ) {
                        footer()
                    }
                }
            }
        }
    }
}

// region IGNORE_IN_THIS_COMPONENT_TEST_FILE

@Composable
internal fun PreviewHealthProgramCard() {
    // A card with no onClick, so it is not clickable and shows no focus ring; the leading image's
    // modifier fills the width and paints a secondary background under the picture.
    GenesisCard(
        leadingImage =
            GenesisImageProperties(
                imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
                modifier = Modifier.fillMaxWidth().background(GenesisTheme.colors.surface.backgroundSecondary),
            ),
        mainContent = {
            DemoBodyTextTwoLines()
        },
        footer = {
            DemoH3Text()
        },
    )
}

/**
 * The parameter provider renders this preview once for each card colour.
 */
@Preview
@Composable
internal fun PreviewListItemWithImage(
    @PreviewParameter(GenesisCardColorsProvider::class) color: GenesisCardColor = GenesisCardColor.Primary,
) {
    // Passing onClick makes the card clickable, which enables the button role, the accessibility
    // label and the focus ring.
    GenesisCard(
        onClick = { /*no-op*/ },
        contentDescription = "Accessibility description for the click action",
        color = color,
        mainContent = {
            DemoMDSmallImage()
        },
    )
}

@Composable
internal fun PreviewBackgroundImageCard() {
    // The height cap of 220 dp with crop scaling keeps the card from growing to the image's full
    // height; the empty main content leaves only the image and padding visible.
    GenesisCard(
        modifier = Modifier.heightIn(max = 220.dp),
        onClick = { /*no-op*/ },
        image =
            GenesisImageProperties(
                imageRes = R.drawable.league_genesis_core_preview_card_background,
                contentScale = ContentScale.Crop,
            ),
        mainContent = {},
    )
}

/**
 * Every theme from the provider renders the colour previews wrapped in that theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewGenesisCardColors(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ComposableSingletonsGenesisCard.listItemColorsPreview()
    }
}

/**
 * Every theme from the provider renders the variation previews.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewGenesisCardVariations(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ComposableSingletonsGenesisCard.listItemAndHealthProgramPreview()
    }
}

/**
 * Every theme from the provider renders the background-image preview.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewGenesisCardWithBgImage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ComposableSingletonsGenesisCard.backgroundImageCardPreview()
    }
}
/**
 * Supplies card colours to the preview parameter so each colour gets its own preview.
 */
private class GenesisCardColorsProvider : PreviewParameterProvider<GenesisCardColor> {
    /**
     * Every enum entry becomes one value, so a new colour added to the enum gets a preview
     * automatically.
     */
    override val values: Sequence<GenesisCardColor> = GenesisCardColor.entries.asSequence()
}

@Composable
private fun DemoBodyTextTwoLines() {
    // maxLines set to 2 cuts off the sample sentence after two lines, showing how the card handles
    // longer body text.
    GenesisText(
        text = "Build healthy habits one step at a time and track your progress every day.",
        style = GenesisTextStyle.BASE,
        maxLines = 2,
    )
}

@Composable
private fun DemoH3Text() {
    // Sample footer heading using the medium heading style.
    GenesisHeadingText(
        text = "Explore Programs",
        style = GenesisHeadingTextStyle.MEDIUM,
    )
}

@Composable
private fun DemoMDSmallImage() {
    // The image is capped at 64 dp tall, keeping the clickable preview card compact.
    GenesisImage(
        resId = R.drawable.league_genesis_core_preview_img_placeholder,
        modifier = Modifier.heightIn(max = 64.dp),
    )
}
// endregion
