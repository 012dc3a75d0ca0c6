/*
 * Renders one rewards-program activity as a tappable card, with a spacer above it sized from the
 * model and an optional divider below it. The card shows the activity name, a right-pointing
 * chevron when the model asks for one, and a column of description rows for earned points,
 * requirement, date and linked entity. A tap is packed into
 * RewardsProgramActions.OnActivityClicked, along with the NavController and the activity's fields,
 * and handed to the optional callback. Each private row helper draws nothing when its model is
 * null. All rows colour their text from the status and tint their icons through iconColorFilter.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramActions
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.DateUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The default NavController is looked up from the current Android view during composition, and
 * findNavController throws if that view has no NavController attached.
 */
@Composable
fun ActivityItem(
    activity: ActivityUIModel,
    onActivityClicked: ((RewardsProgramActions) -> Unit)?,
    showDivider: Boolean = false,
    navController: NavController = LocalView.current.findNavController()
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The gap above the card comes from the model, so items in the same list can have
        // different spacing.
        Spacer(modifier = Modifier.height(activity.topPadding.value()))
        // When onActivityClicked is null, tapping the card does nothing. activityRequired is true
        // whenever isRequired is non-null, whatever that model contains. The chevron is the down
        // icon rotated by 270 degrees so that it points right.
        ConfigurableHeadlineCard(
            titleContent = {
                GenesisText(
                    text = activity.name,
                    textStyle = GenesisTheme.typography.subtitleOne,
                )
            },
            onClick = {
                onActivityClicked?.invoke(
                    RewardsProgramActions.OnActivityClicked(
                        navController,
                        activityId = activity.id,
                        activityType = activity.type,
                        activityName = activity.name,
                        activityStatus = activity.status.value,
                        activityRequired = activity.isRequired != null,
                    )
                )
            },
            sideContent = {
                if (activity.hasArrow) {
                    // the down chevron rotated to point right
                    Image(
                        painter = painterResource(R.drawable.league_health_journey_ic_chevron_down),
                        contentDescription = null,
                        modifier = Modifier
                            .size(GenesisTheme.spacing.one)
                            .rotate(270f)
                            .align(Alignment.CenterVertically),
                    )
                }
            },
            descriptionContent = {
                if (activity.showPoints) {
                    // The points row needs both showPoints and a non-null earnedPoints;
                    // ActivityPoints skips itself when earnedPoints is null.
                    ActivityPoints(status = activity.status, model = activity.earnedPoints)
                }
                if (activity.status != ActivityUIModel.Status.COMPLETED) {
                    // The requirement row is hidden only for COMPLETED activities. The date and
                    // linked-entity rows below are attempted for every status, and each one
                    // disappears only when its own model is null.
                    IconTextItem(status = activity.status, model = activity.isRequired)
                }
                DateTextItem(status = activity.status, model = activity.date)
                IconTextItem(status = activity.status, model = activity.linkedEntity)
            },
            elevation = activity.elevation.value(),
        )
        // The divider is 1dp thick and inset on both sides by oneAndHalf spacing.
        if (showDivider) {
            GenesisDivider(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                thickness = 1.dp,
            )
        }
    }
}

@Composable
private fun ActivityPoints(
    status: ActivityUIModel.Status,
    model: ActivityUIModel.EarnedPointsUIModel?
) {
    // A null model emits nothing at all, not even the half spacer. The icon appears only when
    // iconURL is non-null, and iconRes is passed as the placeholder painter. pluralStringResource
    // uses value twice: once to choose the plural form and once as the format argument, so a value
    // of 1 picks the singular form and fills in 1.
    model?.let {
        HalfVerticalSpacer()
        IconText(
            icon = {
                it.iconURL?.let { iconURL ->
                    RemoteImage(
                        url = iconURL,
                        contentDescription = null,
                        modifier = Modifier.size(GenesisTheme.spacing.one),
                        colorFilter = iconColorFilter(status),
                        placeholder = painterResource(id = it.iconRes),
                    )
                }
            },
            text = {
                GenesisText(
                    text = pluralStringResource(it.textRes, it.value, it.value),
                    textStyle = GenesisTheme.typography.bodyTwo.copy(color = status.textColor())
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Preview of an active activity item, drawn inside the given theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun RewardsProgramActivityItemPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        activeActivityItemPreview()
    }
}

/**
 * Preview of a completed activity item, drawn inside the given theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun CompletedRewardsProgramActivitiesGroupExpandedPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        completedActivityItemPreview()
    }
}

@Composable
private fun DateTextItem(
    status: ActivityUIModel.Status,
    model: DateUIModel?
) {
    // Unlike the points row, the date icon is a local drawable and is always shown whenever the
    // date model is present.
    model?.let {
        HalfVerticalSpacer()
        IconText(
            icon = {
                Image(
                    painter = painterResource(id = it.iconRes),
                    contentDescription = null,
                    colorFilter = iconColorFilter(status)
                )
            },
            text = {
                GenesisText(
                    text = it.text,
                    textStyle = GenesisTheme.typography.bodyTwo.copy(color = status.textColor())
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun IconTextItem(
    status: ActivityUIModel.Status,
    model: ActivityUIModel.IconTextUIModel?
) {
    // Literal text takes precedence over textRes. For example, if text is "Optional" and textRes
    // is also set, "Optional" is shown. If both are null, or the model is null, the row is skipped
    // even when iconURL is set.
    val label = when {
        model?.text != null -> model.text
        model?.textRes != null -> stringResource(id = model.textRes)
        else -> null
    }
    label?.let { content ->
        HalfVerticalSpacer()
        IconText(
            icon = {
                model?.iconURL?.let {
                    // This icon has no placeholder, so only the text shows until the remote image
                    // is drawn.
                    RemoteImage(
                        url = it,
                        contentDescription = null,
                        modifier = Modifier.size(GenesisTheme.spacing.one),
                        colorFilter = iconColorFilter(status)
                    )
                }
            },
            text = {
                GenesisText(
                    text = content,
                    textStyle = GenesisTheme.typography.bodyTwo.copy(color = status.textColor())
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * A null iconColor returns a null filter, and the icon keeps its own colours. Otherwise iconColor
 * is used directly as the colour matrix of the filter.
 */
private fun iconColorFilter(status: ActivityUIModel.Status): ColorFilter? {
    return status.iconColor?.let { color -> ColorFilter.colorMatrix(color) }
}
