package life.league.healthjourney.challenges.challenge.signup.completion;

import life.league.core.observable.State;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionScreenKt;

import ol.a_2;
import ol.n_2;

import z1.s;

/** Shared composable restart lambda; classId selects which screen is recomposed. */
public final class CompletionScreenContent implements n_2 {

    /**
     * 0 recomposes the completion screen. Any other value recomposes the device connection screen
     * with the same argument list.
     */
    public final int classId;

    public final State state;

    public final a_2 firstAction;

    public final a_2 secondAction;

    public final a_2 thirdAction;

    public final a_2 fourthAction;

    public final a_2 fifthAction;

    public final a_2 sixthAction;

    public final s modifier;

    public final int changed;

    public final int defaults;

    /**
     * Argument order is significant: the six actions are stored in the order given, i becomes
     * changed, i2 becomes defaults and i3 becomes classId.
     */
    public CompletionScreenContent(State state, a_2 function0, a_2 function02, a_2 function03, a_2 function04, a_2 function05, a_2 function06, s modifier, int i, int i2, int i3) {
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
        // obj must be a j1.n_2 and obj2 a non-null Integer. A null obj2 throws
        // NullPointerException on unboxing.
        switch (this.classId) {
            case 0:
                // state, the six actions, modifier, changed and defaults are forwarded unchanged,
                // so both branches must accept the same parameters in this exact order.
                return ChallengeSignUpCompletionScreenKt.ChallengeSignUpCompletionScreen$lambda$12(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.modifier, this.changed, this.defaults, (j1.n_2) obj, ((Integer) obj2).intValue());
            default:
                return ChallengeSignUpDeviceConnectionScreenKt.DeviceConnectionScreen$lambda$10(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.modifier, this.changed, this.defaults, (j1.n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
