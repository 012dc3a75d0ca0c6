/*
 * Holds the health profile screen's state: the profile, the current user and a dashboard flag are
 * exposed as LiveData. Focus-area taps become one-off navigation events on a shared flow.
 * getInitialData starts three independent coroutines in viewModelScope, and each one collects a
 * repository flow and writes its outcomes into a private mutable holder. handleAction records
 * analytics before it emits the event that matches the tapped card's type.
 */
package life.league.health.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.model.user.User
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.UserRepository
import life.league.health.R
import life.league.health.analytics.trackSelectFocusArea
import life.league.health.logger.HealthProfileLogger
import life.league.health.mapper.toFocusAreaCard
import life.league.health.model.profile.CareCollection
import life.league.health.model.profile.CareCollectionCard
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthNeed
import life.league.health.model.profile.HealthNeedCard
import life.league.health.model.profile.HealthNeedSummary
import life.league.health.model.profile.HealthProfile
import life.league.health.repository.HealthProfileRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Both keys must resolve to true for the dashboard flag to be true.
 */
private const val DASHBOARD_FEATURE_FLAG_KEY = "enable_dashboard"
private const val DASHBOARD_FEATURE_ANDROID_FLAG_KEY = "enable_dashboard_android"

class HealthProfileViewModel(
    private val healthProfileRepository: HealthProfileRepository,
    private val userRepository: UserRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val mutableHealthProfile = MutableLiveData<State<HealthProfile?>>()
    private val mutableUser = MutableLiveData<State<User?>>()
    private val mutableDashboardFeatureFlag = MutableLiveData<Boolean>()

    // Health Profile Events
    private val _healthProfileEvents = MutableSharedFlow<HealthProfileEvents>()
    /**
     * The default MutableSharedFlow has no replay, so an event emitted while no collector is
     * active is dropped.
     */
    val healthProfileEvents: SharedFlow<HealthProfileEvents> = _healthProfileEvents.asSharedFlow()

    /**
     * Each read of this getter wraps the holder in a new distinctUntilChanged LiveData, so callers
     * should observe one instance instead of reading the getter again.
     */
    val dashboardFeatureFlag: LiveData<Boolean>
        get() = mutableDashboardFeatureFlag.distinctUntilChanged()

    /**
     * Cards come from one source only: care collections when showCareCollections() is true,
     * otherwise health needs. A null summary or a null chosen list gives an empty list.
     */
    fun getFocusAreas(healthNeedSummary: HealthNeedSummary?): List<FocusArea> {
        return healthNeedSummary?.run {
            if (showCareCollections()) {
                careCollections?.map(CareCollection::toFocusAreaCard)
            } else {
                healthNeeds?.map(HealthNeed::toFocusAreaCard)
            }
        } ?: emptyList()
    }

    val healthProfile: LiveData<State<HealthProfile?>>
        get() = mutableHealthProfile.distinctUntilChanged()

    /**
     * Unlike healthProfile, this exposes the raw holder, so equal consecutive states are all
     * delivered.
     */
    val user: LiveData<State<User?>>
        get() = mutableUser

    fun handleAction(action: HealthProfileAction) {
        when (action) {
            is HealthProfileAction.FocusAreaSelected -> {
                focusAreaClicked(action.focusArea, action.hasHealthProfile)
            }
        }
    }

    private fun focusAreaClicked(focusArea: FocusArea, hasHealthProfile: Boolean): Job =
        viewModelScope.launch {
            analyticsTracker.trackSelectFocusArea(focusArea.title, hasHealthProfile)
            when (focusArea) {
                is CareCollectionCard -> {
                    _healthProfileEvents.emit(HealthProfileEvents.NavigateToCareCollection(focusArea.id))
                }
                is HealthNeedCard -> {
                    _healthProfileEvents.emit(HealthProfileEvents.NavigateToHealthNeed(focusArea.urlSlug))
                }
            }
        }

    /**
     * The three loads run concurrently and nothing waits between them, so their results may arrive
     * in any order.
     */
    fun getInitialData() {
        getHealthProfile()
        loadUser()
        loadDashboardFeatureFlag()
    }

    private fun loadDashboardFeatureFlag() {
        userRepository.getUserFeatureFlag(DASHBOARD_FEATURE_FLAG_KEY)
            .combine(
                userRepository.getUserFeatureFlag(DASHBOARD_FEATURE_ANDROID_FLAG_KEY)
            ) { dashboardFlag, dashboardAndroidFlag ->

                when {
                    // combine runs only after both flows have emitted, and again on each new
                    // value. A failure on either key counts as disabled: Success(true) with a
                    // Failure gives false, and Success(true) with Success(false) also gives false.
                    dashboardFlag is Success && dashboardAndroidFlag is Success -> {
                        mutableDashboardFeatureFlag.value =
                            dashboardFlag.response && dashboardAndroidFlag.response
                    }
                    else -> mutableDashboardFeatureFlag.value = false
                }
            }.launchIn(viewModelScope)
    }

    private fun loadUser() {
        viewModelScope.launch {
            // A failure is only logged, so mutableUser keeps its earlier state and never holds
            // Failed.
            userRepository.getUser().collect { outcome ->
                when (outcome) {
                    is Success -> mutableUser.postValue(Loaded(outcome.response))
                    is Failure -> HealthProfileLogger.e(TAG, "unable to fetch user data")
                }
            }
        }
    }

    fun getHealthProfile() {
        // Loading is set only when nothing has loaded yet, so a refresh keeps the current profile
        // on screen. An earlier Failed state is replaced by Loading.
        if (mutableHealthProfile.value !is Loaded<*>) {
            mutableHealthProfile.value = Loading()
        }
        viewModelScope.launch {
            healthProfileRepository.getHealthProfile().collect { outcome ->
                when (outcome) {
                    is Success -> mutableHealthProfile.postValue(Loaded(outcome.response))
                    is Failure -> mutableHealthProfile.postValue(Failed(R.string.hp_error))
                }
            }
        }
    }

    private companion object {
        private const val TAG = "HealthProfileViewModel"
    }
}
