package life.league.genesis.commons.widget.carousel

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes

import com.airbnb.epoxy.Carousel

import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr

/**
 * A carousel whose sharing of the view pool across contexts can be switched
 * with [setShareViewPoolAcrossContext].
 */
class GenesisCarousel : Carousel {

    /**
     * Starts from the base default, so behaviour is unchanged until setShareViewPoolAcrossContext
     * is called.
     */
    private var shareViewPoolAcrossContext = super.shouldShareViewPoolAcrossContext()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Applies the padding and item spacing resolved from the given theme attributes.
     */
    fun setPaddingAttr(padding: PaddingAttr) {
        with(padding) {
            // Each attribute is resolved against this view's context theme, in setPadding's left,
            // top, right, bottom order.
            setPadding(
                context.getDimensionPixelSizeFromAttr(leftRes),
                context.getDimensionPixelSizeFromAttr(topRes),
                context.getDimensionPixelSizeFromAttr(rightRes),
                context.getDimensionPixelSizeFromAttr(bottomRes)
            )
            // Item spacing is applied separately from the outer padding.
            setItemSpacingPx(context.getDimensionPixelSizeFromAttr(itemSpacingRes))
        }
    }

    /**
     * Returns the switchable flag in place of the base class default.
     */
    override fun shouldShareViewPoolAcrossContext(): Boolean = shareViewPoolAcrossContext

    fun setShareViewPoolAcrossContext(shareViewPool: Boolean) {
        shareViewPoolAcrossContext = shareViewPool
    }

    /**
     * Theme attributes for the carousel's padding and item spacing.
     */
    data class PaddingAttr(
        @AttrRes val leftRes: Int,
        @AttrRes val topRes: Int,
        @AttrRes val rightRes: Int,
        @AttrRes val bottomRes: Int,
        @AttrRes val itemSpacingRes: Int
    )
}
