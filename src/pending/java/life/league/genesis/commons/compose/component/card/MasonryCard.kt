package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import life.league.genesis.commons.compose.modifier.drawOuterBorder
import life.league.genesis.core.component.card.flat.GenesisFlatCard
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardDefaults
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GDSPreviewParameterProvider
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * MasonryCard displays a clickable card.
 * It allows multiple style customizations.
 * <br>
 * This is a high level API for the GenesisFlatCard compose component. This card supports
 * customizations in color, density, border and elevation. While pressed or hovered, the
 * pressed or hovered border replaces [border], and an outer border is drawn while focused.
 *
 * @param onClick Lambda which is invoked when the user clicks the card.
 * @param modifier Modifier to be applied to the card.
 * @param color The color used for the background of this card. Pass
 * [GenesisFlatCardColor.Transparent] for no background color.
 * @param density The density of the card, which sets its inner padding.
 * @param elevation The elevation used to create a shadow below the card.
 * @param border The border to draw around the card.
 * @param indicator The card action indicator used to indicate the card interaction.
 * @param enabled Controls the enabled state of this card. When `false`, this component will
 * not respond to user input.
 * @param content The content of the card.
 *
 */
@Composable
fun MasonryCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisFlatCardColor = GenesisFlatCardColor.Transparent,
    density: MasonryCardDensity = MasonryCardDensity.NORMAL,
    elevation: MasonryCardElevation = MasonryCardElevation.NONE,
    border: MasonryCardBorder = MasonryCardBorder.NONE,
    indicator: MasonryCardActionIndicator = MasonryCardActionIndicator.NONE,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Remembered so the same source survives recomposition. It is handed to clickable below, so
    // the pressed, hovered and focused states collected here come from this card's own input.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Order matters: pressed wins over hovered, and the caller's border is used only when neither
    // applies. A card that is both hovered and pressed shows the pressed border.
    val borderToUse = when {
        isPressed -> MasonryCardBorder.PRESSED
        isHovered -> MasonryCardBorder.HOVERED
        else -> border
    }

    // indication = null turns off the default ripple. Interaction feedback comes only from the
    // border swap above and the focus ring below. The caller's modifier stays outermost, and the
    // inner overload appends its shadow and border after these.
    val modifierWithBorder = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick
        )
        .drawOuterBorder(
            show = isFocused,
            outerBorder = GenesisTheme.colors.interactive.focusOuter,
            borderWidth = GenesisTheme.border.width.outerFocus,
            borderRounding = GenesisTheme.border.radius.card,
            gap = GenesisTheme.border.width.outerFocus
        )

    // enabled is not forwarded because it only affects clickable. A disabled card still draws with
    // the given color, elevation, border and indicator.
    MasonryCard(
        modifier = modifierWithBorder,
        color = color,
        density = density,
        elevation = elevation,
        border = borderToUse,
        indicator = indicator,
    ) {
        content.invoke()
    }
}

/**
 * MasonryCard displays a card.
 * It allows multiple style customizations.
 * <br>
 * This is a high level API for the GenesisFlatCard compose component. This card supports
 * customizations in color, density, border and elevation.
 *
 * @param modifier Modifier to be applied to the card.
 * @param color The color used for the background of this card. Pass
 * [GenesisFlatCardColor.Transparent] for no background color.
 * @param density The density of the card, which sets its inner padding.
 * @param elevation The elevation used to create a shadow below the card.
 * @param border The border to draw around the card.
 * @param indicator The card action indicator used to indicate the card interaction.
 * @param content The content of the card.
 *
 */
@Composable
fun MasonryCard(
    modifier: Modifier = Modifier,
    color: GenesisFlatCardColor = GenesisFlatCardColor.Transparent,
    density: MasonryCardDensity = MasonryCardDensity.NORMAL,
    elevation: MasonryCardElevation = MasonryCardElevation.NONE,
    border: MasonryCardBorder = MasonryCardBorder.NONE,
    indicator: MasonryCardActionIndicator = MasonryCardActionIndicator.NONE,
    content: @Composable () -> Unit,
) {
    val cardShape = GenesisTheme.shapes.card
    // The border's width and color come from the border option. The pressed and hovered options
    // come from the clickable overload, which swaps them in.
    val borderOptions = border.borderShape
    val icon = indicator.icon

    // Maps each flat card variant to a theme surface token. The color parameter then selects which
    // of these is painted.
    val colors = GenesisFlatCardDefaults.colors(
        variantPrimary = GenesisTheme.colors.surface.cardPrimary,
        variantSecondary = GenesisTheme.colors.surface.cardSecondary,
        subduedColor = GenesisTheme.colors.highlight.backgroundSubdued
    )

    // clip = false lets the shadow spread outside the card without clipping the content to the
    // card shape. Shadow and border use the same shape so their outlines match.
    val modifierWithBorder = modifier
        .shadow(
            elevation = elevation.shadow,
            shape = cardShape,
            clip = false
        )
        .border(
            width = borderOptions.width,
            color = borderOptions.color,
            shape = cardShape
        )
        .fillMaxWidth()

    // The density spacing is applied equally on all four sides.
    GenesisFlatCard(
        modifier = modifierWithBorder,
        color = color,
        colors = colors,
        padding = PaddingValues(
            all = density.spacing
        )
    ) {
        // spacedBy only inserts space between children, so a card without an indicator icon gets
        // no trailing gap.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content takes the remaining width, the indicator icon sits at the end
            Box(modifier = Modifier.weight(1f)) {
                content.invoke()
            }
            // When the indicator has no icon, only the content box is laid out, and its weight
            // gives it the full row width.
            if (icon != null) {
                // The null description treats the icon as decorative, so accessibility services
                // skip it.
                GenesisIcon(resId = icon, contentDescription = null)
            }
        }
    }
}

/**
 * Each preview is rendered once for every theme from GDSPreviewParameterProvider. The preview
 * annotations add screen-size, font-scale and light/dark variants on top.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Primary", group = "Card")
@PreviewScreenSizes
@PreviewFontScale
@PreviewLightDark
@Composable
internal fun MasonryCardPrimaryPreview(
    @PreviewParameter(GDSPreviewParameterProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    MasonryCard(
        content = {
            Text(
                text = """
                    The quick brown fox jumps over the lazy dog The quick brown fox jumps over
                     the lazy dog.
                """.trimIndent()
            )
        }
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Highlighted", group = "Card")
@PreviewScreenSizes
@PreviewFontScale
@PreviewLightDark
@Composable
internal fun MasonryCardHighlightPreview(
    @PreviewParameter(GDSPreviewParameterProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    MasonryCard(
        modifier = Modifier,
        color = GenesisFlatCardColor.Highlighted,
        content = {
            Text(
                text = """
                    The quick brown fox jumps over the lazy dog The quick brown fox jumps over
                     the lazy dog.
                """.trimIndent()
            )
        }
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Hovered", group = "Card")
@PreviewScreenSizes
@PreviewFontScale
@PreviewLightDark
@Composable
internal fun MasonryCardHoveredPreview(
    @PreviewParameter(GDSPreviewParameterProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // This uses the non-clickable overload, so there is no real hover. The hovered look is set
    // directly through the indicator, border and elevation parameters.
    MasonryCard(
        modifier = Modifier,
        indicator = MasonryCardActionIndicator.HOVERED,
        density = MasonryCardDensity.COMPACT,
        elevation = MasonryCardElevation.STATIC,
        color = GenesisFlatCardColor.Highlighted,
        border = MasonryCardBorder.FOCUSED,
        content = {
            Text(
                text = """
                    The quick brown fox jumps over the lazy dog The quick brown fox jumps over
                     the lazy dog.
                """.trimIndent()
            )
        }
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Pressed", group = "Card")
@PreviewScreenSizes
@PreviewFontScale
@PreviewLightDark
@Composable
internal fun MasonryCardPressedPreview(
    @PreviewParameter(GDSPreviewParameterProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // As with the hovered preview, the pressed styling is passed in explicitly rather than driven
    // by touch input.
    MasonryCard(
        modifier = Modifier,
        indicator = MasonryCardActionIndicator.PRESSED,
        elevation = MasonryCardElevation.ELEVATED,
        color = GenesisFlatCardColor.Primary,
        border = MasonryCardBorder.FOCUSED,
        content = {
            Text(
                text = """
                    The quick brown fox jumps over the lazy dog The quick brown fox jumps over
                     the lazy dog.
                """.trimIndent()
            )
        }
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Secondary", group = "Card")
@PreviewScreenSizes
@PreviewFontScale
@PreviewLightDark
@Composable
internal fun MasonryCardSecondaryPreview(
    @PreviewParameter(GDSPreviewParameterProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    MasonryCard(
        modifier = Modifier,
        color = GenesisFlatCardColor.Secondary,
        content = {
            Text(
                text = """
                    The quick brown fox jumps over the lazy dog The quick brown fox jumps over
                     the lazy dog.
                """.trimIndent()
            )
        }
    )
}
