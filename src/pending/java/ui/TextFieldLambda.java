/*
 * Replays a stored text-field call against a Composer. invoke casts its first argument to
 * Composer, recomputes both changed-flag words through ComposerUpdater, then calls
 * IconUtils.decoratedTextField with the stored values and returns Unit. All fields are final and
 * set once in the constructor, so every replay passes the same inputs and only the Composer
 * differs between calls.
 */
package ui;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;

import composition.ComposableLambdaImpl;

import input.InteractionSource;
import input.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

import material.TextFieldColors;

/**
 * Captures every argument of IconUtils.decoratedTextField so the call can be replayed as a
 * Function2 that takes a Composer.
 */
public final class TextFieldLambda implements Function2 {
    public final CharSequence text;
    public final Function2 label;
    public final TextFieldState state;
    public final Function3 onValueChange;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextFieldColors colors;
    public final PaddingValues textStyle;
    public final InteractionSource interactionSource;
    public final ComposableLambdaImpl shape;
    /**
     * Both flag words are kept raw, as the caller gave them; they reach the callee only after
     * updateChangedFlags is applied in invoke.
     */
    public final int changed;
    public final int changed1;

    public TextFieldLambda(final CharSequence text, final Function2 label, final TextFieldState state, final Function3 onValueChange, final Function2 placeholder, final Function2 leadingIcon, final Function2 trailingIcon, final boolean enabled, final boolean readOnly, final TextFieldColors colors, final PaddingValues textStyle, final InteractionSource interactionSource, final ComposableLambdaImpl shape, final int changed, final int changed1) {
        this.text = text;
        this.label = label;
        this.state = state;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object value1, final Object value2) {
        // The second argument is never read; a first argument that is not a Composer throws
        // ClassCastException here.
        final Composer composer = (Composer)value1;
        // Only the first flag word gets its low bit forced on: changed 4 becomes 5, while changed1
        // is passed to updateChangedFlags without OR-ing 1.
        final int flags = ComposerUpdater.updateChangedFlags(changed | 1);
        final int flags1 = ComposerUpdater.updateChangedFlags(changed1);
        // Stored values are passed in constructor order, with the composer inserted after shape
        // and ahead of the two recomputed flag words.
        IconUtils.decoratedTextField(text, label, state, onValueChange, placeholder, leadingIcon, trailingIcon, enabled, readOnly, colors, textStyle, interactionSource, shape, composer, flags, flags1);
        // Unit.INSTANCE is the Function2 result, since decoratedTextField's own result is not
        // used.
        return Unit.INSTANCE;
    }
}
