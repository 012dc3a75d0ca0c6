/*
 * Draws the body of the badge detail sheet as one centred column: badge image, name, an optional
 * earned date, a description block chosen by completion state, and a close button. An achievement
 * that is not completed shows its plain description, a completion count chip and an optional
 * progress bar; a completed one shows the earned description and a chip only for repeat
 * completions. The close button logs an analytics event before calling the caller's callback,
 * which BadgeDetailBottomSheet uses to dismiss itself. All shown data comes from the
 * AchievementDetail passed in.
 */
package life.league.rewards.achievements.presentation.badgedetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.achievements.presentation.utils.formattedLastCompletedDate
import life.league.rewards.achievements.presentation.utils.greyScale
import life.league.rewards.achievements.presentation.utils.pluralResource
import life.league.rewards.analytics.trackSelectBackToJourneyOptionFromAchievementDetails
import life.league.rewards.core.InternalRewardsDrawables

/**
 * drawables defaults to the component's set and here only supplies the placeholder icon;
 * onBackToJourney defaults to a no-op, so without a callback the close button only logs analytics.
 */
@Composable
public fun BadgeDetailView(
    achievementDetail: AchievementDetail,
    analyticsTracker: AnalyticsTracker,
    modifier: Modifier = Modifier,
    drawables: InternalRewardsDrawables = achievementsComponent.provideRewardsDrawables(),
    onBackToJourney: () -> Unit = {}
) {
    // fillMaxWidth is chained after the caller's modifier, so padding from the sheet insets the
    // column first. shouldGreyOut is nullable and only an explicit true dims the image, and a null
    // badgePlaceholderIcon leaves it without a placeholder.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Greyed-out badges are dimmed and drawn in greyscale
        RemoteImage(
            url = achievementDetail.achievementImage.medium,
            contentDescription = achievementDetail.name + " " + stringResource(R.string.rewards_badge_image),
            modifier = Modifier.size(120.dp),
            placeholder = drawables.badgePlaceholderIcon?.let { painterResource(it) },
            alpha = if (achievementDetail.shouldGreyOut == true) 0.3f else 1f,
            colorFilter = if (achievementDetail.shouldGreyOut == true) ColorFilter.colorMatrix(
                ColorMatrix(greyScale)
            ) else null
        )
        OneAndHalfVerticalSpacer()
        GenesisHeadingText(
            text = achievementDetail.name,
            style = GenesisHeadingTextStyle.LARGE,
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        // Keyed on lastCompletedAt, so the date is formatted again only when that timestamp
        // changes; a null result skips both the spacer and the earned line.
        val earnedDate = remember(achievementDetail.lastCompletedAt) {
            achievementDetail.formattedLastCompletedDate()
        }
        earnedDate?.let {
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.rewards_earned, it),
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(
                    color = GenesisTheme.colors.onSurface.textSuccess,
                    textAlign = TextAlign.Center
                )
            )
        }

        OneAndHalfVerticalSpacer()
        // The count chip threshold differs by branch: with completions = 1 the chip appears here
        // but not in the completed branch, while completions = 2 shows it in both; completions = 0
        // shows it in neither.
        if (achievementDetail.isNotCompleted()) {
            GenesisParagraphText(
                text = achievementDetail.description,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )
            if (achievementDetail.completions > 0) {
                HalfVerticalSpacer()
                Surface(
                    shape = GenesisTheme.shapes.small,
                    color = GenesisTheme.colors.surface.backgroundSecondary
                ) {
                    GenesisText(
                        modifier = Modifier.padding(GenesisTheme.spacing.half),
                        text = pluralResource(
                            R.plurals.rewards_completed_times,
                            achievementDetail.completions
                        ),
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                        textStyle = TextStyle(
                            color = GenesisTheme.colors.onSurface.textSuccess,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
            // Only an explicit true shows the progress block; a missing progress or progressTitle
            // leaves the title as an empty string.
            if (achievementDetail.showProgressbar == true) {
                OneVerticalSpacer()
                GenesisText(
                    text = achievementDetail.progress?.progressTitle?.toString() ?: "",
                    style = GenesisTextStyle.X_SMALL_SUBTLE,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(textAlign = TextAlign.Center)
                )
                HalfVerticalSpacer()
                // The bar receives overallProgressPercentage converted to Float, for example 40
                // becomes 40f, and 0f when progress or the percentage is null.
                HorizontalProgressBar(
                    modifier = Modifier.height(GenesisTheme.spacing.threeQuarters),
                    progress = (achievementDetail.progress?.overallProgressPercentage ?: 0).toFloat(),
                    duration = 1000,
                    shape = GenesisTheme.shapes.large,
                    foregroundColor = GenesisTheme.colors.onSurface.textSuccess,
                    backgroundColor = GenesisTheme.colors.surface.backgroundTertiary,
                )
            }
        } else {
            GenesisParagraphText(
                text = achievementDetail.descriptionEarned,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )
            OneVerticalSpacer()
            if (achievementDetail.completions > 1) {
                Surface(
                    shape = GenesisTheme.shapes.small,
                    color = GenesisTheme.colors.surface.backgroundSecondary
                ) {
                    // Unlike the chip in the other branch, this text sets only the colour and no
                    // centre alignment.
                    GenesisText(
                        modifier = Modifier.padding(GenesisTheme.spacing.half),
                        text = pluralResource(
                            R.plurals.rewards_completed_times,
                            achievementDetail.completions
                        ),
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                        textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSuccess)
                    )
                }
            }
        }

        OneAndHalfVerticalSpacer()
        // The analytics event is sent with the id, the name and false before onBackToJourney runs,
        // so it is recorded even when the callback dismisses the sheet.
        GenesisButton(
            label = stringResource(R.string.rewards_close),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                analyticsTracker.trackSelectBackToJourneyOptionFromAchievementDetails(
                    achievementDetail.id, achievementDetail.name, false
                )
                onBackToJourney()
            }
        )
    }
}
