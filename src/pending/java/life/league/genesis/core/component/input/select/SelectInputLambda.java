/*
 * Wraps one of three composable select-input entry points as a two-argument Kotlin function that
 * takes a Composer and a boxed int. All twenty captured values are handed through unchanged, in
 * the same order, to whichever entry point the variant picks, followed by the composer and the
 * unboxed int. Every field is final and set once, so repeated invocations rebuild the same call
 * from the same captured inputs.
 */
package life.league.genesis.core.component.input.select;

import java.util.List;

import g0.MutableInteractionSource;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.input.params.GenesisInputStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

public final class SelectInputLambda implements Function2 {
    // Selects which composable body is invoked.
    public final int variant;
    public final Object value;
    public final List items;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isFocused;
    public final boolean isClearable;
    public final Integer minLines;
    public final String label;
    public final int highlightColor;
    public final Function1 onTextChanged;
    public final Dp minWidth;
    public final GenesisInputStatus status;
    public final MutableInteractionSource interactionSource;
    public final Function0 onSubmit;
    public final Function1 onSelectionChange;
    public final Function1 onFocusChanged;
    public final Function1 itemToString;
    /**
     * These three ints are never read or altered here. They pass straight through to the entry
     * point, after itemToString and before the composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The constructor takes the variant last, even though the field is declared first. Callers
     * must put the selector after the three int flags: all four are plain ints, so a misplaced
     * selector still compiles but routes to a different entry point.
     */
    public SelectInputLambda(Object value, List items, Modifier modifier, boolean isEnabled, boolean isFocused,
            boolean isClearable, Integer minLines, String label, int highlightColor, Function1 onTextChanged,
            Dp minWidth, GenesisInputStatus status, MutableInteractionSource interactionSource, Function0 onSubmit,
            Function1 onSelectionChange, Function1 onFocusChanged, Function1 itemToString, int changed, int changed1,
            int defaults, int variant) {
        this.variant = variant;
        this.value = value;
        this.items = items;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
        this.isClearable = isClearable;
        this.minLines = minLines;
        this.label = label;
        this.highlightColor = highlightColor;
        this.onTextChanged = onTextChanged;
        this.minWidth = minWidth;
        this.status = status;
        this.interactionSource = interactionSource;
        this.onSubmit = onSubmit;
        this.onSelectionChange = onSelectionChange;
        this.onFocusChanged = onFocusChanged;
        this.itemToString = itemToString;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // The Composer cast runs before the switch, so a first argument of the wrong type fails
        // the same way for every variant, before any entry point is reached.
        Composer composer = (Composer) o;
        // Variant 0 calls the grouped entry point and 1 the plain compat one. Any other value,
        // such as 2, 5 or -1, calls the items entry point. The three calls differ only in their
        // target.
        switch (variant) {
            case 0:
                {
                    // Unboxing a null second argument throws NullPointerException here, inside the
                    // chosen branch.
                    int intValue = (Integer) o1;
                    return GenesisSelectInputKt.genesisSelectInputWithGroupsCompat(value, items, modifier, isEnabled,
                            isFocused, isClearable, minLines, label, highlightColor, onTextChanged, minWidth, status,
                            interactionSource, onSubmit, onSelectionChange, onFocusChanged, itemToString, changed,
                            changed1, defaults, composer, intValue);
                }
            case 1:
                {
                    int intValue = (Integer) o1;
                    return GenesisSelectInputKt.genesisSelectInputCompat(value, items, modifier, isEnabled, isFocused,
                            isClearable, minLines, label, highlightColor, onTextChanged, minWidth, status,
                            interactionSource, onSubmit, onSelectionChange, onFocusChanged, itemToString, changed,
                            changed1, defaults, composer, intValue);
                }
            default:
                {
                    int intValue = (Integer) o1;
                    return GenesisSelectInputKt.genesisSelectInputWithItemsCompat(value, items, modifier, isEnabled,
                            isFocused, isClearable, minLines, label, highlightColor, onTextChanged, minWidth, status,
                            interactionSource, onSubmit, onSelectionChange, onFocusChanged, itemToString, changed,
                            changed1, defaults, composer, intValue);
                }
        }
    }
}
