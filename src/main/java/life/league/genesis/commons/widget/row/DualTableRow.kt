/*
 * Shows a row with a left text, a right text, an optional divider and a background color. Each
 * constructor inflates the layout and then reads the DualTableRow XML attributes. Setters can
 * change any of these later. The color setters take a theme attribute id and resolve it against
 * the view's context, while construction applies colors that are already resolved. Calling a
 * setter with no argument restores the theme default, an empty text or a hidden divider.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetDualTableRowBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

class DualTableRow : ConstraintLayout {

    /**
     * Assigned in setupViews, which each constructor calls, so the setters can use it once
     * construction is done.
     */
    private lateinit var binding: WidgetDualTableRowBinding

    /**
     * With no attribute set, setupViews falls back to every attribute's default: empty texts,
     * theme colors and a hidden divider.
     */
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        setupViews(attrs)
    }

    /**
     * defStyle reaches the superclass only, because setupViews reads attributes with 0 for both
     * style arguments.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(attrs)
    }

    @JvmOverloads
    fun setAccessibilityDescription(text: CharSequence = "") {
        binding.root.contentDescription = text
    }

    @JvmOverloads
    fun setLeftText(text: CharSequence = "") {
        binding.leftText.text = text
    }

    @JvmOverloads
    fun setLeftTextColor(@AttrRes color: Int = DEFAULT_TEXT_COLOR) {
        binding.leftText.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setRightText(text: CharSequence = "") {
        binding.rightText.text = text
    }

    @JvmOverloads
    fun setRightTextColor(@AttrRes color: Int = DEFAULT_TEXT_COLOR) {
        binding.rightText.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setRowBackgroundColor(@AttrRes color: Int = DEFAULT_ROW_COLOR) {
        binding.root.setBackgroundColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setShowDivider(showDivider: Boolean = false) {
        binding.divider.toggleGoneVisibility(showDivider)
    }

    @JvmOverloads
    fun setTextAppearanceFromAttr(@AttrRes attrRes: Int = R.attr.typography_body_two) {
        binding.leftText.setTextAppearanceFromAttr(attrRes)
        binding.rightText.setTextAppearanceFromAttr(attrRes)
    }

    private fun setupViews(attrSet: AttributeSet? = null) {
        // attachToRoot is true, so the inflated views become children of this row.
        binding = WidgetDualTableRowBinding.inflate(layoutInflator, this, true)

        // defStyleAttr and defStyleRes are both 0, so only the attribute set and the theme supply
        // these values.
        val a: TypedArray = context.theme.obtainStyledAttributes(attrSet, R.styleable.DualTableRow, 0, 0)

        // Declared before try so each val is assigned exactly once inside it and can still be read
        // after the array is recycled.
        val leftText: String
        val rightText: String
        val leftTextColor: Int
        val rightTextColor: Int
        val showDivider: Boolean
        val rowBackgroundColor: Int

        try {
            leftText = a.getString(R.styleable.DualTableRow_left_title_text) ?: ""
            rightText = a.getString(R.styleable.DualTableRow_right_title_text) ?: ""
            // When the attribute is absent, the default theme attribute is resolved to a color
            // here, so each of these values is a color int.
            leftTextColor = a.getColor(R.styleable.DualTableRow_left_title_color, context.getColorFromAttr(DEFAULT_TEXT_COLOR))
            rightTextColor = a.getColor(R.styleable.DualTableRow_right_title_color, context.getColorFromAttr(DEFAULT_TEXT_COLOR))
            showDivider = a.getBoolean(R.styleable.DualTableRow_show_divider, false)
            rowBackgroundColor = a.getColor(R.styleable.DualTableRow_row_background, context.getColorFromAttr(DEFAULT_ROW_COLOR))
        } finally {
            // Recycling in finally releases the array even when a read throws, and nothing reads
            // it afterwards.
            a.recycle()
        }

        setLeftText(leftText)
        setRightText(rightText)
        // These colors are already color ints, so they go straight to the views; setLeftTextColor
        // would resolve them again as attribute ids.
        binding.leftText.setTextColor(leftTextColor)
        binding.rightText.setTextColor(rightTextColor)
        setShowDivider(showDivider)
        // The row color resolves to the surface background theme color when row_background is
        // absent.
        binding.root.setBackgroundColor(rowBackgroundColor)
    }

    companion object {
        @AttrRes
        private val DEFAULT_TEXT_COLOR = R.attr.color_on_surface_text_primary

        @AttrRes
        private val DEFAULT_ROW_COLOR = R.attr.color_surface_background_primary
    }
}
