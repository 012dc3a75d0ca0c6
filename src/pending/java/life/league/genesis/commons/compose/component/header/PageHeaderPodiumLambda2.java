/*
 * Captures seven values for one of two composables and runs it when invoked with a Composer and an
 * int. Type 0, from the first constructor, draws the page-header arc. Type 1, from the second,
 * draws a podium step position bubble. The shared field v holds a Function2 or a v_2 depending on
 * the shape.
 */
package life.league.genesis.commons.compose.component.header;

import i0.v_2;

import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PageHeaderPodiumLambda2 implements Function2 {
    public final Modifier modifier;
    // Selects which composable this lambda forwards to
    public final int type;
    public final long day;
    public final float density;
    public final int x;
    /**
     * Holds a Function2 for type 0 and a v_2 for type 1. invoke casts it to match.
     */
    public final Object v;
    public final int level;
    public final int width;

    /**
     * Type 0. invoke passes modifier, x, density, day, v, level, width, the same order as these
     * parameters.
     */
    public PageHeaderPodiumLambda2(Modifier modifier, int x, float density, long day, Function2 v, int level, int width) {
        this.type = 0;
        this.modifier = modifier;
        this.x = x;
        this.density = density;
        this.day = day;
        this.v = v;
        this.level = level;
        this.width = width;
    }

    /**
     * Type 1. Here day precedes density and modifier comes fifth, matching the order
     * podiumStepPositionBubbleContent receives them.
     */
    public PageHeaderPodiumLambda2(v_2 v, int x, long day, float density, Modifier modifier, int level, int width) {
        this.type = 1;
        this.v = v;
        this.x = x;
        this.day = day;
        this.density = density;
        this.modifier = modifier;
        this.level = level;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Since each constructor sets type itself, the cast of v always matches the branch taken.
        switch (this.type) {
            case 0:
                return PageHeaderKt.invokePageHeaderArc(this.modifier, this.x, this.density, this.day, (Function2) this.v, this.level, this.width, composer, intValue);
            default:
                return PodiumKt.podiumStepPositionBubbleContent((v_2) this.v, this.x, this.day, this.density, this.modifier, this.level, this.width, composer, intValue);
        }
    }
}
