/*
 * Inflates the header layout into this vertical LinearLayout, reads four optional XML attributes,
 * then calls every setter once so the view starts from a known state. The setters with no XML
 * attribute are called with their defaults, so overline, image, action text, action icon and
 * action button all begin hidden until code sets them. Each setter works on one view of the
 * binding, and the default arguments let a caller reset a part with a call that has no arguments.
 */
package life.league.genesis.commons.widget.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetHeaderBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.setOnClickListenerAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.setTextColorAttr
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.extension.updatePaddings
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent

/**
 * A heading with an optional overline, image, description and action. Empty texts and a missing
 * image or action hide their views.
 *
 * Header styles 1 to 4 are headings one to four; description style 0 is body two and 1 is body one.
 */
class Header : LinearLayout {

    private lateinit var binding: WidgetHeaderBinding

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        // The binding must exist before any setter below runs, since each one reads it.
        binding = WidgetHeaderBinding.inflate(layoutInflator, this)

        // Without XML attributes, both styles default to 1 and both texts to empty.
        var headerStyle = 1
        var descriptionStyle = 1
        var headerText = ""
        var descriptionText = ""
        if (attrs != null) {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.Header, 0, 0)
            try {
                headerStyle = a.getInt(R.styleable.Header_header_style, 1)
                descriptionStyle = a.getInt(R.styleable.Header_description_style, 1)
                headerText = a.getString(R.styleable.Header_header_text) ?: ""
                descriptionText = a.getString(R.styleable.Header_description_text) ?: ""
            } finally {
                a.recycle()
            }
        }

        // Setters called without arguments apply their defaults, which hide the overline, image,
        // action text, action icon and action button.
        setHeaderStyle(headerStyle)
        setDescriptionStyle(descriptionStyle)
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setOverline()
        setImageSrc()
        setActionText()
        setActionIconRes()
        setOnActionClick()
    }

    @JvmOverloads
    fun setActionIconRes(@DrawableRes iconRes: Int? = null) {
        // A null resource hides the icon.
        binding.headerActionIcon.setImageResourceAndVisibility(iconRes)
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.headerActionText.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setDescriptionGravity(gravity: Int = Gravity.START) {
        binding.description.gravity = gravity
    }

    @JvmOverloads
    fun setDescriptionStyle(style: Int = 1) {
        // Any style other than 0, including out-of-range values, gives body one.
        binding.description.setTextAppearanceFromAttr(
            if (style == 0) R.attr.typography_body_two else R.attr.typography_body_one
        )
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    /**
     * Marks the header text as an accessibility heading, so screen readers can jump to it.
     */
    @JvmOverloads
    fun setHeaderAccessibility(isHeading: Boolean = true) {
        ViewCompat.setAccessibilityHeading(binding.headerText, isHeading)
    }

    @JvmOverloads
    fun setHeaderBackgroundColorAttr(@AttrRes colorAttrResId: Int = R.attr.color_surface_background_primary) {
        // The colour is resolved from the theme attribute once, at call time, and then set as a
        // plain colour.
        binding.layout.setBackgroundColor(context.getColorFromAttr(colorAttrResId))
    }

    @JvmOverloads
    fun setHeaderColorAttr(@AttrRes colorAttrResId: Int = R.attr.color_on_surface_text_primary) {
        binding.headerText.setTextColorAttr(colorAttrResId)
    }

    @JvmOverloads
    fun setHeaderGravity(gravity: Int = Gravity.START) {
        binding.headerText.gravity = gravity
    }

    @JvmOverloads
    fun setHeaderStyle(style: Int = 1) {
        // Any value outside 2 to 4, including 0 and negatives, falls to heading one; style 4 comes
        // from a theme attribute, while 1 to 3 use fixed style resources.
        when (style) {
            4 -> binding.headerText.setTextAppearanceFromAttr(R.attr.typography_heading_four)
            3 -> TextViewCompat.setTextAppearance(binding.headerText, R.style.Genesis_TelusAlberta_Typography_HeadingThree)
            2 -> TextViewCompat.setTextAppearance(binding.headerText, R.style.Genesis_TelusAlberta_Typography_HeadingTwo)
            else -> TextViewCompat.setTextAppearance(binding.headerText, R.style.Genesis_TelusAlberta_Typography_HeadingOne)
        }
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.headerText.setTextAndVisibility(text)
    }

    fun setImageContentId(contentId: String) {
        // Unlike the other image setters, this shows the view without condition before loading the
        // content id into it.
        binding.image.toggleGoneVisibility(true)
        binding.image.loadContent(contentId)
    }

    fun setImageResource(@DrawableRes imageResId: Int) {
        binding.image.setImageResourceAndVisibility(imageResId)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(image)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Applies the spacing to this layout's own margins, not to a child view; the default
        // SpacingAttrRes is what a call with no arguments resets to.
        updateMargins(spacingAttrRes)
    }

    /**
     * A null listener hides the action.
     */
    @JvmOverloads
    fun setOnActionClick(clickListener: View.OnClickListener? = null) {
        // The listener is set on the whole action button, which wraps the action text and icon.
        binding.headerActionButton.setOnClickListenerAndVisibility(clickListener)
    }

    @JvmOverloads
    fun setOverline(text: CharSequence = "") {
        binding.overline.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setPaddingRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Padding goes on this layout itself, so it surrounds every child row.
        updatePaddings(spacingAttrRes)
    }
}
