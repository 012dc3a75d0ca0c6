/*
 * Shows one reading as a value with a unit, a day and a time, plus a delete icon that stays hidden
 * until it is enabled. XML attributes fill the texts once, at construction. Click handlers and the
 * delete state come only from setters. A missing string attribute becomes an empty string. Calling
 * a setter with no argument clears its text, removes its listener or hides the icon.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetReadingsRowBinding
import life.league.genesis.commons.extension.layoutInflator

class InsightRowView : ConstraintLayout {

    /**
     * Set by setupViews in every constructor before any setter can be called.
     */
    private lateinit var binding: WidgetReadingsRowBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    @JvmOverloads
    fun setUnitContentDescription(text: CharSequence = "") {
        binding.unit.contentDescription = text
    }

    @JvmOverloads
    fun setUnit(text: CharSequence = "") {
        binding.unit.text = text
    }

    @JvmOverloads
    fun setDay(text: CharSequence = "") {
        binding.day.text = text
    }

    @JvmOverloads
    fun setValue(text: CharSequence = "") {
        binding.reading.text = text
    }

    @JvmOverloads
    fun setTime(text: CharSequence = "") {
        binding.time.text = text
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setDeleteButtonState(enabled: Boolean = false) {
        // GONE, unlike INVISIBLE, also frees the icon's space in the layout. The default, false,
        // hides it.
        binding.deleteIcon.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    @JvmOverloads
    fun setOnDeleteClick(clickListener: OnClickListener? = null) {
        // This listener is attached only to the delete icon, separate from the row's own click
        // listener.
        binding.deleteIcon.setOnClickListener(clickListener)
    }

    private fun setupViews(attrsSet: AttributeSet? = null) {
        // This two-argument inflate takes the row as parent, so the layout's views go straight
        // into it.
        binding = WidgetReadingsRowBinding.inflate(layoutInflator, this)

        // Focusable and clickable are set on the row itself, whether or not a click listener is
        // ever set.
        isFocusable = true
        isClickable = true

        // Style arguments are 0, so values come only from the attribute set and the theme. A null
        // set gives empty strings for every text.
        val a: TypedArray = context.theme.obtainStyledAttributes(attrsSet, R.styleable.InsightRowView, 0, 0)

        try {
            a.getString(R.styleable.InsightRowView_units).let { unit ->
                setUnit(unit ?: "")
            }

            a.getString(R.styleable.InsightRowView_day).let { day ->
                setDay(day ?: "")
            }

            a.getString(R.styleable.InsightRowView_value).let { value ->
                setValue(value ?: "")
            }

            a.getString(R.styleable.InsightRowView_time).let { time ->
                setTime(time ?: "")
            }

            // The unit_hint attribute goes to the unit's content description, not to its visible
            // text.
            a.getString(R.styleable.InsightRowView_unit_hint).let { hint ->
                setUnitContentDescription(hint ?: "")
            }
        } finally {
            // Recycled in finally so the array is released even when a setter throws.
            a.recycle()
        }
    }
}
