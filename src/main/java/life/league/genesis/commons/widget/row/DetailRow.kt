/*
 * A row that shows a title, a description, an HTML body and a divider that can be hidden, all
 * inflated into this LinearLayout. Every constructor calls setupViews. When XML attributes are
 * present, setupViews reads them once and sends them through the same public setters that callers
 * use later, so XML and code share one path. setIsHeader switches between a header style and a
 * plain style by changing background, typography, description colour and gravity together.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetDetailRowBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@Suppress("StringLiteralDuplication")
class DetailRow : LinearLayout {

    private lateinit var binding: WidgetDetailRowBinding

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
        // With attachToParent set to true, the inflated children are added to this view. This must
        // run before the attribute block because every setter below reads binding.
        binding = WidgetDetailRowBinding.inflate(layoutInflator, this, true)
        attrs?.let {
            // Only XML-built rows come through here. With the one-argument constructor, the views
            // keep whatever the layout file gives them.
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DetailRow, 0, 0)

            // getString returns null when the attribute is not set
            val titleText: String
            val descriptionText: String
            val bodyText: String
            val showDivider: Boolean
            val isHeader: Boolean

            try {
                titleText = array.getString(R.styleable.DetailRow_title_text) ?: ""
                descriptionText = array.getString(R.styleable.DetailRow_description_text) ?: ""
                bodyText = array.getString(R.styleable.DetailRow_body_text) ?: ""
                showDivider = array.getBoolean(R.styleable.DetailRow_show_divider, false)
                isHeader = array.getBoolean(R.styleable.DetailRow_is_header, false)
            } finally {
                // Recycling in finally releases the TypedArray even if a read throws. The values
                // are copied into locals first, so the setters run after it is released.
                array.recycle()
            }

            setTitleText(titleText)
            setDescriptionText(descriptionText)
            setBodyText(bodyText)
            setShowDivider(showDivider)
            // Runs for every XML-built row, so the plain style is applied explicitly even when
            // is_header is absent, because getBoolean falls back to false.
            setIsHeader(isHeader)
        }
    }

    /**
     * Unlike title and description, the body is parsed as HTML in legacy mode (flag 0). toString
     * drops any spans in the passed CharSequence, and markup such as <b>x</b> renders bold.
     */
    @JvmOverloads
    fun setBodyText(text: CharSequence = "") = with(binding) { this.body.text = Html.fromHtml(text.toString(), 0) }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") = with(binding) { this.description.text = text }

    /**
     * Every style value is chosen in one branch and applied together, so header and plain settings
     * never mix. A header gets a subdued highlight background, a heading_four title, a body_two
     * description in primary text colour, and centred text. A plain row gets the primary surface
     * background, caption typography and a subdued description colour, with text aligned to start.
     */
    @JvmOverloads
    fun setIsHeader(isHeader: Boolean = false) {
        val intentBackground: Int
        val titleTypography: Int
        val descriptionAppearance: Int
        val descriptionColor: Int
        val bodyTypography: Int
        val textGravity: Int

        if (isHeader) {
            intentBackground = context.getColorFromAttr(R.attr.color_highlight_background_subdued)
            titleTypography = R.attr.typography_heading_four
            descriptionAppearance = R.attr.typography_body_two
            descriptionColor = binding.root.context.getColorFromAttr(R.attr.color_on_surface_text_primary)
            bodyTypography = R.attr.typography_caption
            textGravity = Gravity.CENTER_HORIZONTAL
        } else {
            intentBackground = context.getColorFromAttr(R.attr.color_surface_background_primary)
            titleTypography = R.attr.typography_caption
            descriptionAppearance = R.attr.typography_caption
            descriptionColor = binding.root.context.getColorFromAttr(R.attr.color_on_surface_text_subdued)
            bodyTypography = R.attr.typography_caption
            textGravity = Gravity.START
        }

        binding.title.setTextAppearanceFromAttr(titleTypography)
        binding.root.setBackgroundColor(intentBackground)
        // The description colour is set after its text appearance, so any colour the appearance
        // carries does not replace it.
        binding.description.setTextAppearanceFromAttr(descriptionAppearance)
        binding.description.setTextColor(descriptionColor)
        binding.body.setTextAppearanceFromAttr(bodyTypography)

        binding.title.gravity = textGravity
        binding.description.gravity = textGravity
        binding.body.gravity = textGravity
    }

    /**
     * Updates the margins of this row itself. With no argument, a default SpacingAttrRes is
     * passed.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) = with(binding.root) { setOnClickListener(clickListener) }

    @JvmOverloads
    fun setShowDivider(showDivider: Boolean = false) = with(binding) { this.divider.toggleGoneVisibility(showDivider) }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") = with(binding) { this.title.text = text }
}
