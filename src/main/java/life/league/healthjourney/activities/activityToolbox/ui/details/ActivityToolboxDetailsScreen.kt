/*
 * Renders a multi-page activity whose state lives in a Store, and routes user actions back to that
 * store as actions and analytics events. ActivityToolboxDetailsScreen reads the state, works out
 * the call-to-action label and the close behaviour, and passes callbacks down to
 * ActivityToolboxDetailsView. That view hosts a pager the user cannot swipe, the page controls, an
 * overlay for upcoming activities and every dialog, and each dialog's visibility comes from a
 * state flag. The store owns the page index: a button dispatches an action, state.currentPage
 * changes, the pager animates to that page, and the pager's own page change then clears focus and
 * records a screen-loaded event. Each page's components are drawn by ConvertedComponent, and every
 * input edit goes back to the store as an UpdateInputComponentAnswer action.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.core.state.Store
import life.league.core.util.Log
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.healthjourney.activities.activityToolbox.domain.models.Page
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BadgeComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BannerComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BiometricComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BlockquoteComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.FullPageHighlightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.HeaderComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ImageComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDecimalComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputTimeComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.LinkComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ListComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgramProgressComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgressTrackingComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.RichTextComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.UnknownComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.VideoComponent
import life.league.healthjourney.activities.activityToolbox.extensions.orEmpty
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBadgeComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBannerComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBiometricComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBlockquoteComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxDecimalInputComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxFullPageHighlightComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxHeaderComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxImageComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputHeightComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputStringComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputTimeComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputWeightComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxIntegerInputComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxLinkComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxListComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgramProgressComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgressTrackerComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxRichTextComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxVideoComponent
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ActivityDeletedDialog
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.DelightDialog
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ExitActivityDialog
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.MoreBottomSheet
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ComponentError
import life.league.healthjourney.activities.activityToolbox.ui.details.state.TrackActivityToolboxAnalytics
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActivityToolboxDetailsScreen(
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    waitForDelightDialog: Boolean,
    onCloseActivity: () -> Unit,
    onOpenLink: (url: String) -> Unit,
    onSetWaitForDelightDialog: (isWaitingForDialog: Boolean) -> Unit
) {
    // Collecting the store's state here means every dispatched action that changes the state
    // recomposes the whole screen.
    val state by store.state.collectAsState()
    val focusManager = LocalFocusManager.current
    // The page count lambda reads the loaded pages, so the pager grows or shrinks with the
    // details. The code below indexes pages[currentPage] directly, so currentPage must always be a
    // valid index.
    val pagerState = rememberPagerState(pageCount = { state.activityDetails.pages.size })
    val currentPage = state.currentPage
    // When shouldHardcodeCtaLabel is set, the button shows the fixed close label whatever the page
    // defines. Otherwise it shows the current page's CTA text, or an empty string if the page has
    // no CTA.
    val nextButtonText = if (state.shouldHardcodeCtaLabel) {
        stringResource(R.string.health_journey_activity_toolbox_cta_label_close)
    } else {
        state.activityDetails.pages[currentPage].callToAction?.text.orEmpty()
    }
    // The same page's CTA supplies the accessibility text, which is empty when there is no CTA or
    // no alt text.
    val cta = state.activityDetails.pages[currentPage].callToAction
    val buttonAltText = cta?.altText.orEmpty()
    // A close asks for confirmation only when the activity is ACTIVE and either it has more than
    // one page or the setting turns on the prompt for single-page activities. For example, an
    // ACTIVE activity with 3 pages opens the dialog. An ACTIVE single page with the setting off,
    // or an activity in any other status, closes at once.
    val closeActivity = {
        if (state.activityDetails.status == ActivityToolboxDetails.Status.ACTIVE &&
            (pagerState.pageCount > 1 || ActivityToolbox.component.activityToolboxSettings.enableSinglePageExitPrompt)
        ) {
            // The click is tracked first, then the dialog flag is set, then the dialog's load is
            // tracked, so the analytics events arrive in the order the user sees them.
            store.dispatch(TrackActivityToolboxAnalytics.OnCloseActivityClicked)
            store.dispatch(ActivityToolboxDetailsAction.ShowExitConfirmationDialog(true))
            store.dispatch(TrackActivityToolboxAnalytics.OnExitConfirmationScreenLoaded)
        } else {
            store.dispatch(TrackActivityToolboxAnalytics.OnActivityDismissed)
            onCloseActivity()
        }
    }
    // Forwards the video player's play, pause and end callbacks to the store as analytics actions.
    // Play and pause carry the position and duration; end carries only the duration.
    val videoAnalytics = object : GenesisVideoAnalytics {

        override fun onPlay(url: String, position: Long, duration: Long) {
            store.dispatch(TrackActivityToolboxAnalytics.OnVideoStarted(url, position, duration))
        }

        override fun onPause(url: String, position: Long, duration: Long) {
            store.dispatch(TrackActivityToolboxAnalytics.OnVideoPaused(url, position, duration))
        }

        override fun onEnd(url: String, duration: Long) {
            store.dispatch(TrackActivityToolboxAnalytics.OnVideoEnded(url, duration))
        }
    }

    // The system back gesture takes the same path as the close button, so it also shows the exit
    // confirmation whenever that applies.
    BackHandler { closeActivity() }

    // The pager only follows the store. Each time state.currentPage changes, this effect restarts
    // and animates to the new page. A newer change cancels an animation that is still running.
    LaunchedEffect(currentPage) {
        pagerState.animateScrollToPage(currentPage)
    }

    // hasFullPageComponent is taken from the store's current page, not from the pager's page, so
    // the background switches as soon as the state changes, before the animation ends.
    ActivityToolboxDetailsView(
        state = state,
        hasFullPageComponent = state.activityDetails.pages[currentPage].hasFullPageComponent,
        pagerState = pagerState,
        buttonText = nextButtonText,
        buttonAltText = buttonAltText,
        store = store,
        onExitActivity = {
            store.dispatch(TrackActivityToolboxAnalytics.OnActivityDismissed)
            onCloseActivity()
        },
        onContinueActivity = {
            store.dispatch(TrackActivityToolboxAnalytics.OnConfirmationContinueClicked)
            store.dispatch(ActivityToolboxDetailsAction.ShowExitConfirmationDialog(false))
        },
        onClose = { closeActivity() },
        onShowMoreBottomSheet = { show ->
            store.dispatch(ActivityToolboxDetailsAction.ShowMoreBottomSheet(show))
        },
        onShowActivityRemovalConfirmation = { show ->
            store.dispatch(ActivityToolboxDetailsAction.ShowActivityRemovalConfirmation(show))
        },
        onRemoveActivity = {
            store.dispatch(ActivityToolboxDetailsAction.RemoveActivity)
        },
        onOpenLink = { url, linkLabel ->
            store.dispatch(TrackActivityToolboxAnalytics.OnLinkoutClicked(url, linkLabel))
            onOpenLink(url)
        },
        onScreenChange = {
            focusManager.clearFocus()
            store.dispatch(TrackActivityToolboxAnalytics.OnActivityScreenLoaded)
        },
        onPreviousClick = {
            store.dispatch(ActivityToolboxDetailsAction.ShowPreviousPage)
            store.dispatch(TrackActivityToolboxAnalytics.OnPreviousClicked)
        },
        onNextClick = {
            if (currentPage != state.activityDetails.pages.size - 1) {
                // Next is tracked only when the user is not on the last page. With 4 pages and
                // currentPage 3, no OnNextClicked is sent, but PressNextButton is still
                // dispatched, so the store decides what Next does on the final page.
                store.dispatch(TrackActivityToolboxAnalytics.OnNextClicked)
            }
            store.dispatch(ActivityToolboxDetailsAction.PressNextButton)
        },
        onSetWaitForDelightDialog = onSetWaitForDelightDialog,
        onDelightDialogDismiss = {
            store.dispatch(ActivityToolboxDetailsAction.CloseDetailsActivity)
        },
        onActivityDeletedDismiss = {
            store.dispatch(ActivityToolboxDetailsAction.CloseDetailsActivity)
        },
        waitForDelightDialog = waitForDelightDialog,
        analytics = videoAnalytics
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ActivityToolboxDetailsView(
    state: ActivityToolboxDetailsState,
    hasFullPageComponent: Boolean,
    pagerState: PagerState,
    buttonText: String,
    buttonAltText: String,
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    onExitActivity: () -> Unit,
    onContinueActivity: () -> Unit,
    onClose: () -> Unit,
    onShowMoreBottomSheet: (show: Boolean) -> Unit,
    onShowActivityRemovalConfirmation: (show: Boolean) -> Unit,
    onRemoveActivity: () -> Unit,
    onOpenLink: (url: String, label: String) -> Unit,
    onScreenChange: () -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onSetWaitForDelightDialog: (isWaitingForDialog: Boolean) -> Unit,
    onDelightDialogDismiss: () -> Unit,
    onActivityDeletedDismiss: () -> Unit,
    waitForDelightDialog: Boolean,
    analytics: GenesisVideoAnalytics,
    modifier: Modifier = Modifier
) {
    // Runs on first composition and again whenever the pager's current page changes. It clears
    // focus so an open text field loses the keyboard, and it records the screen-loaded event.
    LaunchedEffect(pagerState.currentPage) {
        onScreenChange()
    }

    // The Box stacks its children, so the sneak-peek overlay, added after the column, draws on top
    // of the pages and controls.
    Box {
        // The pastel background is applied only while the current page holds a full-page
        // component. The test tag is applied in both cases.
        Column(
            modifier = (if (hasFullPageComponent) {
                modifier.background(GenesisTheme.colors.decorative.brandSecondaryPastel, RectangleShape)
            } else {
                modifier
            }).testTag("activity toolbox details screen - main")
        ) {
            // User scrolling is off, so pages change only through the store-driven
            // animateScrollToPage in ActivityToolboxDetailsScreen.
            HorizontalPager(
                state = pagerState,
                modifier = modifier.weight(1f),
                userScrollEnabled = false
            ) { index ->
                val currentPage = state.activityDetails.pages[index]
                // The same component error and removal flag are handed to every composed page, not
                // only to the visible one.
                val componentError = state.onScreenComponentError
                val canBeRemoved = state.activityDetails.canBeRemoved
                PageContentForIndex(
                    page = currentPage,
                    componentError = componentError,
                    canRemoveActivity = canBeRemoved,
                    onCloseActivity = onClose,
                    onMore = { onShowMoreBottomSheet(true) },
                    onOpenLink = onOpenLink,
                    analytics = analytics,
                    store = store,
                    status = state.activityDetails.status
                )
            }

            // The progress label is 1-based: pager index 0 of 5 pages gives 1 and 5. The enabled
            // flag is true only when no network call is running and the activity is not UPCOMING,
            // so the controls stop working during requests and for previews.
            ActivityToolboxPageControls(
                pagerState.currentPage,
                state.activityDetails.pages.size,
                stringResource(
                    R.string.healthjourney_x_of_y,
                    pagerState.currentPage + 1,
                    state.activityDetails.pages.size
                ),
                buttonText,
                onPreviousClick,
                onNextClick,
                Modifier.navigationBarsPadding(),
                buttonAltText,
                !state.ongoingNetworkCall && state.activityDetails.status != ActivityToolboxDetails.Status.UPCOMING,
                state.activityDetails.hideProgressNumbers
            )
        }

        // Upcoming activities get the overlay. It is drawn over the pager but starts below the top
        // bar, so the close and more buttons stay usable.
        if (state.activityDetails.status == ActivityToolboxDetails.Status.UPCOMING) {
            SneakPeekOverlay(onOpenLink = onOpenLink)
        }
    }

    // The delight dialog shows when the state asks for it or the host says it is still waiting for
    // it. A negative delay in the state suppresses it even then.
    if (state.showDelightDialog || waitForDelightDialog) {
        val delightDialogDelay = state.delightDialogDelay
        if (delightDialogDelay >= 0L) {
            val resources = LocalResources.current
            // Keying remember on resources picks one random title and keeps it across
            // recompositions. A new title is picked only when the resources object changes.
            val delightDialogTitle = remember(resources) {
                resources.getStringArray(R.array.delight_dialog_titles).toList().random()
            }
            // The wait flag and its setter let the host keep the dialog pending across
            // recompositions. Dismissing it dispatches CloseDetailsActivity.
            DelightDialog(
                delightDialogTitle,
                ActivityToolbox.component.activityToolboxRaws.delightDialogAnimationResId,
                delightDialogDelay,
                state.delightDialogMinTime,
                state.delightDialogMaxTime,
                waitForDelightDialog,
                onSetWaitForDelightDialog,
                onDelightDialogDismiss
            )
        }
    }

    // A custom exit uses the warning's title, subtitle and CTA text with the standard cancel
    // label. The default exit uses the configured drawable and image size. In both cases
    // confirming leaves the activity and cancelling hides the dialog.
    if (state.showExitDialog) {
        when (val exitType = state.activityDetails.exitType) {
            is ActivityToolboxDetails.ExitType.CustomExit -> {
                ExitActivityDialog(
                    onDismissActivityConfirmation = onExitActivity,
                    onContinueActivity = onContinueActivity,
                    title = exitType.customWarning.title,
                    message = exitType.customWarning.subtitle,
                    confirmLabel = exitType.customWarning.ctaText,
                    dismissLabel = stringResource(R.string.healthjourney_leave_activity_confirmation_cancel_button),
                )
            }
            is ActivityToolboxDetails.ExitType.DefaultExit -> {
                ExitActivityDialog(
                    onDismissActivityConfirmation = onExitActivity,
                    onContinueActivity = onContinueActivity,
                    iconRes = ActivityToolbox.component.activityToolboxDrawables.exitActivityConfirmation,
                    config = ActivityToolbox.component.activityToolboxSettings.exitActivityConfirmationImageSize
                )
            }
        }
    }

    // The first callback passed to the sheet opens the removal confirmation and the second hides
    // the sheet.
    if (state.showMoreBottomSheet) {
        MoreBottomSheet(
            { onShowActivityRemovalConfirmation(true) },
            { onShowMoreBottomSheet(false) }
        )
    }

    // The exit dialog is reused for removal. Its confirm action dispatches RemoveActivity, and its
    // other action only hides the confirmation.
    if (state.showActivityRemovalConfirmationDialog) {
        ExitActivityDialog(
            onDismissActivityConfirmation = onRemoveActivity,
            onContinueActivity = { onShowActivityRemovalConfirmation(false) },
            title = stringResource(R.string.health_journey_activity_toolbox_delete_activity_confirmation_title),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            message = stringResource(R.string.health_journey_activity_toolbox_delete_activity_confirmation_subtitle),
            confirmLabel = stringResource(R.string.healthjourney_remove),
            dismissLabel = stringResource(R.string.healthjourney_leave_activity_confirmation_cancel_button),
            iconRes = ActivityToolbox.component.activityToolboxDrawables.healthJourneyActivityRemovalErrorIcon
        )
    }

    // Dismissing the deleted-activity notice closes the details screen through the store, the same
    // way the delight dialog does.
    if (state.showActivityDeletedDialog) {
        ActivityDeletedDialog(onActivityDeletedDismiss)
    }
}

/**
 * Draws one pager page: a vertically scrolling column of its components, with the top bar laid
 * over it. Because scrollState defaults to rememberScrollState, each page keeps its own scroll
 * position while the pager keeps it composed.
 */
@Composable
private fun PageContentForIndex(
    page: Page,
    componentError: ComponentError,
    canRemoveActivity: Boolean,
    onCloseActivity: () -> Unit,
    onMore: () -> Unit,
    onOpenLink: (
        url: String,
        label: String
    ) -> Unit,
    analytics: GenesisVideoAnalytics,
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    status: ActivityToolboxDetails.Status,
    scrollState: ScrollState = rememberScrollState()
) {
    // The effect is keyed on the error's key, so a new key scrolls again even if hasError was
    // already true. It scrolls to maxValue as measured when the effect starts, which brings the
    // bottom of the page, and the error, into view.
    LaunchedEffect(componentError.key) {
        if (componentError.hasError) {
            scrollState.animateScrollTo(value = scrollState.maxValue)
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Scrolling is disabled for UPCOMING activities, so the preview content stays fixed under
        // the overlay.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState, enabled = status != ActivityToolboxDetails.Status.UPCOMING)
        ) {
            // Each component gets its position on the page, because ConvertedComponent pads only
            // the component at index 0 to clear the top bar.
            page.components.forEachIndexed { index, component ->
                component.ConvertedComponent(
                    index = index,
                    onOpenLink = onOpenLink,
                    analytics = analytics,
                    store = store,
                    status = status
                )
            }
        }
        // The top bar is added after the column, so it draws over the scrolled content. The more
        // button appears only when the activity can be removed.
        TopBar(
            onClose = onCloseActivity,
            onMore = onMore,
            showMoreButton = canRemoveActivity
        )
    }
}

/**
 * The overlay is a BoxScope extension, so the preview wraps it in a Box inside the chosen theme.
 * The link handler does nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewSneakPeekOverlay(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        Box {
            SneakPeekOverlay(
                onOpenLink = { _, _ -> }
            )
        }
    }
}

/**
 * Covers the page from 75dp below the top down to the bottom with a gradient. Because the padding
 * comes before pointerInput, touches in the top 75dp are not consumed and still reach the top bar.
 */
@Composable
internal fun BoxScope.SneakPeekOverlay(
    onOpenLink: (url: String, label: String) -> Unit,
) {
    // The same surface colour ends the gradient and fills the bottom panel, so the panel blends
    // into the fade above it.
    val overlayColor = GenesisTheme.colors.surface.backgroundPrimary
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(top = 75.dp)
            .pointerInput(Unit) {
                // Swallow touches so the page underneath stays inert
                awaitPointerEventScope {
                    // The loop consumes every pointer change without end. It stops only when the
                    // overlay leaves composition and its pointer coroutine is cancelled.
                    while (true) {
                        awaitPointerEvent().changes.forEach { it.consume() }
                    }
                }
            }
            .background(Brush.verticalGradient(listOf(Color.Transparent, overlayColor)))
    ) {
        // A solid 135dp panel at the bottom holds the title and body text, centred.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(135.dp)
                .background(overlayColor, RectangleShape)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GenesisText(
                    text = stringResource(R.string.healthjourney_sneak_peek_overlay_title),
                    style = GenesisTextStyle.BASE,
                    textStyle = GenesisTheme.typography.headingFour
                )
                // The body is HTML. A tapped link can arrive as null, and only non-null links are
                // passed on with their URL and label.
                GenesisParagraphText(
                    htmlContent = stringResource(R.string.healthjourney_sneak_peek_overlay_body),
                    modifier = Modifier.wrapContentHeight(),
                    style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                    onLinkClick = { link -> link?.let { onOpenLink(link.url, link.label) } }
                )
            }
        }
    }
}

/**
 * Maps each component subtype to its UI composable, using a modifier chosen from the component
 * type and its index. Input components send every edit to the store through updateComponent, and
 * the next state returns the new answer and any error message.
 */
@Composable
private fun ActivityToolboxComponent.ConvertedComponent(
    index: Int,
    onOpenLink: (url: String, label: String) -> Unit,
    analytics: GenesisVideoAnalytics,
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    status: ActivityToolboxDetails.Status
) {

    // The generic T ties the answer type to the component's answer type, so each branch can pass
    // its own callback value without a cast.
    fun <T> updateComponent(
        component: ActivityToolboxInputComponent<T>,
        inputAnswer: T
    ) {
        store.dispatch(
            ActivityToolboxDetailsAction.UpdateInputComponentAnswer(
                component = component,
                answer = inputAnswer
            )
        )
    }

    // Converts the status bar's top inset from pixels to dp using the current density, so it can
    // be added to the dp top bar height.
    val statusBarHeight = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp() }
    // Headers and full-page highlights get no padding, so they run edge to edge. The first other
    // component gets side padding plus a top offset: with a 24dp status bar that is 56 + 24 =
    // 80dp. Every later component gets only the side padding.
    val componentModifier =
        if (
            componentType == ActivityToolboxComponent.ComponentType.HEADER ||
            componentType == ActivityToolboxComponent.ComponentType.FULL_PAGE_HIGHLIGHT
        ) {
            Modifier
        } else if (index == 0) {
            // The first component sits below the top bar and the status bar
            Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = 56.dp + statusBarHeight,
                end = GenesisTheme.spacing.oneAndHalf
            )
        } else {
            Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        }
    // Branches are tested in order. The concrete input types come before the final
    // ActivityToolboxInputComponent<*> branch, so any input subtype not listed above matches that
    // branch and draws nothing.
    when (this) {
        is BadgeComponent -> {
            ActivityToolboxBadgeComponent(
                text = this.text,
                styleModifiers = this.styleModifiers,
                modifier = componentModifier,
                imageUrl = this.iconUrl
            )
        }
        is BannerComponent -> {
            ActivityToolboxBannerComponent(
                bannerData = this,
                modifier = componentModifier,
                onLinkClick = { link -> onOpenLink(link.url, link.label) }
            )
        }
        is BiometricComponent -> {
            ActivityToolboxBiometricComponent(
                name = this.name,
                modifier = componentModifier,
                subtitle = this.statusText,
                date = this.collectedOn,
                imageUrl = this.iconUrl,
                status = this.status,
                value = this.displayValue,
                actionId = this.ctaUrl,
                onAction = onOpenLink,
                buttonLabel = this.ctaText
            )
        }
        is BlockquoteComponent -> {
            ActivityToolboxBlockquoteComponent(
                quote = this.quote,
                modifier = componentModifier,
                onHtmlLinkClick = { link -> onOpenLink(link.url, link.label) }
            )
        }
        is FullPageHighlightComponent -> {
            ActivityToolboxFullPageHighlightComponent(
                title = this.title,
                subtitle = this.subtitle,
                highlightImage = this.highlightImage,
                body = this.highlightText,
                modifier = componentModifier,
                onHtmlLinkClick = { link -> onOpenLink(link.url, link.label) }
            )
        }
        is HeaderComponent -> {
            // The settings can hide the campaign name; the progress ring still shows.
            ActivityToolboxHeaderComponent(
                primaryText = this.campaignName.takeUnless {
                    // When this setting is true, takeUnless turns the campaign name into null.
                    ActivityToolbox.component.activityToolboxSettings.hideCampaignNameInHeaderView
                },
                imageUrl = this.imageUrl,
                imageAlt = this.imageAlt,
                progress = this.progressPercentage,
                imageModifier = componentModifier,
            )
        }
        is ImageComponent -> {
            ActivityToolboxImageComponent(
                imageUrl = this.imageUrl,
                imageKey = this.imageDescription,
                caption = this.caption,
                modifier = componentModifier
            )
        }
        is InputMultiSelectComponent -> {
            // The control is enabled only while the component is editable, and the store's error
            // message is shown under it.
            ActivityToolboxInputMultiSelectComponent(
                onAnswerChanged = { updateComponent(this, it) },
                modifier = componentModifier,
                enabled = editable,
                isSingleSelect = isSingleSelectionType,
                isDropdown = showAsDropdown,
                options = answer,
                errorMessage = errorMessage
            )
        }
        is InputDateComponent -> {
            // Date limits come from the component's validation, and the error state is on exactly
            // when an error message is present.
            ActivityToolboxInputDateComponent(
                date = answer,
                label = altText,
                placeholder = placeholder,
                minDate = validation.minimumDate,
                maxDate = validation.maximumDate,
                options = dateOptions,
                inputMethod = inputMethod,
                onAnswerChanged = { updateComponent(this, it) },
                modifier = componentModifier,
                enabled = editable,
                isError = errorMessage != null,
                errorMessage = errorMessage
            )
        }
        is InputDecimalComponent -> {
            // A null answer is shown as an empty field. Edits go back to the store as the control
            // reports them.
            ActivityToolboxDecimalInputComponent(
                suffix = suffix,
                answer = answer ?: "",
                onValueChange = { updateComponent(this, it) },
                modifier = componentModifier,
                enabled = editable,
                supportingText = errorMessage
            )
        }
        is InputIntegerComponent -> {
            // Like the decimal input: a null answer is shown as empty and edits are dispatched
            // unchanged.
            ActivityToolboxIntegerInputComponent(
                suffix = suffix,
                answer = answer ?: "",
                onValueChange = {
                    updateComponent(this, it)
                },
                modifier = componentModifier,
                enabled = editable,
                supportingText = errorMessage
            )
        }
        is InputStringComponent -> {
            // Telephone inputs get the phone keyboard and email inputs the email keyboard; every
            // other string type uses the plain text keyboard.
            ActivityToolboxInputStringComponent(
                answer = answer,
                onValueChange = { updateComponent(this, it) },
                modifier = componentModifier,
                isError = errorMessage != null,
                singleLine = this.singleLine,
                placeholder = placeholder,
                keyboardType = when (type) {
                    InputStringComponent.InputType.EMAIL -> KeyboardType.Email
                    InputStringComponent.InputType.TEL -> KeyboardType.Phone
                    else -> KeyboardType.Text
                },
                isEnabled = editable,
                errorMessage = errorMessage,
                type = type
            )
        }
        is InputTimeComponent -> {
            // A null time answer is shown as an empty string, and the placeholder fills the empty
            // field.
            ActivityToolboxInputTimeComponent(
                answer = answer ?: "",
                placeholder = placeholder,
                onInputChange = { updateComponent(this, it) },
                modifier = componentModifier,
                enabled = editable,
                error = errorMessage
            )
        }
        is InputWeightComponent -> {
            // The user's chosen unit is passed with the answer, and the placeholder becomes the
            // field title.
            ActivityToolboxInputWeightComponent(
                unit = userChosenUnit,
                answer = answer ?: "",
                onInputChange = { updateComponent(this, it) },
                modifier = componentModifier,
                enabled = editable,
                title = placeholder,
                error = errorMessage
            )
        }
        is InputHeightComponent -> {
            // The empty height answer is built with the user's chosen unit, so the field and its
            // unit agree.
            ActivityToolboxInputHeightComponent(
                unit = userChosenUnit,
                answer = answer.orEmpty(userChosenUnit),
                placeholder = placeholder,
                onInputChange = { updateComponent(this, it) },
                modifier = componentModifier,
                enabled = editable,
                errorMessage = errorMessage
            )
        }
        is RichTextComponent -> {
            // The alignment is null when the component has no style modifiers.
            ActivityToolboxRichTextComponent(
                richText = richText,
                modifier = componentModifier,
                onLinkClick = onOpenLink,
                alignment = styleModifiers?.horizontalAlignment
            )
        }
        is ListComponent -> {
            // Links inside list items go to the same link handler as the rest of the page, which
            // tracks them before opening.
            ActivityToolboxListComponent(
                list = list,
                modifier = componentModifier,
                onHtmlLinkClick = onOpenLink
            )
        }
        is LinkComponent -> {
            // Link tiles pass their own URL and title to the shared link handler.
            ActivityToolboxLinkComponent(
                title = title,
                url = url,
                iconUrl = iconUrl,
                buttonText = ctaText,
                onOpenLink = onOpenLink,
                modifier = componentModifier
            )
        }
        is ProgressTrackingComponent -> {
            // The percentage is scaled to a 0–1 fraction for the bar, so 45 becomes 0.45, and is
            // also shown as text. Editing is offered only when the component is editable and the
            // activity is not UPCOMING, and the new value is capped by the validation limit.
            ActivityToolboxProgressTrackerComponent(
                currentProgress = this.currentProgress.toString(),
                goal = this.goal.toString(),
                unit = this.unit,
                progress = this.progressPercentage / 100f,
                progressPercentage = this.progressPercentage.toString(),
                // The confetti marks a reached goal.
                showConfetti = this.currentProgress >= this.goal,
                editButtonLabel = this.editButtonLabel,
                modifier = componentModifier,
                showEditButton = editable && status != ActivityToolboxDetails.Status.UPCOMING,
                limit = validation.currentProgressLimit,
                onProgressChanged = { updateComponent(this, it) }
            )
        }
        is ProgramProgressComponent -> {
            // The whole component is passed through, and its deep links use the same link handler
            // as the rest of the page.
            ActivityToolboxProgramProgressComponent(
                this,
                deeplinkHandler = onOpenLink,
                modifier = componentModifier
            )
        }
        is UnknownComponent -> {
            // Unknown components draw nothing. Only their raw JSON is logged.
            Log.e("ActivityToolbox", "Found an unknown component: $rawJson", null, true)
        }
        is VideoComponent -> {
            // The video is shown at a fixed 16:9 ratio, and its play, pause and end events go to
            // the analytics object built in ActivityToolboxDetailsScreen.
            ActivityToolboxVideoComponent(
                videoUrl = this.videoUrl,
                aspectRatio = 16f / 9f,
                modifier = componentModifier,
                thumbnailUrl = this.thumbnailUrl,
                subtitles = this.subtitles,
                transcriptUrl = this.transcript,
                analytics = analytics,
                contentDescription = this.altText
            )
        }
        is ActivityToolboxInputComponent<*> -> Unit
    }
}

/**
 * Draws the transparent top bar: a close button in the actions slot and, when allowed, a more
 * button in the navigation slot.
 */
@Composable
private fun TopBar(
    onClose: () -> Unit,
    onMore: () -> Unit,
    showMoreButton: Boolean,
) {
    // When the more button is hidden, an empty composable fills the navigation slot, which leaves
    // it blank.
    val navigationIcon: @Composable () -> Unit = if (showMoreButton) {
        {
            GenesisToolbarButton(
                label = stringResource(R.string.healthjourney_more),
                style = GenesisButtonStyle.SECONDARY_QUIET,
                iconRes = GenesisTheme.icons.`interface`.meatballs,
                iconOnly = true,
                onClick = onMore
            )
        }
    } else {
        {}
    }

    // The title is empty and the bar uses the transparent-with-background style, so page content
    // scrolls visibly beneath it.
    GenesisTopAppBar(
        title = {},
        transparency = GenesisTopAppBarTransparency.TransparentWithBackground,
        navigationIcon = navigationIcon,
        actions = {
            GenesisToolbarButton(
                label = stringResource(R.string.healthjourney_close),
                style = GenesisButtonStyle.SECONDARY_QUIET,
                iconRes = GenesisTheme.tinyIcons.`interface`.close,
                iconOnly = true,
                onClick = { onClose() }
            )
        }
    )
}
