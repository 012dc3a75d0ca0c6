/*
 * Holds one set of menu-button arguments and, when Compose calls invoke with a Composer and an
 * Integer, passes all of them to one of two static content functions in
 * MasonryBottomSheetNodeContentKt, chosen by kind.
 */
package life.league.masonry.engine.ui.modal;

import java.util.Map;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.ui.utils.ImmutableMap;

import kotlin.jvm.functions.Function2;

public final class BottomSheetNodeContentLambda implements Function2 {
    public final boolean enabled;
    public final Map extras;
    public final String label;
    public final int maxLines;
    public final int minWidth;
    public final ImmutableMap options;
    public final int kind;

    /**
     * The last int becomes kind, and the two earlier ints go to minWidth and then maxLines, so
     * callers must keep that argument order.
     */
    public BottomSheetNodeContentLambda(String str, ImmutableMap immutableMap, Map map, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.label = str;
        this.options = immutableMap;
        this.extras = map;
        this.enabled = z;
        this.minWidth = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects MenuButtonNodeContent; every other kind, negatives included, falls to the
        // row variant.
        switch (this.kind) {
            case 0:
                return MasonryBottomSheetNodeContentKt.MenuButtonNodeContent$lambda$0(this.label, this.options, this.extras, this.enabled, this.minWidth, this.maxLines, (Composer) obj, (Integer) obj2);
            default:
                return MasonryBottomSheetNodeContentKt.MenuButtonRowNodeContent$lambda$1(this.label, this.options, this.extras, this.enabled, this.minWidth, this.maxLines, (Composer) obj, (Integer) obj2);
        }
    }
}
