/*
 * Renders a toolbox banner from a BannerComponent. The public composable turns the banner's type
 * into a background color, text color, text alignment, body typography and horizontal alignment,
 * then passes them all to a private Banner that lays out the card. Banner places an optional icon
 * and the title in a row above an HTML body, forwards body links to the caller, and ends with a
 * spacer below the card. Two preview composables send fixed sample data through the same path
 * under a chosen theme.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.flat.GenesisFlatCard
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BannerComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BannerComponent.BannerComponentType
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Composable that renders the banner component.
 *
 * @param bannerData Static data class holding fields describing the component to be rendered
 * @param modifier Standard modifier param - applied first
 * @param onLinkClick Handle link clicks generated at runtime from the body string
 */
@Composable
fun ActivityToolboxBannerComponent(
    bannerData: BannerComponent,
    modifier: Modifier = Modifier,
    onLinkClick: (GenesisHtmlLink) -> Unit = {},
) {
    // Each when covers all three types with no else branch, so adding a BannerComponentType stops
    // compilation until every mapping here handles it.
    val backgroundColor = when (bannerData.type) {
        BannerComponentType.SUBTLE -> GenesisTheme.colors.input.backgroundDisabled
        BannerComponentType.PRIMARY -> GenesisTheme.colors.decorative.brandPrimaryPastel
        BannerComponentType.SECONDARY -> GenesisTheme.colors.decorative.brandSecondaryPastel
    }
    // All three types resolve to the same text color, but the when still keeps a separate slot for
    // each type.
    val textColor = when (bannerData.type) {
        BannerComponentType.SUBTLE -> GenesisTheme.colors.onSurface.textPrimary
        BannerComponentType.PRIMARY -> GenesisTheme.colors.onSurface.textPrimary
        BannerComponentType.SECONDARY -> GenesisTheme.colors.onSurface.textPrimary
    }
    // SUBTLE aligns text to the start, while PRIMARY and SECONDARY center it. This matches the
    // alignment value below, so the body text and the column's children line up the same way.
    val textAlign = when (bannerData.type) {
        BannerComponentType.SUBTLE -> TextAlign.Start
        BannerComponentType.PRIMARY -> TextAlign.Center
        BannerComponentType.SECONDARY -> TextAlign.Center
    }
    val typographyStyle = when (bannerData.type) {
        BannerComponentType.SUBTLE -> GenesisTheme.typography.caption
        BannerComponentType.PRIMARY -> GenesisTheme.typography.subtitleOne
        BannerComponentType.SECONDARY -> GenesisTheme.typography.subtitleOne
    }
    // Only the body paragraph uses this merged style. The title keeps its eyebrow style and takes
    // just textColor.
    val captionStyle = typographyStyle.copy(color = textColor, textAlign = textAlign)
    // This horizontal alignment applies to the inner Column and positions the title row and body
    // within the card. textAlign alone would not move the icon-and-title row.
    val alignment = when (bannerData.type) {
        BannerComponentType.SUBTLE -> Alignment.Start
        BannerComponentType.PRIMARY -> Alignment.CenterHorizontally
        BannerComponentType.SECONDARY -> Alignment.CenterHorizontally
    }
    Banner(
        component = bannerData,
        backgroundColor = backgroundColor,
        alignment = alignment,
        captionStyle = captionStyle,
        textColor = textColor,
        modifier = modifier,
        onLinkClick = onLinkClick
    )
}

/**
 * The preview is wrapped in GenesisTheme so the component's theme colors, typography and spacing
 * resolve against the given theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxBannerComponentPreview(
    theme: GDSTheme
) = GenesisTheme(theme = theme) {
    ActivityToolboxBannerComponent(
        bannerData = BannerComponent(
            componentId = "",
            type = BannerComponentType.PRIMARY,
            iconUrl = "",
            title = "Title",
            body = "Body"
        )
    )
}

/**
 * Uses the same sample as the primary preview but with SUBTLE, showing the start-aligned caption
 * variant.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxSubtleBannerComponentPreview(
    theme: GDSTheme
) = GenesisTheme(theme = theme) {
    ActivityToolboxBannerComponent(
        bannerData = BannerComponent(
            componentId = "",
            type = BannerComponentType.SUBTLE,
            iconUrl = "",
            title = "Title",
            body = "Body"
        )
    )
}

@Composable
private fun Banner(
    component: BannerComponent,
    backgroundColor: Color,
    alignment: Alignment.Horizontal,
    captionStyle: TextStyle,
    textColor: Color,
    modifier: Modifier = Modifier,
    onLinkClick: (GenesisHtmlLink) -> Unit = {},
) {
    // wrapContentHeight lets the banner grow with the length of the body. The caller's modifier is
    // applied before it.
    Column(modifier.wrapContentHeight()) {
        GenesisFlatCard(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .clip(RoundedCornerShape(9))
                .background(backgroundColor),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = alignment
            ) {
                // Optional icon followed by the title on one line
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When iconUrl is empty no image is requested and the title sits alone in the
                    // row, as in both previews.
                    if (component.iconUrl.isNotEmpty()) {
                        // The content description is null, so accessibility services do not
                        // announce the icon on its own.
                        RemoteImage(
                            component.iconUrl,
                            null,
                            Modifier
                                .padding(end = GenesisTheme.spacing.half)
                                .size(GenesisTheme.spacing.one)
                        )
                    }
                    GenesisText(
                        text = component.title,
                        style = GenesisTextStyle.EYEBROW,
                        textStyle = TextStyle(color = textColor)
                    )
                }
                OneVerticalSpacer()
                // The body string is parsed as HTML. The link callback can receive null; let drops
                // those, so onLinkClick only ever gets non-null links.
                GenesisParagraphText(
                    htmlContent = component.body,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = captionStyle,
                    onLinkClick = { link -> link?.let(onLinkClick) }
                )
            }
        }
        // This spacer is part of the banner's own column, so space below the card is always
        // included in the banner's height.
        OneVerticalSpacer()
    }
}
