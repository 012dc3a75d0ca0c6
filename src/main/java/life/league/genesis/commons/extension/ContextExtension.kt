/*
 * Resolves theme attributes into colours, dimensions, drawables, styles and ids, converts dp to
 * pixels, and wraps system services for the keyboard, accessibility and snackbars. Every attribute
 * lookup follows one pattern: a fresh TypedValue is filled by theme.resolveAttribute with
 * reference resolution on, and then one field is read. The field read is data, resourceId or
 * getDimension, depending on the attribute's kind.
 */
package life.league.genesis.commons.extension

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import life.league.genesis.commons.R

/**
 * This uses the system display density, so it needs no Context. The Int version truncates: 3 dp at
 * density 2.625 gives 7.875, which becomes 7.
 */
inline fun densityToPixel(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

inline fun densityToPixel(dp: Float) = (dp * Resources.getSystem().displayMetrics.density)

/**
 * This uses the Context's own resources, which can differ from the system metrics that
 * densityToPixel reads.
 */
inline fun Context.dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()

inline fun Context.dpToPx(dp: Float) = dp * resources.displayMetrics.density

fun Context.getColorFromAttr(@AttrRes attrColor: Int): Int =
    TypedValue()
        .also { theme.resolveAttribute(attrColor, it, true) }
        .data

inline fun Context.getColorStateListFromAttr(
    @AttrRes attrColorPressed: Int,
    @AttrRes attrColorNotPressed: Int
): ColorStateList {
    // State lists match in order, and the empty state set matches everything, so the pressed entry
    // must come first to ever apply.
    return ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(
            getColorFromAttr(attrColorPressed),
            getColorFromAttr(attrColorNotPressed),
        )
    )
}

inline fun Context.getDimensionDpSizeFromAttr(@AttrRes attrDimen: Int): Int {
    val dimen = TypedValue()
        .also { theme.resolveAttribute(attrDimen, it, true) }
        .getDimension(resources.displayMetrics)

    // The resolved pixel size is turned back into dp; for example, 72 px at density 3 gives 24.
    return (dimen / resources.displayMetrics.density).toInt()
}

/**
 * The fractional pixel size from getDimension is truncated toward zero by toInt.
 */
fun Context.getDimensionPixelSizeFromAttr(@AttrRes attrDimen: Int): Int =
    TypedValue()
        .also { theme.resolveAttribute(attrDimen, it, true) }
        .getDimension(resources.displayMetrics)
        .toInt()


/**
 * A null from getDrawable becomes an IllegalArgumentException, which getDrawableFromAttrOrNull
 * catches.
 */
fun Context.getDrawableFromAttr(@AttrRes attrResId: Int): Drawable =
    TypedValue()
        .also { theme.resolveAttribute(attrResId, it, true) }
        .resourceId
        .let { resourceId ->
            getDrawable(resourceId) ?: throw IllegalArgumentException("Cannot load drawable $resourceId")
        }

/**
 * Loads vector and bitmap drawables alike, also on API levels without framework vector support.
 */
fun Context.getVectorOrBitmapDrawable(@DrawableRes resId: Int): Drawable? =
    AppCompatResources.getDrawable(this, resId)

fun Context.getDrawableFromAttrOrNull(@AttrRes attrResId: Int): Drawable? =
    try {
        getDrawableFromAttr(attrResId)
    } catch (exception: Exception) {
        // Any exception yields null, but only these two types are logged.
        if (exception is Resources.NotFoundException || exception is IllegalArgumentException) {
            Log.d("Context", exception.message.orEmpty())
        }
        null
    }

inline fun Context.getIntegerFromAttr(@AttrRes attrInt: Int): Int =
    TypedValue()
        .also { theme.resolveAttribute(attrInt, it, true) }
        .data

inline fun Context.getResourceIdFromAttr(@AttrRes attrInt: Int): Int =
    TypedValue()
        .also { theme.resolveAttribute(attrInt, it, true) }
        .resourceId

inline fun Context.getStyleFromAttr(@AttrRes attrStyle: Int): Int =
    TypedValue()
        .also { theme.resolveAttribute(attrStyle, it, true) }
        .data

fun Context.hideKeyboard(windowToken: IBinder?) {
    // Passing 0 as flags adds no extra conditions on hiding; a null token leaves nothing to hide.
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.isDarkColor(@ColorInt color: Int): Boolean {
    // 0xFFFFFF is white with zero alpha; opaque white, 0xFFFFFFFF, does not match and goes through
    // ColorUtils.calculateLuminance. Scores below 0.5 count as dark.
    if (color == 0xFFFFFF) {
        return false
    }
    return ColorUtils.calculateLuminance(color) < 0.5
}

fun Context.isDarkColorRes(@ColorRes colorRes: Int): Boolean {
    return isDarkColor(getColor(colorRes))
}

inline val Context.isScreenReaderOn: Boolean
    get() = (getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.let {
        it.isEnabled && it.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN
        ).isNotEmpty()
    } == true

inline fun Context.showSnackbar(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .show()
}

fun Context.showSnackbar(
    view: View,
    message: String,
    actionTitle: String,
    action: () -> Unit
) {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    val secondaryTextColorResId = getColorFromAttr(R.attr.color_secondary_text_default)
    // The first child is cast to SnackbarContentLayout; if it is some other type, a
    // ClassCastException is thrown before the snackbar shows.
    val snackbarView = snackbar.view as ViewGroup
    (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
        .setTextColor(secondaryTextColorResId)

    // Wraps the plain lambda so it can be given to setAction as a click listener.
    val listener = View.OnClickListener { action.invoke() }
    val actionView = (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
    // An empty title hides the action button
    if (!TextUtils.isEmpty(actionTitle)) {
        actionView.visibility = View.VISIBLE
        actionView.text = actionTitle
        // setAction also dismisses the snackbar after the listener runs
        snackbar.setAction(actionTitle, listener)
    } else {
        actionView.visibility = View.GONE
        actionView.setOnClickListener(null)
        // Clears any action left on the snackbar, so the hidden button keeps no handler.
        snackbar.setAction(null, null)
    }
    snackbar.show()
}
