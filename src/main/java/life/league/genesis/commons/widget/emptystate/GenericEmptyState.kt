/*
 * Builds a reusable empty-state view with an optional image, a title marked as an accessibility
 * heading, and a description with its own text color. Every constructor runs setupViews, which
 * inflates the layout into this view, reads XML attributes when any are given, and passes the
 * values through the same public setters that callers use later. Each setter writes straight to
 * its child view, so the latest call decides what is shown. setMarginRes resolves spacing against
 * this view's context and applies it to the binding root.
 */
package life.league.genesis.commons.widget.emptystate

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetGenericEmptyStateBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageAttrResourceAndVisibility
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import androidx.core.view.ViewCompat

class GenericEmptyState : ConstraintLayout {

    /**
     * Code-only construction passes no attributes, so the view starts with no image and an empty
     * title and description.
     */
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    /**
     * Assigned in setupViews, which every constructor calls, so the setters can rely on it once
     * construction finishes.
     */
    private lateinit var binding: WidgetGenericEmptyStateBinding

    fun setImageAttr(@AttrRes attrResId: Int) {
        binding.image.setImageAttrResourceAndVisibility(attrResId)
    }

    fun setImageResourceId(@DrawableRes resId: Int) {
        binding.image.setImageResourceAndVisibility(resId)
    }

    fun setupViews(attrSet: AttributeSet? = null) {
        // Attaches the inflated layout to this view, so a second call to setupViews would attach
        // another copy and rebind to it.
        binding = WidgetGenericEmptyStateBinding.inflate(layoutInflator, this, true)
        ViewCompat.setAccessibilityHeading(binding.title, true)

        var image: Drawable? = null
        var title = ""
        var descriptionText = ""
        // Resolved from the theme before the attributes are read, so it stays as the fallback when
        // the XML gives no color.
        var descriptionTextColor = context.getColorFromAttr(DEFAULT_DESCRIPTION_COLOR)

        attrSet?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.ChatHistoryEmptyState, 0, 0).apply {
                try {
                    image = getDrawable(R.styleable.ChatHistoryEmptyState_image_src)
                    title = getString(R.styleable.ChatHistoryEmptyState_title_text).orEmpty()
                    descriptionText = getString(R.styleable.ChatHistoryEmptyState_description_text).orEmpty()
                    // getColor returns the fallback passed in when the attribute is absent.
                    descriptionTextColor = getColor(R.styleable.ChatHistoryEmptyState_description_text_color, descriptionTextColor)
                } finally {
                    // Recycled in finally so the TypedArray is released even if reading an
                    // attribute throws.
                    recycle()
                }
            }
        }

        setImageSrc(image)
        setTitleText(title)
        setDescriptionText(descriptionText)
        // Set directly as a color int, because setDescriptionTextColor expects an attribute id and
        // would try to resolve it again.
        binding.description.setTextColor(descriptionTextColor)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    @JvmOverloads
    fun setDescriptionTextColor(@AttrRes color: Int = DEFAULT_DESCRIPTION_COLOR) {
        binding.description.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(image)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast throws unless the root's layout params are MarginLayoutParams.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            spacingAttrRes.resolveLeftSpacing(context),
            spacingAttrRes.resolveTopSpacing(context),
            spacingAttrRes.resolveRightSpacing(context),
            spacingAttrRes.resolveBottomSpacing(context)
        )
        // Reassigning the params makes the view request a new layout, so the new margins take
        // effect.
        binding.root.layoutParams = layoutParams
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.text = text
    }

    companion object {
        @AttrRes
        private val DEFAULT_DESCRIPTION_COLOR = R.attr.color_on_surface_text_primary
    }
}
