/*
 * Renders a collapsible rewards-program group card whose expanded flag lives in remembered state
 * inside GroupSection. One click handler is wired both to the whole card and to the header's
 * status message. Each click first dispatches OnGroupClicked with the flag's current value and
 * then flips it. Header turns the chevron to match, and Sections animates the caller's child
 * content in or out. The card's accessibility description joins the title, the description as
 * plain text and the points text into one spoken string.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import android.text.Html
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramActions
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

const val ACTIVITY_CHEVRON_ROTATION = 270f
/**
 * Rotation for the open state; 180 degrees turns the down-pointing chevron to point up, and Header
 * uses 0 when the group is collapsed.
 */
private const val OPEN_GROUP_CHEVRON_ROTATION = 180f

/**
 * Preview of an expanded completed group; the description is supplied but Header hides it because
 * the status is COMPLETED.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun CompletedRewardsProgramGroupExpandedPreview(
  theme: GDSTheme
) = GenesisTheme(theme) {
  GroupSection(
    group = GroupSectionUIModel(
      title = "Group title",
      description = "Group description",
      status = HealthCampaignUIModel.Status.COMPLETED,
      earnedPoint = null,
      statusMessage = null,
      date = null,
      children = emptyList(),
    ),
    dispatch = {},
    expanded = true,
  ) {}
}

@Composable
fun GroupSection(
  group: GroupSectionUIModel,
  dispatch: (RewardsProgramActions) -> Unit,
  modifier: Modifier = Modifier,
  expanded: Boolean = false,
  childSections: @Composable ColumnScope.() -> Unit,
) {
  // The expanded parameter only seeds the state; remember has no key, so a later change to
  // expanded from the caller is ignored after the first composition.
  var isExpanded by remember { mutableStateOf(expanded) }
  // The lambda is rebuilt only when dispatch changes, and it reads isExpanded through the state
  // delegate at click time, so it sees the latest value. Dispatch gets the value from before the
  // toggle: tapping a collapsed card sends OnGroupClicked(false) and then expands it.
  val onClick: () -> Unit = remember(dispatch) {
    {
      dispatch(RewardsProgramActions.OnGroupClicked(isExpanded))
      isExpanded = !isExpanded
    }
  }
  // This is null when the group has no points, and then the spoken summary has no points part.
  // current is both the plural quantity and the first format argument, with threshold as the
  // second, e.g. current 3 and threshold 10.
  val pointsDescription = group.earnedPoint?.let {
    pluralStringResource(
      R.plurals.health_journey_rewardsprogram_total_points_accessibility,
      it.current,
      it.current,
      it.threshold,
    )
  }
  // Spoken summary of the whole group: title, plain-text description (unless completed) and points
  val groupDescription = remember(group.title, group.description, group.status, pointsDescription) {
    buildString {
      append(group.title)
      if (group.status != HealthCampaignUIModel.Status.COMPLETED) {
        group.description?.let { description ->
          append(". ")
          // The description is HTML, so it is turned into plain text for speech; for example,
          // title "Steps" and description "<b>Walk</b> daily" give "Steps. Walk daily", followed
          // by ". " and the points text when present.
          append(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT).toString().trim())
        }
      }
      if (pointsDescription != null) {
        append(". $pointsDescription")
      }
    }
  }
  Column(Modifier.fillMaxWidth().padding(horizontal = GenesisTheme.spacing.oneAndHalf)) {
    Surface(
      modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
      shape = RoundedCornerShape(GenesisTheme.spacing.one),
      border = BorderStroke(1.dp, GenesisTheme.colors.onSurface.borderSubdued),
    ) {
      // The caller's modifier applies only to this inner column, which carries the merged
      // description and the button click; the outer Column and the Surface use fresh modifiers.
      Column(
        modifier = modifier
          .fillMaxWidth()
          .semantics { contentDescription = groupDescription }
          .clickable(role = Role.Button, onClick = onClick),
      ) {
        // Header gets the same onClick, so tapping the status message toggles the group just like
        // tapping the card.
        Header(group = group, onClick = onClick, expanded = isExpanded)
        Sections(childSections, isExpanded)
      }
    }
  }
}

@Composable
private fun Header(
  group: GroupSectionUIModel,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
  expanded: Boolean = false,
) {
  // Animates between 0 and 180 degrees whenever expanded changes, so the chevron turns instead of
  // jumping.
  val rotation by animateFloatAsState(
    targetValue = if (expanded) OPEN_GROUP_CHEVRON_ROTATION else 0f,
    label = "RewardsProgramActivitiesGroup.iconRotationState",
  )
  Column(modifier.fillMaxWidth().background(GenesisTheme.colors.surface.backgroundPrimary)) {
    Column(Modifier.padding(GenesisTheme.spacing.oneAndHalf)) {
      Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        GenesisText(
          group.title,
          Modifier.weight(1f),
          textStyle = GenesisTheme.typography.headingFour,
        )
        Image(
          painter = painterResource(R.drawable.league_health_journey_ic_chevron_down),
          contentDescription = stringResource(
            if (expanded) R.string.health_journey_rewardsprogram_collapse else R.string.health_journey_rewardsprogram_expand
          ),
          modifier = Modifier.size(GenesisTheme.spacing.one).rotate(rotation),
        )
      }
      // Same rule as the spoken summary: completed groups show no description.
      if (group.status != HealthCampaignUIModel.Status.COMPLETED) {
        group.description?.let { description ->
          HalfVerticalSpacer()
          GenesisParagraphText(htmlContent = description, modifier = Modifier.testTag("description"), onLinkClick = null)
        }
      }
      group.statusMessage?.let { statusMessage ->
        HalfVerticalSpacer()
        GroupSectionStatusMessage(statusMessage, Modifier.testTag("status message"), onClick)
      }
      // HeaderPoints draws nothing, not even a spacer, when earnedPoint is null.
      HeaderPoints(group.earnedPoint)
      DateComponent(group.date)
    }
  }
}

@Composable
private fun HeaderPoints(model: GroupSectionUIModel.EarnedPointUIModel?) {
  if (model != null) {
    HalfVerticalSpacer()
    // Two spans: the current count in bold success color, then the plural points text in the
    // primary text color.
    val text = buildAnnotatedString {
      withStyle(
        SpanStyle(
          color = GenesisTheme.colors.onSurface.textSuccess,
          fontWeight = FontWeight.Bold,
          fontStyle = GenesisTheme.typography.bodyTwo.fontStyle,
        )
      ) {
        append(model.current.toString())
      }
      withStyle(
        SpanStyle(
          color = GenesisTheme.colors.onSurface.textPrimary,
          fontStyle = GenesisTheme.typography.bodyTwo.fontStyle,
        )
      ) {
        // current picks the plural form and threshold is the only format argument, so for 3 of 10
        // the count "3" comes from the first span and this text is formatted with 10.
        append(
          pluralStringResource(R.plurals.health_journey_rewardsprogram_total_points, model.current, model.threshold)
        )
      }
    }
    // The icon slot stays empty when iconUrl is null; otherwise the remote image shows iconAsset
    // as its placeholder. The last argument is the annotated text as a plain string, with its
    // styles dropped.
    IconText(
      {
        model.iconUrl?.let { iconUrl ->
          RemoteImage(
            iconUrl,
            null,
            Modifier.size(GenesisTheme.spacing.one),
            placeholder = painterResource(model.iconAsset),
          )
        }
      },
      {
        GenesisText(text, textStyle = GenesisTheme.typography.bodyTwo)
      },
      Modifier.fillMaxWidth(),
      text.text,
    )
  }
}

/**
 * Preview of an expanded active group, where the description is shown.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun RewardsProgramGroupExpandedPreview(
  theme: GDSTheme
) = GenesisTheme(theme) {
  GroupSection(
    group = GroupSectionUIModel(
      title = "Group title",
      description = "Group description",
      status = HealthCampaignUIModel.Status.ACTIVE,
      earnedPoint = null,
      statusMessage = null,
      date = null,
      children = emptyList(),
    ),
    dispatch = {},
    expanded = true,
  ) {}
}

@Composable
private fun Sections(
  childSections: @Composable ColumnScope.() -> Unit,
  expanded: Boolean = false,
) {
  // Child sections grow in vertically when the group expands and shrink away when it collapses.
  AnimatedVisibility(
    visible = expanded,
    enter = expandVertically(),
    exit = shrinkVertically(),
  ) {
    Column(Modifier.fillMaxWidth().wrapContentHeight()) {
      childSections()
    }
  }
}
