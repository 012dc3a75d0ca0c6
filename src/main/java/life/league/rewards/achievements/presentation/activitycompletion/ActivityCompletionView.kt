/*
 * Builds the completion sheet from one UserAchievement: a centered heading, optional reward lines,
 * one name-and-bar pair per unfinished achievement, then a full-width button. The composable keeps
 * no state of its own, so each recomposition rebuilds the layout from the model passed in. Closing
 * the sheet is left entirely to the caller's onDismissRequest.
 */
package life.league.rewards.achievements.presentation.activitycompletion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.core.extension.formatWithComma
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.domain.model.UserAchievement

/**
 * Sheet shown after an activity is completed: the points and tokens it earned (each line only when
 * above zero), then the progress of every achievement still in progress, and a button that closes
 * the sheet.
 */
@Composable
fun ActivityCompletionView(
    modifier: Modifier = Modifier,
    userAchievement: UserAchievement,
    onDismissRequest: () -> Unit,
) {
    // The caller's modifier comes first, then full width and horizontal padding are added, so
    // every child lays out inside the padded width and the heading and reward lines sit centered.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GenesisHeadingText(
            text = stringResource(R.string.rewards_you_completed),
            style = GenesisHeadingTextStyle.MEDIUM,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        // The spacer sits inside the check, so a zero or negative point count leaves no gap as
        // well as no text.
        if (userAchievement.rewardPoints > 0) {
            HalfVerticalSpacer()
            // The text is the number formatted by formatWithComma, one space, then the localized
            // points label.
            GenesisText(
                text = "${userAchievement.rewardPoints.formatWithComma()} ${stringResource(R.string.rewards_dialog_points)}",
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textAlign = TextAlign.Center,
            )
        }
        // Same rule as points: zero or negative tokens drop both the spacer and the line.
        if (userAchievement.rewardTokens > 0) {
            HalfVerticalSpacer()
            GenesisText(
                text = "${userAchievement.rewardTokens.formatWithComma()} ${stringResource(R.string.rewards_dialog_tokens)}",
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textAlign = TextAlign.Center,
            )
        }
        // Keeps list order and shows only achievements that are not completed and have a progress
        // object. If none are left, the reward lines are followed straight by the button spacing.
        userAchievement.allCategoryAchievements
            .filter { it.isNotCompleted() && it.progress != null }
            .forEach { achievement ->
                OneVerticalSpacer()
                GenesisText(
                    text = achievement.name,
                    style = GenesisTextStyle.SMALL_EMPHASIZED,
                    modifier = Modifier.fillMaxWidth(),
                )
                HalfVerticalSpacer()
                // The percentage goes in unscaled as a float, so 40 becomes 40f, and the ?: 0
                // fallback gives 0f when no percentage is available.
                HorizontalProgressBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(GenesisTheme.spacing.threeQuarters),
                    progress = (achievement.progress?.overallProgressPercentage ?: 0).toFloat(),
                    duration = 1000,
                    foregroundColor = GenesisTheme.colors.onSurface.textSuccess,
                    backgroundColor = GenesisTheme.colors.surface.backgroundTertiary,
                )
            }
        OneAndHalfVerticalSpacer()
        // A tap only forwards to onDismissRequest; nothing here hides the sheet by itself.
        GenesisButton(
            label = stringResource(R.string.rewards_back_to_journey),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = onDismissRequest,
        )
    }
}
