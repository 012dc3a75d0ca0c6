/*
 * Turns pinch gestures into zoom. Each step multiplies the controller's current scale by the
 * detector's factor, caps the result at maxScale and zooms around the pinch focus.
 */
package image.zoom

import android.view.ScaleGestureDetector

internal class ScaleGestureListener(
    val zoomController: ZoomController
) : ScaleGestureDetector.OnScaleGestureListener {
    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean = true

    override fun onScale(detector: ScaleGestureDetector?): Boolean {
        // A null detector falls back to a factor of 1 and the centre of displayRect.
        val factor: Float = detector?.scaleFactor ?: 1f
        val focusX: Float = detector?.focusX ?: zoomController.displayRect.centerX()
        val focusY: Float = detector?.focusY ?: zoomController.displayRect.centerY()

        return if (zoomController.getDragOffset() > 0f || zoomController.isScaling || zoomController.isPanning) {
            // Disable pinch zoom while dragging to dismiss or while scaling or panning
            false
        } else if (detector?.scaleFactor == 1f) {
            // No scale change, nothing to do
            true
        } else {
            // Only the upper bound is enforced here, so pinching out can take scale below
            // minScale; onTouch animates that back on ACTION_UP. Example: scale 2, factor 3 and
            // maxScale 5 give 5.
            val clampedScale: Float = Math.min(zoomController.maxScale, zoomController.scale * factor)
            zoomController.zoomAround(clampedScale, focusX, focusY)
            true
        }
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?) = Unit
}
