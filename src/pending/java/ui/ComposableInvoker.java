/*
 * Captures an identity, a text field value, a content block and changed flags. When invoked with a
 * composer, it calls one of two styled-content functions: mode 0 calls provideContentStyle, and
 * any other mode calls IconUtils.styledContent.
 */
package ui;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;

import executors.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.input.TextFieldValue;

public final class ComposableInvoker implements Function2<Composer, Integer, Unit> {
    public final int mode;
    public final long identity;
    public final TextFieldValue data;
    public final Function2 block;
    public final int changedFlags;

    public ComposableInvoker(final long identity, final TextFieldValue data, final Function2 block, final int changedFlags, final int mode) {
        this.mode = mode;
        this.identity = identity;
        this.data = data;
        this.block = block;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(final Composer composer, final Integer changed) {
        // The changed argument passed in is not used; the flags come only from the captured
        // changedFlags.
        switch (mode) {
            case 0: {
                // Sets the low bit on the captured flags before passing them through
                // ComposerUpdater.updateChangedFlags; for example, captured 6 becomes 7.
                final int flags = ComposerUpdater.updateChangedFlags(changedFlags | 1);
                StringResources.provideContentStyle(identity, data, block, composer, flags);
                break;
            }
            default: {
                final int flags = ComposerUpdater.updateChangedFlags(changedFlags | 1);
                IconUtils.styledContent(identity, data, block, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
