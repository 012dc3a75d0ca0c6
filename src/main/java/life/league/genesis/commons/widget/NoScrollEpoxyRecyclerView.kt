package life.league.genesis.commons.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Touch is blocked while disableInteractions is set and while any scroll is still settling, so a
 * gesture cannot interrupt a programmatic scroll.
 */
public class NoScrollEpoxyRecyclerView : EpoxyRecyclerView {

    public constructor(context: Context) : super(context)

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    public constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Indeed, it is possible to disable scrolling for a particular scroll direction. Horizontal
     * scrolling can be disabled via overriding [RecyclerView.LayoutManager.canScrollHorizontally]
     * method.
     * Touch interactions is something that should be handled by you. To disable touch interactions
     * you should intercept it at [onInterceptTouchEvent] and [onTouchEvent] levels.
     */
    public var disableInteractions: Boolean = false

    // Touch events are swallowed while interactions are disabled or while the list is still settling.
    private fun shouldInterceptTouchEvent(): Boolean =
        disableInteractions ||
            layoutManager?.isSmoothScrolling == true ||
            scrollState == RecyclerView.SCROLL_STATE_SETTLING

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Returning true takes the gesture from child views, so item clicks are blocked as well as
        // drags.
        if (shouldInterceptTouchEvent()) return true
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Consumed without calling super, so no drag or fling starts.
        if (shouldInterceptTouchEvent()) return true
        return super.onTouchEvent(e)
    }
}
