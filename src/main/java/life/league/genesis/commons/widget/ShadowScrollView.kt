/*
 * A ScrollView that, on its first attach, moves itself into a new FrameLayout in its old slot and
 * adds an 8dp shadow image on top of itself. The shadow fades in whenever the scroll offset is
 * nonzero and fades out at the top. Scroll changes, layout changes and touch events all lead to
 * startShadowFadeIn or startShadowFadeOut. Those two methods keep at most one animator of each
 * kind running and cancel the opposite one first. The listener hears every requested state.
 */
package life.league.genesis.commons.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getIntegerFromAttr

/**
 * Shadow ScrollView that sits in between a primary usecase of elements
 * in the scroll view and anchors to the TOP of the parent view.
 */
class ShadowScrollView : ScrollView {
    /**
     * Called with the requested state on every fade request, even when the shadow already has that
     * alpha or has not been created yet.
     */
    var shadowVisibilityChangedListener: ((showing: Boolean) -> Unit)? = null
    /**
     * Fade length in milliseconds, read from the theme's duration_base attribute in every
     * constructor and applied to each new animator.
     */
    var animationDuration: Int = 0
    /**
     * Stays true after detaching, so a later re-attach never wraps the view a second time.
     */
    private var isAttached = false
    /**
     * Stays null until the first attach under a ViewGroup parent; while it is null, fades only
     * notify the listener.
     */
    private var shadowImage: ImageView? = null
    /**
     * Each of these two fields holds the running animator of its kind and is set back to null by
     * that animator's end or cancel listener.
     */
    private var fadeInAnimating: Animator? = null
    private var fadeOutAnimating: Animator? = null

    constructor(context: Context) : super(context) {
        animationDuration = context.getIntegerFromAttr(R.attr.duration_base)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        animationDuration = context.getIntegerFromAttr(R.attr.duration_base)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        animationDuration = context.getIntegerFromAttr(R.attr.duration_base)
    }

    /**
     * @return true if the content can scroll, false otherwise
     */
    private fun canScroll(): Boolean {
        // For example, a height of 500 with a 480-high child and 16 padding on top and bottom
        // gives 512 > 500, so the content can scroll. With no child, it cannot.
        val child = getChildAt(0)
        if (child != null) {
            val childHeight = child.height
            return height < childHeight + paddingTop + paddingBottom
        }
        return false
    }

    private fun fadeBasedOnScroll() {
        if (scrollY != 0) {
            startShadowFadeIn()
        } else {
            startShadowFadeOut()
        }
    }

    @Synchronized
    private fun startShadowFadeIn() {
        shadowVisibilityChangedListener?.invoke(true)
        // Skips the fade when the shadow is already opaque or a fade-in is running, and cancels a
        // running fade-out so two animators never drive alpha together.
        if (null != shadowImage && shadowImage!!.alpha != 1f) {
            if (fadeInAnimating == null || !fadeInAnimating!!.isStarted) {
                if (null != fadeOutAnimating) {
                    fadeOutAnimating!!.cancel()
                }
                val currentImageView = shadowImage
                setShadowImageAnimation(true, currentImageView)
            }
        }
    }

    @Synchronized
    private fun startShadowFadeOut() {
        shadowVisibilityChangedListener?.invoke(false)
        // Checks scrollY again because onTouchEvent also calls this directly.
        if (null != shadowImage && scrollY == 0 && shadowImage!!.alpha != 0f) {
            if (fadeOutAnimating == null || !fadeOutAnimating!!.isStarted) {
                if (null != fadeInAnimating) {
                    fadeInAnimating!!.cancel()
                }
                val currentImageView = shadowImage
                setShadowImageAnimation(false, currentImageView)
            }
        }
    }

    private fun setShadowImageAnimation(isFadeIn: Boolean, targetShadowImage: ImageView?) {
        var alpha = 1f
        if (!isFadeIn) {
            alpha = 0f
        }
        // Only the end value is given, so the fade starts from the current alpha and a cancelled
        // fade continues from its midpoint.
        val fadeToAnimation = ObjectAnimator.ofFloat(targetShadowImage, "alpha", alpha)
        fadeToAnimation.duration = animationDuration.toLong()
        fadeToAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                if (isFadeIn) {
                    fadeInAnimating = null
                } else {
                    fadeOutAnimating = null
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        fadeToAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (isFadeIn) {
                    fadeInAnimating = null
                } else {
                    fadeOutAnimating = null
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The animator is stored after start, so a running fade can block a duplicate and be
        // cancelled by the opposite fade.
        fadeToAnimation.start()
        if (isFadeIn) {
            fadeInAnimating = fadeToAnimation
        } else {
            fadeOutAnimating = fadeToAnimation
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isAttached) {
            isAttached = true
            val currentParent = parent as? ViewGroup
            if (null != currentParent) {
                // The index and layout params are saved before removal so that the container takes
                // the scroll view's exact place.
                val index = currentParent.indexOfChild(this)
                val layoutParams = layoutParams
                // The view must leave its parent before it can be added to the container.
                currentParent.removeView(this)
                val ctx = context
                shadowImage = ImageView(ctx)
                shadowImage!!.scaleType = ImageView.ScaleType.FIT_XY
                shadowImage!!.alpha = 0f
                shadowImage!!.setImageResource(R.drawable.league_genesis_commons_shadow)

                val shadowContainer = FrameLayout(ctx)
                // The shadow is added after the scroll view, so it is drawn over the scroll view's
                // top edge.
                currentParent.addView(shadowContainer, index, layoutParams)
                val imageViewLayoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ctx.dpToPx(8F).toInt()
                )
                shadowContainer.addView(
                    this,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                shadowContainer.addView(shadowImage, imageViewLayoutParams)
                // Re-checks the offset after each layout, since content or size changes can move
                // scrollY without a scroll event.
                addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
                    fadeBasedOnScroll()
                }
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        fadeBasedOnScroll()
        super.onScrollChanged(l, t, oldl, oldt)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Touch only changes the shadow when the content overflows the view.
        if (canScroll()) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP,
                -> {
                    if (scrollY == 0) {
                        startShadowFadeOut()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // At offset zero, a drag shows the shadow before any scroll has happened, and
                    // lifting or cancelling the touch hides it again.
                    if (scrollY == 0) {
                        startShadowFadeIn()
                    }
                }
            }
        }
        return super.onTouchEvent(ev)
    }
}
