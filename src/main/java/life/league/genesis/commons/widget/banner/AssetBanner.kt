package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetAssetBannerBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.getResourceIdFromAttr
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setImageAttrResource
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.setTextColorAttr
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

class AssetBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned at the start of setupViews, which init runs before any public setter can be
     * reached, so every setter below can rely on it.
     */
    private lateinit var binding: WidgetAssetBannerBinding

    /**
     * FULL_IMAGE lets the icon wrap its content with no size caps. PADDED fits it into a fixed
     * square inset by spacing margins.
     */
    enum class Style {
        FULL_IMAGE,
        PADDED
    }

    init {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrsSet: AttributeSet? = null) {
        // Passing this with attach = true adds the inflated layout as this FrameLayout's child. It
        // must run before the setters below, which all go through binding.
        binding = WidgetAssetBannerBinding.inflate(getLayoutInflator(), this, true)

        context.theme.obtainStyledAttributes(
            attrsSet,
            R.styleable.AssetBanner,
            0, 0
        ).apply {
            // The try/finally recycles the TypedArray even when one of the setters below throws,
            // so the styled-attribute buffer is always handed back.
            try {
                // Without a genesis_background_image_src attribute, the root falls back to the
                // same drawable that setBackgroundImageResource uses by default.
                setBackgroundImageResource(
                    getResourceId(
                        R.styleable.AssetBanner_genesis_background_image_src,
                        R.drawable.league_genesis_commons_background_card_secondary
                    )
                )
                // getString returns null for an unset attribute. orEmpty turns that into an empty
                // text, which the setter treats as "hide this field".
                setTitleText(getString(R.styleable.AssetBanner_genesis_title_text).orEmpty())
                setOverlineText(getString(R.styleable.AssetBanner_genesis_overline_text).orEmpty())
                setDescriptionText(getString(R.styleable.AssetBanner_genesis_description_text).orEmpty())
                setBottomRightText(getString(R.styleable.AssetBanner_genesis_bottom_right_text).orEmpty())
                setBottomLeftText(getString(R.styleable.AssetBanner_genesis_bottom_left_text).orEmpty())
                // A null drawable, meaning the attribute is unset, clears the icon rather than
                // keeping whatever the layout set.
                setIconImageSrc(getDrawable(R.styleable.AssetBanner_genesis_image_src))
                binding.icon.maxHeight = getDimensionPixelSize(R.styleable.AssetBanner_genesis_max_height, binding.icon.maxHeight)
                binding.icon.maxWidth = getDimensionPixelSize(R.styleable.AssetBanner_genesis_max_width, binding.icon.maxWidth)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Sets the text to be anchored bottom left. If not text is set, the field will be `GONE`.
     *
     * @param text - Text to be anchored to bottom left
     */
    @JvmOverloads
    fun setBottomLeftText(text: CharSequence = "") = with(binding) {
        bottomLeftText.setTextAndVisibility(text)
    }

    /**
     * Set description text. If not text is set, the field will be `GONE`.
     *
     * @param descriptionText - Text to be shown as description
     */
    @JvmOverloads
    fun setDescriptionText(descriptionText: CharSequence = "") = with(binding) {
        bannerDescription.setTextAndVisibility(descriptionText)
    }

    /**
     * Sets the text to be anchored bottom right. If not text is set, the field will be `GONE`.
     *
     * @param text - Text to be anchored to bottom right
     */
    @JvmOverloads
    fun setBottomRightText(text: CharSequence = "") = with(binding) {
        bottomRightText.setTextAndVisibility(text)
    }

    /**
     * Sets the content description (accesibility text) for the bottom left field.
     *
     * @param text - Text to be read by screenreader
     */
    @JvmOverloads
    fun setBottomLeftAccessibilityText(text: CharSequence = "") = with(binding) {
        // This text replaces what a screen reader would otherwise announce from the field's
        // visible text.
        bottomLeftText.contentDescription = text
    }

    /**
     * Sets the text style using attributes of the bottom left field.
     *
     * @param style - Style attribute to be applied
     */
    @JvmOverloads
    fun setBottomLeftTextStyle(@AttrRes style: Int = R.attr.typography_caption) =
        with(binding) {
            bottomLeftText.setTextAppearanceFromAttr(style)
        }

    /**
     * Sets the text color using attributes of the bottom left field.
     *
     * @param color - Color attribute to be applied
     */
    @JvmOverloads
    fun setBottomLeftTextColor(@AttrRes color: Int = R.attr.color_on_surface_text_primary) =
        with(binding) {
            bottomLeftText.setTextColorAttr(color)
        }

    /**
     * Sets the background drawable for bottom left.
     * @param imageResId - Will set the drawable to the background of the field.
     */
    fun setBottomLeftTextBackground(@DrawableRes imageResId: Int) = with(binding) {
        // Forces the field visible even if an empty text made it GONE earlier, so the background
        // shows without any text.
        bottomLeftText.visibility = View.VISIBLE
        bottomLeftText.setBackgroundResource(imageResId)
    }

    /**
     * Sets the background attribute for bottom left.
     * @param attrResId - Background attribute to be set for bottom left.
     */
    fun setBottomLeftTextBackgroundAttr(@AttrRes attrResId: Int) {
        // Both the attribute id and the resource it resolves to must be non-zero. Otherwise
        // nothing changes, and visibility keeps its previous value.
        if (context.getResourceIdFromAttr(attrResId) != 0 && attrResId != 0) {
            binding.bottomLeftText.run {
                visibility = View.VISIBLE
                setBackgroundAttr(attrResId)
            }
        }
    }

    /**
     * Sets the text style using attributes of the bottom right field.
     *
     * @param style - Style attribute to be applied
     */
    @JvmOverloads
    fun setBottomRightTextStyle(@AttrRes style: Int = R.attr.typography_caption) =
        with(binding) {
            bottomRightText.setTextAppearanceFromAttr(style)
        }

    /**
     * Sets the text color using attributes of the bottom right field.
     *
     * @param color - Color attribute to be applied
     */
    @JvmOverloads
    fun setBottomRightTextColor(@AttrRes color: Int = R.attr.color_on_surface_text_primary) =
        with(binding) {
            bottomRightText.setTextColorAttr(color)
        }

    /**
     * Sets the style using attributes to the overline field.
     *
     * @param style - Style attribute to be applied
     */
    @JvmOverloads
    fun setOverlineStyle(@AttrRes style: Int = R.attr.typography_overline) = with(binding) {
        bannerOverline.setTextAppearanceFromAttr(style)
    }

    /**
     * Sets the text color using attributes to the overline field.
     *
     * @param color - Color attribute to be applied
     */
    @JvmOverloads
    fun setOverlineTextColor(@AttrRes color: Int = R.attr.color_on_surface_text_primary) =
        with(binding) {
            bannerOverline.setTextColorAttr(color)
        }

    /**
     * Sets the overline text. If not text is set, the field will be `GONE`.
     *
     * @param style - Text to be shown as overline
     */
    @JvmOverloads
    fun setOverlineText(style: CharSequence = "") = with(binding) {
        bannerOverline.setTextAndVisibility(style)
    }

    /**
     * Sets the style using attributes to the title field.
     *
     * @param titleStyle - Style attribute to be applied
     */
    @JvmOverloads
    fun setTitleStyle(@AttrRes titleStyle: Int = R.attr.typography_subtitle_two) = with(binding) {
        bannerTitle.setTextAppearanceFromAttr(titleStyle)
    }

    /**
     * Sets the text color using attributes to the title field.
     *
     * @param color - Color attribute to be applied
     */
    @JvmOverloads
    fun setTitleTextColor(@AttrRes color: Int = R.attr.color_on_surface_text_primary) {
        with(binding) {
            bannerTitle.setTextColorAttr(color)
        }
    }

    /**
     * Sets the style using attributes to the description field.
     *
     * @param style - Style attribute to be applied
     */
    @JvmOverloads
    fun setDescriptionStyle(@AttrRes style: Int = R.attr.typography_caption) = with(binding) {
        bannerDescription.setTextAppearanceFromAttr(style)
    }

    /**
     * Sets the text color using attributes to the description field.
     *
     * @param color - Color attribute to be applied
     */
    @JvmOverloads
    fun setDescriptionTextColor(@AttrRes color: Int = R.attr.color_on_surface_text_primary) =
        with(binding) {
            bannerDescription.setTextColorAttr(color)
        }

    /**
     * Sets the text to be anchored at the title field.
     *
     * @param titleText - Text to be anchored to title
     */
    @JvmOverloads
    fun setTitleText(titleText: CharSequence = "") = with(binding) {
        bannerTitle.setTextAndVisibility(titleText)
    }

    /**
     * Sets the icon image of this widget
     * @param iconImage - Image to be shown as icon
     */
    @JvmOverloads
    fun setIconImageSrc(iconImage: Drawable? = null) {
        binding.icon.setImageDrawable(iconImage)
    }

    /**
     * Sets the maxHeight not exceeding view.
     */
    fun setIconMaxHeight(maxHeight: Int) {
        with(binding.icon) {
            // The value is taken in dp and converted to pixels for this device's density before
            // being stored.
            this.maxHeight = context.dpToPx(maxHeight)
        }
    }

    /**
     * Sets the maxWidth not exceeding view.
     */
    fun setIconMaxWidth(maxWidth: Int) {
        with(binding.icon) {
            this.maxWidth = context.dpToPx(maxWidth)
        }
    }

    /**
     * Sets the image adjustment if the view will fill the entire image.
     *
     * @param shouldAdjust - true/false to adjust view
     */
    @JvmOverloads
    fun setAdjustBounds(shouldAdjust: Boolean = false) {
        binding.icon.adjustViewBounds = shouldAdjust
    }

    /**
     * Sets alpha value to the icon image.
     *
     * @param alpha - 0.0 to 1.0 with 1.0 having no transparency
     */
    @JvmOverloads
    fun setIconAlpha(alpha: Float = 1f) {
        // This is view alpha, so it also fades any background set on the icon, not just the
        // drawable.
        binding.icon.alpha = alpha
    }

    /**
     * Sets the icon image of this widget using a content id as a source
     * @param contentId - Id of the content to load the image from.
     */
    fun setIconContentId(contentId: String) {
        // Loads asynchronously into the same ImageView, so a drawable set earlier stays visible
        // until the load replaces it.
        binding.icon.loadContent(contentId = contentId)
    }

    /**
     * Sets the icon image of this widget using a URL as a source
     * @param url - URL to load the image
     */
    fun setIconUrl(url: String) {
        binding.icon.loadUrl(url)
    }

    /**
     * Sets the icon image of this widget with image resource as a source
     * @param imageResId - Image resource to be set to image view
     */
    fun setIconImageResource(imageResId: Int) {
        binding.icon.setImageResource(imageResId)
    }

    /**
     * Sets the icon image using an attribute.
     *
     * @param attrResId - Image attribute to be applied
     */
    fun setImageAttr(@AttrRes attrResId: Int) {
        binding.icon.run {
            setImageAttrResource(attrResId)
        }
    }

    /**
     * Sets the icon to wrap content
     *
     * @param isWrapContent - Boolean to wrap contents
     */
    @JvmOverloads
    fun setIconToWrapContent(isWrapContent: Boolean? = null) {
        // Only an explicit true changes anything. Null or false leaves the current layout params
        // untouched, and this method requests no layout itself.
        if (isWrapContent == true) {
            binding.icon.layoutParams.run {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Sets the style of field
     *
     * @param style - Style type of the field. Check inner enum class
     */
    @JvmOverloads
    fun setStyle(style: Style = Style.FULL_IMAGE) {
        val context = binding.icon.context
        with(binding.icon) {
            when (style) {
                Style.FULL_IMAGE -> {
                    (layoutParams as ConstraintLayout.LayoutParams).run {
                        width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        // These resets undo what PADDED sets (ratio, margins, 64dp caps), so
                        // switching styles either way leaves no leftovers.
                        dimensionRatio = null
                        marginEnd = 0
                        topMargin = 0
                        bottomMargin = 0
                    }
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // Reassigning layoutParams to itself pushes the in-place edits above through
                    // setLayoutParams, which requests a new layout pass.
                    layoutParams = layoutParams
                    // Int.MAX_VALUE removes the caps, including any set by setIconMaxWidth or
                    // setIconMaxHeight.
                    maxWidth = Int.MAX_VALUE
                    maxHeight = Int.MAX_VALUE
                }

                Style.PADDED -> {
                    (layoutParams as ConstraintLayout.LayoutParams).run {
                        // A fixed 64dp square. The 1:1 ratio keeps it square if either side is
                        // later set to match constraints.
                        width = context.dpToPx(64)
                        height = context.dpToPx(64)
                        dimensionRatio = "1:1"
                        // All three margins use the same spacing attribute, so the icon is inset
                        // evenly on its end, top and bottom edges.
                        marginEnd =
                            context.getDimensionPixelSizeFromAttr(R.attr.spacing_one_and_half)
                        topMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one_and_half)
                        bottomMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one_and_half)
                    }
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    layoutParams = layoutParams
                    // The caps match the box size, so the image can never grow past the 64dp
                    // square.
                    maxWidth = context.dpToPx(64)
                    maxHeight = context.dpToPx(64)
                }
            }
        }
    }

    /**
     * Sets the background of the inflated root view, not of this FrameLayout itself.
     */
    @JvmOverloads
    fun setBackgroundImageResource(
        @DrawableRes imageResId: Int = R.drawable.league_genesis_commons_background_card_secondary
    ) = with(binding) {
        root.setBackgroundResource(imageResId)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) = this.updateMargins(spacingAttrRes)

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        with(binding.root) {
            setOnClickListener(clickListener)
            // The button role is added only for a non-null listener. Passing null later removes
            // the listener but leaves the role already set.
            if (clickListener != null) {
                setAccessibilityRoleAsButton()
            }
        }
    }
}
