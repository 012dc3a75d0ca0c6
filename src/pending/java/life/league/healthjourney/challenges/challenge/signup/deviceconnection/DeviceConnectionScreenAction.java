/*
 * Pairs a v_2 navigation object with the device connection view model, so a screen click handler
 * can run later as a no-argument callback.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection;

import s8.v_2;

import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda; classId selects which screen click handler runs. */
public final class DeviceConnectionScreenAction implements Function0 {

    public final int classId;

    public final v_2 navController;

    public final ChallengeSignUpDeviceConnectionViewModel viewModel;

    public DeviceConnectionScreenAction(v_2 navController, ChallengeSignUpDeviceConnectionViewModel challengeSignUpDeviceConnectionViewModel, int i) {
        this.classId = i;
        this.navController = navController;
        this.viewModel = challengeSignUpDeviceConnectionViewModel;
    }

    @Override
    public final Object invoke() {
        // classId 0 calls the track-progress-automatically handler, and any other value calls the
        // connect-device handler. Both handlers get the view model first and the navigation object
        // second, whatever order the constructor received them in.
        switch (this.classId) {
            case 0:
                return ChallengeSignUpDeviceConnectionScreenKt.trackProgressAutomaticallyClicked$lambda$9(this.viewModel, this.navController);
            default:
                return ChallengeSignUpDeviceConnectionScreenKt.connectDeviceClicked$lambda$5(this.viewModel, this.navController);
        }
    }
}
