/*
 * Sets an ImageView's drawable, tint and visibility, and animates tint changes. The attribute and
 * resource variants resolve a color int and hand it to fadeTintColor. That function drives a
 * ValueAnimator, and applyAnimatedTint writes each animated value back to the view as a
 * single-color tint. The AndVisibility variants pass to toggleGoneVisibility whether there is an
 * image to show.
 */
package life.league.genesis.commons.extension

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import life.league.genesis.commons.R

fun ImageView.fadeTintColor(
    @ColorInt newColor: Int,
    duration: Long = context.getIntegerFromAttr(R.attr.duration_base).toLong()
) {
    // With no tint set, the animation starts and ends at newColor, for example red to red, so it
    // simply sets the tint after the duration.
    ValueAnimator.ofArgb(imageTintList?.defaultColor ?: newColor, newColor).apply {
        addUpdateListener { applyAnimatedTint(this@fadeTintColor, it) }

        setDuration(duration)
    }.start()
}

/**
 * The cast to Int holds because ofArgb animates Int color values.
 */
private fun applyAnimatedTint(view: ImageView, it: ValueAnimator) {
    it.apply {
        val value = animatedValue as Int
        val tintList = ColorStateList.valueOf(value)

        view.imageTintList = tintList
    }
}

fun ImageView.fadeTintColorAttr(@AttrRes newColorAttr: Int,
                                duration: Long = context.getIntegerFromAttr(
                                                                    R.attr.duration_base).toLong()
) {
    val newColor = context.getColorFromAttr(newColorAttr)

    fadeTintColor(newColor, duration)
}

fun ImageView.fadeTintColorRes(@ColorRes newColorRes: Int,
                               duration: Long = context.getIntegerFromAttr(
                                                                   R.attr.duration_base).toLong()
) {
    val newColor = context.getColor(newColorRes)

    fadeTintColor(newColor, duration)
}

fun ImageView.setImageAttrResource(@AttrRes attrRes: Int) {
    setImageDrawable(context.getDrawableFromAttr(attrRes))
}

fun ImageView.setImageAttrResourceAndVisibility(@AttrRes attrRes: Int) {
    // An attribute id of 0 counts as having no image.
    toggleGoneVisibility(attrRes != 0)
    setImageDrawable(context.getDrawableFromAttr(attrRes))
}

fun ImageView.setImageDrawableAndVisibility(drawable: Drawable?) {
    toggleGoneVisibility(drawable != null)
    setImageDrawable(drawable)
}

fun ImageView.setImageResourceAndVisibility(imageRes : Int?) {
    // Both null and 0 count as having no image, but only null skips setImageResource.
    toggleGoneVisibility(imageRes != null && imageRes != 0)

    imageRes?.let(::setImageResource)
}

fun ImageView.setImageTintAttr(@AttrRes attrRes: Int) {
    // valueOf gives the same color for every view state.
    imageTintList = ColorStateList.valueOf(context.getColorFromAttr(attrRes))
}

fun ImageView.setTintColor(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
