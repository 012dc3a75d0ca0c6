/*
 * Stores the arguments of a device screen composable so it can be called again as a Function2 with
 * a new Composer and int. The device connected screen and the device data unavailable screen share
 * a parameter list of text, two actions, modifier and two ints, so one class serves both.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/** Shared composable restart lambda; classId selects which device screen is recomposed. */
public final class DeviceConnectedScreenContent implements Function2 {

    public final int classId;

    public final String text;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Modifier modifier;

    public final int changed;

    public final int defaults;

    /**
     * The last int becomes classId. The two ints before it are stored as changed and defaults and
     * passed on unchanged at each invoke.
     */
    public DeviceConnectedScreenContent(String str, Function0 function0, Function0 function02, Modifier modifier, int i, int i2, int i3) {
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
        // classId 0 targets the connected screen and all other values target the data-unavailable
        // screen. The Integer second argument is unboxed, so a null there throws
        // NullPointerException.
        switch (this.classId) {
            case 0:
                return ChallengeSignUpDeviceConnectedScreenKt.DeviceConnectedScreen$lambda$0(this.text, this.firstAction, this.secondAction, this.modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChallengeSignUpDeviceDataUnavailableScreenKt.DeviceDataUnavailableScreen$lambda$0(this.text, this.firstAction, this.secondAction, this.modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
