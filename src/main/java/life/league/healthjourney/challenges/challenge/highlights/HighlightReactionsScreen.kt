/*
 * Shows the users who reacted to a challenge highlight. The public overload collects the view
 * model's UI state as Compose state and passes it to a stateless private overload. That overload
 * picks the title and body from the load state of the user list, and the preview feeds it fixed
 * data through the same path. Close and retry clicks are sent back to the view model, and its
 * NavigateBack event pops the navigation back stack.
 */
package life.league.healthjourney.challenges.challenge.highlights

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfHorizontalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.components.GenericErrorScreen
import life.league.healthjourney.challenges.components.pluralsStringResource
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun HighlightReactionsScreen(
    viewModel: HighlightReactionsViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier
) {
    // remember keyed on the view model keeps the same flow instance across recompositions, so
    // collectAsState keeps one subscription and only resubscribes when a different view model is
    // passed in.
    val state by remember(viewModel) { viewModel.uiState }.collectAsState()
    HighlightReactionsScreen(
        state = state,
        onCloseIconClicked = viewModel::onCloseIconClicked,
        onTryAgainButtonClicked = viewModel::onTryAgainButtonClicked,
        modifier = modifier
    )

    // Collects one-off events while this composable stays in composition, and restarts when the
    // view model changes; with a null navController, NavigateBack does nothing.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is HighlightReactionsViewModel.Event.NavigateBack -> navController?.popBackStack()
            }
        }
    }
}

/**
 * The state is Loaded with likesCount 12 and a two-entry list, so the preview shows the plural
 * title for 12 above two rows, showing that the count and the list length are independent.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun HighlightReactionsScreenPreview(theme: GDSTheme) = GenesisTheme(theme) {
    HighlightReactionsScreen(
        state = HighlightReactionsUiState(
            likesCount = 12,
            highlightUserList = Loaded(data = getMockReactionsList())
        ),
        onCloseIconClicked = {},
        onTryAgainButtonClicked = {}
    )
}

/**
 * Each row draws a divider above and below its content, so two neighbouring rows place two
 * dividers next to each other.
 */
@Composable
private fun LikeRow(model: FeedReactionUserUiModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Equal one-and-a-half spacers at both ends inset the avatar and name symmetrically
            // from the screen edges.
            OneAndHalfHorizontalSpacer()
            ProfileAvatar(
                initials = model.initials,
                textStyle = GenesisTheme.typography.subtitleOne,
                modifier = Modifier.size(GenesisTheme.spacing.two),
                imageUrl = model.avatarUrl,
                backgroundColorValue = GenesisTheme.colors.onSurface.iconPrimary,
                textColor = GenesisTheme.colors.onSurface.textReversed
            )
            OneHorizontalSpacer()
            GenesisText(
                model.userName,
                style = GenesisTextStyle.SMALL_EMPHASIZED
            )
            OneAndHalfHorizontalSpacer()
        }
        GenesisDivider()
    }
}

@Composable
private fun ReactionsList(list: List<FeedReactionUserUiModel>, modifier: Modifier = Modifier) {
    // The navigation bar insets are used as content padding so the last row can scroll clear of
    // the system navigation bar instead of sitting under it.
    LazyColumn(
        modifier = modifier,
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        // Emits one row per entry, keyed by position since no key is given; an empty list renders
        // no rows.
        items(list) { item ->
            LikeRow(item)
        }
    }
}

/**
 * Sample users used only by the preview.
 */
private fun getMockReactionsList() = listOf(
    FeedReactionUserUiModel("Alex B.", "avatarUrl1", "AB"),
    FeedReactionUserUiModel("Sam T.", "avatarUrl2", "ST")
)

@Composable
private fun HighlightReactionsScreen(
    state: HighlightReactionsUiState,
    onCloseIconClicked: () -> Unit,
    onTryAgainButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Only a Loaded list gets a title, built from the plural resource with state.likesCount
        // rather than the list size; every other state leaves the bar untitled.
        val title = when (state.highlightUserList) {
            is Loaded -> pluralsStringResource(
                R.plurals.challenge_highlight_x_like,
                state.likesCount
            )
            is Failed -> ""
            is Loading -> ""
            is Uninitialized -> ""
        }
        // The app bar is drawn in every state, so the close action stays available while loading,
        // after a failure and before loading starts.
        GenesisTopAppBar(
            titleText = title,
            leftActionType = GenesisTopAppBarLeftActionType.Default,
            leftAction = onCloseIconClicked
        )
        // Failed shows the error screen whose retry goes to the view model; Uninitialized draws
        // nothing below the bar.
        when (val list = state.highlightUserList) {
            is Failed -> GenericErrorScreen(
                onTryAgainButtonClicked = onTryAgainButtonClicked
            )
            is Loaded -> ReactionsList(list.data)
            is Loading -> GenesisCenteredIntermittentProgressBar(
                color = GenesisTheme.colors.onSurface.iconPrimary
            )
            is Uninitialized -> Unit
        }
    }
}
