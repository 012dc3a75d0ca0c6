/*
 * Renders one health activity as a secondary-colored ConfigurableHeadlineCard by turning fields of
 * a HealthActivityCardUiModel into the card's slot lambdas. The side image and eyebrow slots are
 * passed as null unless the model holds the data they need, so the card leaves them out. The
 * title, description and headline slots always get content. A click calls onCardClicked with the
 * same model the card was built from.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardBodyContent
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardEyebrowContent
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardHeadlineContent
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardImageContent
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardTitleContent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The new Health Activity Card, implemented with [ConfigurableHeadlineCard] and all its matching composables.
 */
@Composable
fun HealthActivityCardV3(
  healthActivityUiModel: HealthActivityCardUiModel,
  onCardClicked: (HealthActivityCardUiModel) -> Unit,
  modifier: Modifier = Modifier,
  loadedState: (@Composable (HealthActivityCardUiModel) -> Unit)? = null,
) {
  ConfigurableHeadlineCard(
    modifier = modifier,
    color = GenesisCardColor.Secondary,
    // The image is only shown on standard cards without progress that have an image
    sideContent = if (
      healthActivityUiModel.detailLevel == HealthActivityCardDetailLevel.STANDARD &&
      healthActivityUiModel.progress == null &&
      healthActivityUiModel.imageUrl?.isNotEmpty() == true
    ) {
      {
        // Modifier.align with a vertical alignment centers the image vertically next to the card's
        // text content.
        HealthActivityCardImageContent(healthActivityUiModel.imageUrl, Modifier.align(Alignment.CenterVertically))
      }
    } else {
      // Null drops the side slot. A card with progress set, or with a detail level other than
      // STANDARD, gets no image even when imageUrl is present.
      null
    },
    eyebrowContent = if (
      healthActivityUiModel.campaignInfo.type != null && healthActivityUiModel.campaignInfo.name != null
    ) {
      {
        // Campaign type and name are read inside the lambda, so the eyebrow shows the model values
        // at the time it composes.
        val name = healthActivityUiModel.campaignInfo.name
        val type = healthActivityUiModel.campaignInfo.type
        HealthActivityCardEyebrowContent(healthActivityUiModel.showEyebrowBackground, name, type)
      }
    } else {
      // The eyebrow needs both campaign type and name. If either one is null, the whole slot is
      // left out instead of showing half of it.
      null
    },
    titleContent = {
      HealthActivityCardTitleContent(healthActivityUiModel.title)
    },
    onClick = remember(healthActivityUiModel, onCardClicked) { { onCardClicked(healthActivityUiModel) } },
    descriptionContent = {
      HealthActivityCardBodyContent(healthActivityUiModel)
    },
    headlineContent = {
      HealthActivityCardHeadlineContent(healthActivityUiModel)
    },
  )
}

/**
 * The annotation keeps this preview out of the generated coverage report. It runs under whichever
 * GDSTheme it is given.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
private fun HealthActivityCardV3Preview(theme: GDSTheme) {
  GenesisTheme(theme = theme) { }
}
