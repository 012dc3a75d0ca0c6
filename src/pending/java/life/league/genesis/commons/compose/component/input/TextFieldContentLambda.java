/*
 * Captures the full set of text field parameters, so a dropdown body can be rendered later as a
 * Compose Function2 taking a Composer and an integer. Two constructors fill the same fields: one
 * fixes kind 0 and requires an r0_2 text style, the other fixes kind 1 and requires a
 * GenesisTextStyle. On invoke, kind 0 forwards everything to
 * GenesisDropDownKt.invokeGenesisDropDown and any other kind to
 * GenesisSectionedDropdownKt.GenesisSectionedDropdownImpl. Both calls add the Composer and integer
 * received at call time.
 */
package life.league.genesis.commons.compose.component.input;

import app.compose.x_2;

import g2.y0_2;

import java.util.List;

import k3.r0_2;

import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;

import androidx.compose.ui.Modifier;

public final class TextFieldContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, to 0 or 1, and it decides both the target and the type that
     * textStyle is cast back to.
     */
    public final int kind;
    // An r0_2 for the dropdown variant, a GenesisTextStyle for the sectioned one
    public final Object textStyle;
    public final Modifier layoutStyle;
    public final int index;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;
    public final boolean singleLine;
    public final l2.a_2 visualTransformation;
    public final g0.l placeholder;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final String label;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final y0_2 keyboardOptions;
    public final GenesisTextFieldColors colors;
    public final x_2 shape;
    public final int maxLines;

    public final int minLines;
    /**
     * Passed through unchanged to either target next to the invoke-time integer; this class never
     * reads it.
     */
    public final int flags;
    public final List items;

    // Constructor for the dropdown variant
    public TextFieldContentLambda(List items, int index, kotlin.jvm.functions.Function1 onValueChange, Modifier layoutStyle, boolean enabled, boolean singleLine, l2.a_2 visualTransformation, r0_2 textStyle, g0.l placeholder, kotlin.jvm.functions.Function2 leadingIcon, String label, kotlin.jvm.functions.Function2 trailingIcon, y0_2 keyboardOptions, GenesisTextFieldColors colors, x_2 shape, int maxLines, int minLines, int flags) {
        // Choosing this constructor ties kind 0 to an r0_2 textStyle, which is what makes the cast
        // in invoke hold.
        this.kind = 0;
        this.items = items;
        this.index = index;
        this.onValueChange = onValueChange;
        this.layoutStyle = layoutStyle;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.keyboardOptions = keyboardOptions;
        this.colors = colors;
        this.shape = shape;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.flags = flags;
    }

    // Constructor for the sectioned dropdown variant
    public TextFieldContentLambda(List items, kotlin.jvm.functions.Function1 onValueChange, Modifier layoutStyle, int index, boolean enabled, boolean singleLine, l2.a_2 visualTransformation, GenesisTextStyle textStyle, g0.l placeholder, kotlin.jvm.functions.Function2 leadingIcon, String label, kotlin.jvm.functions.Function2 trailingIcon, y0_2 keyboardOptions, GenesisTextFieldColors colors, x_2 shape, int maxLines, int minLines, int flags) {
        // Both constructors take eighteen parameters; apart from the text style type, this one
        // expects onValueChange and layoutStyle ahead of index, while the dropdown form puts index
        // second.
        this.kind = 1;
        this.items = items;
        this.onValueChange = onValueChange;
        this.layoutStyle = layoutStyle;
        this.index = index;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.keyboardOptions = keyboardOptions;
        this.colors = colors;
        this.shape = shape;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
                int i = (Integer) objB;
                // The argument order mirrors the dropdown constructor, with index before
                // onValueChange; the r0_2 cast cannot fail for objects built with that
                // constructor.
                return GenesisDropDownKt.invokeGenesisDropDown(items, index, onValueChange, layoutStyle, enabled, singleLine, visualTransformation, (r0_2) textStyle, placeholder, leadingIcon, label, trailingIcon, keyboardOptions, colors, shape, maxLines, minLines, flags, composer, i);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
                int i = (Integer) objB;
                // Here index follows layoutStyle, matching the order of the sectioned constructor.
                return GenesisSectionedDropdownKt.GenesisSectionedDropdownImpl(items, onValueChange, layoutStyle, index, enabled, singleLine, visualTransformation, (GenesisTextStyle) textStyle, placeholder, leadingIcon, label, trailingIcon, keyboardOptions, colors, shape, maxLines, minLines, flags, composer, i);
            }
        }
    }
}
