/*
 * Captures a selection, an expanded flag, an index, selection and dismiss callbacks, colors and a
 * multi-select flag. It replays them into a composable menu body when invoked with a Composer and
 * a boxed int. Variant 0 renders the grouped menu content and any other value the ungrouped
 * content, with identical arguments in both.
 */
package life.league.genesis.core.component.input.select;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.input.select.params.SelectInputColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectInputMenuLambda implements Function2 {
    // Selects which menu body is invoked.
    public final int variant;
    public final Object selected;
    public final boolean expanded;
    public final int index;
    public final Function1 onSelect;
    public final SelectInputColors colors;
    public final boolean isMultiSelect;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * The variant comes last, right after the int flag. Both are plain ints, so swapping them
     * compiles but passes the selector as the flag and the flag as the selector.
     */
    public SelectInputMenuLambda(Object selected, boolean expanded, int index, Function1 onSelect,
            SelectInputColors colors, boolean isMultiSelect, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.expanded = expanded;
        this.index = index;
        this.onSelect = onSelect;
        this.colors = colors;
        this.isMultiSelect = isMultiSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The casts sit inside each branch, so only the branch taken evaluates them. A
        // non-Composer first argument or a null second argument still throws in either branch.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisSelectInputMenuKt.invokeGroupedMenuContent(selected, expanded, index, onSelect,
                            colors, isMultiSelect, onDismiss, changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisSelectInputMenuKt.invokeMenuContent(selected, expanded, index, onSelect, colors,
                            isMultiSelect, onDismiss, changed, composer, intValue);
                }
        }
    }
}
