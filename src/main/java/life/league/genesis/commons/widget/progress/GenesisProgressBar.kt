/*
 * A horizontal row holding a determinate progress bar and an optional label. It reads progress,
 * max, unit, label type and style from XML, applies the style, then shows the starting values.
 * Both setProgress overloads scale values by 100 on the bar, animate to the new progress and build
 * the label. The label can be a rounded percentage, "progress of max" with or without units, or
 * nothing. Every public call uses the binding, which the constructors fill, so none of them may
 * run before construction finishes.
 */
package life.league.genesis.commons.widget.progress

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.IntDef
import androidx.annotation.IntRange
import androidx.annotation.StringRes

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetGenesisProgressBarBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility

/**
 * Each constructor runs setupViews, so the binding exists before any public method can be called.
 */
class GenesisProgressBar : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews(context, attrs)
    }

    private lateinit var binding: WidgetGenesisProgressBarBinding

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // Inflates the layout into this view and stores the binding that every other method reads.
        binding = WidgetGenesisProgressBarBinding.inflate(layoutInflator, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        transitionName = "genesisProgressBar"
        // These defaults apply when no attributes are given or an attribute is missing: a bar at 0
        // of 1 with a percentage label and the thin primary style.
        var progress = 0
        var max = 1
        var unit = ""
        var progressTextType: Int = PROGRESS_TEXT_TYPE_PERCENTAGE
        var progressStyle = Style.THIN_PRIMARY
        attrSet?.let {
            val specialAttrs = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.GenesisProgressBar,
                0,
                0
            )

            try {
                progress = specialAttrs.getInteger(R.styleable.GenesisProgressBar_progress, 0)
                max = specialAttrs.getInteger(R.styleable.GenesisProgressBar_max, 1)
                progressTextType = specialAttrs.getInteger(
                    R.styleable.GenesisProgressBar_progress_text_type,
                    PROGRESS_TEXT_TYPE_PERCENTAGE
                )
                // A missing unit attribute reads as null and becomes an empty string, which later
                // picks the format without units.
                unit = specialAttrs.getString(R.styleable.GenesisProgressBar_unit).orEmpty()
                // The XML integer is used as an index into Style, so reordering the enum entries
                // changes which style each XML value selects.
                progressStyle = Style.values()[specialAttrs.getInteger(
                    R.styleable.GenesisProgressBar_progress_style,
                    progressStyle.ordinal
                )]
            } finally {
                // Recycling in finally returns the typed array even if a read throws.
                specialAttrs.recycle()
            }
        }

        setStyle(progressStyle)

        // Initial values go through the config overload. Their text type is set explicitly because
        // ProgressConfig would otherwise default to units.
        setProgress(ProgressConfig(progress, max, progressTextType = progressTextType, unitsString = unit))
    }

    /**
     * The default max is the bar's current max divided by 100, which is the last unscaled max. For
     * example, after setProgress(1, 4) the bar's max is 400, so a later setProgress(2) keeps 4.
     */
    fun setProgress(
        @IntRange(from = 0) progress: Int,
        @IntRange(from = 1) max: Int = binding.androidProgressBar.max / 100,
        @ProgressTextType progressTextType: Int = PROGRESS_TEXT_TYPE_NONE,
        unit: String = ""
    ) {
        // The max is set before the animation starts, so the new progress is not clamped to the
        // old max. The factor of 100 gives the int animator 100 steps per unit. For example, 3 of
        // 4 animates the bar toward 300 of 400.
        binding.androidProgressBar.max = 100 * max
        val progressUpdateAnimation =
            ObjectAnimator.ofInt(binding.androidProgressBar, "progress", 100 * progress)
        progressUpdateAnimation.duration = 1500
        progressUpdateAnimation.start()

        // For progress 2 and max 3, percent is 66.67, which the "%.0f%%" format shows as "67%".
        val percent: Float = (progress.toFloat() / max.toFloat()) * 100

        val progressText = when (progressTextType) {
            PROGRESS_TEXT_TYPE_PERCENTAGE -> {
                // The first configured locale decides how the digits are written.
                String.format(context.resources.configuration.locales[0], "%.0f%%", percent)
            }
            PROGRESS_TEXT_TYPE_UNITS -> {
                // An empty unit falls back to the resource format that takes only progress and
                // max.
                if (unit.isEmpty()) {
                    String.format(
                        context.resources.configuration.locales[0],
                        context.getString(
                            R.string.genesis_progress_unit_format,
                            progress,
                            max
                        )
                    )
                } else {
                    String.format(
                        context.resources.configuration.locales[0],
                        "%s",
                        context.getString(
                            R.string.genesis_progress_unit_format_with_unit,
                            unit,
                            progress,
                            max
                        )
                    )
                }
            }
            else -> {
                // No label: let the bar take the space the text would use
                val layoutParams =
                    (binding.androidProgressBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd = 0
                    }
                binding.androidProgressBar.layoutParams = layoutParams
                null
            }
        }

        // Gets null in the no-label case and the formatted label otherwise.
        binding.progressText.setTextAndVisibility(progressText)
    }

    /**
     * Works like the other overload, but with total in place of max and units taken from the
     * config.
     */
    fun setProgress(progressConfig: ProgressConfig) {
        // The same 100× scaling as above: total 5 gives the bar a max of 500.
        binding.androidProgressBar.max = progressConfig.total * 100
        val progressUpdateAnimation = ObjectAnimator.ofInt(
            binding.androidProgressBar,
            "progress",
            100 * progressConfig.progress
        )
        progressUpdateAnimation.duration = 1500
        progressUpdateAnimation.start()
        val percent: Float = (progressConfig.progress.toFloat() / progressConfig.total.toFloat()) * 100

        val progressText = when (progressConfig.progressTextType) {
            PROGRESS_TEXT_TYPE_PERCENTAGE -> {
                String.format(context.resources.configuration.locales[0], "%.0f%%", percent)
            }
            PROGRESS_TEXT_TYPE_UNITS -> {
                // units() is an extension declared inside ProgressConfig, so it needs the config
                // as the outer receiver and the Context as the extension receiver.
                val units = with(progressConfig) { context.units() }
                String.format(
                    context.resources.configuration.locales[0],
                    "%s",
                    if (units.isEmpty()) {
                        context.getString(
                            R.string.genesis_progress_unit_format,
                            progressConfig.progress,
                            progressConfig.total
                        )
                    } else {
                        context.getString(
                            R.string.genesis_progress_unit_format_with_unit,
                            units,
                            progressConfig.progress,
                            progressConfig.total
                        )
                    }
                )
            }
            else -> {
                // No label: let the bar take the space the text would use
                val layoutParams =
                    (binding.androidProgressBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd = 0
                    }
                binding.androidProgressBar.layoutParams = layoutParams
                null
            }
        }

        binding.progressText.setTextAndVisibility(progressText)
    }

    /**
     * Only swaps the progress drawable; progress and label stay as they are. The when covers every
     * Style entry, so each new entry needs a drawable branch here.
     */
    fun setStyle(style: Style = Style.THIN_PRIMARY) {
        binding.androidProgressBar.progressDrawable = context.getDrawable(
            when (style) {
                Style.THIN_PRIMARY -> {
                    R.drawable.league_genesis_commons_determinate_progress_bar
                }
                Style.THICK_PRIMARY -> {
                    R.drawable.league_genesis_commons_determinate_progress_bar_thick
                }
                Style.THIN_SECONDARY -> {
                    R.drawable.league_genesis_commons_determinate_progress_bar_secondary
                }
                Style.THICK_SECONDARY -> {
                    R.drawable.league_genesis_commons_determinate_progress_bar_thick_secondary
                }
                Style.THICK_TEAL_DARK -> {
                    R.drawable.league_genesis_commons_determinate_progress_bar_thick_teal_dark
                }
            }
        )
    }

    /**
     * The declaration order doubles as the mapping from the progress_style XML integer.
     */
    enum class Style {
        THIN_PRIMARY,
        THICK_PRIMARY,
        THIN_SECONDARY,
        THICK_SECONDARY,
        THICK_TEAL_DARK
    }

    /**
     * @param progressTextType Type of text to show for the progress bar label. Default is [PROGRESS_TEXT_TYPE_UNITS].
     * @param unitsString The displayed units if [progressTextType] is [PROGRESS_TEXT_TYPE_UNITS].
     * Used when [unitResId] is null.
     * @param unitResId The string resource id for the displayed units if [progressTextType]
     * is [PROGRESS_TEXT_TYPE_UNITS]. Takes precedence over [unitsString] when set.
     */
    data class ProgressConfig(
        val progress: Int,
        val total: Int,
        @StringRes val unitResId: Int? = null,
        val unitsString: String = "",
        @ProgressTextType val progressTextType: Int = PROGRESS_TEXT_TYPE_UNITS
    ) {
        /**
         * A non-null unitResId always wins, even when unitsString is also set. Otherwise
         * unitsString is returned as is, possibly empty.
         */
        fun Context.units(): String {
            return unitResId?.let { getString(it) }
                ?: unitsString
        }
    }

    companion object {
        /**
         * The three label kinds that the when blocks in both setProgress overloads branch on.
         */
        const val PROGRESS_TEXT_TYPE_PERCENTAGE = 1
        const val PROGRESS_TEXT_TYPE_UNITS = 2
        const val PROGRESS_TEXT_TYPE_NONE = 3
    }

    /**
     * Source retention means this only guides lint and the IDE; at runtime any int is accepted and
     * unknown values show no label.
     */
    @IntDef(
        value = [PROGRESS_TEXT_TYPE_PERCENTAGE, PROGRESS_TEXT_TYPE_UNITS, PROGRESS_TEXT_TYPE_NONE]
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class ProgressTextType
}
