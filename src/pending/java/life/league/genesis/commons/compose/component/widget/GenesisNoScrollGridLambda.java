/*
 * Holds the arguments of a no-scroll grid composable and forwards them, with the Composer and
 * Integer passed at call time, to one of two grid functions chosen by classId. The captured fields
 * are fixed at construction and reused on every invoke.
 */
package life.league.genesis.commons.compose.component.widget;

import i0.a2_2;

import java.util.List;

import kotlin.jvm.functions.Function4;

// Shared composable lambda; classId selects which grid composable the call is forwarded to.
public final class GenesisNoScrollGridLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 has its own case. 0 forwards to invokeNoScrollMaxHeightGridView, and every other
     * value, such as 1, forwards to invokeNoScrollGridView.
     */
    public final int classId;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $columns;
    public final List $items;
    public final float $spacing;
    public final float $verticalSpacing;
    public final a2_2 $contentPadding;
    public final Function4 $content;
    public final int $rows;
    public final int $columnSpan;

    /**
     * classId comes last, after the nine captured arguments, which are passed on to the grid
     * function in the same order.
     */
    public GenesisNoScrollGridLambda(androidx.compose.ui.Modifier $modifier, int $columns, List $items, float $spacing, float $verticalSpacing, a2_2 $contentPadding, Function4 $content, int $rows, int $columnSpan, int classId) {
        this.classId = classId;
        this.$modifier = $modifier;
        this.$columns = $columns;
        this.$items = $items;
        this.$spacing = $spacing;
        this.$verticalSpacing = $verticalSpacing;
        this.$contentPadding = $contentPadding;
        this.$content = $content;
        this.$rows = $rows;
        this.$columnSpan = $columnSpan;
    }

    /**
     * p0 must be a Composer and p1 an Integer, or the casts fail with a ClassCastException. The
     * result is whatever the chosen grid function returns.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                return GenesisNoScrollGridViewKt.invokeNoScrollMaxHeightGridView(
                        this.$modifier,
                        this.$columns,
                        this.$items,
                        this.$spacing,
                        this.$verticalSpacing,
                        this.$contentPadding,
                        this.$content,
                        this.$rows,
                        this.$columnSpan,
                        (androidx.compose.runtime.Composer) p0,
                        (Integer) p1);
            default:
                return GenesisNoScrollGridViewKt.invokeNoScrollGridView(
                        this.$modifier,
                        this.$columns,
                        this.$items,
                        this.$spacing,
                        this.$verticalSpacing,
                        this.$contentPadding,
                        this.$content,
                        this.$rows,
                        this.$columnSpan,
                        (androidx.compose.runtime.Composer) p0,
                        (Integer) p1);
        }
    }
}
