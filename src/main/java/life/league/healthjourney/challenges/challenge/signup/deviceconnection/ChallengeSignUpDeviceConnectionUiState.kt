/*
 * Pairs a string resource id for the data point's label with the device connection state to show.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection

import androidx.annotation.StringRes

internal data class ChallengeSignUpDeviceConnectionUiState(
    @StringRes val dataPointDisplayLabel: Int,
    val deviceConnectionState: DeviceConnectionState
)
