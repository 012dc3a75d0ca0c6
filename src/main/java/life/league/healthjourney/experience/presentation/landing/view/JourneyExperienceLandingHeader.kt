/*
 * Builds the top header of the journey experience landing screen: a row with an optional back
 * button and a centred title, placed by a custom measure policy, and below it a section chosen by
 * the HeaderContent variant. That section can be empty, a points pill, a dashboard card, a
 * dashboard card with a points pill, or a profile button. No interaction is handled here. Each
 * click is turned into a JourneyExperienceLandingViewModel.Action and passed up through the single
 * triggerAction or onAction callback. The preview functions render the header and the
 * dashboard-with-points block with default settings and drawables.
 */
package life.league.healthjourney.experience.presentation.landing.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.max
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.contract.model.ExperienceSettings
import life.league.healthjourney.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel
import life.league.rewards.RewardsViews
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.navigation.NavController

/**
 * ExperienceSettings decides the background colour, whether the back button appears and whether
 * the points pill shows a chevron. Title, points and headerContent only feed what is drawn. Only
 * the top edge of contentPadding is used.
 */
@Composable
internal fun JourneyExperienceLandingHeader(
    title: String,
    points: Int?,
    headerContent: JourneyExperienceLandingViewModel.HeaderContent,
    experienceSettings: ExperienceSettings,
    resources: ExperienceDrawables,
    views: RewardsViews?,
    pointsInfoHost: NavController?,
    triggerAction: (JourneyExperienceLandingViewModel.Action) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // Only calculateTopPadding() is applied, so a caller can push the header down, for example
    // below a status bar. The start, end and bottom edges of contentPadding have no effect here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(experienceSettings.colorOverrides.landingHeaderColor())
            .padding(top = contentPadding.calculateTopPadding())
            .testTag("journey experience landing view header"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Puts fixed space above the title row, inside the coloured background and after the top
        // content padding.
        TwoVerticalSpacer()
        // The measure policy finds children by position: index 0 is the back button when one is
        // shown, and the title is the next child. The content block below must emit them in
        // exactly that order.
        Layout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one),
            measurePolicy = remember(experienceSettings) {
                object : MeasurePolicy {
                    override fun MeasureScope.measure(
                        measurables: List<Measurable>,
                        constraints: Constraints
                    ): MeasureResult {
                        // This is read again on every measure pass. It must agree with the
                        // showBackButton() check in the content block. If they disagree,
                        // measurables[1] would be missing or the title would be measured as the
                        // button.
                        val showBackButton = experienceSettings.showBackButton()
                        val backButtonPlaceable = if (showBackButton) {
                            // The row is fillMaxWidth, so the incoming minWidth equals maxWidth.
                            // Resetting minWidth to 0 lets the button keep its own width instead
                            // of being stretched across the row.
                            measurables[0].measure(constraints.copy(minWidth = 0))
                        } else {
                            null
                        }
                        // Measured against the width left beside the back button so a long title
                        // stays inside the row.
                        val titlePlaceable = (if (showBackButton) measurables[1] else measurables[0])
                            .measure(
                                constraints.copy(
                                    minWidth = 0,
                                    maxWidth = (constraints.maxWidth - (backButtonPlaceable?.width ?: 0))
                                        .coerceAtLeast(0)
                                )
                            )
                        // Centre the title in the full width, but never let it overlap the back button
                        val titleX = max(
                            constraints.maxWidth / 2 - titlePlaceable.width / 2,
                            backButtonPlaceable?.width ?: 0
                        )
                        // The row is as tall as its taller child. Each child is then centred
                        // vertically inside that height through the (height - childHeight) / 2
                        // offsets.
                        val height = max(backButtonPlaceable?.height ?: 0, titlePlaceable.height)
                        // With a 360px row, a 120px title starts at x = 120, which clears a 48px
                        // back button. A 300px title would start at x = 30, so it is pushed to x =
                        // 48 instead.
                        return layout(constraints.maxWidth, height) {
                            // When the back button is hidden, only the title is placed, and titleX
                            // can fall back to the plain centred position.
                            if (backButtonPlaceable != null) {
                                // placeRelative mirrors the x position in right-to-left layouts,
                                // so the back button sits at the start edge in either direction.
                                backButtonPlaceable.placeRelative(0, (height - backButtonPlaceable.height) / 2)
                            }
                            // The title also uses placeRelative, so in right-to-left layouts the
                            // back button clearance is kept on the mirrored side.
                            titlePlaceable.placeRelative(titleX, (height - titlePlaceable.height) / 2)
                        }
                    }
                }
            },
            content = {
                if (experienceSettings.showBackButton()) {
                    // This button only emits BackButtonClicked. Whatever consumes triggerAction
                    // decides what going back means.
                    GenesisToolbarButton(
                        label = stringResource(id = R.string.genesis_go_back),
                        style = GenesisButtonStyle.SECONDARY_QUIET,
                        iconRes = GenesisTheme.icons.`interface`.chevronLeft,
                        iconOnly = true,
                        onClick = {
                            triggerAction(JourneyExperienceLandingViewModel.Action.BackButtonClicked)
                        }
                    )
                }
                GenesisHeadingText(
                    text = title,
                    style = GenesisHeadingTextStyle.LARGE,
                    textStyle = TextStyle(textAlign = TextAlign.Center)
                )
            }
        )
        // The settings flag is passed as showPointsInfoIcon, but only the JourneyPoints branch
        // reads that parameter. ViewMyProgressWithJourneyPoints takes the flag carried by its own
        // content object instead.
        HeaderContent(
            content = headerContent,
            points = points,
            drawables = resources,
            views = views,
            pointsInfoHost = pointsInfoHost,
            showPointsInfoIcon = experienceSettings.showPointsPillChevron(),
            onAction = triggerAction
        )
        // Closes the header with bottom spacing. It is emitted even when the content section
        // renders nothing.
        OneAndHalfVerticalSpacer()
    }
}

/**
 * Maps each HeaderContent variant to the block shown under the title. Spacing above each block is
 * part of the branch, so a branch that draws nothing also adds no gap.
 */
@Composable
private fun HeaderContent(
    content: JourneyExperienceLandingViewModel.HeaderContent,
    points: Int?,
    drawables: ExperienceDrawables,
    views: RewardsViews?,
    pointsInfoHost: NavController?,
    showPointsInfoIcon: Boolean = false,
    onAction: (JourneyExperienceLandingViewModel.Action) -> Unit,
) {
    // Both Nothing and Hide render nothing here. Without an else branch, a new HeaderContent
    // subtype has to be handled here, or the when no longer compiles.
    when (content) {
        is JourneyExperienceLandingViewModel.HeaderContent.Nothing -> Unit
        is JourneyExperienceLandingViewModel.HeaderContent.Hide -> Unit
        is JourneyExperienceLandingViewModel.HeaderContent.ViewMyProgressWithJourneyPoints -> {
            // Takes the info-icon flag from the content object rather than from the
            // showPointsInfoIcon parameter.
            ViewHealthDashboardWithPoints(
                onAction = onAction,
                drawables = drawables,
                points = points,
                showPointsInfoIcon = content.showPointsInfoIcon,
                views = views,
                pointsInfoHost = pointsInfoHost
            )
        }
        is JourneyExperienceLandingViewModel.HeaderContent.JourneyPoints -> {
            // With null points this variant draws nothing, not even its spacer.
            if (points != null) {
                HalfVerticalSpacer()
                // The click sends the same points value that the pill displays. For example, a
                // pill reading 100 points sends PointsPillClicked(points = 100).
                PillButton(
                    text = stringResource(id = R.string.experience_points_pill_points, points),
                    backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
                    modifier = Modifier.testTag("journey experience landing view points pill"),
                    textColor = GenesisTheme.colors.onSurface.textPrimary,
                    onClick = {
                        onAction(
                            JourneyExperienceLandingViewModel.Action.PointsPillClicked(
                                points = points
                            )
                        )
                    },
                    leading = {
                        Image(
                            painter = painterResource(drawables.healthJourneyPointsIcon),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                    },
                    trailing = {
                        if (showPointsInfoIcon) {
                            // The trailing chevron appears only when the settings flag is true.
                            // Otherwise the trailing slot stays empty.
                            ChevronIcon()
                        }
                    }
                )
            }
        }
        is JourneyExperienceLandingViewModel.HeaderContent.ViewMyProgress -> {
            // Uses the same card and test tag as the card in ViewHealthDashboardWithPoints,
            // without the points row.
            OneAndHalfVerticalSpacer()
            // Horizontal padding keeps the card inset from the header edges. The modifier order
            // puts the padding outside the card's own clickable area.
            ViewHealthDashBoardCard(
                drawables = drawables,
                onClick = {
                    onAction(JourneyExperienceLandingViewModel.Action.MyDashboardClicked)
                },
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .testTag("journey experience landing view my progress button")
            )

        }
        is JourneyExperienceLandingViewModel.HeaderContent.HealthProfile -> {
            HalfVerticalSpacer()
            // The only action here is MyProfileClicked. The profile screen itself is opened by
            // whoever handles the action.
            GenesisButton(
                label = stringResource(id = R.string.experience_header_view_profile_button),
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier.testTag("journey experience landing view my profile button"),
                onClick = {
                    onAction(JourneyExperienceLandingViewModel.Action.MyProfileClicked)
                }
            )
        }
    }
}

/**
 * Renders the header with an empty title, null points and Nothing content, so only the top row and
 * spacers appear. The back button shows only if the default ExperienceSettings() turns it on. The
 * theme is given as a parameter.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun JourneyExperienceLandingHeaderWithBackButtonPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        JourneyExperienceLandingHeader(
            title = "",
            points = null,
            headerContent = JourneyExperienceLandingViewModel.HeaderContent.Nothing,
            experienceSettings = ExperienceSettings(),
            resources = ExperienceDrawables(),
            views = null,
            pointsInfoHost = null,
            triggerAction = {}
        )
    }
}

/**
 * Takes the same arguments as the preview above, so its output also depends only on the default
 * ExperienceSettings() and the theme passed in.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun JourneyExperienceLandingHeaderWithoutBackButtonPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        JourneyExperienceLandingHeader(
            title = "",
            points = null,
            headerContent = JourneyExperienceLandingViewModel.HeaderContent.Nothing,
            experienceSettings = ExperienceSettings(),
            resources = ExperienceDrawables(),
            views = null,
            pointsInfoHost = null,
            triggerAction = {}
        )
    }
}

/**
 * The whole card is a single clickable with Role.Button and a click label for accessibility
 * services. Zero main padding lets the coloured icon box reach the card's edge.
 */
@Composable
private fun ViewHealthDashBoardCard(
    drawables: ExperienceDrawables,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    GenesisCard(
        modifier = modifier.clickable(
            onClickLabel = stringResource(R.string.healthjourney_experience_dashboard_card_label),
            role = Role.Button,
            onClick = onClick
        ),
        mainPadding = PaddingValues(0.dp)
    ) {
        // Centres the icon block, the text column and the trailing chevron vertically against each
        // other in one row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The action colour fills only the box behind the icon. The icon's own padding sets
            // the size of that coloured square.
            Box(modifier = Modifier.background(GenesisTheme.colors.interactive.actionPrimary)) {
                GenesisIcon(
                    modifier = Modifier.padding(GenesisTheme.spacing.threeQuarters),
                    resId = drawables.healthJourneyHealthDashboardIcon,
                    contentDescription = stringResource(R.string.healthjourney_experience_dashboard_card_icon_label),
                    color = GenesisTheme.colors.interactive.iconDefault
                )
            }
            // Keeps a fixed gap between the coloured icon block and the text column.
            OneHorizontalSpacer()
            // weight(1f) gives the text column all remaining width. This pushes the trailing
            // chevron to the end edge and lets long strings wrap rather than push it out.
            Column(modifier = Modifier.weight(1f)) {
                GenesisText(
                    text = stringResource(R.string.healthjourney_experience_landing_view_my_health_dashboard),
                    style = GenesisTextStyle.SMALL_EMPHASIZED,
                    textStyle = TextStyle(color = GenesisTheme.colors.interactive.actionPrimary)
                )
                GenesisText(
                    text = stringResource(R.string.healthjourney_experience_landing_latest_insight_metrics_and_more),
                    style = GenesisTextStyle.X_SMALL_SUBTLE
                )
            }
            // The chevron is given its own content description, so accessibility services announce
            // it along with the card's click label.
            GenesisIcon(
                modifier = Modifier.padding(end = GenesisTheme.spacing.one),
                resId = GenesisTheme.icons.`interface`.chevronRight,
                contentDescription = stringResource(R.string.healthjourney_experience_dashboard_card_chevron_label),
                color = GenesisTheme.colors.onSurface.iconPrimary
            )
        }
    }
}

/**
 * Passes null points, so only the dashboard card is rendered, with no pill row.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ViewHealthDashboardWithNullPointsPreview() {
    GenesisTheme {
        ViewHealthDashboardWithPoints(
            onAction = {},
            drawables = ExperienceDrawables(),
            points = null,
            showPointsInfoIcon = false,
            views = null,
            pointsInfoHost = null
        )
    }
}

/**
 * Shows the dashboard card and, when points are known, a centred row with the points pill. An info
 * icon supplied by RewardsViews can follow the pill. pointsInfoHost is passed through untouched to
 * that icon.
 */
@Composable
internal fun ViewHealthDashboardWithPoints(
    onAction: (JourneyExperienceLandingViewModel.Action) -> Unit,
    drawables: ExperienceDrawables,
    points: Int?,
    showPointsInfoIcon: Boolean,
    views: RewardsViews?,
    pointsInfoHost: NavController?
) {
    // Centres the optional pill row under the full-width card.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        OneAndHalfVerticalSpacer()
        ViewHealthDashBoardCard(
            drawables,
            onClick = {
                onAction(JourneyExperienceLandingViewModel.Action.MyDashboardClicked)
            },
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .testTag("journey experience landing view my progress button")
        )
        // With null points, both the spacer and the row are skipped, leaving the card alone.
        if (points != null) {
            ThreeQuartersVerticalSpacer()
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike the JourneyPoints pill, this one has no trailing chevron. The optional
                // info icon is drawn as a separate sibling next to it.
                PillButton(
                    text = stringResource(id = R.string.experience_points_pill_points, points),
                    backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
                    modifier = Modifier.testTag("journey experience landing view points pill"),
                    textColor = GenesisTheme.colors.onSurface.textPrimary,
                    onClick = {
                        onAction(
                            JourneyExperienceLandingViewModel.Action.PointsPillClicked(
                                points = points
                            )
                        )
                    },
                    leading = {
                        Image(
                            painter = painterResource(drawables.healthJourneyPointsIcon),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                    }
                )
                // The info icon needs both a non-null RewardsViews and the flag set to true.
                // pointsPillInfoIcon returns something that is invoked at once, inside this row.
                views?.also { rv ->
                    if (showPointsInfoIcon) {
                        HalfHorizontalSpacer()
                        rv.pointsPillInfoIcon(pointsInfoHost)()
                    }
                }
            }
        }
    }
}

/**
 * Uses 100 points with the flag on. Because views is null, the info icon still does not appear;
 * only the card and pill render.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ViewHealthDashboardWithPointsPreview() {
    GenesisTheme {
        ViewHealthDashboardWithPoints(
            onAction = {},
            drawables = ExperienceDrawables(),
            points = 100,
            showPointsInfoIcon = true,
            views = null,
            pointsInfoHost = null
        )
    }
}

/**
 * Used only as the trailing slot of the JourneyPoints pill. It is sized at 16dp and gets its test
 * tag through setTestTagId.
 */
@Composable
private fun ChevronIcon() {
    GenesisIcon(
        modifier = Modifier
            .setTestTagId("journey chevron points view")
            .size(16.dp),
        resId = GenesisTheme.icons.`interface`.chevronRight,
        contentDescription = stringResource(R.string.healthjourney_experience_dashboard_landing_header_rewards_chevron),
        color = GenesisTheme.colors.onSurface.iconPrimary
    )
}
