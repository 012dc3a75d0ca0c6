/*
 * Wraps one of four click actions of the device connection view model as a no-argument callback,
 * chosen by classId.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda; classId selects which view model action runs. */
public final class DeviceConnectionViewModelAction implements Function0 {

    public final int classId;

    public final ChallengeSignUpDeviceConnectionViewModel viewModel;

    public DeviceConnectionViewModelAction(ChallengeSignUpDeviceConnectionViewModel challengeSignUpDeviceConnectionViewModel, int i) {
        this.classId = i;
        this.viewModel = challengeSignUpDeviceConnectionViewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 select close icon, track progress manually and track manually confirmed.
        // Any other value, not only 3, runs the device-already-connected action. Each call reuses
        // the same stored view model.
        switch (this.classId) {
            case 0:
                return ChallengeSignUpDeviceConnectionViewModel.closeIconClickedAction$lambda$13(this.viewModel);
            case 1:
                return ChallengeSignUpDeviceConnectionViewModel.trackProgressManuallyClickedAction$lambda$5(this.viewModel);
            case 2:
                return ChallengeSignUpDeviceConnectionViewModel.trackManuallyConfirmedAction$lambda$8(this.viewModel);
            default:
                return ChallengeSignUpDeviceConnectionViewModel.deviceAlreadyConnectedClickedAction$lambda$10(this.viewModel);
        }
    }
}
