/*
 * Builds the top section of a health activity card as a column: an optional full-width cover
 * image, then an optional tagline banner. The image appears only for detailed cards that have an
 * image URL and no progress value. The banner appears only when the model has a tagline.
 * TaglineBanner takes both its surface colour and its text colour from the card's priority, so a
 * single value styles the whole strip.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun HealthActivityCardHeadlineContent(
    healthActivityUiModel: HealthActivityCardUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        // All three conditions must hold. For example, a DETAILED card whose progress is set shows
        // no image even when imageUrl is present, and a non-detailed card never shows one.
        if (healthActivityUiModel.detailLevel == HealthActivityCardDetailLevel.DETAILED
            && healthActivityUiModel.progress == null
            && !healthActivityUiModel.imageUrl.isNullOrEmpty()) {
            // The height is fixed at 185.dp and the image is cropped to fill it; because the
            // placeholder is transparent, the brand background colour shows until the image loads.
            RemoteImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(185.dp)
                    .background(
                        color = GenesisTheme.colors.decorative.brandPrimaryBrightest,
                        shape = RectangleShape
                    ),
                url = healthActivityUiModel.imageUrl.orEmpty(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder = ColorPainter(Color.Transparent),
            )
        }

        // The elvis fallback only satisfies the nullable type; this check is what decides whether
        // the banner appears.
        if (healthActivityUiModel.tagline.isNotNullOrEmpty()) {
            TaglineBanner(
                text = healthActivityUiModel.tagline ?: "",
                priority = healthActivityUiModel.priority
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun HealthActivityCardHeadlineContentHighPriorityPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {

    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun HealthActivityCardHeadlineContentMediumPriorityPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {

    }
}

/**
 * A full-width strip whose colours follow the priority. Only HIGH and MEDIUM draw any text inside
 * it.
 */
@Composable
private fun TaglineBanner(
    text: String,
    priority: HealthActivityCardPriority,
    modifier: Modifier = Modifier
) {
    // HIGH uses the dark brand colour, and MEDIUM and LOW share the pastel one.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = when (priority) {
            HealthActivityCardPriority.HIGH -> GenesisTheme.colors.decorative.brandPrimaryDark
            HealthActivityCardPriority.MEDIUM,
            HealthActivityCardPriority.LOW -> GenesisTheme.colors.decorative.brandPrimaryPastel
        }
    ) {
        // LOW falls into the else branch, so its surface is drawn with no text child.
        when (priority) {
            HealthActivityCardPriority.HIGH,
            HealthActivityCardPriority.MEDIUM -> {
                // Padding is one and a half units sideways and three quarters vertically, and it
                // sets the banner's size around the eyebrow-style text.
                GenesisText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = GenesisTheme.spacing.oneAndHalf,
                            vertical = GenesisTheme.spacing.threeQuarters
                        ),
                    text = text,
                    style = GenesisTextStyle.EYEBROW,
                    textStyle = TextStyle(
                        color = when (priority) {
                            // The reversed text colour keeps HIGH text readable on the dark
                            // surface, while MEDIUM text uses the dark brand colour on its pastel
                            // surface.
                            HealthActivityCardPriority.HIGH -> GenesisTheme.colors.onSurface.textReversed
                            HealthActivityCardPriority.MEDIUM,
                            HealthActivityCardPriority.LOW -> GenesisTheme.colors.decorative.brandPrimaryDark
                        }
                    )
                )
            }
            else -> {}
        }
    }
}
