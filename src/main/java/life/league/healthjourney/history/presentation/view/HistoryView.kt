/*
 * Renders the journey history screen in Jetpack Compose from a store of HistoryViewState and
 * HistoryViewAction. The public HistoryView entry point takes settings and services from
 * History.component, builds the store, and hands off to the overload that collects state,
 * optionally draws a top bar, and dispatches the first load while the store is still
 * uninitialized. HistoryViewContent then crossfades between a spinner, the error UI, the
 * empty-state card and the paged list. The list renders one row per history entry plus a trailing
 * item holding the load-more error and button. Retry and load more reach the store only as
 * dispatched actions, and the store produces the next state.
 */
package life.league.healthjourney.history.presentation.view

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import java.util.TimeZone
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.history.History
import life.league.healthjourney.history.R
import life.league.healthjourney.history.contract.ContentUi
import life.league.healthjourney.history.contract.EmptyStateUi
import life.league.healthjourney.history.contract.HistoryUiSettings
import life.league.healthjourney.history.domain.model.HistoryBadgeType
import life.league.healthjourney.history.domain.model.HistoryItem
import life.league.healthjourney.history.domain.model.HistoryItemBadge
import life.league.healthjourney.history.domain.model.HistoryItemContent
import life.league.healthjourney.history.domain.model.HistoryItemStatus
import life.league.healthjourney.history.presentation.state.HistoryViewState
import life.league.healthjourney.history.presentation.state.action.HistoryViewAction
import life.league.healthjourney.history.presentation.state.model.HistoryScreenItem
import life.league.healthjourney.history.presentation.state.model.toScreenItems
import life.league.healthjourney.history.presentation.state.rememberHistoryStore
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Chooses what to draw from state.screenState alone; the other state flags are read only inside
 * the Loaded branch. Crossfade animates the switch whenever the screen state changes, for example
 * from Loading to Loaded.
 */
@Composable
private fun HistoryViewContent(
    state: HistoryViewState,
    uISettings: HistoryUiSettings,
    navController: NavController?,
    store: Store<HistoryViewState, HistoryViewAction>,
    uiServices: LeagueUiServices,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState()
) {
    Crossfade(targetState = state.screenState, modifier = modifier, label = "HistoryTabCrossfade") { screenState ->
        when (screenState) {
            is Uninitialized, is Loading -> {
                // Uninitialized shares the spinner with Loading, so the spinner covers the moment
                // before HistoryView's effect dispatches the first load.
                GenesisCenteredIntermittentProgressBar(modifier = Modifier.testTag("journey history loading"))
            }

            is Loaded -> {
                // A Loaded state can still show the empty card: showEmptyState, not the size of
                // data, decides between the configured empty card and the list.
                if (state.showEmptyState) {
                    HistoryEmpty(uISettings.emptyStateUi, navController)
                } else {
                    // Row actions and the load-more click go straight to store.dispatch. The
                    // lazyListState is passed through so the caller's scroll position survives
                    // recomposition and the appending of new pages.
                    HistoryContent(
                        list = state.data,
                        ui = uISettings.contentUi,
                        zone = state.userTimeZone,
                        state = state,
                        onViewAction = { action -> store.dispatch(action) },
                        lazyListState = lazyListState
                    )
                }
            }

            is Failed -> {
                // A host-provided error UI takes precedence over the built-in fallback screen.
                val errorUiProvider = uiServices.errorUiProvider
                if (errorUiProvider != null) {
                    errorUiProvider(
                        LeagueErrorContext.create(
                            exception = screenState.throwable as? Exception ?: screenState.throwable?.let {
                                Exception(it)
                            },
                            errorMessage = screenState.errorMessage,
                            retryHandler = { store.dispatch(HistoryViewAction.LoadHistoryData) }
                        ), Modifier
                    )
                } else {
                    // Without a provider, the fallback image and button text come from
                    // uISettings.fallbackErrorUi, and the text is resolved with the current
                    // Context.
                    val context = LocalContext.current
                    ErrorScreen(
                        modifier = Modifier,
                        image = uISettings.fallbackErrorUi.image,
                        retryButtonText = uISettings.fallbackErrorUi.buttonText(context),
                        onRetry = { store.dispatch(HistoryViewAction.LoadHistoryData) },
                        // Retry is always offered here.
                        retryButtonEnabled = true
                    )
                }
            }
        }
    }
}

/**
 * Lays out the loaded history as one LazyColumn, with one row per screen item followed by a single
 * trailing load-more item. Bottom content padding follows the navigation bar insets, so the last
 * item can scroll clear of the system bar.
 */
@Composable
internal fun HistoryContent(
    list: List<HistoryItem>,
    ui: ContentUi,
    zone: TimeZone,
    state: HistoryViewState,
    onViewAction: (HistoryViewAction) -> Unit,
    lazyListState: LazyListState = rememberLazyListState()
) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.one),
        state = lazyListState,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    ) {
        // Raw HistoryItems are mapped to screen items in the user's time zone. The mapping runs
        // inside the LazyColumn content lambda, so it is recomputed whenever that lambda runs
        // again. Row indices refer to positions in screenItems, and the raw list is passed to
        // Content alongside it.
        val screenItems = list.toScreenItems(zone)
        itemsIndexed(screenItems) { index, _ ->
            with(HistoryItemContent(screenItems, ui, screenItems, list, onViewAction)) { Content(index) }
        }
        // Added after all rows so the load-more error and button always sit at the end of the
        // list.
        historyButtonItem(state, ui, context, onViewAction)
    }
}

/**
 * Emits exactly one lazy item even when neither the error text nor the button applies; in that
 * case the item holds only the two spacers. When both apply, that is when isLoadingNextFailed and
 * showLoadMoreButton are both true, the error text is drawn above the button.
 */
private fun LazyListScope.historyButtonItem(
    state: HistoryViewState,
    ui: ContentUi,
    context: Context,
    onViewAction: (HistoryViewAction) -> Unit
) {
    item {
        OneVerticalSpacer()
        if (state.isLoadingNextFailed) {
            // The error text needs both the failed flag and a Text configuration, so
            // LoadMoreFailed.None hides it even after a failure.
            when (val loadMoreFailed = ui.loadMoreFailed) {
                is ContentUi.LoadMoreFailed.Text -> {
                    GenesisText(
                        text = loadMoreFailed.text(context),
                        modifier = Modifier
                            .testTag("journey history load more error"),
                        style = GenesisTextStyle.X_SMALL,
                        textStyle = TextStyle(
                            color = GenesisTheme.colors.onSurface.textCritical,
                            textAlign = TextAlign.Center
                        )
                    )
                    HalfVerticalSpacer()
                }

                ContentUi.LoadMoreFailed.None -> Unit
            }
        }

        if (state.showLoadMoreButton) {
            when (val loadMore = ui.loadMore) {
                is ContentUi.LoadMore.Button -> {
                    // While isLoadingNext is true the button shows its loading form. Each click
                    // dispatches LoadMore to the store.
                    GenesisButton(label = loadMore.text(context),
                        style = GenesisButtonStyle.SECONDARY,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("journey history load more button"),
                        loading = state.isLoadingNext,
                        onClick = { onViewAction(HistoryViewAction.LoadMore) })
                }

                ContentUi.LoadMore.None -> Unit
            }
        }

        TwoVerticalSpacer()
    }
}

/**
 * Maps one screen item onto the card's slots. The image URL, eyebrow, badge, body and footer each
 * become a slot only when non-null, so a missing field removes its slot instead of drawing it
 * empty. The title is always drawn and marked as a heading for accessibility. It is colored
 * critical when the status is MISSED and primary otherwise.
 */
@Composable
internal fun HistoryCard(
    item: HistoryScreenItem.HistoryItem,
    ui: ContentUi,
    onClick: () -> Unit
) {
    ConfigurableHeadlineCard(
        modifier = Modifier.testTag("journey history card"),
        onClick = onClick, color = GenesisCardColor.Secondary, sideContent = item.imageUrl?.let { url ->
            {
                // The placeholder painter comes from ui.item.imagePlaceholder and is handed to
                // RemoteImage together with the remote URL.
                RemoteImage(
                    url = url,
                    contentDescription = item.imageAltText,
                    modifier = Modifier.size(GenesisTheme.spacing.oneAndHalf),
                    placeholder = painterResource(ui.item.imagePlaceholder)
                )
            }
        }, eyebrowContent = item.eyebrow?.let { text ->
            {
                GenesisText(
                    text = text, style = GenesisTextStyle.X_SMALL_SUBTLE
                )
            }
        }, headlineContent = item.badge?.let { { HistoryProgramBadge(it, ui) } }, descriptionContent = item.body?.let { text ->
            {
                GenesisText(
                    text = text, style = GenesisTextStyle.SMALL_SUBTLE
                )
            }
        }, footerContent = item.footer?.let {
            {
                HistoryFooter(it, ui)
                OneVerticalSpacer()
            }
        }, titleContent = {
            GenesisText(
                text = item.title,
                modifier = Modifier.semantics { heading() },
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(
                    color = if (item.status == HistoryItemStatus.MISSED) {
                        GenesisTheme.colors.onSurface.textCritical
                    } else GenesisTheme.colors.onSurface.textPrimary
                )
            )
        })
}

/**
 * Draws the empty-state card from configuration only and reads no history data. The side image is
 * left out when image.resId is null, and the START and END image alignments map onto the card's
 * horizontal alignment. The footer slot comes from getEmptyStateCardFooter, which returns null for
 * Footer.None so that no footer is drawn.
 */
@Composable
internal fun HistoryEmpty(uI: EmptyStateUi, navController: NavController?) {
    val emptyState = uI.image.resId
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.two)
    ) {
        val context = LocalContext.current
        ConfigurableHeadlineCard(
            modifier = Modifier.testTag("journey history empty state card"),
            verticalAlignment = Alignment.CenterVertically,
            color = GenesisCardColor.Secondary, sideContent = emptyState?.let {
                {
                    // A null contentDescription lets accessibility services skip this image.
                    Image(painter = painterResource(it), contentDescription = null)
                }
            }, sideContentAlignment = when (uI.image.alignment) {
                EmptyStateUi.Image.Alignment.START -> Alignment.Start
                EmptyStateUi.Image.Alignment.END -> Alignment.End
            }, titleContent = {
                GenesisText(
                    uI.title(context),
                    modifier = Modifier.semantics { heading() },
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
            }, descriptionContent = {
                GenesisText(
                    text = uI.body(context), style = GenesisTextStyle.SMALL
                )
            }, footerContent = getEmptyStateCardFooter(uI.footer, context, navController)
        )
    }
}

/**
 * Both texts are trimmed and joined by one space. For example, currentText "Current 70kgs " and
 * suffixText " as of monday" give "Current 70kgs as of monday", while an empty suffixText leaves a
 * trailing space. The icon is loaded from content.imageUrl and has no content description.
 */
@Composable
internal fun HistoryFooter(content: HistoryItemContent, ui: ContentUi) {
    IconText(icon = {
        RemoteImage(
            url = content.imageUrl,
            contentDescription = null,
            modifier = Modifier.size(GenesisTheme.spacing.one),
            placeholder = painterResource(ui.item.footerImagePlaceholder)
        )
    }, text = { GenesisText(text = "${content.currentText.trim()} ${content.suffixText.trim()}", style = GenesisTextStyle.SMALL) }, modifier = Modifier
        .fillMaxWidth()
        .padding(start = GenesisTheme.spacing.one))
}

@Composable
internal fun HistoryProgramBadge(badge: HistoryItemBadge, ui: ContentUi) {

    // Each of the three listed badge types gets its own background color, and any other type falls
    // back to the primary surface background.
    val backgroundColor = when (badge.type) {
        HistoryBadgeType.CHALLENGE -> GenesisTheme.colors.warning.backgroundSubdued
        HistoryBadgeType.REWARD_PROGRAM -> GenesisTheme.colors.decorative.brandSecondaryBrightest
        HistoryBadgeType.OPT_IN_HEALTH_PROGRAM -> GenesisTheme.colors.decorative.brandPrimaryPastel
        else -> GenesisTheme.colors.surface.backgroundPrimary
    }

    // Placeholder icons follow the same type mapping. For any other type the value is null, the
    // let below short-circuits, and RemoteImage gets no placeholder.
    val placeholderBadgeIcon = when (badge.type) {

        HistoryBadgeType.CHALLENGE -> ui.item.soloChallengePlaceholderBadgeIcon
        HistoryBadgeType.REWARD_PROGRAM -> ui.item.rewardProgramPlaceholderBadgeIcon
        HistoryBadgeType.OPT_IN_HEALTH_PROGRAM -> ui.item.healthProgramPlaceholderBadgeIcon
        else -> null
    }

    Badge(text = {
        GenesisText(
            text = badge.body,
            style = GenesisTextStyle.EYEBROW,
            textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
        )
    }, padding = PaddingValues(
        horizontal = GenesisTheme.spacing.half, vertical = GenesisTheme.spacing.quarter
    ), color = backgroundColor, shape = GenesisTheme.shapes.small, leadingIcon = {
        RemoteImage(
            url = badge.imageUrl,
            contentDescription = badge.imageAltText,
            modifier = Modifier.size(GenesisTheme.spacing.one),
            placeholder = placeholderBadgeIcon?.let { painterResource(it) }
        )
    })
}

/**
 * Entry point that reads settings and UI services from History.component and creates the store
 * with rememberHistoryStore. It then delegates to the overload that takes these explicitly, which
 * callers can also use to supply their own store.
 */
@Composable
fun HistoryView(
    navController: NavController?,
    modifier: Modifier = Modifier,
    showTopAppBar: Boolean = false,
    onBack: () -> Unit = {}
) {
    val appbarData = History.component.settings.uiSettings
    val uIServices = History.component.uiServices
    val component = History.component
    val store = rememberHistoryStore(navController, component)
    HistoryView(navController, appbarData, uIServices, store, modifier, showTopAppBar, onBack)
}

/**
 * Collects the store's state, so every state change recomposes the content below the optional top
 * bar. The top bar's back action only calls onBack and does not use navController.
 */
@Composable
fun HistoryView(
    navController: NavController?,
    uiSettings: HistoryUiSettings,
    leagueUiServices: LeagueUiServices,
    store: Store<HistoryViewState, HistoryViewAction>,
    modifier: Modifier = Modifier,
    showTopAppBar: Boolean = false,
    onBack: () -> Unit = {},
    lazyListState: LazyListState = rememberLazyListState()
) {

    val state by store.state.collectAsState()
    Column {
        if (showTopAppBar) {
            GenesisTopAppBar(
                titleText = stringResource(R.string.journey_history_home_screen_title),
                leftAction = { onBack() }
            )
        }
        HistoryViewContent(state, uiSettings, navController, store, leagueUiServices, modifier, lazyListState)
    }
    // Loads the first page when nothing has been loaded yet and scrolls back to the top
    LaunchedEffect(store) {
        // The check reads store.state.value directly when the effect launches. A store that has
        // already left Uninitialized, for example one kept while returning to this screen, gets no
        // new load and keeps its scroll position. Because the effect is keyed on store, passing a
        // different store instance runs the check again.
        if (store.state.value.screenState is Uninitialized) {
            store.dispatch(HistoryViewAction.LoadHistoryData)
            lazyListState.scrollToItem(0)
        }
    }
}

/**
 * Turns the footer configuration into an optional card slot. Button becomes a full-width primary
 * button whose click calls footer.onClick with the possibly null navController, and None becomes
 * null so the card draws no footer.
 */
private fun getEmptyStateCardFooter(
    footer: EmptyStateUi.Footer,
    context: Context,
    navController: NavController?
): (@Composable ColumnScope.() -> Unit)? = when (footer) {
    is EmptyStateUi.Footer.Button -> {
        {
            GenesisButton(
                label = footer.text(context),
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GenesisTheme.spacing.one)
                    .padding(bottom = GenesisTheme.spacing.oneAndHalf)
            ) {
                footer.onClick(navController)
            }
        }
    }

    EmptyStateUi.Footer.None -> null
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHistory(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

/**
 * Renders a completed challenge card with sample text, a badge and a footer but no side image. The
 * ui comes from History.component, so that component must be reachable when the preview runs.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHistoryCard(theme: GDSTheme) {
    GenesisTheme(theme) {
        HistoryCard(
            HistoryScreenItem.HistoryItem(
                id = "LifeAndFitness=M=2024-01-31",
                title = "January Weight Measurement Program",
                body = "Challenge description goes here and it can be very long or short, up to content creator",
                eyebrow = "Summary: 1 Jan 2024 - 31 Jan 2024",
                imageUrl = null,
                imageAltText = null,
                badge = HistoryItemBadge(
                    type = HistoryBadgeType.CHALLENGE,
                    imageUrl = "",
                    imageAltText = "",
                    body = "Challange"
                ),
                footer = HistoryItemContent(
                    imageUrl = "",
                    currentText = "Current 70kgs",
                    suffixText = "as of monday 1 jan"
                ),
                status = HistoryItemStatus.COMPLETED
            ), ui = History.component.settings.uiSettings.contentUi, onClick = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHistoryCardFooter(theme: GDSTheme) {
    GenesisTheme(theme) {
        HistoryFooter(
            HistoryItemContent(
                imageUrl = "", currentText = "Current 70kgs", suffixText = "as of monady 1 jan"
            ), ui = History.component.settings.uiSettings.contentUi
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHistoryEmptyStateWithButton(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHistoryEmptyStateWithEndAlignment(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHistoryEmptyStateWithNoImage(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHistoryEmptyStateWithStartAlignment(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

/**
 * Uses the CHALLENGE type, so the badge shows the subdued warning background and the solo
 * challenge placeholder icon.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHistoryProgramBadge(theme: GDSTheme) {
    GenesisTheme(theme) {
        HistoryProgramBadge(
            badge = HistoryItemBadge(
                type = HistoryBadgeType.CHALLENGE,
                imageUrl = "",
                imageAltText = "Challenge badge icon",
                body = "Challange"
            ), ui = History.component.settings.uiSettings.contentUi
        )
    }
}
