/*
 * TextView extensions that resolve colors and styles from theme attributes or resources and apply
 * them. They also animate a color change and skip or toggle updates based on text content. The
 * attribute and resource color setters resolve an int first and then delegate to fadeTextColorInt.
 */
package life.league.genesis.commons.extension

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.Spannable
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

fun TextView.fadeTextColorAttr(@AttrRes fadeInColorAttr: Int, durationTime: Long) {
    val color = context.getColorFromAttr(fadeInColorAttr)
    fadeTextColorInt(color, durationTime)
}

fun TextView.fadeTextColorRes(@ColorRes fadeInColorRes: Int, durationTime: Long) {
    val color = context.getColor(fadeInColorRes)
    fadeTextColorInt(color, durationTime)
}

@SuppressLint("ObjectAnimatorBinding")
fun TextView.fadeTextColorInt(fadeInColor: Int, durationTime: Long) {
    // Skips the animation entirely when the color already matches.
    if (currentTextColor != fadeInColor) {
        val startColor = currentTextColor
        val endColor = fadeInColor
        // The property name is resolved by reflection to setTextColor(int); the lint suppression
        // covers that unchecked binding.
        val colorFadeAnimator = ObjectAnimator.ofInt(
            this,
            "textColor",
            startColor, endColor
        )
        colorFadeAnimator.duration = durationTime
        // Without ArgbEvaluator the packed ARGB ints would be interpolated as plain numbers,
        // giving wrong intermediate colors.
        colorFadeAnimator.setEvaluator(ArgbEvaluator())
        colorFadeAnimator.start()
    }
}

fun TextView.setTextAppearanceFromAttr(@AttrRes resId: Int) {
    this.setTextAppearance(context, context.getStyleFromAttr(resId))
}

fun TextView.setTextColorAttr(@AttrRes colorAttrRes: Int) {
    val color = context.getColorFromAttr(colorAttrRes)
    this.setTextColor(color)
}

fun List<TextView>.setTextColorAttr(@AttrRes colorAttrRes: Int) {
    this.forEach { it.setTextColorAttr(colorAttrRes) }
}

fun TextView.setTextIfNotSame(text: CharSequence?) {
    // Compares plain string forms, so a change that only alters spans is not applied.
    if (this.text.toString() != text.toString()) {
        this.text = text
    }
}


fun TextView.setTextAndVisibility(text: CharSequence?) {
    // Passes true only for non-null text with at least one character.
    this.toggleGoneVisibility(text != null && text.length > 0)
    if (text is Spannable) {
        // SPANNABLE buffer type keeps the spans attached.
        this.setText(text, TextView.BufferType.SPANNABLE)
    } else {
        this.text = text
    }
}
