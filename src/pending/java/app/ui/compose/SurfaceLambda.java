/*
 * Restart lambda that calls PackageChecker.selectableSurface again with every argument captured
 * from the first call, so Compose can re-run that composable on its own.
 */
package app.ui.compose;

import app.compose.ScrollState;
import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import metrics.ItemMetrics;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for selectableSurface. Here colors holds a ScrollState and content holds an
 * ItemMetrics.
 */
public final class SurfaceLambda implements Function2 {

    public final long color;
    public final ScrollState colors;
    public final ItemMetrics content;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * The selected, onClick, modifier and color values are passed through to selectableSurface
     * unchanged, in constructor order.
     */
    public final boolean selected;
    public final ComposableLambdaImpl trailing;
    /**
     * Changed flags captured from the original call, so any bit set here carries into every
     * restart.
     */
    public final int flags;

    /**
     * The ScrollState and ItemMetrics arguments go into the fields named colors and content, and
     * they are passed back to selectableSurface in the same positions.
     */
    public SurfaceLambda(boolean selected, Function0 onClick, Modifier modifier, long color, ScrollState scrollState, ItemMetrics itemMetrics, ComposableLambdaImpl composableLambdaImpl, int flags) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.colors = scrollState;
        this.content = itemMetrics;
        this.trailing = composableLambdaImpl;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set. The int passed to invoke is only type-checked.
        PackageChecker.selectableSurface(selected, onClick, modifier, color, colors, content, trailing, (Composer) obj, ComposerUpdater.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
