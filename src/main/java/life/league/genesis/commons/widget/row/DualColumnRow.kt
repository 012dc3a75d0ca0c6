/*
 * A ConstraintLayout row with a title and a subtitle in each of two columns, plus a divider that
 * can be hidden. Each constructor inflates the layout through setupViews. When XML attributes
 * exist, setupViews reads four texts, four colours and the divider flag, then applies them.
 * Colours reach the views in two ways: from XML as colour values that are already resolved, and
 * from the colour setters as theme attribute IDs that getColorFromAttr resolves at call time.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetDualColumnRowBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@Suppress("StringLiteralDuplication")
class DualColumnRow : ConstraintLayout {

    companion object {
        /**
         * These are theme attribute IDs, not colour values. They are resolved against a context
         * before use, both as XML fallbacks and as setter defaults.
         */
        private val DEFAULT_TITLE_COLOR = R.attr.color_on_surface_text_primary
        private val DEFAULT_SUBTITLE_COLOR = R.attr.color_on_surface_text_subdued
    }

    private lateinit var binding: WidgetDualColumnRowBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // Inflation must come before the attribute block, because every setter and colour call
        // below reads binding.
        binding = WidgetDualColumnRowBinding.inflate(layoutInflator, this, true)
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DualColumnRow, 0, 0)

            // getString returns null when the attribute is not set
            val leftTitleText: String
            val rightTitleText: String
            val leftSubtitleText: String
            val rightSubtitleText: String
            val leftTitleColor: Int
            val rightTitleColor: Int
            val leftSubtitleColor: Int
            val rightSubtitleColor: Int
            val showDivider: Boolean

            try {
                leftTitleText = array.getString(R.styleable.DualColumnRow_left_title_text) ?: ""
                rightTitleText = array.getString(R.styleable.DualColumnRow_right_title_text) ?: ""
                leftSubtitleText = array.getString(R.styleable.DualColumnRow_left_subtitle_text) ?: ""
                rightSubtitleText = array.getString(R.styleable.DualColumnRow_right_subtitle_text) ?: ""
                // The theme colour is used only when the attribute is missing. For example, a row
                // that sets only left_title_color keeps the primary text colour on its right
                // title.
                leftTitleColor = array.getColor(R.styleable.DualColumnRow_left_title_color, context.getColorFromAttr(DEFAULT_TITLE_COLOR))
                rightTitleColor = array.getColor(R.styleable.DualColumnRow_right_title_color, context.getColorFromAttr(DEFAULT_TITLE_COLOR))
                leftSubtitleColor = array.getColor(R.styleable.DualColumnRow_left_subtitle_color, context.getColorFromAttr(DEFAULT_SUBTITLE_COLOR))
                rightSubtitleColor = array.getColor(R.styleable.DualColumnRow_right_subtitle_color, context.getColorFromAttr(DEFAULT_SUBTITLE_COLOR))
                showDivider = array.getBoolean(R.styleable.DualColumnRow_show_divider, false)
            } finally {
                // Released in finally even if a read throws. All values are already copied into
                // locals for the calls below.
                array.recycle()
            }

            setLeftTitleText(leftTitleText)
            setRightTitleText(rightTitleText)
            setLeftSubtitleText(leftSubtitleText)
            setRightSubtitleText(rightSubtitleText)
            // The XML colours are already resolved, so they go straight to setTextColor. The
            // attribute-based setters would resolve them a second time.
            binding.leftTitle.setTextColor(leftTitleColor)
            binding.rightTitle.setTextColor(rightTitleColor)
            binding.leftSubtitle.setTextColor(leftSubtitleColor)
            binding.rightSubtitle.setTextColor(rightSubtitleColor)
            setShowDivider(showDivider)
        }
    }

    /**
     * Stores the text as the content description of the binding root. With no argument, an empty
     * description is stored.
     */
    @JvmOverloads
    fun setAccessibilityDescription(text: CharSequence = "") {
        binding.root.contentDescription = text
    }

    /**
     * Expects a theme attribute such as R.attr.color_on_surface_text_subdued, not a colour int,
     * and resolves it through this view's context. With no argument, it restores the subdued
     * default.
     */
    @JvmOverloads
    fun setLeftSubtitleColor(@AttrRes color: Int = DEFAULT_SUBTITLE_COLOR) = with(binding) {
        leftSubtitle.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setLeftSubtitleText(text: CharSequence = "") = with(binding) { leftSubtitle.text = text }

    /**
     * Same attribute contract as the subtitle setter. The default is the primary text colour
     * attribute.
     */
    @JvmOverloads
    fun setLeftTitleColor(@AttrRes color: Int = DEFAULT_TITLE_COLOR) = with(binding) {
        leftTitle.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setLeftTitleText(text: CharSequence = "") = with(binding) { leftTitle.text = text }

    /**
     * Updates the margins of this row itself. With no argument, a default SpacingAttrRes is
     * passed.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    /**
     * Passing null, the default, replaces any listener set before.
     */
    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) = with(binding.root) { setOnClickListener(clickListener) }

    @JvmOverloads
    fun setRightSubtitleColor(@AttrRes color: Int = DEFAULT_SUBTITLE_COLOR) = with(binding) {
        rightSubtitle.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setRightSubtitleText(text: CharSequence = "") = with(binding) { rightSubtitle.text = text }

    /**
     * Same contract as setLeftTitleColor, applied to the right column.
     */
    @JvmOverloads
    fun setRightTitleColor(@AttrRes color: Int = DEFAULT_TITLE_COLOR) = with(binding) {
        rightTitle.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setRightTitleText(text: CharSequence = "") = with(binding) { rightTitle.text = text }

    /**
     * The divider's visibility follows the flag. False is also what XML rows without show_divider
     * receive.
     */
    @JvmOverloads
    fun setShowDivider(showDivider: Boolean = false) = with(binding) { this.divider.toggleGoneVisibility(showDivider) }
}
