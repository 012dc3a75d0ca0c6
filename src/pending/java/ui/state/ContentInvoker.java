/*
 * Restart callback that a RecomposeScope stores as its update block. When recomposition calls
 * invoke, it casts the first argument to a Composer and calls StateHost.render again with the
 * saved content lambda.
 */
package ui.state;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** Restarts {@link StateHost#render} when its group is recomposed. */
public final class ContentInvoker implements Function2 {
    public final int kind;
    public final StateHost content;
    public final Function0 state;

    public ContentInvoker(StateHost content, Function0 state, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Composer c = (Composer) composer;
        // Both branches make the same call, so kind 0 and any other kind behave alike; render gets
        // flags from updateChangedFlags, not from the invoke argument.
        switch (kind) {
            default: {
                int i = ComposerUpdater.updateChangedFlags(7);
                content.render(state, c, i);
                break;
            }
            case 0: {
                int i = ComposerUpdater.updateChangedFlags(7);
                content.render(state, c, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
