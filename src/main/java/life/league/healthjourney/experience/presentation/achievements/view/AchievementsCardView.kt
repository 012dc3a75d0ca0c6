/*
 * Renders a themed card of achievements: a centred heading above a horizontal row with one
 * fixed-width cell per AchievementUiModel. Each cell shows a remote image over a centred title.
 * AchievementsCardView wraps the content in a Surface and passes the list to AchievementsRow.
 * AchievementsRow then calls AchievementView once per entry, in list order.
 */
package life.league.healthjourney.experience.presentation.achievements.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.healthjourney.R
import life.league.healthjourney.experience.presentation.achievements.models.AchievementUiModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Renders the card once for each theme that ThemePreviewProvider supplies.
 */
@Composable
@Preview(name = "Experience.AchievementsCardView.Preview")
@ExcludeFromGeneratedCoverageReport
private fun AchievementsCardViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        AchievementsCardView(
            achievements = List(3) { index ->
                AchievementUiModel(
                    "All Star",
                    AchievementUiModel.Image(
                        altText = "all stars",
                        url = "https://cms.example/vectors/let-s-get-to-know-each-other-intro-cards.svg",
                    ),
                )
            },
        )
    }
}

/**
 * The caller's modifier goes only on the outer Surface. Inner padding and layout stay fixed.
 */
@Composable
fun AchievementsCardView(
    achievements: List<AchievementUiModel>,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = GenesisTheme.shapes.large,
        color = GenesisTheme.colors.surface.cardPrimary,
        elevation = GenesisTheme.shadows.card,
    ) {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
        ) {
            // The heading text is the same string resource that the empty-state card uses.
            Text(
                text = stringResource(R.string.experience_achievement_card_heading),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = GenesisTheme.colors.onSurface.textPrimary,
                style = GenesisTheme.typography.subtitleTwo
            )
            OneVerticalSpacer()
            // The row fills the card width so that SpaceEvenly has room to share out among the
            // cells.
            AchievementsRow(
                list = achievements,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * With an empty list, the row has no children and the card shows only its heading.
 */
@Composable
private fun AchievementsRow(
    list: List<AchievementUiModel>,
    modifier: Modifier = Modifier,
) {
    // SpaceEvenly puts equal gaps before, between and after the cells. Top alignment keeps the
    // images level even when titles wrap to different line counts.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        list.forEach { model ->
            AchievementView(model)
        }
    }
}

/**
 * Each cell is 100dp wide. Several of them plus their gaps can be wider than the card, because no
 * scrolling or wrapping is applied.
 */
@Composable
private fun AchievementView(
    model: AchievementUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.width(100.dp),
    ) {
        // The 64dp box fixes the image area, so every cell's image takes the same space whatever
        // the remote image's size.
        Box(
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.CenterHorizontally),
        ) {
            // The alt text becomes the image's accessibility description.
            RemoteImage(
                url = model.image.url,
                contentDescription = model.image.altText,
                modifier = Modifier.fillMaxSize(),
            )
        }
        HalfVerticalSpacer()
        // The title fills the 100dp cell and is centred, so longer titles wrap within that width.
        Text(
            text = model.title,
            modifier = Modifier
                .fillMaxWidth(fraction = 1f),
            color = GenesisTheme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.caption,
        )
    }
}
