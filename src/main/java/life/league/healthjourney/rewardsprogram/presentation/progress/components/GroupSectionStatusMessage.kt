/*
 * Draws a rounded, clickable status card for an activity group. An icon-and-title row sits
 * centered above a small, centered paragraph, all on the success color's secondary background. The
 * icon, title and description in StatusMessageUIModel may each be null, and the card handles each
 * null case. The preview at the end passes a null icon, so it shows the bundled completion
 * drawable.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * onClick defaults to an empty lambda, but the column is still marked clickable with a button
 * role, so it is announced as a button whether or not a handler is given.
 */
@Composable
fun GroupSectionStatusMessage(
    statusMessage: GroupSectionUIModel.StatusMessageUIModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The Surface clips its content to the rounded shape, which gives the column's background its
    // rounded corners.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(GenesisTheme.spacing.one),
    ) {
        // The click and background modifiers sit on the column, not the Surface, so the tap target
        // and colored area match the column's size.
        Column(
            modifier = Modifier
                .clickable(role = Role.Button, onClick = onClick)
                .background(GenesisTheme.colors.success.backgroundSecondary)
        ) {
            // This row is centered horizontally in the column, with one spacing unit of padding
            // above and half a unit below.
            IconText(
                icon = {
                    // The server's icon when there is one, the bundled completion icon otherwise.
                    statusMessage.titleIcon?.let {
                        // The placeholder is the same completion drawable, so the slot shows that
                        // artwork until the remote image has loaded.
                        RemoteImage(
                            url = it,
                            contentDescription = null,
                            placeholder = painterResource(R.drawable.league_health_journey_rewardsprogram_group_completion),
                        )
                    } ?: Image(
                        painter = painterResource(R.drawable.league_health_journey_rewardsprogram_group_completion),
                        contentDescription = null,
                    )
                },
                text = {
                    statusMessage.titleText?.let {
                        // A null title leaves the text slot empty, so the row shows only the icon.
                        GenesisText(
                            text = it,
                            textStyle = GenesisTheme.typography.headingFour.copy(color = GenesisTheme.colors.onSurface.textSuccess)
                        )
                    }

                },
                modifier = Modifier
                    .padding(top = GenesisTheme.spacing.one, bottom = GenesisTheme.spacing.half)
                    .align(Alignment.CenterHorizontally),
            )
            // A null description becomes an empty string, so the paragraph is still composed and
            // keeps its bottom padding of one spacing unit.
            GenesisParagraphText(
                text = statusMessage.description.orEmpty(),
                modifier = Modifier.padding(bottom = GenesisTheme.spacing.one),
                style = GenesisParagraphTextStyle.X_SMALL,
                textStyle = TextStyle(textAlign = TextAlign.Center),
            )
        }
    }
}

// region Previews
@ExcludeFromGeneratedCoverageReport
@Composable
fun RewardsProgramActivitiesGroupExpandedPreview(theme: GDSTheme) = GenesisTheme(theme) {
    // A null titleIcon here makes the preview show the bundled-drawable branch rather than a
    // remote image.
    GroupSectionStatusMessage(
        statusMessage = GroupSectionUIModel.StatusMessageUIModel(
            titleIcon = null,
            titleText = "Group complete",
            description = "You completed every activity in this group.",
        )
    )
}
// endregion
