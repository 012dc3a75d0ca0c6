/*
 * An indeterminate spinner whose colour can be set from a theme attribute. Each constructor forces
 * indeterminate mode after the superclass is built, so XML cannot make it determinate.
 */
package life.league.genesis.commons.widget.progress

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.annotation.AttrRes

import life.league.genesis.commons.extension.getColorFromAttr

class LoadingStateProgressBar : ProgressBar {

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupView()
    }

    private fun setupView() {
        isIndeterminate = true
    }

    /**
     * Resolves the attribute to a colour through this view's context, then tints the indeterminate
     * drawable with SRC_IN. That keeps the drawable's shape and replaces its colour.
     */
    fun setColorFromAttribute(@AttrRes attrRes: Int) {
        // API 29 and up takes a BlendModeColorFilter. Older versions use the PorterDuff overload
        // of setColorFilter, which gives the same SRC_IN result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            indeterminateDrawable.colorFilter =
                BlendModeColorFilter(context.getColorFromAttr(attrRes), BlendMode.SRC_IN)
        } else {
            indeterminateDrawable.setColorFilter(
                context.getColorFromAttr(attrRes),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
