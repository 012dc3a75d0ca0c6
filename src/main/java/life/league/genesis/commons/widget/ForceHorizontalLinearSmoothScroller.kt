package life.league.genesis.commons.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth scroller that always computes the horizontal distance to the target view.
 */
class ForceHorizontalLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Computes the horizontal offset without checking whether the layout manager can scroll horizontally.
     */
    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
        // Without an attached layout manager the distance is zero, so the scroll does not move.
        val layoutManager = layoutManager ?: return 0
        val params = view.layoutParams as RecyclerView.LayoutParams
        // Margins widen the child's bounds and padding narrows the visible window. The result is
        // the horizontal shift that fits one inside the other.
        return calculateDtToFit(
            layoutManager.getDecoratedLeft(view) - params.leftMargin,
            layoutManager.getDecoratedRight(view) + params.rightMargin,
            layoutManager.paddingLeft,
            layoutManager.width - layoutManager.paddingRight,
            snapPreference
        )
    }
}
