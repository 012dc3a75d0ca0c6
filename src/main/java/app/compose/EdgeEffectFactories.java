/*
 * Static helpers that construct a BlendModeColorFilter, a RenderNode with a fixed name, and
 * WindowInsets builders, either empty or seeded from existing insets; each call returns a new
 * object, and noOp does nothing.
 */
package app.compose;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class EdgeEffectFactories {
    public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets first) {
        return new WindowInsets.Builder(first);
    }

    public static void noOp() {
    }
}
