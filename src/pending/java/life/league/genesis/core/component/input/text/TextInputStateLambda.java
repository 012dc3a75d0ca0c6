/*
 * Holds the complete argument list of a text input and replays it into one of two composable entry
 * points when invoked with a Composer and a boxed int. Variant 0 calls the plain compat input, and
 * every other value calls the TextFieldValue-based compat input. The two calls share every
 * argument except one untyped slot, which carries colors for variant 0 and a selection range
 * otherwise; invoke casts it according to the variant. Four int flags travel unread between the
 * captured arguments and the composer.
 */
package life.league.genesis.core.component.input.text;

import g0.MutableInteractionSource;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.input.TextFieldValue;
import k3.TextRange;

import life.league.genesis.core.component.input.params.GenesisInputStatus;
import life.league.genesis.core.component.input.text.params.GenesisTextInputColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p3.TextTransformation;

import r0.KeyboardConfig;
import r0.Policy;

import androidx.compose.ui.Modifier;

public final class TextInputStateLambda implements Function2 {
    // Selects which text input body is invoked.
    public final int variant;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final Function0 onClear;
    public final boolean isError;
    public final boolean singleLine;
    public final int maxLines;
    public final GenesisInputStatus status;
    public final KeyboardConfig keyboardOptions;
    public final Policy keyboardActions;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    /**
     * backgroundColor and borderColor are adjacent longs, and borderWidth and cornerRadius are
     * adjacent floats, so swapped arguments compile without complaint.
     */
    public final long backgroundColor;
    public final long borderColor;
    public final float borderWidth;
    public final float cornerRadius;
    public final TextFieldValue fieldValue;
    public final TextTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    // Holds the colors (variant 0) or the selection range (other variants).
    public final Object variantArgument;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Parameters follow the entry points' order, with variantArgument in the colors-or-selection
     * slot, then the four flags, then the variant last.
     */
    public TextInputStateLambda(String value, Function1 onValueChange, Modifier modifier, String label,
            boolean isEnabled, boolean isReadOnly, Function0 onClear, boolean isError, boolean singleLine,
            int maxLines, GenesisInputStatus status, KeyboardConfig keyboardOptions, Policy keyboardActions,
            Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, long backgroundColor,
            long borderColor, float borderWidth, float cornerRadius, TextFieldValue fieldValue,
            TextTransformation visualTransformation, MutableInteractionSource interactionSource,
            Object variantArgument, int changed, int changed1, int changed2, int defaults, int variant) {
        this.variant = variant;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.onClear = onClear;
        this.isError = isError;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.status = status;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.fieldValue = fieldValue;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.variantArgument = variantArgument;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // There is no range check: variant 1, 5 or -3 all take the default branch.
        switch (variant) {
            case 0:
                {
                    GenesisTextInputColors colors = (GenesisTextInputColors) variantArgument;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // colors is passed right after interactionSource, the same position the
                    // selection range occupies in the other branch.
                    return GenesisTextInputKt.genesisTextInputCompat(value, onValueChange, modifier, label, isEnabled,
                            isReadOnly, onClear, isError, singleLine, maxLines, status, keyboardOptions,
                            keyboardActions, leadingIcon, trailingIcon, prefix, suffix, backgroundColor, borderColor,
                            borderWidth, cornerRadius, fieldValue, visualTransformation, interactionSource, colors,
                            changed, changed1, changed2, defaults, composer, intValue);
                }
            default:
                {
                    TextRange selection = (TextRange) variantArgument;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisTextInputKt.genesisTextFieldValueInputCompat(value, onValueChange, modifier, label,
                            isEnabled, isReadOnly, onClear, isError, singleLine, maxLines, status, keyboardOptions,
                            keyboardActions, leadingIcon, trailingIcon, prefix, suffix, backgroundColor, borderColor,
                            borderWidth, cornerRadius, fieldValue, visualTransformation, interactionSource, selection,
                            changed, changed1, changed2, defaults, composer, intValue);
                }
        }
    }
}
