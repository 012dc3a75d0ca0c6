/*
 * Extension functions for Android views that toggle visibility, set backgrounds, mark views as
 * buttons for accessibility, animate background colour and alpha, apply spacing and show
 * snackbars. The fades build on one another: fadeOutToGone and fadeInToVisible both call
 * fadeAlpha, taking their default duration from the theme's duration_base attribute, as
 * animateBackgroundColorValue does. Margin and padding updates resolve four sides from a
 * SpacingAttrRes against the view's context, then write them back so the view lays out again.
 */
package life.league.genesis.commons.extension

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import life.league.genesis.commons.R
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * A null listener both clears any click handler and hides the view as GONE; a non-null one shows
 * it.
 */
fun View.setOnClickListenerAndVisibility(clickListener: View.OnClickListener?) {
    toggleGoneVisibility(clickListener != null)
    setOnClickListener(clickListener)
}

fun View.setBackgroundAttr(attrRes: Int) =
    setBackground(context.getDrawableFromAttr(attrRes))

fun View.setAccessibilityRoleAsButton() {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Screen readers then announce the view as a button; the super call runs first so
                // the default node info is kept and only the class name changes.
                info.className = "android.widget.Button"
            }
        }
    )
}

/**
 * The animation starts from the current colour only when the background is a ColorDrawable;
 * otherwise the colour is set at once. ArgbEvaluator blends each channel on its own, because plain
 * int steps across a packed colour would pass through unrelated colours.
 */
fun View.animateBackgroundColorValue(
    color: Int,
    duration: Int = context.getIntegerFromAttr(R.attr.duration_base)
) {
    val colorFrom = getBackgroundColor()
    if (colorFrom != null) {
        val colorAnimation = ObjectAnimator.ofInt(
            this, "backgroundColor", colorFrom, color
        ).apply {
            setDuration(duration.toLong())
            setEvaluator(ArgbEvaluator())
        }
        colorAnimation.start()
    } else {
        setBackgroundColor(color)
    }
}

/**
 * Animates alpha from its current value to the target. Android also calls onAnimationEnd after a
 * cancel, so onFinished runs in that case too.
 */
fun View.fadeAlpha(
    alpha: Float,
    duration: Long,
    delay: Long = 0,
    onFinished: (() -> Unit)? = null
) {
    val animation = ObjectAnimator.ofFloat(this, "alpha", alpha).apply {
        this.duration = duration
        this.startDelay = delay
    }
    animation.start()
    animation.addListener(
        object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onFinished?.invoke()
            }
        }
    )
}

/**
 * Alpha goes back to 1 after hiding, so a later plain VISIBLE shows the view fully opaque.
 */
fun View.fadeOutToGone() =
    fadeAlpha(
        0f,
        context.getIntegerFromAttr(R.attr.duration_base).toLong(),
        onFinished = {
            visibility = View.GONE
            alpha = 1f
        }
    )

fun View.fadeInToVisible() {
    // Making the view visible at alpha 0 first means the fade always starts from transparent, even
    // if the view was already opaque.
    visibility = View.VISIBLE
    alpha = 0f
    fadeAlpha(1f, context.getIntegerFromAttr(R.attr.duration_base).toLong())
}

/**
 * GONE frees the view's layout space, unlike INVISIBLE below, which keeps it.
 */
fun View.toggleGoneVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.toggleInvisibleVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.getLayoutInflator(): LayoutInflater {
    return LayoutInflater.from(context)
}

// Named apart on the JVM, where its getter would clash with getLayoutInflator() above.
val View.layoutInflator: LayoutInflater
    @JvmName("layoutInflator") get() = getLayoutInflator()

/**
 * Null for any background that is not a ColorDrawable, including no background.
 */
fun View.getBackgroundColor(): Int? {
   return (background as? ColorDrawable)?.color
}

fun View.updateMargins(spacingAttrRes: SpacingAttrRes) {
    // Requires margin-capable layout params; any other kind, or none, makes this cast throw.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val topSpacing = spacingAttrRes.resolveTopSpacing(context)
    val bottomSpacing = spacingAttrRes.resolveBottomSpacing(context)
    val leftSpacing = spacingAttrRes.resolveLeftSpacing(context)
    val rightSpacing = spacingAttrRes.resolveRightSpacing(context)
    params.setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
    // Reassigning the params asks for a new layout so the changed margins take effect.
    layoutParams = params
}

fun View.updatePaddings(spacingAttrRes: SpacingAttrRes) {
    // Padding does not use these params, so any kind of params, or none, is accepted.
    val params: ViewGroup.LayoutParams? = layoutParams
    val topSpacing = spacingAttrRes.resolveTopSpacing(context)
    val bottomSpacing = spacingAttrRes.resolveBottomSpacing(context)
    val leftSpacing = spacingAttrRes.resolveLeftSpacing(context)
    val rightSpacing = spacingAttrRes.resolveRightSpacing(context)
    setPadding(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
    // Reassigning asks for a new layout; it is skipped when the view has no params yet.
    if (params != null) layoutParams = params
}

fun View.setHeight(height: Int){
    // Needs params to be set already; height may also be MATCH_PARENT or WRAP_CONTENT.
    val params = layoutParams as ViewGroup.LayoutParams
    params.height = height
    layoutParams = params
}
/**
 * Hands the message, with this view, to the context's showSnackbar.
 */
fun View.showSnackbar(message: String) {
    context.showSnackbar(this,message)
}
fun View.showSnackbar(message: String,actionTitle:String,action:() -> (Unit)) {
    context.showSnackbar(this,message,actionTitle,action)
}
