/*
 * Each frame takes the animator's value as an absolute scale, zooms around the fixed focus point,
 * then schedules a redraw and reapplies the image matrix.
 */
package image.zoom

import android.animation.ValueAnimator
import android.widget.ImageView

internal class ScaleAnimationListener(
    val zoomController: ZoomController,
    val focusX: Float,
    val focusY: Float,
    val imageView: ImageView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        zoomController.zoomAround(animator.animatedValue as Float, focusX, focusY)
        imageView.postInvalidateOnAnimation()
        zoomController.applyMatrix()
    }
}
