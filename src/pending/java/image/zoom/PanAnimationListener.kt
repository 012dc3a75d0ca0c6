/*
 * Pans the image by moving displayRect's top-left corner to lerp of each start/end pair, then
 * schedules a redraw and reapplies the image matrix.
 */
package image.zoom

import android.animation.ValueAnimator
import android.widget.ImageView

internal class PanAnimationListener(
    val zoomController: ZoomController,
    val startX: Float,
    val endX: Float,
    val startY: Float,
    val endY: Float,
    val imageView: ImageView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator has to produce Float values, as ValueAnimator.ofFloat does; any other type
        // fails this cast.
        val fraction = animator.animatedValue as Float
        zoomController.displayRect.offsetTo(
            ZoomController.lerp(fraction, startX, endX),
            ZoomController.lerp(fraction, startY, endY)
        )
        imageView.postInvalidateOnAnimation()
        zoomController.applyMatrix()
    }
}
