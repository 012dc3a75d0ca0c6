/*
 * Builds the care home screen from three Compose hosts: an optional toolbar with a title, an
 * action icon and a tab row, a tab content area, and a Masonry-driven home screen. The view
 * model's selected tab decides which of the last two is visible. The view model's state is
 * collected only while the fragment is resumed: onResume starts the collection and onPause cancels
 * it. Each Loaded value is copied into Compose state fields read by the toolbar and into the
 * TriageMenuController. That controller calls back through the Listener methods to navigate. The
 * Masonry "setTitle" action writes screenTitle, which the toolbar shows.
 */
package life.league.carehome.presentation.carehome

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import life.league.care_home.R
import life.league.care_home.databinding.FragmentCareHomePageBinding
import life.league.carehome.CareHomePage
import life.league.carehome.analytics.HomePageAnalyticsEvents
import life.league.carehome.analytics.MasonryCareHomeAnalyticsTracker
import life.league.carehome.analytics.openActionsMenu
import life.league.carehome.analytics.openAppointmentList
import life.league.carehome.presentation.carehome.controller.TriageMenuController
import life.league.carehome.presentation.compponents.CareHomeTopAppBar
import life.league.carehome.presentation.compponents.tab.CareTab
import life.league.carehome.presentation.masonry.MasonryCareHomeScreen
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.getStringIfAdded
import life.league.core.extension.handleNavigation
import life.league.core.navigation.navigateSafely
import life.league.core.internal.extensions.openInInternalBrowser
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.properties.viewBinding
import life.league.core.util.Log
import life.league.core.util.StringProvider
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.widget.dialog.ActionBottomSheetDialog
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.extension.createLifecycleAwareTitleAction
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.servicebooking.contract.navigation.navigateToViewAllAppointments

internal class CareHomePageFragment : Fragment(), TriageMenuController.Listener {

    /**
     * Inflated through the fragment's layoutInflater, which is the themed clone returned by
     * onGetLayoutInflater, so the bound views pick up the GDS theme.
     */
    private val binding by viewBinding { FragmentCareHomePageBinding.inflate(layoutInflater) }
    /**
     * Holds the running collection of viewModel.state. It is cancelled in onPause and replaced in
     * onResume, so state is applied only while the fragment is resumed.
     */
    private var stateJob: Job? = null
    private val viewModel: CareHomePageViewModel by viewModels {
        CareHomePage.component.viewModelFactory
    }
    /**
     * These dependencies are read from CareHomePage.component when the fragment instance is
     * constructed, so the component must be available before the fragment is created.
     */
    private val analytics = CareHomePage.component.analyticsTracker
    private val careHomeAnalyticsTracker = CareHomePage.component.careHomeAnalyticsTracker
    private val liveChatAnalyticsTracker = CareHomePage.component.liveChatAnalyticsTracker
    private val masonryConfigKey = CareHomePage.component.masonryConfigKey()
    private val leagueUiServices = CareHomePage.component.leagueUiServices
    private val masonryRootLoader = CareHomePage.component.masonryRootLoader()
    private val customMasonryControllers = CareHomePage.component.customMasonryControllers()
    private val masonryVersion = CareHomePage.component.masonryAppVersion()
    /**
     * Lazy because StringProvider needs resources from an attached context. It is first built when
     * a Loaded state arrives.
     */
    private val controller by lazy {
        TriageMenuController(
            this,
            StringProvider(resources),
            analytics
        )
    }
    /**
     * Null until the first Loaded state. The toolbar recomposes when it changes, and a non-null
     * value shows the appointment-list icon.
     */
    private val upcomingAppointments: MutableState<UpcomingAppointmentsState?> = mutableStateOf(null)
    private val canShowChatHistory = mutableStateOf(false)
    private val careTeamState = mutableStateOf<CareTeamState?>(null)
    private val navigationRouter = CareHomePage.component.navigationRouter
    /**
     * Lazy because getString needs an attached fragment. Masonry's setTitle action can later
     * replace the value, and the toolbar recomposes with it.
     */
    private val screenTitle: MutableState<String> by lazy {
        mutableStateOf(getString(R.string.care_home_menu_title))
    }

    /**
     * Clones the default inflater with the GDS theme so that every view inflated for this fragment
     * is themed.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), GDSCommonsEngine.theme.style))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(binding) {
            // setupToolbar runs only when the toolbar is shown, so a hidden toolbar never receives
            // Compose content.
            if (viewModel.shouldShowToolBar()) {
                toolbar.isVisible = true
                setupToolbar()
            } else {
                toolbar.isVisible = false
            }
            setupTabContent()
            setupMasonryHomeContent()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops state collection so that views and the controller are not updated while paused.
        // onResume starts a new collection.
        stateJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Records ViewLoaded on every resume, not just the first one, and then re-subscribes to
        // state.
        viewModel.input.setAnalyticEvent(HomePageAnalyticsEvents.ViewLoaded)
        setupStateJob()
    }

    /**
     * Called by TriageMenuController and forwarded unchanged to the view model input.
     */
    override fun toggleShowAllProviders() {
        viewModel.input.toggleShowAllProviders()
    }

    internal fun setLoadingState(loading: Boolean) {
        // Shows the loading frame when loading is true and hides it (gone) when loading is false.
        binding.loadingFrame.toggleGoneVisibility(loading)
    }

    private fun navigateToChatHistory() {
        // Hands the navigation target to the hosting activity. Nothing happens if the fragment is
        // not attached to an activity.
        activity?.handleNavigation(NavigationTarget(49), false)
    }

    private fun setupStateJob() {
        // onEach runs in the view lifecycle scope on the main thread, where touching views is
        // allowed.
        stateJob = viewModel.state.onEach { state ->
            when (state) {
                is Loading, is Uninitialized -> {
                    // Both Uninitialized and Loading show the loading frame, so the screen looks
                    // the same before and during the first load.
                    setLoadingState(true)
                }

                is Failed -> {
                    setLoadingState(false)
                    // The context is null when the fragment is detached, and then no dialog is
                    // shown.
                    context?.displayErrorDialog(getStringIfAdded(R.string.care_home_error))
                }

                is Loaded -> {
                    // Hides the loader, then pushes the three toolbar-related values into Compose
                    // state. The controller receives the whole data object last.
                    setLoadingState(false)
                    upcomingAppointments.value = state.data.upcomingAppointments
                    canShowChatHistory.value = state.data.canShowChatHistory
                    careTeamState.value = state.data.careTeamState
                    controller.state = state.data
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun navigateToDeeplink(url: String) {
        // The router first tries to resolve the URL as an in-app deep link. Only when it returns
        // false does the URL open in the internal browser.
        if (!navigationRouter.navigateToDeeplink(Uri.parse(url), findNavController())) {
            context?.openInInternalBrowser(url)
        }
    }

    override fun navigateToSubMenu(quickActionDetail: QuickActionDetailUIModel) {
        // Does nothing when no NavController is found. Otherwise it navigates to the sub menu with
        // the detail model and step 2.
        findNavControllerSafely()?.navigateSafely(
            CareHomePageFragmentDirections.onSubMenu(
                subMenu = quickActionDetail,
                step = 2
            )
        )
    }

    override fun navigateToAppointmentList() {
        // Appointment navigation is delegated to the service booking navigation extension, which
        // is called with the NavController and context.
        findNavControllerSafely()?.navigateToViewAllAppointments(requireContext())
    }

    override fun navigateToSeparatedSubMenu(quickActionMenu: QuickActionMenuItemUIModel) {
        // Unlike navigateToSubMenu, this passes only the menu item's id and title, not a detail
        // model.
        findNavControllerSafely()?.navigateSafely(
            CareHomePageFragmentDirections.navigateToSubMenu(
                quickActionId = quickActionMenu.id,
                title = quickActionMenu.title
            )
        )
    }

    private fun setupTabContent() {
        // While the view is at least STARTED, each tab emission switches visibility: a null tab
        // shows the Masonry home and hides tab content, and a non-null tab does the reverse.
        // Collection restarts on every start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedComposeTab.collect { tab ->
                    binding.careMasonryHome.isVisible = tab == null
                    binding.tabContent.isVisible = tab != null
                }
            }
        }
        binding.tabContent.setCarePageGenesisContent {
            // Collects the same flow inside Compose. The initial value is null, so nothing is
            // drawn until a tab is emitted.
            val tab by viewModel.selectedComposeTab.collectAsState(initial = null)
            tab?.Content(null)
        }
    }

    private fun setupToolbar() {
        // The app bar background is passed explicitly, while the theme selector uses the default
        // surfaceColor parameter of setCarePageGenesisContent.
        val backgroundColor = CareHomePage.component.surfaceColor()
        binding.toolbar.setCarePageGenesisContent {
            BoxWithConstraints {
                // The spacing is computed from the current title and the available width, so a
                // title change can also change the padding.
                val insets = careHomeToolbarColumnInsets(screenTitle.value, maxWidth)
                Column(modifier = Modifier.padding(insets.contentPadding)) {
                    Spacer(modifier = Modifier.height(insets.spacingAboveTitle))
                    CareHomeTopAppBar(
                        title = screenTitle.value,
                        backgroundColor = backgroundColor()
                    ) {
                        val upcoming by remember { upcomingAppointments }
                        val showChatHistory by remember { canShowChatHistory }
                        // Only one action shows. For example, if upcoming is non-null and
                        // showChatHistory is true, only the appointment icon appears. If both are
                        // unset, no action shows.
                        if (upcoming != null) {
                            AppointmentListAction(R.drawable.ic_clipboard_outline)
                        } else if (showChatHistory) {
                            IconButton(onClick = { showChatHistoryModal() }) {
                                GenesisIcon(
                                    R.drawable.ic_chat_history,
                                    stringResource(R.string.care_home_view_chat_history)
                                )
                            }
                        }
                    }
                    val tabs by viewModel.tabState.collectAsState(initial = emptyList())
                    // The tab row is drawn only when the view model reports at least one tab, and
                    // each tab gets weight 1f, so all tabs are equal width.
                    if (tabs.isNotEmpty()) {
                        Row(modifier = Modifier.selectableGroup()) {
                            tabs.forEachIndexed { index, state ->
                                val title by state.tab.title.collectAsState(initial = "")
                                val badge by state.tab.badge.collectAsState(initial = null)
                                CareTab(
                                    Modifier.weight(1f),
                                    title,
                                    state.selected,
                                    badge,
                                    { viewModel.input.tabSelected(index) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupMasonryHomeContent() {
        // Top system-bar padding is applied only when the toolbar is hidden and the component
        // enables it. With the toolbar visible, the toolbar's own insets handle the top of the
        // screen.
        val shouldApplySystemBarPadding = !viewModel.shouldShowToolBar() && CareHomePage.component.applySystemBarPadding
        binding.careMasonryHome.setCarePageGenesisContent {
            // An analytics tracker is built only for Masonry version "1.5". Any other version gets
            // a null tracker.
            val tracker = if (masonryVersion == "1.5") {
                MasonryCareHomeAnalyticsTracker(
                    analytics,
                    "get care",
                    careHomeAnalyticsTracker,
                    liveChatAnalyticsTracker,
                    masonryConfigKey
                )
            } else {
                null
            }
            val contentPadding = if (shouldApplySystemBarPadding) {
                PaddingValues(top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding())
            } else {
                PaddingValues()
            }
            MasonryCareHomeScreen(
                configKey = masonryConfigKey,
                masonryVersion = masonryVersion,
                namespace = CARE_HOME_NAMESPACE,
                leagueUiServices = leagueUiServices,
                tracker = tracker,
                handleDeeplink = { url -> navigateToDeeplink(url) },
                handleConfigFetchError = { exception ->
                    Log.e(
                        TAG,
                        "Error when fetching config: $exception"
                    )
                    activity?.displayErrorDialog()
                },
                parameters = MasonryRemoteParameters(viewModel.getMasonryParameters()),
                onController = { masonryController ->
                    masonryController
                        .actionController
                        .register(
                            CARE_HOME_NAMESPACE,
                            "setTitle",
                            createLifecycleAwareTitleAction { fragment, payload ->
                                payload.title
                                    .takeIf { it.isNotBlank() }
                                    ?.let { (fragment as CareHomePageFragment).screenTitle.value = it }
                            }
                        )
                    customMasonryControllers?.invoke(masonryController)
                },
                tenantIdToken = viewModel.getTenantIdToken(),
                padding = contentPadding
            )
        }
    }

    /**
     * Wraps the Compose content in GenesisTheme, using surfaceColor as the selector. By default
     * that is the component's surface color.
     */
    private fun ComposeView.setCarePageGenesisContent(
        surfaceColor: @Composable () -> Color = CareHomePage.component.surfaceColor(),
        content: @Composable () -> Unit
    ) {
        setContent {
            GenesisTheme(
                content = content,
                selector = surfaceColor
            )
        }
    }

    /**
     * A composable defined inside the fragment so it can reach analytics and navigation directly.
     * The lint check for that pattern is suppressed.
     */
    @SuppressLint("ComposableInFragment")
    @Composable
    private fun AppointmentListAction(icon: Int) {
        IconButton(
            onClick = {
                analytics.openAppointmentList()
                careHomeAnalyticsTracker.trackAppointmentList()
                navigateToAppointmentList()
            }
        ) {
            GenesisIcon(
                icon,
                stringResource(R.string.care_home_menu_appointments_content_description),
                color = GenesisTheme.colors.onSurface.iconPrimary
            )
        }
    }

    private fun showChatHistoryModal() {
        // Opening the modal is tracked here. Choosing its single action records ChatHistoryClicked
        // separately before navigating.
        analytics.openActionsMenu()

        // The bottom sheet has one action and a close button, and it is shown on the parent
        // fragment manager. The cancel listener is empty, so dismissing it has no effect.
        ActionBottomSheetDialog.Builder()
            .setTitle(
                getString(R.string.care_home_menu_chat_history_modal_title)
            )
            .addAction(
                ActionBottomSheetDialog.Action(
                    thumbnail = ContextCompat.getDrawable(requireContext(), R.drawable.ic_chat_history),
                    name = getString(R.string.care_home_view_chat_history),
                    actionListener = {
                        viewModel.input.setAnalyticEvent(HomePageAnalyticsEvents.ChatHistoryClicked)
                        navigateToChatHistory()
                    }
                )
            )
            .showCloseButton(true)
            .addOnCancelListener { }
            .show(
                fragmentManager = parentFragmentManager
            )
    }

    private companion object {
        /**
         * The same namespace is passed to MasonryCareHomeScreen and used to register setTitle, so
         * both must stay equal for the action to be found.
         */
        private const val CARE_HOME_NAMESPACE = "careHomePage"
        /**
         * Tag used when logging Masonry config fetch errors.
         */
        private const val TAG = "CareHomePageFragment"
    }
}
