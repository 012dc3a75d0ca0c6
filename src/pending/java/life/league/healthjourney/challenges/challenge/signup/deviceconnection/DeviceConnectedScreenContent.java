package life.league.healthjourney.challenges.challenge.signup.deviceconnection;

import ol.a_2;
import ol.n_2;

import z1.s;

/** Shared composable restart lambda; classId selects which device screen is recomposed. */
public final class DeviceConnectedScreenContent implements n_2 {

    public final int classId;

    public final String text;

    public final a_2 firstAction;

    public final a_2 secondAction;

    public final s modifier;

    public final int changed;

    public final int defaults;

    /**
     * i3 becomes classId: 0 recomposes the connected screen and any other value the
     * data-unavailable screen. i and i2 are kept as changed and defaults.
     */
    public DeviceConnectedScreenContent(String str, a_2 function0, a_2 function02, s modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.text = str;
        this.firstAction = function0;
        this.secondAction = function02;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Both screens take the same arguments in the same order, so text, actions,
                // modifier, changed and defaults pass through unchanged. obj2 must be a non-null
                // Integer.
                return ChallengeSignUpDeviceConnectedScreenKt.DeviceConnectedScreen$lambda$0(this.text, this.firstAction, this.secondAction, this.modifier, this.changed, this.defaults, (j1.n_2) obj, ((Integer) obj2).intValue());
            default:
                return ChallengeSignUpDeviceDataUnavailableScreenKt.DeviceDataUnavailableScreen$lambda$0(this.text, this.firstAction, this.secondAction, this.modifier, this.changed, this.defaults, (j1.n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
