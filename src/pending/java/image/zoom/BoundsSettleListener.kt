/*
 * Drives the settle animation that clampToBounds starts. On each frame it moves ZoomController's
 * displayRect with lerp, schedules a redraw and reapplies the image matrix.
 */
package image.zoom

import android.animation.ValueAnimator
import android.graphics.RectF
import android.widget.ImageView

internal class BoundsSettleListener(
    val zoomController: ZoomController,
    val startRect: RectF,
    val endRect: RectF,
    val imageView: ImageView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedValue as Float
        val x: Float = ZoomController.lerp(fraction, startRect.left, endRect.left)
        val y: Float = ZoomController.lerp(fraction, startRect.top, endRect.top)
        // offsetTo keeps displayRect's size, so only its position moves. The right and bottom
        // edges of both rects are never read.
        zoomController.displayRect.offsetTo(x, y)
        imageView.postInvalidateOnAnimation()
        zoomController.applyMatrix()
    }
}
