/*
 * Renders a screen for finding an existing team to join. A public entry composable reads a view
 * model's state flow and event stream, then hands plain state and callbacks to a private stateless
 * composable. The stateless layer shows a top bar and then branches on the load status of the team
 * list: a progress indicator while loading, and a search field, results count and lazy list once
 * teams are loaded. Taps on a row go back to the view model through onTeamClicked, and the view
 * model answers with events that the entry composable turns into back navigation or a route to the
 * team landing page. Typed search text leaves through onSearchTextChanged and comes back as
 * state.searchText, so the field always shows the value the view model holds.
 */
package life.league.healthjourney.challenges.challenge.team.existingteam

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.usecase.models.getMembersAndSpotsString
import life.league.healthjourney.challenges.components.pluralsStringResource
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import androidx.navigation.NavController

import life.league.core.navigation.navigateSafely

/**
 * Stateful entry point that binds a view model to the stateless overload below; when navController
 * is null, navigation events are still consumed but nothing happens.
 */
@Composable
fun SearchExistingTeamScreen(
    viewModel: SearchExistingTeamViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier,
) {
    // Because remember is keyed on viewModel, the state flow is looked up again only when a
    // different view model is passed, and collectAsState recomposes on each new emission.
    val state by remember(viewModel) { viewModel.state }.collectAsState()

    SearchExistingTeamScreen(
        state = state,
        onSearchTextChanged = viewModel::onSearchTextChanged,
        onCloseClicked = viewModel::onCloseClicked,
        onTeamClicked = viewModel::onTeamClicked,
        modifier = modifier,
    )

    // Keyed on viewModel, so the collector starts once per view model and is cancelled and
    // restarted if the view model changes; it runs only while this composable stays in
    // composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is SearchExistingTeamViewModel.Event.NavigateBack -> {
                    navController?.popBackStack()
                }
                is SearchExistingTeamViewModel.Event.NavigateToTeam -> {
                    // The challenge and team ids carried by the event become the navigation
                    // arguments of the team landing page destination.
                    navController?.navigateSafely(
                        SearchExistingTeamFragmentDirections.teamLandingPage(
                            challengeId = event.challengeId,
                            teamId = event.teamId
                        )
                    )
                }
            }
        }
    }
}

/**
 * Stateless overload: all data comes in through state and all user actions go out through the
 * callbacks, so it can be driven without a view model.
 */
@Composable
private fun SearchExistingTeamScreen(
    state: SearchExistingTeamScreenUiState,
    onSearchTextChanged: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onTeamClicked: (SearchTeamUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        GenesisTopAppBar(
            title = {
                GenesisText(text = stringResource(R.string.challenge_search_team_title))
            },
            leftAction = onCloseClicked
        )

        OneAndHalfVerticalSpacer()

        // Binding teams to a local lets the smart cast to Loaded apply, so its value can be read
        // with invoke(); the Failed and Uninitialized branches draw nothing below the spacer.
        when (val teams = state.teams) {
            is Loaded -> {
                val list = teams.invoke()
                SearchExistingTeamScreenLoadedContent(
                    list,
                    state.resultsCount,
                    state.searchText,
                    onSearchTextChanged,
                    onTeamClicked
                )
            }
            is Loading -> GenesisCenteredIntermittentProgressBar()
            is Failed -> {

            }
            is Uninitialized -> {

            }
        }
    }
}

/**
 * Shows the search field, results count and team list; resultsCount arrives separately from list,
 * so the label shows whatever count the state holds rather than list.size.
 */
@Composable
internal fun SearchExistingTeamScreenLoadedContent(
    list: List<SearchTeamUiModel>,
    resultsCount: Int,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onTeamClicked: (SearchTeamUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        horizontalAlignment = Alignment.Start
    ) {
        GenesisTextInput(
            value = searchText,
            onValueChange = onSearchTextChanged,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.challenge_search_team_hint),
            leadingIcon = {
                GenesisIcon(
                    resId = GenesisTheme.icons.`interface`.search,
                    contentDescription = ""
                )
            }
        )
        OneVerticalSpacer()

        // The plural form is chosen from resultsCount by the locale's plural rules, so for example
        // 1 selects the singular text and 5 the plural one.
        GenesisParagraphText(
            text = pluralsStringResource(R.plurals.challenge_results, resultsCount),
            style = GenesisParagraphTextStyle.SMALL_SUBTLE
        )

        HalfVerticalSpacer()

        // Keeps the last items clear of the navigation bar
        LazyColumn(contentPadding = WindowInsets.navigationBars.asPaddingValues()) {
            // Keying rows by team id lets the lazy list keep each row's state when the results
            // change; ids must be unique within list, since LazyColumn rejects duplicate keys.
            items(list, key = { team -> team.id }) { team ->
                TeamListItem(team, onTeamClicked)
            }
        }
    }
}

/**
 * Preview that renders the loaded content with five sample teams and no-op callbacks.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun SearchExistingTeamScreenLoadedContentPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        val list = remember { getMockSearchTeamUiModels() }

        SearchExistingTeamScreenLoadedContent(
            list = list,
            resultsCount = 5,
            searchText = "",
            onSearchTextChanged = {

            },
            onTeamClicked = {

            }
        )
    }
}

/**
 * One tappable row in which the whole Column, including the divider and spacers, is the click
 * target, and a tap passes the full model back to the caller.
 */
@Composable
internal fun TeamListItem(
    model: SearchTeamUiModel,
    onTeamClicked: (SearchTeamUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.clickable {
            onTeamClicked(model)
        }
    ) {
        GenesisDivider()

        OneVerticalSpacer()

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val theme = GenesisTheme
            // Arguments are passed by position, so their order must match ProfileAvatar's
            // parameters; a change to that signature could silently swap values of the same type,
            // such as the two colors.
            ProfileAvatar(
                model.teamNameInitial,
                theme.typography.subtitleTwo,
                Modifier.size(theme.spacing.two),
                model.avatarUrl,
                CircleShape,
                theme.colors.decorative.brandPrimaryDefault,
                theme.colors.highlight.backgroundSecondary,
                stringResource(R.string.challenge_team_profile_picture),
                false
            )

            OneHorizontalSpacer()

            // weight(1f) gives the text column the width left over after the avatar, spacers and
            // chevron, so a long team name wraps instead of pushing the chevron off the row.
            Column(modifier = Modifier.weight(1f)) {

                GenesisText(text = model.name, style = GenesisTextStyle.SMALL_EMPHASIZED)

                HalfVerticalSpacer()

                // A Context from LocalContext is needed to build the members-and-spots text from
                // the two counts.
                GenesisText(
                    text = getMembersAndSpotsString(
                        LocalContext.current,
                        model.members,
                        model.spotsAvailable
                    ),
                    style = GenesisTextStyle.SMALL_SUBTLE
                )
            }

            OneHorizontalSpacer()

            GenesisIcon(
                resId = theme.icons.`interface`.chevronRight,
                contentDescription = "",
                size = theme.spacing.oneAndHalf
            )
        }

        OneVerticalSpacer()
    }
}

/**
 * Sample teams for the preview; each entry has a distinct id, which the list's item key requires.
 */
fun getMockSearchTeamUiModels(): List<SearchTeamUiModel> {
    return listOf(
        SearchTeamUiModel("1", "100 Mighty Trekkers", 99, 1, "", "1"),
        SearchTeamUiModel("2", "City Stompers", 80, 20, "", "C"),
        SearchTeamUiModel("3", "Divide & Conquer", 73, 17, "", "D"),
        SearchTeamUiModel("4", "Team Work Makes the Dream Work", 95, 5, "", "T"),
        SearchTeamUiModel("5", "Turkey Trot", 90, 10, "", "")
    )
}
