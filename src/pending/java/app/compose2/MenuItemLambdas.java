/*
 * Builds two shared composable wrappers once, at class load, and provides a helper that picks a
 * scroll offset.
 */
package app.compose2;

import functions.ComposableDispatcher;

import r1.d_2;

public abstract class MenuItemLambdas {
    public static final d_2 dividerLambda;
    public static final d_2 itemLambda;

    static {
        // itemLambda wraps ComposeStateLambda kind 0, the menu-item body that ComposeContentLambda
        // kind 0 invokes.
        ComposeStateLambda stateLambda = new ComposeStateLambda(0);
        int key = -1571120048;
        itemLambda = new d_2(stateLambda, false, key);

        ComposableDispatcher dispatchLambda = new ComposableDispatcher(4);
        int key2 = -1455401925;
        dividerLambda = new d_2(dispatchLambda, false, key2);
    }

    /**
     * If the container covers the extent, forward returns scrollExtent - containerSize and reverse
     * returns 0. Otherwise, going forward with container 100 and extent 500, an offset of 150
     * gives 50 and an offset of 30 gives 30.
     */
    public static final int computeScrollOffset(int newOffset, int containerSize, int scrollExtent, boolean isReverseDirection) {
        if (containerSize >= scrollExtent) {
            return isReverseDirection ? 0 : scrollExtent - containerSize;
        }
        if (!isReverseDirection ? containerSize <= newOffset : scrollExtent - containerSize > newOffset) {
            if (!isReverseDirection) {
                return newOffset - containerSize;
            }
            return newOffset;
        } else if (!isReverseDirection ? scrollExtent - containerSize > newOffset : containerSize <= newOffset) {
            if (isReverseDirection) {
                return newOffset - containerSize;
            }
            return newOffset;
        } else if (!isReverseDirection) {
            return 0;
        }
        return scrollExtent - containerSize;
    }
}
