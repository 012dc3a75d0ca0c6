/*
 * Handles pinch zoom, pan limits and drag-to-dismiss for an ImageView inside a container. A layout
 * change fits the drawable into the padded view and sets scale, minScale and maxScale.
 * updateBounds and zoomAround derive displayRect, the on-screen rectangle of the scaled image, and
 * applyMatrix turns scale and displayRect into the ImageView's matrix. Touches on the container
 * feed the scale and gesture detectors. ACTION_UP then settles the image into limitRect, animates
 * it back to the fit scale, or slides the image view out or back.
 */
package image.zoom

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.OverScroller
import java.lang.ref.WeakReference
import life.league.core.internal.image.ImageViewerCallback
import life.league.genesis.commons.compose.animations.TranslationUtils
import mathutils.ColorMath

/**
 * Keeps the image view and container only through weak references. Once the referent is gone,
 * applyMatrix, clampToBounds and onTouch return without acting.
 */
internal class ZoomController(
    imageView: ImageView,
    container: ViewGroup
) : View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * updateBounds recomputes these flags: each is false on an axis where the scaled image is
     * smaller than the padded view, and clampToBounds then snaps that axis instead of animating
     * it.
     */
    var canScrollVertically: Boolean = true
    var canScrollHorizontally: Boolean = true
    /**
     * While either of these is true, onScale rejects pinches and clampToBounds does nothing.
     */
    var isScaling: Boolean = false
    var isPanning: Boolean = false
    /**
     * The image view's Y, recorded at each layout change; getDragOffset measures the dismiss drag
     * from it.
     */
    var initialY: Float = 0.0f

    val scaleDetector = ScaleGestureDetector(container.context, ScaleGestureListener(this))
    val gestureDetector = GestureDetector(container.context, GestureListener(this))

    val imageViewRef = WeakReference(imageView)
    val containerRef = WeakReference(container)

    var pendingScale = Float.NaN
    var callback: ImageViewerCallback? = null

    /**
     * All the DecelerateInterpolator fields below are this one companion instance; only
     * accelerateInterpolator is a separate object.
     */
    val decelerateInterpolator: DecelerateInterpolator = DECELERATE_INTERPOLATOR
    val snapBackInterpolator: DecelerateInterpolator = decelerateInterpolator
    val slowInterpolator: DecelerateInterpolator = snapBackInterpolator
    val accelerateInterpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
    val zoomInInterpolator: DecelerateInterpolator = slowInterpolator
    val panInterpolator: DecelerateInterpolator = zoomInInterpolator

    val dragRatio = 0.5f
    val flingVelocity = 1500f

    /**
     * Holds the latest animation started by clampToBounds or animateResetTransform, so that
     * ACTION_DOWN can cancel it.
     */
    var animator: ValueAnimator = ValueAnimator()
    val matrix: Matrix = Matrix()
    var scale: Float = 1f
    /**
     * imageBounds is the view area inside padding. displayRect is the scaled image in view
     * coordinates, and its centre is used by applyMatrix. limitRect is their overlap as of the
     * last updateBounds.
     */
    var imageBounds: RectF = RectF()
    var displayRect: RectF = RectF()
    var limitRect: RectF = RectF()
    /**
     * onLayoutChange sets minScale to the fit scale and maxScale to five times that, so a fit of
     * 2.0 allows zooming to 10.0.
     */
    var minScale: Float = 1f
    var maxScale: Float = 1f
    /**
     * The drawable's size in pixels; both values stay 0 until a layout sees a drawable.
     */
    var imageWidth: Float = 0f
    var imageHeight: Float = 0f
    val scroller: OverScroller = OverScroller(container.context)

    /**
     * The container's bounds from the last layout change. They are the dismiss-progress
     * denominator and the base of the slide-out targets.
     */
    val viewBounds: Rect = Rect()
    /**
     * Half the image view's height. A drag past this distance slides the image out on ACTION_UP.
     */
    var dismissDistance: Float = 0f
    var isLocked: Boolean = false

    /**
     * Starts with an opaque background and listens to the container's touches and layouts. It
     * clears the image view's matrix, Y and running view animation, and sets the MATRIX scale type
     * so ImageView draws with the matrix that applyMatrix sets.
     */
    init {
        container.background.setAlpha(255)
        container.setOnTouchListener(this)
        container.addOnLayoutChangeListener(this)

        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            96f,
            container.getResources().getDisplayMetrics()
        )

        imageView.setImageMatrix(null as Matrix?)
        imageView.setY(0f)
        imageView.animate().cancel()
        imageView.setScaleType(ImageView.ScaleType.MATRIX)
    }

    /**
     * Recentres displayRect in the padded view at the current scale, which discards any pan, then
     * derives limitRect and the scroll flags. Example: content 0..1000 wide and a 500 px image at
     * scale 1 give displayRect 250..750, limitRect 250..750 and canScrollHorizontally false.
     */
    fun updateBounds() {
        val imageView: ImageView? = imageViewRef.get()
        if (imageView != null) {
            val left: Float = imageView.paddingLeft.toFloat()
            val top: Float = imageView.paddingTop.toFloat()
            val right: Float = imageView.width.toFloat() - imageView.paddingRight
            val bottom: Float = imageView.height.toFloat() - imageView.paddingBottom

            imageBounds = RectF(left, top, right, bottom)

            val displayRectLeft: Float = imageBounds.centerX() - (imageWidth * scale * 0.5f)
            val displayRectTop: Float = imageBounds.centerY() - (imageHeight * scale * 0.5f)
            val displayRectRight: Float = imageBounds.centerX() + (imageWidth * scale * 0.5f)
            val displayRectBottom: Float = imageBounds.centerY() + (imageHeight * scale * 0.5f)

            displayRect = RectF(
                displayRectLeft,
                displayRectTop,
                displayRectRight,
                displayRectBottom
            )

            // On an axis where the image is larger than the view, limitRect takes the view's
            // edges, and clampToBounds uses them as the pan limit.
            limitRect = RectF(
                Math.max(imageBounds.left, displayRect.left),
                Math.max(imageBounds.top, displayRect.top),
                Math.min(imageBounds.right, displayRect.right),
                Math.min(imageBounds.bottom, displayRect.bottom)
            )

            canScrollHorizontally = true
            canScrollVertically = true
            if (displayRect.width() < imageBounds.width()) {
                canScrollHorizontally = false
            }
            if (displayRect.height() < imageBounds.height()) {
                canScrollVertically = false
            }
        }
    }

    /**
     * Drag offset as a share of the container height, clamped to 0..1. Example: a 300 px drag in a
     * 1200 px container gives 0.25.
     */
    fun getDismissProgress(): Float {
        return Math.max(Math.min(getDragOffset() / (viewBounds.height() - 0.0f), 1.0f), 0.0f)
    }

    /**
     * Dragging up and down both count, because the result is an absolute distance. It is 0 once
     * the view is gone.
     */
    fun getDragOffset(): Float {
        val y = imageViewRef.get()?.getY()
        return Math.abs((y ?: 0f) - initialY)
    }

    /**
     * Maps progress to opacity inversely: alpha 0 gives 255, alpha 1 gives 0, and 0.25 gives
     * 191.25 before rounding. mutate() keeps the change off other drawables that share the same
     * state.
     */
    fun setBackgroundAlpha(alpha: Float) {
        val container: ViewGroup = containerRef.get() ?: return
        val newAlpha: Int = ColorMath.roundToInt((1.0f - alpha) * 255)
        container.background.mutate().setAlpha(newAlpha)
    }

    /**
     * Shifts displayRect so that no gap opens between an image edge and the matching limitRect
     * edge, either at once or with a 250 ms animation. Example: limitRect.left 0 and
     * displayRect.left 40 give offset.x -40, which moves the image flush left. It does nothing
     * while scaling or panning, or when both offsets are zero.
     */
    fun clampToBounds(animate: Boolean) {
        val imageView: ImageView = imageViewRef.get() ?: return

        if (isScaling || isPanning) return

        val offset = PointF()

        if (limitRect.left < displayRect.left) {
            offset.x += limitRect.left - displayRect.left
        }
        if (limitRect.top < displayRect.top) {
            offset.y += limitRect.top - displayRect.top
        }
        if (limitRect.right > displayRect.right) {
            offset.x += limitRect.right - displayRect.right
        }
        if (limitRect.bottom > displayRect.bottom) {
            offset.y += limitRect.bottom - displayRect.bottom
        }

        if (offset.equals(0.0f, 0.0f)) return

        if (!animate) {
            displayRect.offset(offset.x, offset.y)
        } else {
            // Axes that cannot scroll snap immediately; the rest is animated
            if (!canScrollVertically) {
                displayRect.offset(0.0f, offset.y)
                offset.y = 0.0f
            }

            if (!canScrollHorizontally) {
                displayRect.offset(offset.x, 0.0f)
                offset.x = 0.0f
            }

            // The rects are captured after the snapped axes are applied, so the animation moves
            // only along scrollable axes.
            val startRect = RectF(displayRect)
            val endRect =
                RectF(displayRect).apply { offset(offset.x, offset.y) }

            val settleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).also { animator = it }
            settleAnimator.setDuration(250L)
            settleAnimator.setInterpolator(panInterpolator)
            settleAnimator.addUpdateListener(
                BoundsSettleListener(
                    this,
                    startRect,
                    endRect,
                    imageView
                )
            )
            settleAnimator.start()
        }
    }

    /**
     * The order matters. Moving the image centre to the origin first makes postScale scale around
     * that centre, and the last translate places it at displayRect's centre. Example: a 400x300
     * image at scale 2 with displayRect centred at (500, 600) maps the pixel (200, 150) to (500,
     * 600).
     */
    fun applyMatrix() {
        val imageView: ImageView = imageViewRef.get() ?: return
        matrix.reset()
        matrix.postTranslate(-imageWidth / 2.0f, -imageHeight / 2.0f)
        matrix.postScale(scale, scale)
        matrix.postTranslate(displayRect.centerX(), displayRect.centerY())
        imageView.setImageMatrix(matrix)
    }

    /**
     * Animates over 375 ms from the current scale and top-left corner to minScale, centred in
     * imageBounds; the end coordinates are the corner updateBounds would give at minScale.
     * ZoomAnimationListener gets both ends, and ZoomEndListener gets endScale.
     */
    fun animateResetTransform(zooming: Boolean) {
        val imageView: ImageView = imageViewRef.get() ?: return

        val startScale = scale
        val endScale: Float = minScale
        val startX: Float = displayRect.left
        val startY: Float = displayRect.top
        val endX: Float = imageBounds.centerX() - (imageWidth * endScale * 0.5f)
        val endY: Float = imageBounds.centerY() - (imageHeight * endScale * 0.5f)

        val resetAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).also { animator = it }
        resetAnimator.setDuration(375L)
        resetAnimator.setInterpolator(if (zooming) zoomInInterpolator else accelerateInterpolator)
        resetAnimator.addUpdateListener(
            ZoomAnimationListener(
                this,
                startScale,
                endScale,
                startX,
                endX,
                startY,
                endY,
                imageView
            )
        )
        resetAnimator.addListener(ZoomEndListener(this, endScale, imageView))
        resetAnimator.start()
    }

    /**
     * Sets scale and lets updateBounds recentre displayRect. It then finds where the focus's old
     * relative position lands in the new rect and offsets by the difference, after clamping the
     * focus into limitRect. Example: old left 0 and width 100, focus 50, new left -50 and width
     * 200 give xOffset 50*200/100 - 50 = 50, so x = 0.
     */
    fun zoomAround(newScale: Float, focusX: Float, focusY: Float) {
        scale = newScale
        val oldRect = RectF(displayRect)
        updateBounds()
        val newRect: RectF = displayRect
        val clampedFocusX =
            Math.max(Math.min(focusX, limitRect.right), limitRect.left)
        val clampedFocusY =
            Math.max(Math.min(focusY, limitRect.bottom), limitRect.top)
        // Keep the focus point at the same relative position inside the image
        val oldWidth: Float = oldRect.right - oldRect.left
        // A zero old width or height would divide by zero, so the offset falls back to 0.
        val xOffset: Float =
            if (oldWidth == 0.0f) 0.0f else ((clampedFocusX - oldRect.left) * (newRect.right - newRect.left)) / oldWidth + newRect.left
        val x: Float = clampedFocusX - xOffset
        val oldHeight: Float = oldRect.bottom - oldRect.top
        val yOffset: Float =
            if (oldHeight == 0.0f) 0.0f else ((newRect.bottom - newRect.top) * (clampedFocusY - oldRect.top)) / oldHeight + newRect.top
        val y: Float = clampedFocusY - yOffset
        displayRect.offset(x, y)
    }

    /**
     * Refits on every layout: the drawable is scaled to fit the padded view, which resets any
     * zoom. It then refreshes initialY, dismissDistance and the background alpha, and reapplies
     * the matrix. A layout with a zero-size view or no drawable skips the refit but still does the
     * rest.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val imageView: ImageView = imageViewRef.get() ?: return
        val container: ViewGroup = containerRef.get() ?: return
        val imageView2: ImageView? = imageViewRef.get()
        if (imageView2 != null) {
            // v is the container this listener was registered on, so viewBounds holds the
            // container's bounds in its parent.
            viewBounds.set(left, top, right, bottom)
            val drawable = imageViewRef.get()?.drawable
            val bitmapDrawable: BitmapDrawable? = drawable as? BitmapDrawable
            val bitmap: Bitmap? = bitmapDrawable?.bitmap

            if (imageView2.width != 0 && imageView2.height != 0 && drawable != null) {
                // The bitmap's pixel size is preferred over the intrinsic size, which
                // BitmapDrawable scales by density.
                val intrinsicWidth: Float =
                    bitmap?.width?.toFloat() ?: drawable.intrinsicWidth.toFloat()
                val intrinsicHeight: Float =
                    bitmap?.height?.toFloat() ?: drawable.intrinsicHeight.toFloat()
                imageWidth = intrinsicWidth
                imageHeight = intrinsicHeight

                val viewWidth: Float =
                    (imageView2.width - imageView2.paddingLeft - imageView2.paddingRight).toFloat()
                val viewHeight: Float =
                    (imageView2.height - imageView2.paddingTop - imageView2.paddingBottom).toFloat()

                // Fit the image inside the view
                val newScale: Float =
                    if (viewHeight / viewWidth > intrinsicHeight / intrinsicWidth) {
                        // If the view is relatively taller than the image, width is the limit.
                        // Example: a 1000x2000 view and a 500x500 image compare 2 > 1, giving
                        // scale 2 and a displayed image of 1000x1000.
                        viewWidth / intrinsicWidth
                    } else {
                        viewHeight / intrinsicHeight
                    }

                minScale = newScale
                scale = newScale
                maxScale = newScale * 5.0f

                updateBounds()
                clampToBounds(false)
                imageView2.invalidate()
            }
        }

        initialY = imageView.getY()
        imageViewRef.get()?.let {
            dismissDistance = it.height * 0.5f
        }

        container.background.setAlpha(255)
        applyMatrix()
        imageView.postInvalidate()
    }

    /**
     * Lets the parent intercept touches only at the fit scale, so a zoomed image keeps the
     * gesture. Past the enabled and lock checks, it feeds the detectors and acts on ACTION_UP,
     * then applies the matrix and returns true.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event ?: return false
        val imageView: ImageView = imageViewRef.get() ?: return false
        val container: ViewGroup = containerRef.get() ?: return false
        val parent = container.parent
        var scroll: Boolean = false
        if (scale != minScale) {
            scroll = true
        }
        parent.requestDisallowInterceptTouchEvent(scroll)

        if (!imageView.isEnabled() || isLocked) return false

        val zoomEvent = scaleDetector.onTouchEvent(event)
        val scalingOut = scale < minScale
        // The gesture detector sees an event only when the scale detector's return value differs
        // from its in-progress state and the scale is not below minScale.
        if (zoomEvent != scaleDetector.isInProgress() && !scalingOut) {
            gestureDetector.onTouchEvent(event)
        }

        when (event.action) {
            // Action 0 is ACTION_DOWN, so a new touch cancels the running settle or reset
            // animation.
            0 -> animator.cancel()

            // Above minScale the image settles inside limitRect; below it, after a pinch past the
            // fit, it animates back to minScale.
            MotionEvent.ACTION_UP -> if (scale != minScale) {
                if (scale > minScale) {
                    clampToBounds(true)
                } else {
                    animateResetTransform(true)
                }
            } else if (!isLocked && getDragOffset() > 0.0f && !isLocked && imageViewRef.get() != null) {
                val dragOffset = getDragOffset()
                // At the fit scale, a vertical move of the image view is a dismiss drag, measured
                // against dismissDistance.
                if (dragOffset > dismissDistance) {
                    // Dragged far enough: slide the image out of the view
                    imageViewRef.get()?.animate()?.setDuration(250L)
                        ?.setInterpolator(AccelerateDecelerateInterpolator())
                        ?.translationY(
                            if (imageView.y - initialY > 0.0f) {
                                // translationY is relative to the layout top, so these targets put
                                // the image's top one view height below or above viewBounds.top,
                                // depending on the drag direction.
                                viewBounds.top + imageView.height - imageView.top
                            } else {
                                viewBounds.top - imageView.height - imageView.top
                            }.toFloat()
                        )
                        ?.setUpdateListener(EdgeSettleListener(this, imageView, 2))
                        ?.setListener(SettleAnimatorListener(this, imageView, 1))
                } else {
                    // Not far enough: move the image back into place
                    imageViewRef.get()?.animate()?.setDuration(250L)
                        ?.setInterpolator(snapBackInterpolator)
                        ?.translationY((viewBounds.top - imageView.top).toFloat())
                        ?.setUpdateListener(EdgeSettleListener(this, imageView, 0))
                        ?.setListener(SettleAnimatorListener(this, imageView, 0))
                }
            }
        }

        applyMatrix()
        imageView.postInvalidate()
        return true
    }

    companion object {
        val DECELERATE_INTERPOLATOR: DecelerateInterpolator = DecelerateInterpolator()

        @JvmStatic
        fun lerp(t: Float, start: Float, end: Float): Float {
            return TranslationUtils.interpolate(end, start, t, start)
        }
    }
}
