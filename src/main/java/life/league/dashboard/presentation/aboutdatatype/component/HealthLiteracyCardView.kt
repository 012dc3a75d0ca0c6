/*
 * Renders a health literacy block in Compose: a heading with an HTML-formatted description, a
 * caller-supplied disclaimer slot, and an optional image banner card that forwards clicks to a
 * callback. HealthLiteracyView stacks these in a fixed order (header, spacer, disclaimer content,
 * card) and hands the same HealthLiteracy to both the header and the card. Each section emits
 * nothing when its model is null, so a null literacy leaves only the spacer and whatever the
 * disclaimer slot draws. Test tags from HealthLiteracyCardViewTestTag mark each section for UI
 * tests.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import life.league.core.extension.asHtmlAnnotatedString
import androidx.compose.ui.unit.dp
import life.league.core.extension.fromHtml
import life.league.dashboard.R
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyCardViewTestTag.HEALTH_LITERACY_CARD
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyCardViewTestTag.HEALTH_LITERACY_DISCLAIMER
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyCardViewTestTag.HEALTH_LITERACY_HEADER
import life.league.genesis.commons.compose.component.banner.ImageBanner
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun HealthLiteracyHeaderSection(
    literacy: HealthLiteracy?,
    modifier: Modifier = Modifier
) {
    if (literacy == null) return
    Column(modifier = modifier.testTag(HEALTH_LITERACY_HEADER)) {
        GenesisHeadingText(
            text = literacy.title,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.semantics { heading() }
        )
        OneVerticalSpacer()
        // The description may carry HTML markup, so it is turned into an annotated string to keep
        // its inline styling.
        GenesisText(text = literacy.description.asHtmlAnnotatedString(), style = GenesisTextStyle.SMALL)
    }
}

@Composable
fun HealthLiteracyDisclaimerSection(
    disclaimer: HealthLiteracyDisclaimer?,
    modifier: Modifier = Modifier
) {
    // A null disclaimer emits no UI at all, not even the trailing spacer.
    if (disclaimer ==null) return
    Column(modifier = modifier.testTag(HEALTH_LITERACY_DISCLAIMER)) {
        GenesisText(text = disclaimer.title, style = GenesisTextStyle.SMALL_EMPHASIZED)
        OneVerticalSpacer()
        GenesisParagraphText(text = disclaimer.description, style = GenesisParagraphTextStyle.SMALL)
        // The trailing spacer separates the disclaimer from whatever is composed after it.
        OneVerticalSpacer()
    }
}

@Composable
fun HealthLiteracyCardSection(
    literacy: HealthLiteracy?,
    onHealthLiteracyCardClick: (() -> Unit),
    modifier: Modifier = Modifier
) {
    if (literacy == null) return
    Column(modifier = modifier) {
        val cardTitle = literacy.cardTitle
        val cardImage = literacy.cardImage
        val cardDescription = literacy.cardDescription
        // The fields are copied into locals so the null checks smart-cast them to String; if any
        // of the three is null, only an empty Column is emitted.
        if (cardTitle != null && cardImage != null && cardDescription != null) {
            // The card is only shown when all of its texts have content
            if (cardTitle.isBlank() || cardDescription.isBlank() || cardImage.isBlank()) return
            // For example, a title of "Sleep" with a blank image URL returns before this point, so
            // no banner is drawn. The banner's modifier carries the full width, card background,
            // border and test tag. The image gets its own modifier, which clips it and fixes its
            // height at 184 dp.
            ImageBanner(
                url = cardImage,
                imageContentDescription = null,
                title = cardTitle,
                description = cardDescription.fromHtml().toString(),
                placeholder = painterResource(R.drawable.league_genesis_commons_stress_management_i),
                titleStyle = GenesisTheme.typography.headingFour,
                descriptionStyle = GenesisTheme.typography.bodyOne,
                action = onHealthLiteracyCardClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = GenesisTheme.colors.surface.cardSecondary,
                    )
                    .border(
                        width = GenesisTheme.border.width.card,
                        color = GenesisTheme.colors.onSurface.borderCard,
                        shape = GenesisTheme.shapes.medium,
                    ).testTag(HEALTH_LITERACY_CARD),
                imageModifier = Modifier
                    .clip(GenesisTheme.shapes.medium.squareBottom())
                    .height(184.dp)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
fun HealthLiteracyView(
    literacy: HealthLiteracy?,
    onHealthLiteracyCardClick: (() -> Unit),
    modifier: Modifier = Modifier,
    disclaimerContent: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        // The header and the card both read literacy, but the disclaimer comes from the slot, so
        // the caller decides it separately.
        HealthLiteracyHeaderSection(literacy = literacy)
        // This spacer is always emitted, even when the header section returns early for a null
        // literacy.
        OneAndHalfVerticalSpacer()
        disclaimerContent()
        HealthLiteracyCardSection(
            literacy = literacy,
            onHealthLiteracyCardClick = onHealthLiteracyCardClick,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHealthLiteracyView(theme: GDSTheme) =
    GenesisTheme(theme = theme) {
        // With a null literacy and an empty slot, this preview shows only the spacer.
        HealthLiteracyView(
            literacy = null,
            onHealthLiteracyCardClick = {},
            disclaimerContent = {}
        )
    }

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHealthLiteracyDisclaimer(theme: GDSTheme) =
    GenesisTheme(theme = theme) {
        // A null disclaimer makes this preview render nothing inside the theme.
        HealthLiteracyDisclaimerSection(
            disclaimer = null,
        )
    }
