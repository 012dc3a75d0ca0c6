/*
 * Packages the full parameter set of a text input into a composable two-argument function. The
 * constructor used to build the instance fixes the variant: the String-taking one routes to the
 * base text input content, and the StateValue-taking one to the selection-aware content. Both
 * constructors fill the same twenty-five fields besides the variant. They differ only in the type
 * stored in the shared value slot and in where hint sits in their parameter lists. invoke casts
 * that slot back to the type its variant expects and replays everything, plus the Composer and
 * unboxed int, in the target's own argument order.
 */
package life.league.genesis.core.component.input.text;

import g0.MutableInteractionSource;

import androidx.compose.runtime.Composer;
import app.data.store.StateValue;

import androidx.compose.ui.text.input.TextFieldValue;

import life.league.genesis.core.component.input.text.params.GenesisTextInputColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p3.TextTransformation;

import q0.CornerShape;

import r0.KeyboardConfig;
import r0.Policy;

import androidx.compose.ui.Modifier;

public final class TextInputCompositeLambda implements Function2 {
    // 0 when built with a plain text value, 1 when built with a state holder.
    public final int variant;
    public final Modifier modifier;
    public final String label;
    public final boolean isEnabled;
    public final GenesisTextInputColors colors;
    public final boolean isError;
    public final CornerShape shape;
    public final String hint;
    public final Function1 onValueChange;
    public final TextFieldValue fieldValue;
    public final KeyboardConfig keyboardOptions;
    public final Policy keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final TextTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final Function2 leadingIcon;
    public final boolean isClearable;
    public final Function2 trailingIcon;
    public final Function0 onClear;
    // Holds the text value (variant 0) or its state holder (variant 1).
    public final Object valueHolder;
    public final int maxLength;
    public final int minLines;
    public final float borderWidth;
    public final Function2 prefix;
    public final Function2 suffix;

    /**
     * Parameter order here matches baseTextInputContent exactly, with hint right after shape and
     * the text value after onClear. Each argument therefore lands in the same position it is later
     * passed in.
     */
    public TextInputCompositeLambda(Modifier modifier, String label, boolean isEnabled,
            GenesisTextInputColors colors, boolean isError, CornerShape shape, String hint, Function1 onValueChange,
            TextFieldValue fieldValue, KeyboardConfig keyboardOptions, Policy keyboardActions, boolean singleLine,
            int maxLines, TextTransformation visualTransformation, MutableInteractionSource interactionSource,
            Function2 leadingIcon, boolean isClearable, Function2 trailingIcon, Function0 onClear, String value,
            int maxLength, int minLines, float borderWidth, Function2 prefix, Function2 suffix) {
        variant = 0;
        this.modifier = modifier;
        this.label = label;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.isError = isError;
        this.shape = shape;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.fieldValue = fieldValue;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.isClearable = isClearable;
        this.trailingIcon = trailingIcon;
        this.onClear = onClear;
        // Storing the String in the untyped slot is what lets the variant 0 cast succeed at
        // invoke. A null value is stored as is, and the cast later passes it on as null.
        valueHolder = value;
        this.maxLength = maxLength;
        this.minLines = minLines;
        this.borderWidth = borderWidth;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the two constructors assign the variant, and only as 0 or 1. The default branch
        // therefore serves exactly the state-holder case.
        switch (variant) {
            case 0:
                {
                    String value = (String) valueHolder;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Arguments follow this target's order: hint after shape, and the String value
                    // after onClear.
                    return GenesisTextInputKt.baseTextInputContent(modifier, label, isEnabled, colors, isError, shape,
                            hint, onValueChange, fieldValue, keyboardOptions, keyboardActions, singleLine, maxLines,
                            visualTransformation, interactionSource, leadingIcon, isClearable, trailingIcon, onClear,
                            value, maxLength, minLines, borderWidth, prefix, suffix, composer, intValue);
                }
            default:
                {
                    StateValue state = (StateValue) valueHolder;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Here hint moves after onClear, and the state holder sits between
                    // interactionSource and leadingIcon, matching the second constructor.
                    // Reordering one without the other would feed values into the wrong slots.
                    return GenesisTextInputKt.textFieldWithSelectionContent(modifier, label, isEnabled, colors,
                            isError, shape, onValueChange, fieldValue, keyboardOptions, keyboardActions, singleLine,
                            maxLines, visualTransformation, interactionSource, state, leadingIcon, isClearable,
                            trailingIcon, onClear, hint, maxLength, minLines, borderWidth, prefix, suffix, composer,
                            intValue);
                }
        }
    }

    /**
     * Overload resolution picks this constructor by its StateValue parameter and by the Function1
     * directly after shape, where the other constructor takes the hint String. Its order mirrors
     * the selection-aware target: state after interactionSource, hint after onClear.
     */
    public TextInputCompositeLambda(Modifier modifier, String label, boolean isEnabled,
            GenesisTextInputColors colors, boolean isError, CornerShape shape, Function1 onValueChange,
            TextFieldValue fieldValue, KeyboardConfig keyboardOptions, Policy keyboardActions, boolean singleLine,
            int maxLines, TextTransformation visualTransformation, MutableInteractionSource interactionSource,
            StateValue state, Function2 leadingIcon, boolean isClearable, Function2 trailingIcon, Function0 onClear,
            String hint, int maxLength, int minLines, float borderWidth, Function2 prefix, Function2 suffix) {
        variant = 1;
        this.modifier = modifier;
        this.label = label;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.isError = isError;
        this.shape = shape;
        this.onValueChange = onValueChange;
        this.fieldValue = fieldValue;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        // The state holder occupies the slot the other constructor uses for the String value. The
        // default branch casts it back to StateValue.
        valueHolder = state;
        this.leadingIcon = leadingIcon;
        this.isClearable = isClearable;
        this.trailingIcon = trailingIcon;
        this.onClear = onClear;
        this.hint = hint;
        this.maxLength = maxLength;
        this.minLines = minLines;
        this.borderWidth = borderWidth;
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
