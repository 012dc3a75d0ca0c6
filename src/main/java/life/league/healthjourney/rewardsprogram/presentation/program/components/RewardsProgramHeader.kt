/*
 * Builds a rewards program header from one RewardsProgramHeaderUIModel. It draws a full-width
 * banner image, then a padded, centered column with the program-type tag, the title, the date
 * range and a status area. RewardsProgramHeader passes the whole model down to private
 * composables. Each one reads only the fields it needs and decides for itself whether to draw
 * anything. The status area always follows the same order: an optional status pill, a celebration
 * card for completed programs, then a progress card. The three preview functions wrap the header
 * in GenesisTheme with an active model, a completed model and a model whose status is null.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.components.ProgramProgressCard
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramCompactRichText
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Public entry point. The banner sits outside the inner padded column, so it spans the full width
 * with no horizontal inset, while all text content gets the padding.
 */
@Composable
fun RewardsProgramHeader(
    header: RewardsProgramHeaderUIModel,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.fillMaxWidth().wrapContentHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The image has no content description, so accessibility services skip it.
    // ContentScale.FillWidth scales it to the column's full width.
    RemoteImage(
        url = header.imageUrl,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentScale = ContentScale.FillWidth,
        contentDescription = null
    )
    OneAndHalfVerticalSpacer()
    // Children of this inner column appear top to bottom in source order. The horizontal padding
    // of spacing.one applies to every one of them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProgramType(header.programType)
        GenesisHeadingText(
            text = header.title,
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier.testTag("title"),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        HalfVerticalSpacer()
        Subtitle(
            header,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Status(header)
    }
}

/**
 * Stacks the pill, the celebration and the progress card. A null status drops the pill and its
 * spacer. The COMPLETED check here is repeated inside ProgramCompletionCelebration, which also
 * needs a non-null statusMessage. So a completed program without a statusMessage draws no card but
 * still gets the OneVerticalSpacer after it.
 */
@Composable
private fun Status(model: RewardsProgramHeaderUIModel) = Column(
    modifier = Modifier.wrapContentHeight(),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    model.status?.let {
        StatusPill(it, model.completionDate)
        HalfVerticalSpacer()
    }
    if (model.status == RewardsProgramHeaderUIModel.Status.COMPLETED) {
        ProgramCompletionCelebration(model)
        OneVerticalSpacer()
    }
    // Progress may draw nothing, but the trailing OneVerticalSpacer is always added, so the status
    // area always ends with that gap.
    Progress(model)
    OneVerticalSpacer()
}

/**
 * Draws the card only when both conditions hold. For example, the previews set
 * displayGlobalProgress to true and give a reward with earnedValue 10 and availableValue 10000.
 * Those reach ProgramProgressCard positionally, earned first and available second, so swapping the
 * arguments would silently invert the progress.
 */
@Composable
private fun Progress(model: RewardsProgramHeaderUIModel) {
    if (model.displayGlobalProgress && model.reward != null) {
        ProgramProgressCard(
            model.reward.earnedValue,
            model.reward.availableValue,
            imageUrl = model.reward.iconUrl
        )
    }
}

/**
 * Formats the two dates into one localized string through a resource with two format arguments.
 * The model already holds the dates as display strings, such as "January 19" and "April 18" in the
 * previews, so no date formatting happens here. The caller's modifier is used to center the block.
 */
@Composable
private fun Subtitle(model: RewardsProgramHeaderUIModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.wrapContentHeight()
    ) {
        val startEndDate = stringResource(
            R.string.health_journey_rewardsprogram_start_end_dates,
            model.startDate,
            model.endDate
        )

        GenesisText(
            text = startEndDate,
            modifier = Modifier.testTag("subtitle"),
            textStyle = GenesisTheme.typography.bodyTwo.copy(textAlign = TextAlign.Center)
        )
        HalfVerticalSpacer()
    }
}

/**
 * Draws a rounded pill tinted by status.backgroundColor(), with a 10dp circle in
 * status.indicatorColor() in front of the label. Both colors and the label resource come from the
 * Status value, so adding a status only needs those members.
 */
@Composable
private fun StatusPill(
    status: RewardsProgramHeaderUIModel.Status,
    cometionDate: String?,
) {
    Surface(
        modifier = Modifier.wrapContentWidth(),
        shape = GenesisTheme.shapes.pill,
        color = status.backgroundColor()
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .background(
                        status.indicatorColor(),
                        shape = CircleShape
                    )
            )
            Spacer(modifier = Modifier.width(GenesisTheme.spacing.quarter))
            // Only the COMPLETED label is formatted with an argument, the completion date. A null
            // cometionDate becomes an empty string instead of a missing argument. In the completed
            // preview, "January 19" is substituted. Every other status uses its resource without
            // arguments.
            val text =
                if (status == RewardsProgramHeaderUIModel.Status.COMPLETED)
                    stringResource(id = status.text, cometionDate ?: "")
                else stringResource(id = status.text)
            GenesisText(
                text = text,
                modifier = Modifier.testTag("status"),
                textStyle = GenesisTheme.typography.subtitleTwo.copy(textAlign = TextAlign.Center),
            )
            QuarterHorizontalSpacer()
        }
    }
}

/**
 * Draws a small tinted tag with a 10dp icon and the program type title. The title is shown
 * uppercase, so "Challenge" in the previews appears as "CHALLENGE". Kotlin's uppercase() uses
 * locale-invariant rules, so the result does not depend on the device language.
 */
@Composable
private fun ProgramType(type: RewardsProgramHeaderUIModel.RewardsProgramType) {
    Column(modifier = Modifier.wrapContentHeight()) {
        Surface(
            shape = GenesisTheme.shapes.small,
            color = GenesisTheme.colors.decorative.brandSecondaryBrightest
        ) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        horizontal = GenesisTheme.spacing.half,
                        vertical = GenesisTheme.spacing.quarter
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RemoteImage(
                    url = type.iconUrl,
                    modifier = Modifier.size(10.dp),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = null
                )
                QuarterHorizontalSpacer()
                GenesisText(
                    text = type.title.uppercase(),
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .testTag("program type"),
                    textStyle = GenesisTheme.typography.overline.copy(textAlign = TextAlign.Center)
                )
            }
        }
        // The spacer sits inside this composable, below the tag, so the gap before the title
        // exists only because ProgramType is drawn first.
        HalfVerticalSpacer()
    }
}

/**
 * Draws a success-tinted card with the rich-text status description and an optional icon.
 */
@Composable
private fun ProgramCompletionCelebration(model: RewardsProgramHeaderUIModel) {
    // Returns early unless the program is completed and has a statusMessage. Because of this
    // guard, statusMessage can be read below without null-safe calls.
    if (
        model.status != RewardsProgramHeaderUIModel.Status.COMPLETED
        || model.statusMessage == null
    ) return

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = GenesisTheme.shapes.small,
        color = GenesisTheme.colors.success.backgroundSubdued
    ) {
        Row(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text whatever width the icon leaves, so the icon keeps its 72dp
            // size and long descriptions wrap instead of pushing it out.
            RewardsProgramCompactRichText(
                modifier = Modifier
                    .weight(1f)
                    .testTag("celebration"),
                text = model.statusMessage.description
            )
            // The icon and its leading spacer appear only when iconUrl is non-null. Unlike the
            // other images in this file, this icon carries a localized content description.
            model.statusMessage.iconUrl?.let { iconUrl ->
                OneHorizontalSpacer()
                RemoteImage(
                    url = iconUrl,
                    modifier = Modifier.size(72.dp),
                    contentDescription = stringResource(
                        R.string.health_journey_rewardsprogram_completion_icon_description
                    )
                )
            }
        }
    }
}

/**
 * Preview of an ACTIVE program with a null completionDate. It shows the pill without a date and
 * the progress card, but no celebration, even though a statusMessage is set.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun RewardsProgramHeaderPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        val header = RewardsProgramHeaderUIModel(
            programType = RewardsProgramHeaderUIModel.RewardsProgramType(
                iconUrl = "https://i.imgur.com/uY8fUH4.png",
                title = "Challenge"
            ),
            imageUrl = "https://i.imgur.com/uY8fUH4.png",
            title = "Rewards Program",
            startDate = "January 19",
            endDate = "April 18",
            completionDate = null,
            status = RewardsProgramHeaderUIModel.Status.ACTIVE,
            displayGlobalProgress = true,
            reward = RewardsProgramHeaderUIModel.Reward(
                availableValue = 10000,
                earnedValue = 10,
                iconUrl = "https://i.imgur.com/uY8fUH4.png"
            ),
            statusMessage = RewardsProgramHeaderUIModel.StatusMessage(
                description = "This is the rich text description of limit 280 characters. " +
                    "Here the text can span different",
                iconUrl = "https://i.imgur.com/uY8fUH4.png"
            )
        )
        RewardsProgramHeader(header = header)
    }
}

/**
 * Preview of a COMPLETED program. It has a completionDate and a statusMessage, so the pill label
 * includes the date and the celebration card is drawn above the progress card.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun CompletedRewardsProgramHeaderPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        val header = RewardsProgramHeaderUIModel(
            programType = RewardsProgramHeaderUIModel.RewardsProgramType(
                iconUrl = "https://i.imgur.com/uY8fUH4.png",
                title = "Challenge"
            ),
            imageUrl = "https://i.imgur.com/uY8fUH4.png",
            title = "Rewards Program",
            startDate = "January 19",
            endDate = "April 18",
            status = RewardsProgramHeaderUIModel.Status.COMPLETED,
            completionDate = "January 19",
            displayGlobalProgress = true,
            reward = RewardsProgramHeaderUIModel.Reward(
                availableValue = 10000,
                earnedValue = 10,
                iconUrl = "https://i.imgur.com/uY8fUH4.png"
            ),
            statusMessage = RewardsProgramHeaderUIModel.StatusMessage(
                description = "This is an Step Challenge " +
                    "Feel free to join again today!",
                iconUrl = "https://i.imgur.com/uY8fUH4.png"
            )
        )
        RewardsProgramHeader(header = header)
    }
}

/**
 * Preview with a null status. The pill and the celebration are both skipped despite the
 * statusMessage, while the title, dates and progress card still render.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun UnknownStatusRewardsProgramHeaderPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        val header = RewardsProgramHeaderUIModel(
            programType = RewardsProgramHeaderUIModel.RewardsProgramType(
                iconUrl = "https://i.imgur.com/uY8fUH4.png",
                title = "Challenge"
            ),
            imageUrl = "https://i.imgur.com/uY8fUH4.png",
            title = "Rewards Program",
            startDate = "January 19",
            endDate = "April 18",
            completionDate = null,
            status = null,
            displayGlobalProgress = true,
            reward = RewardsProgramHeaderUIModel.Reward(
                availableValue = 10000,
                earnedValue = 10,
                iconUrl = "https://i.imgur.com/uY8fUH4.png"
            ),
            statusMessage = RewardsProgramHeaderUIModel.StatusMessage(
                description = "This is the rich text description. " +
                    "This is an Step Challenge " +
                    "Complete at least 15 days of activity by April 3 to earn up to $6 in Amazon gift cards.",
                iconUrl = "https://i.imgur.com/uY8fUH4.png"
            )
        )
        RewardsProgramHeader(header = header)
    }
}
