/*
 * Contract for a scroll target: drag runs a block under a priority, scrollBy applies a float
 * delta, and canFling and canScroll default to true.
 */
package app.gesture.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface ScrollableDragger {
    default boolean canFling() {
        return true;
    }

    default boolean canScroll() {
        return true;
    }

    Object drag(c0.i1_2 priority, Function2 block, ContinuationImpl continuation);

    boolean isScrollInProgress();

    float scrollBy(float f);
}
