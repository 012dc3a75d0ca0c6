/*
 * Packs the arguments of one of two composable calls into a single Function2, so it can later be
 * invoked with a Composer and an integer flags value. The first constructor records arguments for
 * ForceUpdateScreenKt.createForceUpdateScreenContent with a Function0 callback. The second records
 * them for ProgramProgressCardKt.renderProgress with a String label. Both keep the extra object in
 * argument, and invoke casts everything back before forwarding.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate;

import life.league.healthjourney.rewardsprogram.presentation.components.ProgramProgressCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Holds the bodies of two composable lambdas; switching_field selects which one runs
public final class ForceUpdateScreenLambda implements Function2 {
    public final int secondValue;
    public final Modifier modifier;
    public final Object argument;
    public final int firstValue;
    public final int thirdValue;
    public final int fourthValue;
    public final int fifthValue;
    /**
     * Set only by the constructors, to 0 or 1; invoke treats every non-zero value as the progress
     * call.
     */
    public final int switching_field;

    public ForceUpdateScreenLambda(Modifier modifier, int firstValue, int secondValue, int thirdValue, Function0 callback, int fourthValue, int fifthValue) {
        this.switching_field = 0;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        // argument holds the Function0 here; case 0 in invoke casts it back, so this constructor
        // and that case must stay paired.
        this.argument = callback;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    /**
     * Parameter order differs from the first constructor: the two ints come before the modifier,
     * matching renderProgress's parameter order.
     */
    public ForceUpdateScreenLambda(int firstValue, int secondValue, Modifier modifier, int thirdValue, String label, int fourthValue, int fifthValue) {
        this.switching_field = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.thirdValue = thirdValue;
        this.argument = label;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.switching_field) {
            case 0:
                Function0 callback = (Function0) this.argument;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Auto-unboxing; a null flags argument would throw NullPointerException here.
                int flags = (Integer) flagsArg;
                return ForceUpdateScreenKt.createForceUpdateScreenContent(this.modifier, this.firstValue, this.secondValue, this.thirdValue, callback, this.fourthValue, this.fifthValue, composer, flags);
            default:
                androidx.compose.runtime.Composer progressComposer = (androidx.compose.runtime.Composer) composerArg;
                int progressFlags = ((Integer) flagsArg).intValue();
                // Positions carry through unchanged: new ForceUpdateScreenLambda(1, 2, m, 3, "x",
                // 4, 5) calls renderProgress(1, 2, m, 3, "x", 4, 5, composer, flags).
                return ProgramProgressCardKt.renderProgress(this.firstValue, this.secondValue, this.modifier, this.thirdValue, (String) this.argument, this.fourthValue, this.fifthValue, progressComposer, progressFlags);
        }
    }
}
