/*
 * Restart lambda that calls ColorSwatch.render again with the captured color, click handler and
 * enabled flag whenever Compose invokes it with a composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableLambda implements Function2 {

    public final long color;
    public final boolean enabled;
    /**
     * Changed flags captured from the original call, which invoke reuses instead of the int it
     * receives.
     */
    public final int flags;

    public final Function0 onClick;

    public ClickableLambda(long color, Function0 onClick, boolean enabled, int flags) {
        this.color = color;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is OR'ed into the stored flags, so 6 becomes 7. The int passed to invoke is only
        // unboxed.
        ColorSwatch.render(color, onClick, enabled, (Composer) obj, ComposerUpdater.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
