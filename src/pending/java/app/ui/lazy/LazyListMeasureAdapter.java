/*
 * Adapts a LazyListMeasureState to LazyListMeasureProvider. Sizes come from the latest layout
 * info, and offsets are estimated from the first visible index and the offset within it. Scrolling
 * is delegated to the state's scroll with a ScrollToItemAction.
 */
package app.ui.lazy;

import app.compose.MutatePriority;
import androidx.compose.foundation.gestures.Orientation;
import app.measurement.ScrollToItemAction;
import app.ui.compose.ScrollToPageLambda;

import kotlin.Unit;

import intrinsics.CoroutineSingletons;

import lazylayout.LazyListMeasureProvider;

import semantics.CountSemanticsAction;

public final class LazyListMeasureAdapter implements LazyListMeasureProvider {
    public final LazyListMeasureState state;

    public LazyListMeasureAdapter(LazyListMeasureState state) {
        this.state = state;
    }

    @Override // lazylayout.LazyListMeasureProvider
    public int getViewportSize() {
        // Main-axis viewport size: the low 32 bits of the packed size when vertical, the high 32
        // bits otherwise.
        return (int) (this.state.layoutInfo().orientation == Orientation.Vertical ? this.state.layoutInfo().viewportSize() & 4294967295L : this.state.layoutInfo().viewportSize() >> 32);
    }

    // Scroll offsets are estimated as index * 500 plus the offset inside the item.
    @Override // lazylayout.LazyListMeasureProvider
    public float getFirstItemScrollOffset() {
        return this.state.scrollPosition.index.getIntValue() * 500 + this.state.scrollPosition.scrollOffset.getIntValue();
    }

    @Override // lazylayout.LazyListMeasureProvider
    public Object scrollToItem(int i, ScrollToPageLambda scrollToPageLambda) {
        // Scrolls at Default priority. If scroll suspends, the COROUTINE_SUSPENDED marker is
        // returned so the caller suspends too; otherwise the result is Unit.
        Object result = this.state.scroll(MutatePriority.Default, new ScrollToItemAction(this.state, i, null, 12), scrollToPageLambda);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // lazylayout.LazyListMeasureProvider
    public int getMaxScrollOffset() {
        // Distance from the start offset to the end offset; for example, startOffset -20 and
        // endOffset 300 give 320.
        return (-this.state.layoutInfo().startOffset) + this.state.layoutInfo().endOffset;
    }

    @Override // lazylayout.LazyListMeasureProvider
    public float getEstimatedScrollOffset() {
        int index = this.state.scrollPosition.index.getIntValue();
        int offset = this.state.scrollPosition.scrollOffset.getIntValue();
        if (this.state.canScrollForward()) {
            // Adds 100 while more content lies ahead. For example, index 2 with offset 30 gives
            // 1130 here, or 1030 once the end is reached.
            return (float) (index * 500 + offset) + 100;
        }
        return index * 500 + offset;
    }

    @Override // lazylayout.LazyListMeasureProvider
    public CountSemanticsAction getDefaultScrollRange() {
        // Returns a new pair on each call without reading the state.
        return new CountSemanticsAction(-1, -1);
    }
}
