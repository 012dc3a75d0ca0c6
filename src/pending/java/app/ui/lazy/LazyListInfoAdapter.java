/*
 * Adapts a LazyListMeasureState to LazyListInfo. It re-reads the state's scroll position and
 * layout info on every call, so results follow the latest measurement, and it caches nothing.
 * Counts and sizes come from the visible items. getAverageItemSize turns the visible line sizes
 * into the number of lines that fit in the viewport.
 */
package app.ui.lazy;

import app.collections.CollectionExtensions;
import androidx.compose.foundation.gestures.Orientation;

import graphics.PathParser;

import java.util.Collection;
import java.util.List;

import lazylayout.LazyListInfo;

public final class LazyListInfoAdapter implements LazyListInfo {
    public final LazyListMeasureState state;

    public LazyListInfoAdapter(LazyListMeasureState state) {
        this.state = state;
    }

    @Override // lazylayout.LazyListInfo
    public int getViewportStartIndex() {
        return this.state.scrollPosition.index.getIntValue();
    }

    @Override // lazylayout.LazyListInfo
    public int getItemCount() {
        return this.state.layoutInfo().totalItemCount;
    }

    @Override // lazylayout.LazyListInfo
    public int getFirstItemSize() {
        // Reads the first visible item, so call it only when hasItems is true.
        return ((ProfileInsightsLambda) CollectionExtensions.first((List) this.state.layoutInfo().visibleItems)).size;
    }

    @Override // lazylayout.LazyListInfo
    public boolean hasItems() {
        return !((Collection) this.state.layoutInfo().visibleItems).isEmpty();
    }

    @Override // lazylayout.LazyListInfo
    public int getAverageItemSize() {
        // With no visible items the result is 0; this is the only path that can return less than
        // 1.
        if (((List) this.state.layoutInfo().visibleItems).isEmpty()) {
            return 0;
        }
        LazyListLayoutInfo info = this.state.layoutInfo();
        // Main-axis extent of the viewport: the low 32 bits of the packed size when vertical, the
        // high 32 bits otherwise.
        int viewportSize = (int) (info.orientation == Orientation.Vertical ? info.viewportSize() & 4294967295L : info.viewportSize() >> 32);
        LazyListLayoutInfo g = this.state.layoutInfo();
        boolean vertical = g.orientation == Orientation.Vertical;
        Object items = g.visibleItems;
        // Average main-axis size of the visible lines, including the spacing between them.
        int lineSize = 0;
        if (!((List) items).isEmpty()) {
            int i2 = 0;
            int totalSize = 0;
            int lines = 0;
            while (i2 < ((List) items).size()) {
                // lineOf gives the line of item i2. A result of -1 means the item is on no line,
                // so it is skipped.
                int line = PathParser.lineOf(vertical, g, i2);
                if (line == -1) {
                    i2++;
                    continue;
                }
                int maxSize = 0;
                // Consumes the consecutive items that share one line, and the line counts as its
                // largest item; for example, items of 40 and 60 on one line count as 60.
                for (; i2 < ((List) items).size() && PathParser.lineOf(vertical, g, i2) == line; i2++) {
                    long size;
                    if (vertical) {
                        size = ((ProfileInsightsLambda) ((List) items).get(i2)).packedSize & 4294967295L;
                    } else {
                        size = ((ProfileInsightsLambda) ((List) items).get(i2)).packedSize >> 32;
                    }
                    maxSize = Math.max(maxSize, (int) size);
                }
                totalSize += maxSize;
                lines++;
            }
            // Uses integer division. For example, lines of 60 and 80 with spacing 10 give 140 / 2
            // + 10 = 80.
            lineSize = lines == 0 ? 0 : totalSize / lines + g.lineSpacing;
        }
        if (lineSize != 0) {
            // For example, a viewport of 400 with a line size of 80 gives 5. A line larger than
            // the viewport gives 0 and falls through to 1.
            int count = viewportSize / lineSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }
}
