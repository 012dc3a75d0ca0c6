/*
 * Wraps a stored content function and an item list as a two-argument callback that receives a
 * composer and a change mask. Both switch branches run the same steps, so $arity does not change
 * behavior: if the composer's Q check passes, content runs with the items and a zero mask,
 * otherwise T is called.
 */
package app.ui.compose;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsContentLambda implements Function2 {
    public final int $arity;
    public final r1.d_2 content;
    public final ArrayList items;

    public ItemsContentLambda(r1.d_2 composableLambdaImpl, ArrayList items, int value) {
        this.$arity = value;
        this.content = composableLambdaImpl;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        int index = this.$arity;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) arg;
        switch (index) {
            case 0:
                {
                    // Only a low-two-bit value of exactly 2 gives false: changed 2 or 6 yields
                    // false, while 0, 1 or 3 yield true; bit 0 is passed to Q separately.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    j1.s composer = (j1.s) $composer;
                    if (composer.Q(forceFlag, shouldRender)) {
                        Integer zero = 0;
                        content.invoke(items, composer, zero);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    j1.s composer2 = (j1.s) $composer;
                    if (composer2.Q(forceFlag, shouldRender)) {
                        Integer zero = 0;
                        content.invoke(items, composer2, zero);
                    } else {
                        composer2.T();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
