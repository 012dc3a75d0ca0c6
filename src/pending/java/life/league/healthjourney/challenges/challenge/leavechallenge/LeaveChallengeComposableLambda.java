/*
 * Wraps one of three composable calls as a two-argument function, so it can be rerun later with a
 * fresh Composer and change flags. The constructor captures the arguments, and invoke() forwards
 * them to the target that kind selects.
 */
package life.league.healthjourney.challenges.challenge.leavechallenge;

import life.league.healthjourney.challenges.components.TextsKt;
import life.league.livechat.presentation.component.LiveChatResendMessageBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class LeaveChallengeComposableLambda implements Function2 {
    // Selects which composable invoke() restarts
    public final int kind;
    /**
     * The captured arguments are passed in the same order to every target, ahead of the composer
     * and the flag word supplied at call time.
     */
    public final Modifier modifier;
    public final int value;
    public final Function0 callback;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order: kind is fourth, and the callback and
     * modifier come last.
     */
    public LeaveChallengeComposableLambda(int value, int changed, int defaults, int kind, Function0 function0, Modifier modifier2) {
        this.kind = kind;
        this.value = value;
        this.callback = function0;
        this.modifier = modifier2;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This constructor always sets kind to 0, so instances built with it run the leave-challenge
     * success content.
     */
    public LeaveChallengeComposableLambda(Function0 function0, Modifier modifier2, int value, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier2;
        this.value = value;
        this.callback = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Any kind other than 0 or 1, such as 2 or -1, takes the default branch and runs the live
        // chat resend row.
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composerValue;
                // The second argument must be a boxed Integer; anything else throws
                // ClassCastException before the target runs.
                int changedFlags2 = ((Integer) changedValue).intValue();
                return LeaveChallengeSuccessBottomSheetScreenKt.leaveChallengeSuccessContent(this.value, this.callback, this.modifier, this.changed, this.defaults, composer2, changedFlags2);
            case 1:
                Composer composer3 = (Composer) composerValue;
                int changedFlags3 = ((Integer) changedValue).intValue();
                return TextsKt.recomposeClickableText(this.value, this.callback, this.modifier, this.changed, this.defaults, composer3, changedFlags3);
            default:
                Composer composer4 = (Composer) composerValue;
                int changedFlags4 = ((Integer) changedValue).intValue();
                return LiveChatResendMessageBottomSheetKt.invokeLiveChatResendMessageBottomSheetRow(this.value, this.callback, this.modifier, this.changed, this.defaults, composer4, changedFlags4);
        }
    }
}
