/*
 * Closed set of three device connection states, so a when covering all three needs no else branch.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection

sealed class DeviceConnectionState {

    /**
     * These classes have no fields or equals, so check them with is, not ==.
     */
    class ReceivingData(): DeviceConnectionState()
    class DeviceConnectionUnknown(): DeviceConnectionState()
    class DeviceConnectedButNotReceivingData(): DeviceConnectionState()

}
