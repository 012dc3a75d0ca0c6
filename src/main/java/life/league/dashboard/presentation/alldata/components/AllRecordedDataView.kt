/*
 * Shows every recorded reading of one metric and connects the screen to a Store of
 * AllRecordedDataState and AllRecordedDataActions. AllRecordedDataView creates or restores the
 * store, starts the first load, and passes the collected state and the store's dispatch to
 * AllRecordedDataViewContent. The content only reads state and reports user intent as actions. It
 * picks one body per state in a fixed order and hosts a modal bottom sheet for the health literacy
 * text. The empty case and the add-data button live in private helpers that take the same state
 * and action callback.
 */
package life.league.dashboard.presentation.alldata.components

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.findNavController
import kotlinx.coroutines.launch
import life.league.core.state.Store
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.dashboardComponent
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.masonry2.allrecordeddata.AllRecordedDataMasonryScreen
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeModalView
import life.league.dashboard.presentation.aboutdatatype.component.DataTypeProgramsView
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyDisclaimerSection
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyView
import life.league.dashboard.presentation.aboutdatatype.component.MetricsDetailEmptyAndErrorStateView
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom

/**
 * All recorded data of one metric. The store keeps only its Parcelable state across configuration
 * changes and process death, and is rebuilt from it; a restored store that already holds its pages
 * does not load again.
 */
@Composable
fun AllRecordedDataView(metricId: String) {
    // The store is given this composition's scope, and coroutines launched in it are cancelled
    // when this view leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The controller is looked up from the hosting Android View, and the call throws if that view
    // is not inside a navigation host. The same controller goes to the store and to the back
    // action.
    val navController: NavController = LocalView.current.findNavController()
    // save keeps only the current state value; restore casts it back and passes it as
    // restoredState; init runs only when nothing was saved. The store is remembered without keys,
    // so a new metricId on recomposition does not rebuild it. On restore, the store also gets the
    // current scope and controller, not saved ones.
    val store = rememberSaveable(
        saver = Saver<Store<AllRecordedDataState, AllRecordedDataActions>, Parcelable>(
            save = { it.state.value },
            restore = {
                dashboardComponent.presentationModule.provideAllRecordedDataStore(
                    coroutineScope = coroutineScope,
                    metricId = metricId,
                    navController = navController,
                    restoredState = it as AllRecordedDataState,
                )
            }
        ),
        init = {
            dashboardComponent.presentationModule.provideAllRecordedDataStore(
                coroutineScope = coroutineScope,
                metricId = metricId,
                navController = navController,
            )
        }
    )
    // The first value is store.state.value, and each later emission causes a recomposition.
    val state by store.state.collectAsState()

    // Adding or editing a reading resets the state to INITIAL, so coming back from the report
    // screen loads the first page again.
    LaunchedEffect(store) {
        // Keyed on the store instance, this runs once for each created or restored store, not on
        // every recomposition or state change.
        if (!store.state.value.isLoaded) {
            store.dispatch(AllRecordedDataActions.LoadData)
        }
    }

    // onAction is the store's dispatch itself, so every callback below sends its action straight
    // to the store.
    AllRecordedDataViewContent(
        metricId = metricId,
        state = state,
        onAction = store.dispatch,
        onBackClick = { navController.navigateUp() },
        navController = navController,
    )
}

/**
 * A masonry configuration replaces the whole list. Otherwise: a loader on the first load, the error
 * view when nothing could be loaded, the empty state when the metric has no readings, else the
 * readings with the health literacy card, the recommended programs and, while pages remain, a
 * button that loads the next page.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AllRecordedDataViewContent(
    metricId: String,
    state: AllRecordedDataState,
    onAction: (AllRecordedDataActions) -> Unit,
    onBackClick: () -> Unit,
    navController: NavController?,
    drawables: DashboardDrawables = Dashboard.component.drawables,
) {
    // A blank name, such as "" or "  ", falls back to the state's string resource. The result
    // titles the list, the modal sheet and the empty-state description.
    val title = state.metricName.ifBlank { stringResource(state.fallbackDisplayName) }
    // The sheet starts hidden and is only shown from the health literacy card's click below.
    val modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    // The sheet content draws nothing unless the health literacy data has both a card title and a
    // description.
    ModalBottomSheetLayout(
        sheetContent = {
            val cardTitle = state.healthLiteracy?.cardTitle
            val healthLiteracyDescription = state.healthLiteracy?.healthLiteracyDescription
            if (cardTitle != null && healthLiteracyDescription != null) {
                // Gets the scope and sheet state created above; its trailing lambda is passed
                // empty.
                AboutDataTypeModalView(
                    title,
                    cardTitle,
                    healthLiteracyDescription,
                    coroutineScope,
                    modalBottomSheetState,
                ) {}
            }
        },
        sheetShape = GenesisTheme.shapes.huge.squareBottom(),
        sheetState = modalBottomSheetState
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(GenesisTheme.colors.surface.backgroundPrimary)
        ) {
            GenesisTopAppBar(
                title = {
                    GenesisText(
                        text = stringResource(R.string.dashboard_all_recorded_data_title),
                        style = GenesisTextStyle.BASE_EMPHASIZED
                    )
                },
                onNavigationClick = onBackClick,
            )
            // Copied to a local so the null check in the first branch smart-casts it for the
            // masonry call.
            val masonry2Data = state.masonry2Data
            // The first matching branch wins, so order sets priority. With masonry2Data set,
            // nothing else shows, even while loading. With hasError true but readings already in
            // items, the error view is skipped and the list stays. A state with no flags set and
            // no items falls through to the list.
            when {
                masonry2Data != null -> AllRecordedDataMasonryScreen(
                    configKey = masonry2Data.configKey,
                    metricType = masonry2Data.metricType,
                )

                // This full-screen loader is separate from isLoadingMoreData, which shows a small
                // loader at the foot of the list.
                state.isLoading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    GenesisCenteredIntermittentProgressBar()
                }

                // Retry dispatches the same LoadData action as the first load.
                state.hasError && state.items.isEmpty() -> MetricsDetailEmptyAndErrorStateView(
                    title = stringResource(R.string.dashboard_error_title),
                    description = stringResource(R.string.dashboard_error_description),
                    primaryButtonText = stringResource(R.string.dashboard_error_button_text),
                    primaryOnClick = { onAction(AllRecordedDataActions.LoadData) },
                    drawables = drawables
                )

                // The empty view needs a finished load as well as no items, so an unloaded state
                // does not show it.
                state.isLoaded && state.items.isEmpty() -> AllRecordedDataEmptyView(
                    metricId = metricId,
                    title = title,
                    state = state,
                    onAction = onAction,
                    navController = navController,
                    drawables = drawables,
                )

                else -> LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag(AllRecordedDataViewTestTags.LOADED_VIEW)
                ) {
                    // The header item holds the title and the add-data button. isEmptyState =
                    // false tells the action it came from the list, not from the empty state.
                    item {
                        GenesisText(
                            text = title,
                            style = GenesisTextStyle.BASE_EMPHASIZED,
                            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one)
                        )
                        AddDataButton(metricId, state, isEmptyState = false, onAction = onAction)
                    }
                    // No key is given, so rows are tracked by position; a page appended at the end
                    // leaves the earlier positions as they were.
                    items(state.items) { item ->
                        Column(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one)) {
                            // Editing is allowed on every row exactly when self reporting is
                            // enabled.
                            AllRecordedDataItemView(
                                metricId = metricId,
                                model = item,
                                canEdit = state.isSelfReportedEnabled,
                                onViewAction = onAction
                            )
                            HorizontalDivider()
                        }
                    }
                    // A single footer item holds the loader or button, the spacer, the literacy
                    // card and the programs, so they scroll together after the last reading.
                    item {
                        // The loader takes the button's place while a page loads, so See more
                        // cannot be tapped again until loading ends.
                        if (state.isLoadingMoreData) {
                            GenesisCenteredIntermittentProgressBar()
                        } else if (state.showLoadMoreButton) {
                            // LoadData asks for the page after the one the state's pagination
                            // method points to; the reducer appends it.
                            GenesisButton(
                                label = stringResource(R.string.genesis_see_more),
                                style = GenesisButtonStyle.SECONDARY,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(GenesisTheme.spacing.one)
                                    .testTag(AllRecordedDataViewTestTags.LOAD_MORE),
                                onClick = { onAction(AllRecordedDataActions.LoadData) },
                            )
                        }
                        OneAndHalfVerticalSpacer()
                        // With no health literacy data, no card is drawn and the sheet stays
                        // empty.
                        state.healthLiteracy?.let { literacy ->
                            HealthLiteracyView(
                                literacy,
                                {
                                    // The clicked action is sent at once. If the coroutine is
                                    // cancelled while show() suspends, for example because the
                                    // view left the composition, the loaded action is never sent.
                                    onAction(AllRecordedDataActions.HealthLiteracyCardClicked)
                                    // The modal-loaded event is sent once the sheet is shown.
                                    coroutineScope.launch {
                                        modalBottomSheetState.show()
                                        onAction(AllRecordedDataActions.HealthLiteracyModalLoaded)
                                    }
                                },
                                Modifier.padding(horizontal = GenesisTheme.spacing.one),
                            ) {
                                HealthLiteracyDisclaimerSection(state.healthLiteracyDisclaimer)
                            }
                        }
                        // The programs section is optional. Each click sends the program, its
                        // displayed title and its position in one ProgramClicked action.
                        state.recommendedHealthPrograms?.let { programs ->
                            DataTypeProgramsView(
                                programs.name,
                                programs.programs,
                                Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                            ) { program, displayTitle, position ->
                                onAction(AllRecordedDataActions.ProgramClicked(program, displayTitle, position))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The server's empty component when it sent one (its buttons open their deep links), else the
 * about-data empty state with the add-data button when self reporting is on.
 */
@Composable
private fun AllRecordedDataEmptyView(
    metricId: String,
    title: String,
    state: AllRecordedDataState,
    onAction: (AllRecordedDataActions) -> Unit,
    navController: NavController?,
    drawables: DashboardDrawables,
) {
    // Copied to a local so the null check smart-casts it for the calls below.
    val emptyData = state.emptyData
    if (emptyData != null) {
        // Each button is optional: a missing one passes null text and a null click. A present one
        // dispatches NavigateToDeeplink with its own deeplink and the possibly null nav
        // controller. A null description becomes an empty string.
        MetricsDetailEmptyAndErrorStateView(
            title = emptyData.title,
            description = emptyData.description.orEmpty(),
            primaryButtonText = emptyData.primaryButton?.label,
            primaryOnClick = emptyData.primaryButton?.let { button ->
                { onAction(AllRecordedDataActions.NavigateToDeeplink(button.deeplink, navController)) }
            },
            secondaryButtonText = emptyData.secondaryButton?.label,
            secondaryOnClick = emptyData.secondaryButton?.let { button ->
                { onAction(AllRecordedDataActions.NavigateToDeeplink(button.deeplink, navController)) }
            },
            imageUrl = emptyData.imageUrl,
            contentDescription = emptyData.imageAltText,
            drawables = drawables
        )
    } else {
        // Without a server component, a generic title is shown, with a description formatted
        // around the metric's title.
        Column {
            MetricsDetailEmptyAndErrorStateView(
                title = stringResource(R.string.dashboard_about_data_empty_state_title),
                description = stringResource(R.string.dashboard_about_data_empty_state_description, title),
                drawables = drawables
            )
            // The same button as in the list header, but with isEmptyState = true.
            AddDataButton(metricId, state, isEmptyState = true, onAction = onAction)
        }
    }
}

/**
 * Shown only when self reporting is on and the metric has an input configuration to report with.
 */
@Composable
private fun AddDataButton(
    metricId: String,
    state: AllRecordedDataState,
    isEmptyState: Boolean,
    onAction: (AllRecordedDataActions) -> Unit,
) {
    // If either is missing, the button is left out entirely; no disabled button takes its place.
    if (state.isSelfReportedEnabled && state.addInputConfig != null) {
        // Both entry points dispatch the same AddDataClicked type, carrying the metric, the input
        // configuration and the isEmptyState flag.
        GenesisButton(
            label = stringResource(R.string.dashboard_metric_details_empty_state_primary_button_text),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.one),
            onClick = {
                onAction(AllRecordedDataActions.AddDataClicked(metricId, state.addInputConfig, isEmptyState))
            },
        )
    }
}
