/*
 * Bundles the eleven arguments of an indicator progress bar and replays them, with a Composer and
 * an Integer, into one of three composable functions chosen by variant. Both constructors store
 * the same fields. They differ only in the order of modifier and label in the parameter list and
 * in whether variant is given. invoke casts its first argument to Composer before the switch, so
 * every branch needs a Composer.
 */
package life.league.genesis.commons.compose.component.progress;

import i0.a2_2;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.rewardsprogram.presentation.components.RewardsIndicatorProgressBarKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class IndicatorProgressLambda implements Function2 {

    // Selects which composable invoke renders
    public final int variant;
    public final Function2 content;
    public final float strokeWidth;
    public final String label;
    public final Modifier modifier;
    public final a2_2 colors;
    public final long trackColor;
    public final long color;
    public final int min;
    public final int max;
    public final int steps;
    public final int flags;

    /**
     * Without a variant argument, variant is set to 2, which routes invoke to
     * RewardsIndicatorProgressBarContent.
     */
    public IndicatorProgressLambda(Function2 content, float strokeWidth, String label, Modifier modifier, a2_2 colors, long trackColor, long color, int min, int max, int steps, int flags) {
        this.variant = 2;
        this.content = content;
        this.strokeWidth = strokeWidth;
        this.label = label;
        this.modifier = modifier;
        this.colors = colors;
        this.trackColor = trackColor;
        this.color = color;
        this.min = min;
        this.max = max;
        this.steps = steps;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Variants 0 and 1 select the two IndicatorProgressBarKt entry points; any other value,
        // including negative ones, falls to the default branch.
        switch (this.variant) {
            case 0:
                return IndicatorProgressBarKt.invokeIndicatorProgressBarFirst(this.content, this.strokeWidth, this.label, this.modifier, this.colors, this.trackColor, this.color, this.min, this.max, this.steps, this.flags, composer, (Integer) obj2);
            case 1:
                return IndicatorProgressBarKt.invokeIndicatorProgressBarSecond(this.content, this.strokeWidth, this.label, this.modifier, this.colors, this.trackColor, this.color, this.min, this.max, this.steps, this.flags, composer, (Integer) obj2);
            default:
                return RewardsIndicatorProgressBarKt.RewardsIndicatorProgressBarContent(this.content, this.strokeWidth, this.label, this.modifier, this.colors, this.trackColor, this.color, this.min, this.max, this.steps, this.flags, composer, (Integer) obj2);
        }
    }

    /**
     * Takes modifier before label, unlike the other constructor; the two have different types, so
     * swapping them at a call site fails to compile rather than misrouting values.
     */
    public IndicatorProgressLambda(Function2 content, float strokeWidth, Modifier modifier, String label, a2_2 colors, long trackColor, long color, int min, int max, int steps, int flags, int variant) {
        this.variant = variant;
        this.content = content;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.label = label;
        this.colors = colors;
        this.trackColor = trackColor;
        this.color = color;
        this.min = min;
        this.max = max;
        this.steps = steps;
        this.flags = flags;
    }
}
