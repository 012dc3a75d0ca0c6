/*
 * Holds the full argument list of a screen composable so it can be called again as a Function2
 * with a fresh Composer and int. The completion screen and the device connection screen take the
 * same parameters, so one class serves both. Each invoke forwards the stored state, six actions,
 * modifier and two ints unchanged, adding only the Composer and int passed in.
 */
package life.league.healthjourney.challenges.challenge.signup.completion;

import life.league.core.observable.State;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/** Shared composable restart lambda; classId selects which screen is recomposed. */
public final class CompletionScreenContent implements Function2 {

    public final int classId;

    public final State state;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public final Function0 fifthAction;

    public final Function0 sixthAction;

    public final Modifier modifier;

    public final int changed;

    public final int defaults;

    /**
     * Parameter order differs from field order. The two ints after modifier become changed and
     * defaults, and the last int becomes classId. For example, (…, modifier, 5, 0, 1) stores
     * changed 5 and defaults 0, and selects the device connection screen.
     */
    public CompletionScreenContent(State state, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.state = state;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthAction = function05;
        this.sixthAction = function06;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 recomposes the completion screen. Any other value recomposes the device
        // connection screen with the same stored arguments.
        switch (this.classId) {
            case 0:
                return ChallengeSignUpCompletionScreenKt.ChallengeSignUpCompletionScreen$lambda$12(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChallengeSignUpDeviceConnectionScreenKt.DeviceConnectionScreen$lambda$10(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
