/*
 * Renders the achievements card's empty state. It reuses the same heading string as the filled
 * card and adds a fixed description plus an icon. ConfigurableHeadlineCard does the layout and
 * receives the title, side and description content as slots.
 */
package life.league.healthjourney.experience.presentation.achievements.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.healthjourney.R
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * By default the drawables come from Experience.component.resources. Passing an
 * ExperienceDrawables instance supplies the icon without that default lookup.
 */
@Composable
fun AchievementsEmptyCardView(
    modifier: Modifier = Modifier,
    drawables: ExperienceDrawables = Experience.component.resources,
) {
    ConfigurableHeadlineCard(
        titleContent = {
            Text(
                text = stringResource(R.string.experience_achievement_card_heading),
                style = GenesisTheme.typography.subtitleTwo
            )
        },
        modifier = modifier,
        sideContent = {
            Image(
                painter = painterResource(drawables.healthJourneyAchievementsIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 98.dp, height = 98.dp)
                    .align(Alignment.CenterVertically),
            )
        },
        descriptionContent = {
            Text(
                text = stringResource(R.string.experience_achievement_empty_card_description),
                style = GenesisTheme.typography.bodyTwo
            )
        },
    )
}

/**
 * Uses the default drawables, so the preview resolves them from Experience.component.
 */
@Composable
@Preview(name = "Experience.AchievementsEmptyCardView.Preview")
@ExcludeFromGeneratedCoverageReport
fun AchievementsEmptyCardViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        AchievementsEmptyCardView()
    }
}
