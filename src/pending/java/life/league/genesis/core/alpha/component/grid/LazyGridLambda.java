/*
 * Composable function object that replays one of two lazy grid calls with stored arguments. The
 * constructor chosen fixes the target: the GridCells constructor sets kind 0 and invoke calls
 * invokeGenesisLazyGrid, while the GridSizer constructor sets kind 1 and invoke calls
 * recomposeHealthJourneyCarousel. Both keep their sizing object in $content, and invoke casts it
 * back to the type its kind implies. The two $$changed values and the Composer and int from invoke
 * are forwarded unchanged.
 */
package life.league.genesis.core.alpha.component.grid;

import layout.GridSizer;

import java.util.List;

import androidx.compose.runtime.Composer;

import app.ui.lazy.GridCells;

import life.league.healthjourney.challenges.components.HealthJourneyCarouselKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

public final class LazyGridLambda implements Function2 {
    /**
     * Holds a GridCells for kind 0 or a GridSizer for kind 1, so its declared type is Object.
     */
    public final Object $content;
    public final float $height;
    public final Function4 $itemContent;
    public final List $items;
    public final Modifier $modifier;
    public final float $width;
    /**
     * Passed through to the target as they were given; this class does not read them.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int kind;

    /**
     * Sets kind 0, so invoke casts $content to GridCells.
     */
    public LazyGridLambda(List list, GridCells gridCells, Modifier modifier2, float f, float f2, Function4 function4, int i, int i2) {
        this.kind = 0;
        this.$items = list;
        this.$content = gridCells;
        this.$modifier = modifier2;
        this.$width = f;
        this.$height = f2;
        this.$itemContent = function4;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order differs by target: kind 0 passes the GridCells before width and height,
        // while the carousel call receives width, then the GridSizer, then height.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                Object obj3 = this.$content;
                return GenesisLazyGridKt.invokeGenesisLazyGrid(this.$items, (GridCells) obj3, this.$modifier, this.$width, this.$height, this.$itemContent, this.$$changed, this.$$changed1, composer, iIntValue);
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                Object obj4 = this.$content;
                return HealthJourneyCarouselKt.recomposeHealthJourneyCarousel(this.$items, this.$modifier, this.$width, (GridSizer) obj4, this.$height, this.$itemContent, this.$$changed, this.$$changed1, composer2, iIntValue2);
        }
    }

    /**
     * Sets kind 1. Width is taken before the GridSizer here, matching the carousel call's argument
     * order.
     */
    public LazyGridLambda(List items, Modifier modifier2, float f, GridSizer gridSizer, float f2, Function4 function4, int i, int i2) {
        this.kind = 1;
        this.$items = items;
        this.$modifier = modifier2;
        this.$width = f;
        this.$content = gridSizer;
        this.$height = f2;
        this.$itemContent = function4;
        this.$$changed = i;
        this.$$changed1 = i2;
    }
}
