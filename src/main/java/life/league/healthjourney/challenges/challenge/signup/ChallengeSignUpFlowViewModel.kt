/*
 * Keeps challenge sign-up values in a SavedStateHandle, so they survive process recreation, and
 * mirrors them in a StateFlow of ChallengeSignUpData for observers. The first state is built from
 * whatever saved values exist. The two setters then write both the saved entries and the flow
 * copy. The nav model is held only in memory and is not saved.
 */
package life.league.healthjourney.challenges.challenge.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel

class ChallengeSignUpFlowViewModel (state: SavedStateHandle): ViewModel(){

    companion object {
        const val KEY_CHALLENGE_ID = "CHALLENGE_ID"
        const val KEY_USER_CHALLENGE_ID = "USER_CHALLENGE_ID"
        const val KEY_TRACKING_MODE = "TRACKING_MODE"
        const val IS_TEAM_ENABLED = "IS_TEAM_ENABLED"
    }

    private val userChallengeIdLiveData = state.getLiveData<String?>(KEY_USER_CHALLENGE_ID)
    private val challengeIdLiveData = state.getLiveData<String?>(KEY_CHALLENGE_ID)
    private val trackingModeLiveData = state.getLiveData<String?>(KEY_TRACKING_MODE)
    private val isTeamEnabledLiveData = state.getLiveData<Boolean?>(IS_TEAM_ENABLED)

    private val _challengeDetailsNavModelState =
        MutableStateFlow(ChallengeDetailsNavModel())
    val challengeDetailsNavModelState: StateFlow<ChallengeDetailsNavModel?> = _challengeDetailsNavModelState

    /**
     * This must stay below the LiveData fields, because property initializers run in order and
     * getChallengeSignUpData reads them.
     */
    private val _state = MutableStateFlow(getChallengeSignUpData())
    val state: StateFlow<ChallengeSignUpData> = _state

    private fun getChallengeSignUpData(): ChallengeSignUpData {
        return ChallengeSignUpData(
            userChallengeId = userChallengeIdLiveData.value,
            challengeId = challengeIdLiveData.value,
            trackingMode = trackingModeLiveData.value?.toTrackingMode() ?: ChallengeSignUpData.TrackingMode.AUTOMATIC,
            isTeamsEnabled = isTeamEnabledLiveData.value ?: false
        )
    }

    fun setChallengeData(
        userChallengeId: String?,
        challengeId: String,
        isTeamEnabled: Boolean,
        challengeDetailsNavModel: ChallengeDetailsNavModel
    ) {
        // Each value goes both to saved state and into the flow copy, and the tracking mode is
        // left unchanged.
        userChallengeIdLiveData.value = userChallengeId
        challengeIdLiveData.value = challengeId
        isTeamEnabledLiveData.value = isTeamEnabled
        _challengeDetailsNavModelState.value = challengeDetailsNavModel
        _state.value = _state.value.copy(
            userChallengeId = userChallengeId,
            challengeId = challengeId,
            isTeamsEnabled = isTeamEnabled
        )
    }

    fun setTrackingMode(trackingMode: ChallengeSignUpData.TrackingMode) {
        // The mode is stored as its string, such as "automatic", which getChallengeSignUpData
        // turns back into the enum.
        trackingModeLiveData.value = trackingMode.mode
        _state.value = _state.value.copy(
            trackingMode = trackingMode
        )
    }
}
