/*
 * Renders a history screen for health activities: a top app bar with a close action sits above a
 * body that asks HealthActivitiesListView for the activities matching the given statuses. For V2
 * data, the body groups the list by the Date that the caller's groupingCriteria returns. It then
 * shows a "since" header, followed by a lazy list with one date heading and its cards for each
 * group. An empty list shows a rounded placeholder card instead, while V3 data renders nothing
 * here. The close and card-click callbacks are passed unchanged from the screen down to the app
 * bar and each card.
 */
@file:SuppressLint("UsingMaterialAndMaterial3Libraries")

package life.league.healthjourney.experience.presentation.history.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivities
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.HealthActivitiesListView
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCard
import life.league.healthjourney.experience.presentation.extension.groupForHistoryList
import life.league.healthjourney.experience.presentation.extension.getOldestDate
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

@Composable
private fun ActivitiesHistoryBody(
    emptyTextRes: Int,
    statuses: List<HealthActivity.Status>,
    groupingCriteria: (model: HealthActivityUiModel) -> Date,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // HealthActivitiesListView supplies the loaded activities to this content lambda, which
    // branches on their shape.
    HealthActivitiesListView(
        statuses = statuses,
        modifier = modifier
    ) { healthActivities ->
        when (healthActivities) {
            is HealthActivities.V3HealthActivities -> Unit
            is HealthActivities.V2HealthActivities -> {
                // Grouping is remembered against the list, so it reruns only when the list
                // changes. groupingCriteria is not a key, so passing a new lambda with the same
                // list keeps the old grouping.
                val groupedActivities = remember(healthActivities.healthActivitiesList) {
                    healthActivities.healthActivitiesList.groupForHistoryList(groupingCriteria)
                }
                // The formatter is rebuilt on each recomposition using the current locale. With
                // the "LLLL yyyy" pattern, a date in June 2022 formats as "June 2022" in an
                // English locale.
                val locale = LocaleUtils.getCurrentLocale(LocalContext.current)
                val monthYearFormatter: DateFormat = SimpleDateFormat("LLLL yyyy", locale)
                // Emptiness is checked on the ungrouped list, and getOldestDate is only reached in
                // the non-empty branch.
                if (healthActivities.healthActivitiesList.isNotEmpty()) {
                    Column {
                        TwoVerticalSpacer()
                        // The header reads the oldest grouping key, formats it as month and year,
                        // and inserts it into the "displaying activities since" string.
                        GenesisText(
                            text = stringResource(
                                id = R.string.experience_displaying_activities_since,
                                monthYearFormatter.format(groupedActivities.keys.getOldestDate())
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                            textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
                        )
                        OneVerticalSpacer()
                        // The same grouped map used for the header feeds the list, so the header
                        // date and the sections come from one grouping pass.
                        ActivitiesHistoryList(
                            groupedActivities = groupedActivities,
                            onHealthActivityClicked = onHealthActivityClicked
                        )
                    }
                } else {
                    // The placeholder uses the caller's emptyTextRes, so each history variant can
                    // supply its own empty message.
                    EmptyActivitiesHistory(
                        textRes = emptyTextRes
                    )
                }
            }
        }
    }
}

@Composable
private fun ActivitiesHistoryList(
    groupedActivities: Map<Date, List<HealthActivityUiModel>>,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The locale is read here for the section headings, separately from the body's formatter.
    val locale = LocaleUtils.getCurrentLocale(LocalContext.current)
    // Navigation bar insets are applied as content padding, so the last cards can scroll clear of
    // the system navigation bar instead of being clipped by it.
    LazyColumn(
        modifier = modifier,
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        // Sections appear in the map's key order, so whatever ordering groupForHistoryList
        // produces decides the order on screen.
        groupedActivities.keys.forEach { monthDate ->
            item {
                // Each key gets its own heading item, formatted by DateUtils with the current
                // locale.
                GenesisText(
                    text = DateUtils.formatDatePolicyFullMonth(locale, monthDate),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    style = GenesisTextStyle.EYEBROW,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued)
                )
            }
            // Keys come from the same map, so the lookup always finds a list; orEmpty only turns
            // the nullable result into a non-null list.
            items(
                items = groupedActivities[monthDate].orEmpty()
            ) { model ->
                HealthActivityCard(
                    healthActivity = model,
                    modifier = Modifier.padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.half
                    ),
                    onCardClicked = onHealthActivityClicked
                )
            }
            // A Spacer item with no size is appended after each group's cards.
            item { Spacer(modifier = Modifier) }
        }
    }
}

/**
 * This is the public entry point. Callers choose the title, empty text, statuses and how
 * activities are grouped into dated sections.
 */
@Composable
fun ActivitiesHistoryScreen(
    titleRes: Int,
    emptyTextRes: Int,
    statuses: List<HealthActivity.Status>,
    groupingCriteria: (model: HealthActivityUiModel) -> Date,
    onCloseButtonClicked: () -> Unit,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        GenesisTopAppBar(
            title = {
                GenesisText(
                    text = stringResource(id = titleRes),
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
            },
            onNavigationClick = onCloseButtonClicked
        )
        // The body receives no modifier, so it uses its default and only the outer Column takes
        // the caller's modifier.
        ActivitiesHistoryBody(
            emptyTextRes = emptyTextRes,
            statuses = statuses,
            groupingCriteria = groupingCriteria,
            onHealthActivityClicked = onHealthActivityClicked
        )
    }
}

@Composable
internal fun EmptyActivitiesHistory(
    textRes: Int,
    modifier: Modifier = Modifier
) {
    // Padding is applied through the incoming modifier before the Surface draws, so the spacing
    // sits outside the rounded background. No bottom padding is set.
    Surface(
        modifier = modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            top = GenesisTheme.spacing.two,
            end = GenesisTheme.spacing.oneAndHalf
        ),
        shape = GenesisTheme.shapes.large,
        color = GenesisTheme.colors.surface.backgroundSecondary
    ) {
        // The message fills the card's width and is centered within it.
        GenesisText(
            text = stringResource(id = textRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle().copy(color = GenesisTheme.colors.onSurface.textSubdued),
            textAlign = TextAlign.Center
        )
    }
}

//region Previews
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewEmptyActivitiesHistoryCard() {
    // The preview pairs a literal "since" line with the empty card, approximating the real header
    // above the placeholder without loading data.
    GenesisTheme {
        Column(
            modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf)
        ) {
            GenesisText(text = "Since June 21, 2022")
            OneVerticalSpacer()
            EmptyActivitiesHistory(
                textRes = R.string.no_data_found
            )
        }
    }
}
//endregion
