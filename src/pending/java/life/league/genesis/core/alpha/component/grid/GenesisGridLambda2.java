/*
 * Composable function object that holds every argument for a GenesisGrid call and replays it when
 * invoked with a Composer and an int. The kind field picks the target: 0 calls
 * genesisGridWithItemContent with the callback cast to Function4, and any other value calls
 * genesisGridWithContent with it cast to Function3. The other captured values are passed through
 * unchanged and in the same order to both targets.
 */
package life.league.genesis.core.alpha.component.grid;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import state.ComposeState;

public final class GenesisGridLambda2 implements Function2 {
    /**
     * Selects the target function in invoke; it is the last constructor argument, not the first.
     */
    public final int kind;
    public final List $items;
    public final int $spanCount;
    public final Modifier $modifier;
    public final float $horizontalSpacing;
    public final float $verticalSpacing;
    public final boolean $enabled;
    /**
     * Stored as ComposeState, but invoke casts it to Function4 or Function3 depending on kind, so
     * it must also implement the interface that kind expects.
     */
    public final ComposeState $callback;
    public final int $columnCount;
    public final int $rowCount;

    /**
     * Parameter order differs from field order: i4 becomes kind, and i2 and i3 become the column
     * and row counts.
     */
    public GenesisGridLambda2(List list, int i, Modifier modifier2, float f, float f2, boolean z, ComposeState callback, int i2, int i3, int i4) {
        this.kind = i4;
        this.$items = list;
        this.$spanCount = i;
        this.$modifier = modifier2;
        this.$horizontalSpacing = f;
        this.$verticalSpacing = f2;
        this.$enabled = z;
        this.$callback = callback;
        this.$columnCount = i2;
        this.$rowCount = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and passed last, after the Composer. For example, kind 0
        // with obj2 = 5 ends in genesisGridWithItemContent(..., composer, 5).
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                Object obj3 = this.$callback;
                return GenesisGridKt.genesisGridWithItemContent(this.$items, this.$spanCount, this.$modifier, this.$horizontalSpacing, this.$verticalSpacing, this.$enabled, (Function4) obj3, this.$columnCount, this.$rowCount, composer, iIntValue);
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                Object obj4 = this.$callback;
                return GenesisGridKt.genesisGridWithContent(this.$items, this.$spanCount, this.$modifier, this.$horizontalSpacing, this.$verticalSpacing, this.$enabled, (Function3) obj4, this.$columnCount, this.$rowCount, composer2, iIntValue2);
        }
    }
}
