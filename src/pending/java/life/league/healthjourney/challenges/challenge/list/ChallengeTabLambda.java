/*
 * Captures two labels, a list, a click callback, a modifier and two int flags. When invoked with a
 * Composer and an Integer, it passes all of them to one of two render functions. Which function is
 * called depends only on the constructor used: the label-first constructor sets id 0 and the
 * callback-first one sets id 1. Both branches pass the captured values in the same order.
 */
package life.league.healthjourney.challenges.challenge.list;

import java.util.List;

import life.league.healthjourney.programs.library.HealthProgramCategoryFragmentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Composable body lambda shared by the challenges tab screen and the health program category screen.
 */
public final class ChallengeTabLambda implements Function2 {
    /**
     * Only the two constructors assign this, to 0 or 1. So invoke never reaches any case besides 0
     * and default.
     */
    public final int lambdaId;
    public final String firstLabel;
    public final String secondLabel;
    public final List challenges;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Id 0 makes invoke call renderChallengesTabScreen.
     */
    public ChallengeTabLambda(String firstLabel, String secondLabel, List challenges, Function1 onItemClick, Modifier modifier, int changedFlags, int defaultFlags) {
        this.lambdaId = 0;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.challenges = challenges;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer. If obj2 is null, unboxing it with intValue
        // throws NullPointerException.
        switch (this.lambdaId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ChallengesTabScreenKt.renderChallengesTabScreen(this.firstLabel, this.secondLabel, this.challenges, this.onItemClick, this.modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return HealthProgramCategoryFragmentKt.healthProgramCategoryContent(this.firstLabel, this.secondLabel, this.challenges, this.onItemClick, this.modifier, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }

    /**
     * The parameter order differs from the other constructor only so the two overloads can be told
     * apart. Id 1 makes invoke call healthProgramCategoryContent with the fields in the same order
     * as id 0.
     */
    public ChallengeTabLambda(Function1 onItemClick, String firstLabel, String secondLabel, List challenges, Modifier modifier, int changedFlags, int defaultFlags) {
        this.lambdaId = 1;
        this.onItemClick = onItemClick;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.challenges = challenges;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
