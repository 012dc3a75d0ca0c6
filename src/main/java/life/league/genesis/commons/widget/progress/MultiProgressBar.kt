/*
 * Shows a horizontal row of determinate progress bars, one per step, described by a ProgressBars
 * value. Setting progressBars rebuilds the child ProgressBar views only when there were none
 * before, or when the current index or the bar count changed. Otherwise the existing children are
 * kept and only their progress is animated again. Each bar gets its own mutated copy of a layer
 * drawable, and the progress layer is tinted with that step's resolved color.
 */
package life.league.genesis.commons.widget.progress

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntDef
import androidx.core.view.forEachIndexed
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getIntegerFromAttr

/**
 *
 * Show multiple step progress
 */
class MultiProgressBar : LinearLayout {
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews()
    }

    /**
     * Every constructor calls this, so the row is centered and horizontal even when XML sets other
     * values.
     */
    private fun setupViews() {
        gravity = Gravity.CENTER
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * With fixedWidth the current bar stretches and the others stay 23dp wide; without it, widths
     * follow each bar's max. leadingProgressOnZero gives the current bar a small visible fill when
     * its progress is 0.
     */
    data class ProgressBars(
        val currentBarIndex: Int = 0,
        val bars: List<Progress>,
        val fixedWidth: Boolean = true,
        val leadingProgressOnZero: Boolean = true,
    )

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(COLOR_VAL_TYPE_INT, COLOR_VAL_TYPE_RES, COLOR_VAL_TYPE_ATTR)
    internal annotation class ColorValType

    data class Progress(
        val progress: Int,
        val max: Int,
        @ColorInt @ColorRes @AttrRes val color: Int,
        @ColorValType val colorValType: Int
    ) {
        /**
         * Resolves color by colorValType: ATTR reads a theme attribute and RES loads a resource.
         * Any other value, including COLOR_VAL_TYPE_INT, is returned unchanged as a packed color.
         */
        @ColorInt
        fun getColor(context: Context): Int {
            return when (colorValType) {
                COLOR_VAL_TYPE_ATTR -> context.getColorFromAttr(color)
                COLOR_VAL_TYPE_RES -> context.getColor(color)
                else -> color
            }
        }
    }

    var progressBars: ProgressBars?  = null
        set(value) {
            val oldValue = field
            field = value
            if (value == null) {
                removeAllViews()
                return
            }
            // When the old value had the same index and bar count, existing views are reused, so a
            // change to only colors, max or fixedWidth does not reach the views.
            if (oldValue == null || oldValue.currentBarIndex != value.currentBarIndex || oldValue.bars.size != value.bars.size) {
                removeAllViews()
                value.bars.forEachIndexed { index, progress ->
                    val drawable =
                        context.getDrawable(R.drawable.league_genesis_commons_multi_determinate_progress_bar)?.mutate()
                    // The drawable was mutated so that tinting this bar leaves others loaded from
                    // the same resource alone. The tint is applied only when the progress layer is
                    // a ScaleDrawable.
                    if (drawable is LayerDrawable) {
                        val progressDrawable = drawable.findDrawableByLayerId(android.R.id.progress)
                        if (progressDrawable is ScaleDrawable) {
                            progressDrawable.setTint(progress.getColor(context))
                        }
                    }

                    val progressBar =
                        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                    // Max and progress are both scaled by 100, so step 3 of 5 becomes 300 of 500,
                    // giving the animator finer steps.
                    progressBar.max = progress.max * 100
                    progressBar.isIndeterminate = false
                    progressBar.progressDrawable = drawable
                    val lastProgress = value.bars.last() === progress
                    // In fixed mode the current bar has width 0 and weight 1, so it fills the
                    // remaining space. In proportional mode, bars with max 2 and 6 split the width
                    // 1:3, less margins.
                    val layoutParams =
                        if (value.fixedWidth) LinearLayout.LayoutParams(
                            if (index == value.currentBarIndex) 0 else context.dpToPx(
                                23f
                            ).toInt()
                            , ViewGroup.LayoutParams.WRAP_CONTENT
                        ) else LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.setMargins(
                        0,
                        0,
                        context.dpToPx(if (lastProgress) 0f else 3f).toInt(),
                        0
                    )
                    if (value.fixedWidth)
                        layoutParams.weight = if(index == value.currentBarIndex) 1f else 0f
                    else
                        layoutParams.weight = progress.max.toFloat()
                    addView(
                        progressBar,
                        layoutParams
                    )
                }
            }
            // This runs on every non-null set and assumes the child count equals bars.size, which
            // the rebuild condition above keeps true.
            forEachIndexed { index, view ->
                val progressBar = view as ProgressBar
                // For the current bar with max 5 (scaled to 500) and progress 0, the target is
                // max(15, 0) = 15. At progress 2 it is max(15, 200) = 200.
                val target = Math.max(
                    if (value.leadingProgressOnZero && value.currentBarIndex == index) (progressBar.max * 0.03).toInt() else 0,
                    value.bars[index].progress * 100
                )
                val animation: ObjectAnimator =
                    ObjectAnimator.ofInt(progressBar, "progress", target)
                // With a single target value the animator starts from the bar's current progress.
                // Reused bars move from their previous value, and new bars start at 0.
                animation.setDuration(context.getIntegerFromAttr(R.attr.duration_slow).toLong())
                animation.start()
            }
        }

    companion object {
        const val COLOR_VAL_TYPE_INT = 1
        const val COLOR_VAL_TYPE_RES = 2
        const val COLOR_VAL_TYPE_ATTR = 3
    }
}
