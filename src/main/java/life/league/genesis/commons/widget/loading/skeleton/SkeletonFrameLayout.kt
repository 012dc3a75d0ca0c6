package life.league.genesis.commons.widget.loading.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.getColorFromAttr

/**
 * FrameLayout that covers its children with a skeleton while their content loads: the theme's
 * skeleton background colour drawn over them, pulsing when spotlight is on.
 */
class SkeletonFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val skeleton = ColorDrawable(context.getColorFromAttr(R.attr.color_surface_skeleton_shimmer_background))
    private var pulse: ValueAnimator? = null

    fun showSkeleton(spotlight: Boolean = false) {
        pulse?.cancel()
        skeleton.alpha = FULL_ALPHA
        foreground = skeleton
        // The spotlight fades the skeleton between full and half opacity until it is hidden
        if (spotlight) {
            pulse = ValueAnimator.ofInt(FULL_ALPHA, FULL_ALPHA / 2).apply {
                duration = PULSE_DURATION_MILLIS
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { skeleton.alpha = it.animatedValue as Int }
                start()
            }
        }
    }

    fun hideSkeleton() {
        pulse?.cancel()
        pulse = null
        foreground = null
    }

    override fun onDetachedFromWindow() {
        pulse?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val FULL_ALPHA = 255
        const val PULSE_DURATION_MILLIS = 1000L
    }
}
