/*
 * Defers one of two composable calls with eleven stored arguments until it is invoked with a
 * Composer and an int. Selector 0 goes to GenesisEmptyStateWidgetKt.a and selector 1 to
 * GenesisSelectInputMenuKt.k. The two constructors store very different types in the same Object
 * fields, and invoke casts each field to the type the matching constructor took. Field names
 * therefore do not describe the value's type or role in every form.
 */
package life.league.genesis.commons.compose.component.widget;

import java.util.List;

import k3.r0_2;

import life.league.genesis.core.component.input.select.GenesisSelectInputMenuKt;
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup;
import life.league.genesis.core.component.input.select.params.SelectInputColors;

import kotlin.jvm.functions.Function3;

public final class SelectInputMenuLambda implements kotlin.jvm.functions.Function2 {
    public final Object colors;
    public final Object group;
    public final Object onDismiss;
    public final Object onSelect;
    // 0 renders the empty state widget, 1 the select input menu.
    public final int selector;
    public final Object title;
    public final int flagsA;
    public final int flagsB;
    public final Object onClear;
    public final int flagsC;
    public final Object options;
    public final Object trailing;

    /**
     * Selector 1: title holds a List, colors a SelectInputColors and group a GenesisSelectGroup.
     * onSelect, onDismiss and onClear are Function1 values, trailing is a Function2, and options
     * may be any Object.
     */
    public SelectInputMenuLambda(List title, SelectInputColors colors, Object options, GenesisSelectGroup group, kotlin.jvm.functions.Function1 onSelect, int flagsA, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onClear, kotlin.jvm.functions.Function2 trailing, int flagsB, int flagsC) {
        this.selector = 1;
        this.title = title;
        this.colors = colors;
        this.options = options;
        this.group = group;
        this.onSelect = onSelect;
        this.flagsA = flagsA;
        this.onDismiss = onDismiss;
        this.onClear = onClear;
        this.trailing = trailing;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * Selector 0: title and colors hold strings, options a Function3, group and onSelect
     * Modifiers, onDismiss an l2.a_2, onClear an x2.i_2 and trailing an r0_2.
     */
    public SelectInputMenuLambda(String title, Function3 options, String colors, androidx.compose.ui.Modifier group, androidx.compose.ui.Modifier onSelect, l2.a_2 onDismiss, int flagsA, x2.i_2 onClear, r0_2 trailing, int flagsB, int flagsC) {
        this.selector = 0;
        this.title = title;
        this.options = options;
        this.colors = colors;
        this.group = group;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flagsA = flagsA;
        this.onClear = onClear;
        this.trailing = trailing;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only selector 0 is matched; the default branch serves the selector 1 constructor, the
        // only other one.
        switch (this.selector) {
            case 0: {
                String title = (String) this.title;
                Function3 options = (Function3) this.options;
                String colors = (String) this.colors;
                androidx.compose.ui.Modifier group = (androidx.compose.ui.Modifier) this.group;
                androidx.compose.ui.Modifier onSelect = (androidx.compose.ui.Modifier) this.onSelect;
                l2.a_2 onDismiss = (l2.a_2) this.onDismiss;
                x2.i_2 onClear = (x2.i_2) this.onClear;
                r0_2 trailing = (r0_2) this.trailing;
                // Here options is passed before colors and flagsA comes seventh, after onDismiss.
                // The second branch passes flagsA sixth, right after onSelect. flagsB and flagsC
                // are the last two stored values in both branches.
                return GenesisEmptyStateWidgetKt.a(title, options, colors, group, onSelect, onDismiss, this.flagsA, onClear, trailing, this.flagsB, this.flagsC, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            default: {
                List title = (List) this.title;
                SelectInputColors colors = (SelectInputColors) this.colors;
                GenesisSelectGroup group = (GenesisSelectGroup) this.group;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.onSelect;
                kotlin.jvm.functions.Function1 onDismiss = (kotlin.jvm.functions.Function1) this.onDismiss;
                kotlin.jvm.functions.Function1 onClear = (kotlin.jvm.functions.Function1) this.onClear;
                kotlin.jvm.functions.Function2 trailing = (kotlin.jvm.functions.Function2) this.trailing;
                // options is passed without a cast, since the constructor accepted it as a plain
                // Object.
                return GenesisSelectInputMenuKt.k(title, colors, this.options, group, onSelect, this.flagsA, onDismiss, onClear, trailing, this.flagsB, this.flagsC, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
        }
    }
}
