/*
 * GridCells holding a fixed positive count, with value equality based on that count.
 */
package app.ui.lazy;

import app.wrapper.Preconditions;

public final class FixedItemCount implements GridCells {
    public final int count;

    /**
     * Zero and negative counts go to Preconditions.failArgument. The field is assigned before that
     * check runs.
     */
    public FixedItemCount(int count) {
        this.count = count;
        if (count > 0) {
            return;
        }
        Preconditions.failArgument("Provided count should be larger than zero");
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal counts give equal hashes; for example, 3 hashes to
        // -3.
        return -this.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FixedItemCount) {
            return this.count == ((FixedItemCount) obj).count;
        }
        return false;
    }
}
