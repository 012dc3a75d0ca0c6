/*
 * Renders the care collections landing page in Compose. CareCollectionLandingScreen collects the
 * view model's state and places an app bar above CareCollectionLandPageScreen, which switches on
 * that state to show a spinner, the grouped carousels or an error view. Tapping a card goes
 * through navigateToDetail, which opens a deeplink when the card has a URL and otherwise navigates
 * in-app with its id and typeform URL; a click analytics event is sent afterwards. A view-loaded
 * analytics event is sent when the page enters composition.
 */
package life.league.carecollections.presentation.landingpage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import life.league.carecollections.analytics.LandingPageAnalyticsEvents
import life.league.carecollections.presentation.landingpage.component.HeaderTitle
import life.league.carecollections.presentation.landingpage.component.SimpleCardCarousel
import life.league.carecollections.presentation.landingpage.model.CareCollectionGroupUIModel
import life.league.carecollections.presentation.landingpage.model.CareCollectionsDataUIModel
import life.league.carecore.components.GenericErrorComposable
import life.league.carecore.components.LoadingSpinner
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun AppBar(onNavigateUp: () -> Unit) {
    GenesisTopAppBar(
        title = {},
        onNavigationClick = { onNavigateUp() },
        elevation = 0.dp
    )
}

@Composable
fun CareCollectionLandingScreen(
    viewModel: CareCollectionsLandingPageViewModel,
    navController: NavController?,
    onNavigateUp: () -> Unit = {},
    navDeeplink: (String) -> Unit
) {
    // Keying remember on viewModel keeps the same state source across recompositions, so
    // collectAsState is not re-subscribed on every pass; a different view model instance re-keys
    // it.
    val state = remember(viewModel) { viewModel.state }.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow calls navController.navigateUp directly, while the onNavigateUp parameter
        // is only passed down and used as the error view's retry action.
        AppBar(onNavigateUp = { navController?.navigateUp() })
        CareCollectionLandPageScreen(viewModel, state.value, onNavigateUp, navController, navDeeplink)
    }
}

@Composable
fun CareCollectionLandPageScreen(
    viewModel: CareCollectionsLandingPageViewModel,
    state: State<List<CareCollectionGroupUIModel>>,
    onNavigateUp: () -> Unit = {},
    navController: NavController?,
    navDeeplink: (String) -> Unit
) {
    // Uninitialized and Loading both show the spinner, so only Loaded and Failed produce page
    // content.
    when (val data = state) {
        is Loading, is Uninitialized -> LoadingSpinner()
        is Loaded -> {
            // data() yields the loaded list of groups, and the click lambda receives the tapped
            // subtopic, which is used for both navigation and tracking in that order.
            CareCollectionLoaded(state = data()) {
                navigateToDetail(
                    navController,
                    it,
                    navDeeplink
                )
                trackCareCollectionClicked(viewModel, it.title)
            }
        }
        is Failed -> GenericErrorComposable(moduleName = "carecore", state = data, retryClicked = onNavigateUp)
    }

    // The constant key means this runs once per entry into composition, not on each state change,
    // so moving from Loading to Loaded does not send ViewLoaded a second time.
    LaunchedEffect("analytics") {
        viewModel.input.sendAnalyticsEvent(LandingPageAnalyticsEvents.ViewLoaded)
    }
}

fun navigateToDetail(
    navController: NavController?,
    collection: CareCollectionsDataUIModel,
    navDeeplink: (String) -> Unit
) {
    // Any non-empty url takes priority; an empty url falls back to the in-app destination, and
    // with a null navController the tap does nothing.
    if (collection.url.isNotEmpty()) {
        navDeeplink(collection.url)
    } else {
        navController?.navigateSafely(
            CareCollectionLandPageFragmentDirections.navigateToDetail(
                collection.id,
                collection.typeformUrl
            )
        )
    }
}

/**
 * subTopic is the tapped card's title, as passed by the click handler above.
 */
fun trackCareCollectionClicked(viewModel: CareCollectionsLandingPageViewModel, subTopic: String) {
    viewModel.input.sendAnalyticsEvent(
        LandingPageAnalyticsEvents.TrackCareCollectionsClick(
            subTopic
        )
    )
}

@Composable
fun CareCollectionLoaded(state: List<CareCollectionGroupUIModel>, itemSelected: (CareCollectionsDataUIModel) -> Unit) {
    // The bottom content padding adds the system navigation bar inset to half spacing, so the last
    // carousel can scroll clear of the navigation bar.
    val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues()
    val spacing = GenesisTheme.spacing
    LazyColumn(
        modifier = Modifier.padding(spacing.none),
        contentPadding = PaddingValues(
            top = spacing.half,
            bottom = navigationBarPadding.calculateBottomPadding() + spacing.half
        ),
        verticalArrangement = Arrangement.spacedBy(spacing.two)
    ) {
        // Each group becomes one column with its header, a spacer and a carousel of its subtopics,
        // and groups are separated by spacing.two.
        items(state) { groupModel ->
            Column {
                HeaderTitle(groupModel.topic, groupModel.icon)
                ThreeQuartersVerticalSpacer()
                SimpleCardCarousel(groupModel.subtopics, itemSelected)
            }
        }
    }
}
