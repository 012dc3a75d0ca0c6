/*
 * Holds one composable lambda with a v_2 receiver and an empty body, so invoking it emits nothing.
 */
package life.league.masonry.engine.ui.modal

import androidx.compose.runtime.Composable
import i0.v_2

public object `ComposableSingletons$MasonryModalKt` {
    /**
     * Empty content block.
     */
    internal val `lambda$-1949155279`: @Composable v_2.() -> Unit = {
    }
}
