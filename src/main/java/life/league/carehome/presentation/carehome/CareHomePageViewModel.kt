/*
 * Builds the screen state for the care home page by combining the upcoming-appointment count, the
 * provider list and an optional care team member into one StateFlow that the UI observes. The UI
 * talks back only through Input: its showAllProviders flag re-runs the provider fetch, its
 * selectedTab index drives the tab list, and its analytics channel is drained by the init block.
 * Property initializers run in declaration order, so Input must be created before the init block
 * and before the flows that read it. Helper methods also expose Masonry request parameters, the
 * tenant token and the toolbar setting from CareHomePageSettings.
 */
package life.league.carehome.presentation.carehome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import life.league.care_home.R
import life.league.carecore.CareLogger
import life.league.carehome.CareHomePageSettings
import life.league.carehome.analytics.HomePageAnalyticsEvents
import life.league.carehome.analytics.trackChatHistoryClickedOnCareHome
import life.league.carehome.analytics.trackScreenLoadedGetCare
import life.league.carehome.domain.usecases.FetchProvidersUseCase
import life.league.carehome.featureflags.CareHomeFeatureFlags
import life.league.carehome.presentation.CareHomePageTab
import life.league.carehome.presentation.mapper.toProviderUIModelList
import life.league.carehome.presentation.model.ProviderListUIModel
import life.league.carehome.presentation.model.ProviderUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.combineWithDefaults
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.StringProvider
import life.league.homepage.contract.CareHomeTab
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.servicebooking.contract.navigation.GetUpcomingAppointmentsCountUseCase
import life.league.team.contract.FetchCareParticipantUseCase
import life.league.team.contract.models.CareTeamParticipant

class CareHomePageViewModel(
    getUpcomingAppointmentsCount: GetUpcomingAppointmentsCountUseCase?,
    fetchProvidersUseCase: FetchProvidersUseCase,
    private val featureFlagsRepository: FeatureFlagsRepository,
    canShowChatHistory: Boolean,
    fetchCareTeamUseCase: FetchCareParticipantUseCase,
    private val analytics: AnalyticsTracker,
    internal val additionalTabs: List<CareHomeTab>,
    internal val stringProvider: StringProvider,
    deeplink: String? = null,

    private val tenantIdToken: () -> String?,
    private val careHomePageSettings: CareHomePageSettings,
) : ViewModel() {

    private companion object {
        const val API_VERSION = "api_version"
        const val APP_VERSION = "appVersion"
        /**
         * Number of providers shown while the list is collapsed, and the size above which the
         * show-all button appears.
         */
        const val CHAT_AGENT_LIMIT = 5
        const val SUBMODULE: String = "care-team"
        const val TAG: String = "CareHomePageViewModel"
    }

    /**
     * Must stay above init and providers because both read input while the object is being
     * constructed. The starting tab comes from the deeplink, which needs additionalTabs to be set
     * already, as a constructor property is.
     */
    val input = Input(
        selectedTab = MutableStateFlow(getDeeplinkTabSelected(deeplink))
    )

    /**
     * Runs for the lifetime of viewModelScope, and receiveAsFlow hands each sent event to this
     * collector exactly once.
     */
    init {
        input.analyticsEvent
            .receiveAsFlow()
            .onEach { event ->
                when(event) {
                    is HomePageAnalyticsEvents.ChatHistoryClicked -> {
                        // When no tenant id is available, the chat-history click is dropped
                        // without being tracked.
                        tenantIdToken.invoke()?.let {
                            analytics.trackChatHistoryClickedOnCareHome(
                                tenantId = it
                            )
                        }
                    }
                    is HomePageAnalyticsEvents.ViewLoaded -> {
                        // The screen-loaded event is tracked only when no Masonry key config is
                        // set or the Masonry app version is exactly "1.5".
                        if (careHomePageSettings.masonryKeyConfig.isBlank()
                            || careHomePageSettings.provideMasonryAppVersion == "1.5"
                        )
                            analytics.trackScreenLoadedGetCare()
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * flatMapLatest cancels the running fetch and starts a new one each time the show-all flag
     * flips. The full list is therefore re-mapped and re-filtered on every toggle.
     */
    private val providers = input.showAllProviders.flatMapLatest { showAllProviders ->
        fetchProvidersUseCase().map { outcome ->
            when (outcome) {
                is Success -> {
                    val providersList = outcome().toProviderUIModelList()
                    val providers =
                        getFilteredProviders(providersList, showAllProviders)
                    // The button shows only while the list is collapsed and more providers exist.
                    // With 8 providers, the collapsed list holds 5, so 5 <= 5 and 8 > 5 give true.
                    // Expanded, it holds 8, so this is false. With 3 providers it is always false.
                    val isAvailableButton = isAvailableShowButtons(
                        providersList,
                        providers
                    )
                    Success(
                        ProviderListUIModel(
                            providers,
                            isAvailableButton
                        )
                    )
                }

                is Failure -> outcome
            }
        }
    }

    /**
     * The cast widens the use case's flow to the nullable element type so both branches share one
     * type. The flag is read once, at construction, so later flag changes have no effect here.
     */
    @Suppress("UNCHECKED_CAST")
    private val careTeam: Flow<Outcome<CareTeamParticipant>?> = if (
        featureFlagsRepository.getValue(CareHomeFeatureFlags.enableCareTeam)
    ) {
        fetchCareTeamUseCase() as Flow<Outcome<CareTeamParticipant>?>
    } else {
        flowOf(null)
    }

    /**
     * The result is collected only while the UI subscribes and starts from Loading.
     * distinctUntilChanged skips emissions that produce an equal state. Null providers or careTeam
     * values are handled in the branches below.
     */
    val state = combineWithDefaults(
        getUpcomingAppointmentsCount?.invoke() ?: flowOf(0),
        providers,
        careTeam
    ) { upcomingAppointmentsCount, providers, careTeam ->
        Loaded(
            TriageMenuState(
                upcomingAppointments =
                    if (featureFlagsRepository.getValue(CareHomeFeatureFlags.serviceBooking)
                        && getUpcomingAppointmentsCount != null
                    ) {
                        // A count that is not an Int falls back to 0. The section appears only
                        // when the flag is on and the use case was provided.
                        UpcomingAppointmentsState(
                            count = upcomingAppointmentsCount as? Int ?: 0
                        )
                    } else null,
                providerListState = when (providers) {
                    is Failure -> Failed(providers.errorResponse)
                    is Success -> Loaded(providers.response)
                    // Until the provider flow has produced an outcome, the list shows as loading.
                    null -> Loading()
                },
                canShowChatHistory = canShowChatHistory,
                careTeamState = when (careTeam) {
                    is Success -> {
                        // Initials take the first character of each space-separated word, so "Jane
                        // Doe" becomes "JD". A null response leaves careTeamState null, which
                        // hides the section.
                        careTeam
                            .response
                            ?.let { response ->
                                CareTeamState(
                                    name = response.member?.name.orEmpty(),
                                    initials = response.member?.name
                                        ?.split(" ")
                                        ?.joinToString("") { it.take(1) }
                                        .orEmpty(),
                                    description = response.member?.bio.orEmpty(),
                                    profilePictureUrl = response.member?.photo.orEmpty(),
                                    primaryCtaTextResId = R.string.care_home_care_team_primary_cta,
                                    isSecondaryCtaVisible = true,
                                    secondaryCtaTextResId = R.string.care_home_care_team_secondary_cta
                                )
                            }
                    }

                    is Failure -> {
                        // A failed care-team fetch is logged, then treated like a disabled feature
                        // by returning null.
                        CareLogger.e(
                            TAG,
                            careTeam.errorResponse,
                            careTeam.throwable,
                            SUBMODULE
                        )
                        null
                    }

                    null -> null
                }
            )
        )
    }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = Loading()
        )

    /**
     * Index 0 is always the built-in care home tab, and additional tab i sits at index i + 1. For
     * example, selectedTab 2 marks additionalTabs[1]. Without additional tabs no tab bar is
     * produced at all. Eagerly keeps this flow current even before the UI collects it.
     */
    val tabState = input.selectedTab.map { selectedTab ->
        if (additionalTabs.isNotEmpty()) {
            listOf(
                CareHomeTabState(
                    selected = selectedTab == 0,
                    tab = CareHomePageTab(stringProvider)
                )
            ) + additionalTabs.mapIndexed { index, data -> CareHomeTabState(selected = index == selectedTab - 1, tab = data) }
        } else {
            emptyList()
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Null means the built-in page should render. That is the case when the first tab is selected,
     * when the list is empty or when no entry matches. Otherwise it yields the selected additional
     * CareHomeTab.
     */
    val selectedComposeTab = tabState.map { tabList ->
        if (tabList.isNotEmpty() && tabList.first().selected) {
            null
        } else {
            tabList.find { it.selected }?.tab
        }
    }


    data class Input(
        internal val showAllProviders: MutableStateFlow<Boolean> = MutableStateFlow(false),
        internal val analyticsEvent: Channel<HomePageAnalyticsEvents> = Channel(),
        internal val selectedTab: MutableStateFlow<Int> = MutableStateFlow(0),
    ) {
        /**
         * Flips the current value. tryEmit on a MutableStateFlow does not suspend, and the flip
         * re-triggers the providers flow.
         */
        fun toggleShowAllProviders() = showAllProviders.tryEmit(!showAllProviders.value)

        fun tabSelected(index: Int) = selectedTab.apply {
            value = index
        }.value != null

        /**
         * trySend does not suspend; the returned ChannelResult reports whether the event was
         * delivered.
         */
        fun setAnalyticEvent(event: HomePageAnalyticsEvents) = analyticsEvent.trySend(event)
    }

    /**
     * Maps a deeplink to a tab index. A match at additionalTabs index 2 gives 3. No match gives -1
     * + 1 = 0, the built-in tab, as does a null deeplink.
     */
    private fun getDeeplinkTabSelected(deeplink: String?): Int =
        if (deeplink == null) {
            0
        } else
            1 + additionalTabs.indexOfFirst { it.deepLink == deeplink }

    private fun getFilteredProviders(
        providers: List<ProviderUIModel>,
        showAllProviders: Boolean
    ): List<ProviderUIModel> {
        return if (showAllProviders)
            providers
        else
            providers.take(CHAT_AGENT_LIMIT)
    }

    private fun isAvailableShowButtons(
        providers: List<ProviderUIModel>,
        listProviders: List<ProviderUIModel>
    ): Boolean {
        return listProviders.size <= CHAT_AGENT_LIMIT && providers.size > CHAT_AGENT_LIMIT
    }

    internal fun getMasonryParameters(): HashMap<String, Any> {
        // API version 2 is sent only when the appointments-v2 flag is on, otherwise 1.
        val apiVersion = if (featureFlagsRepository.getValue(CareHomeFeatureFlags.enableAppointmentsV2))
            2 else {
                1
        }
        return hashMapOf<String, Any>(
            APP_VERSION to careHomePageSettings.provideMasonryAppVersion,
            API_VERSION to apiVersion
        ).apply {
            // Applied last, so settings parameters override appVersion or api_version if they use
            // the same keys.
            putAll(careHomePageSettings.provideMasonryParameters())
        }
    }

    internal fun getTenantIdToken() = careHomePageSettings.tenantIdToken()

    internal fun shouldShowToolBar(): Boolean {
        return careHomePageSettings.showTopNavigationBar
    }

}
