/*
 * Renders a tappable card that recommends a solution, with a label chip, a title, a description,
 * optional detail rows with small icons, and a remote image on the right. RecommendedSolutionCard
 * puts a weighted text column and a fixed-size icon in one row. The column delegates to
 * RecommendationLabel and RecommendedSolutionDetails, and the latter emits one row per additional
 * detail. The icon's clip shape comes from getIconCropStyle, driven by a flag on the model, and a
 * tap hands the same model back to the caller's callback.
 */
package life.league.carecollections.presentation.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.carecollections.presentation.detail.model.AdditionalDetailUiModel
import life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfHorizontalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.health_needs_pages.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.util.Locale

@Composable
private fun RecommendationLabel(isRecommendedInvestTile: Boolean) {
    // The invest-tile variant pairs the brightest secondary decorative background with
    // Color.Unspecified text, so no color override is applied. The other variant uses the default
    // primary background with reversed text.
    val chipBackground =
        if (isRecommendedInvestTile) {
            GenesisTheme.colors.decorative.brandSecondaryBrightest
        } else {
            GenesisTheme.colors.primary.backgroundDefault
        }
    val chipLabelTextColor =
        if (isRecommendedInvestTile) {
            Color.Unspecified
        } else {
            GenesisTheme.colors.onSurface.textReversed
        }

    // Zero elevation keeps the chip flat, so only the background color sets it apart from the
    // card.
    Card(
        shape = GenesisTheme.shapes.small,
        backgroundColor = chipBackground,
        elevation = 0.dp
    ) {
        // Uppercasing with Locale.ROOT makes the casing independent of the device locale. For
        // example, under a Turkish locale an "i" would otherwise become a dotted capital.
        GenesisText(
            text = stringResource(id = R.string.care_collection_solution_recommended).uppercase(
                locale = Locale.ROOT
            ),
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.half,
                    vertical = GenesisTheme.spacing.quarter
                ),
            style = GenesisTextStyle.EYEBROW,
            textStyle = TextStyle(color = chipLabelTextColor)
        )
    }
}

@Composable
private fun RecommendedSolutionAdditionalDetail(imageResource: Int, labelText: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative (null contentDescription) because the label beside it carries the
        // meaning. ContentScale.Inside shrinks a larger drawable to fit 16dp but never enlarges a
        // smaller one.
        Image(
            painter = painterResource(id = imageResource),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Inside
        )
        QuarterHorizontalSpacer()
        GenesisText(
            text = labelText,
            style = GenesisTextStyle.X_SMALL
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecommendedSolutionCard(
    isRecommendedInvestTile: Boolean,
    recommendedSolutionUiModel: RecommendedSolutionUiModel,
    modifier: Modifier = Modifier,
    onRecommendedSolutionClick: (RecommendedSolutionUiModel) -> Unit
) {
    // The click lambda passes back the model this card was composed with. The Button role and the
    // test tag expose the card to accessibility services and UI tests.
    Card(
        onClick = { onRecommendedSolutionClick(recommendedSolutionUiModel) },
        modifier = modifier
            .semantics {
                role = Role.Button
            }
            .testTag("RecommendedSolution"),
        shape = GenesisTheme.shapes.large,
        backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
        elevation = 0.dp
    ) {
        Row {
            // weight(1f) gives the text column whatever width remains after the spacers and the
            // 72dp icon, so long text wraps instead of pushing the icon out of the row.
            Column(
                modifier = Modifier
                    .padding(GenesisTheme.spacing.one)
                    .weight(1f)
            ) {
                RecommendationLabel(isRecommendedInvestTile = isRecommendedInvestTile)
                HalfVerticalSpacer()
                RecommendedSolutionDetails(
                    title = recommendedSolutionUiModel.title,
                    description = recommendedSolutionUiModel.description,
                    details = recommendedSolutionUiModel.additionalDetails
                )
            }
            // The wider gap sits between the text and the icon. The narrower trailing spacer keeps
            // the icon off the card's right edge.
            OneAndHalfHorizontalSpacer()
            // Align is applied here, inside the Row scope, so the icon is vertically centered
            // against however tall the text column grows.
            RecommendedSolutionIcon(
                modifier = Modifier.align(Alignment.CenterVertically),
                imageUrl = recommendedSolutionUiModel.imageUrl,
                shape = getIconCropStyle(enableSquareCroppedIcon = recommendedSolutionUiModel.enableSquareCroppedIcon)
            )
            OneHorizontalSpacer()
        }
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun RecommendedSolutionCardPreview() {
    // This is sample data for the preview only. The image URL is fetched remotely, so in a tooling
    // preview the transparent placeholder may show instead.
    val model = RecommendedSolutionUiModel(
        title = "Enroll in Sample Diabetes Management",
        description = "Simple, personalized, and proactive support to better manage your diabetes.",
        imageUrl = "https://picsum.photos/72/72?random=1",
        url = "deep/link",
        type = "benefit",
        additionalDetails = listOf(
            AdditionalDetailUiModel(
                "Most people start here",
                R.drawable.league_genesis_commons_ic_alarm_bell
            ),
            AdditionalDetailUiModel(
                "Covered by your employer",
                R.drawable.league_genesis_commons_ic_checkmark_with_circle
            )
        ),
        enableSquareCroppedIcon = false
    )

    GenesisTheme {
        RecommendedSolutionCard(
            isRecommendedInvestTile = false,
            recommendedSolutionUiModel = model,
            onRecommendedSolutionClick = {})
    }
}

@Composable
private fun RecommendedSolutionTitle(title: String) {
    GenesisText(
        text = title,
        style = GenesisTextStyle.BASE_EMPHASIZED,
        modifier = Modifier.testTag("RecommendedSolutionTitle")
    )
}

@Composable
private fun RecommendedSolutionDescription(description: String) {
    GenesisText(
        text = description,
        style = GenesisTextStyle.SMALL,
        modifier = Modifier.testTag("RecommendedSolutionDescription")
    )
}

@Composable
private fun RecommendedSolutionDetails(
    title: String,
    description: String,
    details: List<AdditionalDetailUiModel>
) {
    Column {
        RecommendedSolutionTitle(title = title)
        QuarterVerticalSpacer()
        RecommendedSolutionDescription(description = description)
        // The gap before the details is added only when at least one detail exists, so an empty
        // list leaves no trailing space under the description.
        if (details.isNotEmpty()) {
            OneVerticalSpacer()
        }
        details.forEach {
            RecommendedSolutionAdditionalDetail(
                imageResource = it.imageResource,
                labelText = it.labelText
            )
            // A half spacer goes between detail rows but not after the last one, so two details
            // render as row, spacer, row. Because last() is only reached inside forEach, it is
            // never called on an empty list.
            if (it != details.last()) {
                HalfVerticalSpacer()
            }
        }
    }
}

@Composable
private fun RecommendedSolutionIcon(
    modifier: Modifier = Modifier,
    imageUrl: String,
    shape: Shape,
) {
    // The image always occupies a fixed 72dp box. The transparent placeholder keeps that space
    // blank while loading, and Crop fills the box before it is clipped to the chosen shape.
    val numSize = 72.dp
    val placeholder = ColorPainter(Color.Transparent)
    RemoteImage(
        url = imageUrl,
        contentDescription = null,
        modifier = modifier
            .size(numSize)
            .clip(shape),
        contentScale = ContentScale.Crop,
        placeholder = placeholder
    )
}

@Composable
private fun getIconCropStyle(enableSquareCroppedIcon: Boolean) =
    if (enableSquareCroppedIcon) {
        GenesisTheme.shapes.medium
    } else {
        GenesisTheme.shapes.button
    }
