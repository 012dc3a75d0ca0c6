/*
 * Shows a health profile screen. It picks between a Compose UI and a RecyclerView UI driven by
 * HealthProfileController, based on the view model's dashboard feature flag. onResume asks the
 * view model to load data. LiveData observers then switch between the loading, error and data
 * views and pass the user and profile to the controller. One-shot view-model events, collected
 * while STARTED, trigger navigation. Clicks from either UI record analytics and then navigate
 * through the nav controller, deeplinks, bottom sheets or the activity's navigation handler. The
 * controller must exist before the observers in onViewCreated write to it.
 */
package life.league.health.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navOptions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.announceForAccessibility
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.handleNavigation
import life.league.core.navigation.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.extension.popBackStackOrFinish
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.properties.viewBinding
import life.league.core.util.LocaleUtils
import life.league.core.util.StringProvider
import life.league.dashboard.contract.DashboardCoordinator
import life.league.genesis.commons.compose.component.menu.MoreOptionsItem
import life.league.genesis.commons.compose.component.menu.MoreOptionsView
import life.league.genesis.commons.compose.component.widget.GenesisComposableBottomSheet
import life.league.genesis.commons.extension.italicize
import life.league.genesis.commons.extension.italicizeAnnotatedString
import life.league.genesis.commons.extension.setStatusBarColorAttr
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentConfirmDialog
import life.league.genesis.commons.widget.dialog.ContentProviderInfo
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.analytics.trackAddGuestSessionClick
import life.league.health.analytics.trackAddReadingsButtonClicked
import life.league.health.analytics.trackBuildProfileButtonClicked
import life.league.health.analytics.trackChangeUnitsOptionSelected
import life.league.health.analytics.trackConnectAtPcHealthStationClick
import life.league.health.analytics.trackConnectionClose
import life.league.health.analytics.trackExperienceRatings
import life.league.health.analytics.trackHealthProfileCTAClicked
import life.league.health.analytics.trackHealthProfileChatWithCareTeam
import life.league.health.analytics.trackInfoModalScreenView
import life.league.health.analytics.trackLearnMoreButtonLink
import life.league.health.analytics.trackMetricButtonClicked
import life.league.health.analytics.trackMoreOptionsButtonClicked
import life.league.health.analytics.trackUpdateProfileButtonClicked
import life.league.health.analytics.trackViewAppsDevicesOptionSelected
import life.league.health.analytics.trackViewDimensionsOfHealth
import life.league.health.analytics.trackViewStationMetricsOptionSelected
import life.league.health.analytics.viewHealthConnection
import life.league.health.analytics.viewHealthProfile
import life.league.health.databinding.FragmentHealthProfileBinding
import life.league.health.init.Assessments
import life.league.health.init.PchAssessmentSettings
import life.league.health.init.assessmentsViewModel
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import life.league.health.profile.dimensions.HealthProfileViewResolver
import life.league.healthneedspages.contract.HealthNeedsPagesPaths
import life.league.healthprofile.contract.health.navigation.navigateToDigitalPharmacy
import life.league.healthprofile.contract.health.navigation.navigateToHealthProfileBuilder
import life.league.healthprofile.contract.health.navigation.navigateToLearnMoreBottomSheet
import life.league.healthprofile.contract.health.navigation.navigateToWellnessStationFlow
import life.league.healthprofile.contract.health.navigation.navigateToWellnessStationInsights
import life.league.wellnessstation.contract.WellnessstationCoordinator

/**
 * Implements the controller's Listener so the RecyclerView UI can call back into this fragment for
 * navigation and banner clicks. The Compose UI gets the same methods as function references.
 */
class HealthProfileFragment : Fragment(), HealthProfileController.Listener {

    /**
     * Replaced on every onCreateView. Any use before the first view exists, such as
     * onCareTeamClick, throws UninitializedPropertyAccessException.
     */
    lateinit var controller: HealthProfileController

    /**
     * Stays null when the configured assessment settings are not PchAssessmentSettings. Several
     * paths then fall back to defaults: false for skipMyMetricsScreen, -1 for the wellness station
     * action ids, and navigateToReadings instead of the connection sheet.
     */
    private var pchAssessmentSettings: PchAssessmentSettings? = null

    /**
     * Inflated from the fragment's layoutInflater rather than the inflater passed to onCreateView.
     */
    val binding by viewBinding<FragmentHealthProfileBinding> {
        FragmentHealthProfileBinding.inflate(layoutInflater)
    }

    /**
     * Resolved from Assessments.component on first access, not at construction.
     */
    private val featureFlagsRepository: FeatureFlagsRepository by lazy {
        Assessments.component.featureFlagsRepository
    }

    /**
     * Lazy like the field above, so the component is only read once something tracks an event.
     */
    val analyticsTracker: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }
    private val dashboardCoordinator: DashboardCoordinator by lazy { Assessments.component.dashboardCoordinator }
    private val wellnessstationCoordinator: WellnessstationCoordinator by lazy { Assessments.component.wellnessstationCoordinator }

    private val viewModel: HealthProfileViewModel by assessmentsViewModel()

    /**
     * Also read by the Compose UI, which passes the negation as back-navigation visibility. As a
     * result, the settings icon and the back arrow are never both requested there.
     */
    private val settingsIconVisible: Boolean
        get() = Assessments.isPCH

    /**
     * Returns the same flag as settingsIconVisible. The name only marks where it gates wellness
     * station options.
     */
    private fun checkIfWellnessStationIsEnabled(): Boolean = Assessments.isPCH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started from onCreate on the fragment's lifecycleScope, so it is launched once per
        // fragment instance rather than once per view. repeatOnLifecycle cancels collection below
        // STARTED and restarts it on each return to STARTED.
        observeHealthProfileEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Rebuilt with each view so it uses the current resources and locale. It must be set
        // before onViewCreated, because the user observer there sets its user.
        controller = HealthProfileController(
            stringProvider = StringProvider(resources),
            locale = LocaleUtils.getCurrentLocale(requireContext()),
            analyticsTracker = analyticsTracker,
            viewModel = viewModel,
            featureFlagsRepository = featureFlagsRepository,
            listener = this
        )

        // The safe cast yields null for any other settings type rather than throwing.
        pchAssessmentSettings = Assessments.configuration.assessmentSettings as? PchAssessmentSettings

        // The observer can fire again if the flag changes. Each true value replaces the Compose
        // content, and each false value re-attaches the controller to the RecyclerView.
        viewModel.dashboardFeatureFlag.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                getComposeUI()
            } else {
                getLegacyUI()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The legacy layout's settings icon goes to the same destination as the Compose settings
        // callback.
        binding.settingsIcon.setOnClickListener { navigateToSettings() }

        // Registered after onCreateView has built the controller, which both observers update.
        observeHealthProfile()
        observeUserData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the builder, settings or another screen reloads
        // the profile.
        viewModel.getInitialData()
    }

    private fun getComposeUI() {
        // Ties disposal to the view lifecycle, so the composition is torn down with the view while
        // the fragment itself may survive on the back stack.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
        )

        binding.composeView.setGenesisContent {
            ComposeContent()
        }
    }

    @Composable
    private fun ComposeContent() {
        // The Compose path reads state from the view model directly and does not use the
        // controller. Every user action is routed back into this fragment's methods, so analytics
        // and navigation stay the same as in the legacy path.
        HealthProfileViewResolver(
            viewModel = viewModel,
            settingsIconVisible = settingsIconVisible,
            backNavigationVisible = !settingsIconVisible,
            ratingsBarEnabled = Assessments.configuration.assessmentSettings.ratingsBarEnabled,
            checkIfWellnessStationIsEnabled = checkIfWellnessStationIsEnabled(),
            careSdkEnabled = Assessments.configuration.assessmentSettings.careSdkEnabled,
            earnPointsFromProfileBuilder = Assessments.configuration.assessmentSettings.earnPointsFromProfileBuilder,
            currentLocale = LocaleUtils.getCurrentLocale(requireContext()),
            italicizedTitle = getString(R.string.ws_info_card_title).italicizeAnnotatedString(
                getString(R.string.hp_wellness_station_pc_health)
            ),
            skipMyMetricsScreen = pchAssessmentSettings?.pchSpecificData
                ?.skipMyMetricsScreenAndTransferAllLogicFromItToMyHealthLandingScreen
                ?: false,
            onBackClick = ::popBackStackOrFinish,
            onSettingsClick = ::navigateToSettings,
            onLearnMoreClick = ::showLearnMoreBottomSheet,
            onRetry = viewModel::getInitialData,
            onFocusAreaClick = { hasHealthProfile, focusAreaClicked ->
                onFocusAreaClicked(hasHealthProfile, focusAreaClicked)
            },
            onUpdateProfileClick = ::onUpdateHealthProfileClick,
            onDimensionsClick = ::onDimentionsOfHealthClick,
            onRatingsSelected = ::onRatingsSelected,
            onModalBannerClick= ::onModalBannerClick,
            onWellnessStationAction = ::onWellnessStationActionClicked,
            onDeeplink = ::openDeeplink,
            onBuildProfileClick = ::navigateToBuildHealthProfile,
            onMoreOptionsClick = ::showMoreOptions,
            yourInsightsComponent = { modifier, index ->
                findNavControllerSafely()?.let { navController ->
                    dashboardCoordinator.dashboardComposable.yourInsightsComponentView(modifier, index, navController)
                }
            },
            wellnessstationInsightsComponent = { modifier ->
                findNavControllerSafely()?.let { navController ->
                    wellnessstationCoordinator.wellnessstationComposable.wellnessstationInsightsComponentView(
                        modifier,
                        navController
                    )
                }
            }
        )
    }

    private fun getLegacyUI() {
        // Toolbar visibility comes from configuration here, while the Compose path derives back
        // navigation from settingsIconVisible instead.
        binding.toolbar.isVisible =
            Assessments.configuration.assessmentSettings.healthProfileShowBackNav
        binding.toolbar.setNavigationOnClickListener { popBackStackOrFinish() }

        // The controller renders whatever user and profile the observers have already assigned.
        // Later assignments update the list.
        binding.recyclerView.setController(controller)

        setStatusBarColorAttr(R.attr.color_surface_background_primary, false)
    }

    private fun popBackStackOrFinish() {
        // Does nothing when no nav controller can be found, for example after the view is gone.
        findNavControllerSafely()?.let { navController ->
            navController.popBackStackOrFinish(requireActivity())
        }
    }

    private fun observeHealthProfile() {
        // Uninitialized is ignored, so the view keeps its inflated default visibility until the
        // first real state arrives.
        viewModel.healthProfile.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Uninitialized -> Unit
                is Loading -> {
                    // Announced on every Loading state, including reloads triggered by onResume
                    // and by the error dialog's retry.
                    activity?.announceForAccessibility(getString(R.string.genesis_loading))
                    setLoadingState(binding)
                }
                is Failed -> setErrorState(binding)
                is Loaded -> setDataState(binding, state.data)
            }
        }
    }

    private fun observeHealthProfileEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished handler when a newer event arrives. These
                // handlers are synchronous, so each event effectively runs to completion.
                viewModel.healthProfileEvents.collectLatest { event ->
                    when (event) {
                        is HealthProfileEvents.Uninitialized -> Unit
                        is HealthProfileEvents.NavigateToHealthNeed -> {
                            // colorRes here is a theme attribute id, not a resolved color, and is
                            // passed on into the deeplink path.
                            navigateToHealthNeed(
                                urlSlug = event.urlSlug,
                                colorRes = R.attr.color_highlight_background_subdued
                            )
                        }
                        is HealthProfileEvents.NavigateToCareCollection -> {
                            navigateToCareCollection(event.id)
                        }
                    }
                }
            }
        }
    }

    private fun observeUserData() {
        // Only Loaded updates the controller. A failed or in-progress reload keeps the previously
        // assigned user.
        viewModel.user.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Uninitialized -> Unit
                is Loading -> Unit
                is Failed -> Unit
                is Loaded -> controller.user = state.data
            }
        }
    }

    /**
     * When settingsIconVisible is true, the settings icon is shown while loading and hidden once
     * data arrives. When it is false, these methods never change the icon's visibility.
     */
    private fun setDataState(binding: FragmentHealthProfileBinding, healthProfile: HealthProfile?) {
        binding.dataState.visibility = View.VISIBLE
        binding.loadingState.visibility = View.GONE
        if (settingsIconVisible) {
            binding.settingsIcon.visibility = View.GONE
        }
        // A null profile still switches to the data view, but the controller keeps its previous
        // profile and no view event is tracked.
        healthProfile?.let {
            controller.healthProfile = it
            // A profile counts as existing when emptyState is null. onDimentionsOfHealthClick and
            // onCareTeamClick apply the same rule.
            analyticsTracker.viewHealthProfile(it.emptyState == null)
        }
    }

    private fun setLoadingState(binding: FragmentHealthProfileBinding) {
        binding.dataState.visibility = View.GONE
        binding.loadingState.visibility = View.VISIBLE
        if (settingsIconVisible) {
            binding.settingsIcon.visibility = View.VISIBLE
        }
    }

    private fun setErrorState(binding: FragmentHealthProfileBinding) {
        binding.loadingState.isVisible = false
        // Only hides the spinner, so dataState keeps whatever was shown before. The dialog's retry
        // re-runs the same load as onResume.
        binding.root.context.displayErrorDialog(getString(R.string.hp_error)) { viewModel.getInitialData() }
    }

    /**
     * Dims the background and shows a bottom sheet with two choices. The primary choice opens the
     * wellness station flow with the QR generation action id, and the secondary choice opens it
     * with the QR scanner action id. The dim is removed in both the cancel and dismiss listeners,
     * so it clears however the sheet closes.
     */
    private fun showConnectionSelection() {
        analyticsTracker.trackAddReadingsButtonClicked()

        binding.bgDim.isVisible = true
        analyticsTracker.viewHealthConnection()

        val builder = BottomSheetDialog.Builder()
        val dialog = ContentConfirmDialog(requireContext())
        dialog.setTitle(getString(R.string.hp_wellness_station_hp_entry_cta))
        dialog.setTitleCentered(true)
        dialog.setDescription(
            getString(R.string.ws_bottom_sheet_desc)
                .italicize(getString(R.string.hp_wellness_station_pc_health))
        )
        dialog.setPrimaryButtonText(
            getString(R.string.ws_connect_to_ws)
                .italicize(getString(R.string.hp_wellness_station_pc_health))
        )
        // The flow is started before the sheet is dismissed, so navigation does not depend on the
        // sheet's listeners.
        dialog.setPrimaryOnClickListener {
            analyticsTracker.trackConnectAtPcHealthStationClick()
            navigateToConnectToWellnessStationFlow()
            builder.dismiss()
        }

        builder.setCloseIconConfig(20, 48)

        builder.setCloseButtonSpacingAttrRes(
            SpacingAttrRes(
                leftSpacingResId = R.attr.spacing_one,
                bottomSpacingResId = R.attr.spacing_one
            )
        )

        dialog.setSecondaryButtonText(getString(R.string.ws_add_guest_reading))
        builder.setOnCancelListener {
            binding.bgDim.isVisible = false
            analyticsTracker.trackConnectionClose()
        }
        builder.setOnDismissListener {
            binding.bgDim.isVisible = false
            analyticsTracker.trackConnectionClose()
        }
        dialog.setSecondaryOnClickListener {
            analyticsTracker.trackAddGuestSessionClick()
            navigateToImportReadingsFlow()
            builder.dismiss()
        }

        // Shown on the activity's fragment manager, unlike showMoreOptions, which uses
        // parentFragmentManager.
        builder.setContentView(dialog)
            .show(requireActivity().supportFragmentManager, "AlertDialogView")

    }

    private fun showLearnMoreBottomSheet() {
        analyticsTracker.trackLearnMoreButtonLink()
        // The sheet slides up on entry and slides down when popped, while the screen underneath
        // fades out and back in.
        findNavControllerSafely()?.let {
            it.navigateToLearnMoreBottomSheet(
                true,
                navOptions {
                    anim {
                        enter = R.anim.slide_up
                        exit = R.anim.fade_out
                        popEnter = R.anim.fade_in
                        popExit = R.anim.slide_down
                    }
                }
            )
        }
    }

    private fun showMoreOptions(hasHealthProfile: Boolean) {
        analyticsTracker.trackMoreOptionsButtonClicked()

        // Declared before the items are built so their click lambdas can capture it. It is
        // assigned below before show, so any click finds it non-null.
        var sheet: GenesisComposableBottomSheet.Builder? = null

        val moreOptionsList = mutableListOf<MoreOptionsItem>()

        // When the flag is true, the station metrics option is added first, giving three items.
        // Otherwise there are two.
        if (checkIfWellnessStationIsEnabled()) {
            moreOptionsList.add(
                MoreOptionsItem(
                    name = getString(R.string.hp_more_options_view_pch_metrics),
                    onClick = {
                        analyticsTracker.trackViewStationMetricsOptionSelected(
                            hasHealthProfile = hasHealthProfile
                        )
                        sheet?.dismiss()
                        findNavControllerSafely()?.navigateToWellnessStationInsights()
                    }
                )
            )
        }

        moreOptionsList.addAll(
            listOf(
                MoreOptionsItem(
                    name = getString(R.string.hp_more_options_view_apps_and_devices),
                    onClick = {
                        analyticsTracker.trackViewAppsDevicesOptionSelected()
                        sheet?.dismiss()
                        findNavControllerSafely()?.let {
                            // dashboardNavigator is nullable. If it is null, the option only
                            // dismisses the sheet and tracks the selection.
                            dashboardCoordinator.dashboardNavigator?.navigateToAppsAndDevices(it)
                        }
                    }
                ),
                MoreOptionsItem(
                    name = getString(R.string.hp_more_options_manage_units),
                    onClick = {
                        analyticsTracker.trackChangeUnitsOptionSelected()
                        sheet?.dismiss()
                        findNavControllerSafely()?.let {
                            dashboardCoordinator.dashboardNavigator?.navigateToUnitSettings(it)
                        }
                    }
                )
            )
        )

        // The builder's own dismiss listener calls dismiss again through the same captured
        // reference.
        sheet = GenesisComposableBottomSheet.Builder(
            requireContext()
        ).setOnDismissListener { sheet?.dismiss() }
            .setComposeView(false, false) {
                MoreOptionsView(
                    onCancelClick = {
                        sheet?.dismiss()
                    },
                    titleText = stringResource(R.string.hp_more_options_title),
                    moreOptionsItems = moreOptionsList
                )
            }
        sheet.show(parentFragmentManager, "modal")
    }

    private fun navigateToBuildHealthProfile(url: String) {
        // Passes false here, while onUpdateHealthProfileClick passes true to its tracking call,
        // which separates first-time builds from updates.
        analyticsTracker.trackBuildProfileButtonClicked(false)
        openDeeplink(url)
    }

    private fun navigateToConnectToWellnessStationFlow() {
        findNavControllerSafely()?.let {
            // Uses -1 when either the settings or its pch-specific data is absent.
            it.navigateToWellnessStationFlow(
                pchAssessmentSettings?.pchSpecificData?.navigateToQrGenerationActionId
                    ?: -1
            )
        }
    }

    private fun navigateToImportReadingsFlow() {
        findNavControllerSafely()?.let {
            // Same fallback as navigateToConnectToWellnessStationFlow, but with the scanner action
            // id.
            it.navigateToWellnessStationFlow(
                pchAssessmentSettings?.pchSpecificData?.navigateToQrScannerActionId
                    ?: -1
            )
        }
    }

    private fun onFocusAreaClicked(hasHealthProfile: Boolean, focusArea: FocusArea) {
        // The view model decides the outcome and may answer with a NavigateToHealthNeed or
        // NavigateToCareCollection event, which observeHealthProfileEvents handles.
        viewModel.handleAction(HealthProfileAction.FocusAreaSelected(
            focusArea = focusArea,
            hasHealthProfile = hasHealthProfile
        ))
    }

    private fun onRatingsSelected(rating: Int, feedback: Feedback) {
        analyticsTracker.trackExperienceRatings(rating)
        // Every occurrence of both placeholders is replaced. For example, with rating 4,
        // "x?p={platform}&r={rating}" becomes "x?p=android&r=4". A URL without placeholders is
        // opened unchanged.
        openDeeplink(
            url = feedback.url
                .replace(oldValue = "{platform}", newValue = "android")
                .replace(oldValue = "{rating}", newValue = rating.toString())
        )
    }

    private fun onUpdateHealthProfileClick(healthProfile: HealthProfile) {
        analyticsTracker.trackUpdateProfileButtonClicked(true)
        // Opens the builder for the profile's module with retake set to true and empty campaign
        // and activity strings. It does nothing if no nav controller is found.
        findNavControllerSafely()?.navigateToHealthProfileBuilder(
            healthProfile.moduleId,
            true,
            "",
            ""
        )
    }

    private fun onDimentionsOfHealthClick(healthProfile: HealthProfile, topic: Topic) {
        val hasHealthProfile = (healthProfile.emptyState == null)
        analyticsTracker.trackViewDimensionsOfHealth(
            topicName = topic.name,
            hasHealthProfile = hasHealthProfile
        )
        // Falls back to an empty list when dimensionsOfHealth or its topics are null, so the
        // destination still receives a non-null array.
        navigateToDimensionsOfHealth(
            healthProfile.dimensionsOfHealth?.topics.orEmpty(),
            topic.id,
            hasHealthProfile
        )
    }

    private fun onWellnessStationActionClicked(hasHealthProfile: Boolean) {
        // With pch-specific data the user chooses between the two station flows. Without it, the
        // screen goes straight to the readings insights.
        if (pchAssessmentSettings?.pchSpecificData != null)
            showConnectionSelection()
        else
            navigateToReadings(hasHealthProfile)
    }

    /**
     * Records two events, the button's CTA text and a modal view named by the info heading, and
     * then shows the modal's heading, text and image in a bottom sheet. No navigation happens
     * here.
     */
    override fun onModalBannerClick(contentProvider: Modal, hasHealthProfile: Boolean) {
        analyticsTracker.trackHealthProfileCTAClicked(
            ctaText = contentProvider.button.text,
            hasHealthProfile = hasHealthProfile
        )
        analyticsTracker.trackInfoModalScreenView(
            screenName = contentProvider.info.heading,
            hasHealthProfile = hasHealthProfile
        )
        val builder = BottomSheetDialog.Builder()

        builder.setContentView(ContentProviderInfo(binding.root.context).apply {
            setHeading(contentProvider.info.heading)
            setDescription(contentProvider.info.content)
            setImageContentId(contentProvider.info.imageId)
        }).show(requireActivity().supportFragmentManager, "ContentProviderDialogView")
    }

    override fun navigateToCareCollection(id: String) {
        // The care collection page is reached by building its path from the id and opening it as a
        // deeplink.
        openDeeplink(HealthNeedsPagesPaths.CareCollectionsPage.construct(id))
    }

    override fun navigateToDigitalPharmacy() {
        findNavControllerSafely()?.let {
            it.navigateToDigitalPharmacy()
        }
    }

    override fun navigateToDimensionsOfHealth(
        topics: List<Topic>,
        topicId: String,
        hasHealthProfile: Boolean
    ) {
        // Topics are passed as an array because the generated directions take an array argument.
        // navigateSafely is used so a repeated or invalid navigation does not crash.
        findNavControllerSafely()?.navigateSafely(
            HealthProfileFragmentDirections.actionHealthProfileFragmentToDimensionsOfHealthFragment(
                topicId = topicId,
                topicsArray = topics.toTypedArray(),
                hasHealthProfile = hasHealthProfile
            )
        )
    }

    override fun navigateToHealthNeed(urlSlug: String, colorRes: Int) {
        // The page path is built from the slug and the color attribute id, and opened through the
        // same deeplink route as every other URL here.
        openDeeplink(
            url = HealthNeedsPagesPaths.HealthNeedsPage.construct(
                "test",
                urlSlug,
                colorRes
            )
        )
    }

    /**
     * Returns null when no nav controller is found, and otherwise whatever the navigation call
     * returns.
     */
    override fun navigateToHealthProfileBuilder(
        moduleId: String,
        retakeAssessment: Boolean,
        campaign: String,
        activity: String
    ): Boolean? = findNavControllerSafely()?.navigateToHealthProfileBuilder(
        moduleId,
        retakeAssessment,
        campaign,
        activity
    )

    override fun navigateToReadings(hasHealthProfile: Boolean) {
        // Tracks the click before navigating, so the event is recorded even when no nav controller
        // is found.
        analyticsTracker.trackMetricButtonClicked(hasHealthProfile)
        findNavControllerSafely()?.let {
            it.navigateToWellnessStationInsights()
        }
    }

    override fun navigateToSettings() {
        // Handled by the hosting activity and skipped when the fragment is detached.
        activity?.handleNavigation(NavigationTarget(46), false)
    }

    override fun onCareTeamClick(cardTitle: Int) {
        // A profile that is not loaded yet makes the safe call yield null, and null == null is
        // true. So hasHealthProfile is reported as true in that case.
        val hasHealthProfile = (controller.healthProfile?.emptyState == null)
        analyticsTracker.trackHealthProfileChatWithCareTeam(agentType = getString(cardTitle), hasHealthProfile = hasHealthProfile)
        activity?.handleNavigation(NavigationTarget(30), false)
    }

    override fun openDeeplink(url: String) {
        // Nothing opens while detached. The nav controller may be null and is passed through
        // as-is.
        activity?.navigateToDeeplink(url, true, false, navController = findNavControllerSafely())
    }
}
