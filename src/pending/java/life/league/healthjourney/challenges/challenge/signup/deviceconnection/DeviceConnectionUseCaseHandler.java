/*
 * Binds the device connection view model and a DevicesUseCase into a one-argument callback that
 * receives a v_2 when invoked. There is no id parameter: the order of the two constructor
 * arguments picks the action.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection;

import life.league.healthjourney.challenges.devices.DevicesUseCase;

import kotlin.jvm.functions.Function1;

import s8.v_2;

/** Shared one-argument lambda; the constructor used decides which view model action runs. */
public final class DeviceConnectionUseCaseHandler implements Function1 {

    public final int classId;

    public final ChallengeSignUpDeviceConnectionViewModel viewModel;

    public final DevicesUseCase devicesUseCase;

    /**
     * Passing the view model first sets classId 1, which runs the connect-device action.
     */
    public DeviceConnectionUseCaseHandler(ChallengeSignUpDeviceConnectionViewModel challengeSignUpDeviceConnectionViewModel, DevicesUseCase devicesUseCase) {
        this.classId = 1;
        this.viewModel = challengeSignUpDeviceConnectionViewModel;
        this.devicesUseCase = devicesUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to v_2, so any other type throws ClassCastException. Both cases
        // pass view model, use case, then that argument.
        switch (this.classId) {
            case 0:
                return ChallengeSignUpDeviceConnectionViewModel.trackManuallyConfirmedAction$lambda$7(this.viewModel, this.devicesUseCase, (v_2) obj);
            default:
                return ChallengeSignUpDeviceConnectionViewModel.connectDeviceClickedAction$lambda$1(this.viewModel, this.devicesUseCase, (v_2) obj);
        }
    }

    /**
     * Passing the use case first sets classId 0, the track-manually-confirmed action. Swapping the
     * argument order therefore swaps the behaviour, while the same two fields are stored.
     */
    public DeviceConnectionUseCaseHandler(DevicesUseCase devicesUseCase, ChallengeSignUpDeviceConnectionViewModel challengeSignUpDeviceConnectionViewModel) {
        this.classId = 0;
        this.devicesUseCase = devicesUseCase;
        this.viewModel = challengeSignUpDeviceConnectionViewModel;
    }
}
