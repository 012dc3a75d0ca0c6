/*
 * Lays items out in one horizontal row with horizontal scrolling turned off, while position
 * changes requested in code still run through a ForceHorizontalLinearSmoothScroller.
 */
package life.league.genesis.commons.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoScrollHorizontalLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    /**
     * Returning false stops touch-driven horizontal scrolling of the list.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = ForceHorizontalLinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
