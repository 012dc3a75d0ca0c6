/*
 * A composite row view that inflates its child views into itself, applies any XML attributes at
 * construction, and then lets callers restyle it through setters that each touch one child view.
 * Every constructor calls setupViews, so the binding exists before any setter or getter can run.
 * Text and image setters go through helpers that set content and visibility together. setOnClick
 * wires one listener to both the root and the chevron, and adds a ripple background only while a
 * listener is set.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetActionRowBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getDrawableFromAttr
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContentAndSetVisibility
import life.league.genesis.core.extension.loadUrlAndSetVisibility

/**
 * Action Row is one row widget that allows easily customized texts, icons and clicks.
 */
class ActionRow : FrameLayout {

    /**
     * Assigned in setupViews, which every constructor calls; bodyText, titleText and all setters
     * read through it.
     */
    private lateinit var binding: WidgetActionRowBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * setupViews indexes values() with the icon_size XML integer, so declaration order is the XML
     * contract: 0 is SMALL and 3 is LARGE. Reordering entries changes what existing layouts mean,
     * and an integer outside 0..3 throws.
     */
    enum class IconSize(
        internal val iconSizeInDp: Int,
        internal val startMarginRes: Int,
        internal val endMarginRes: Int
    ) {
        /**
         * The margin fields hold theme attribute ids, not pixels; setIconSize resolves them
         * against the current theme.
         */
        SMALL(24, R.attr.spacing_half, R.attr.spacing_one_and_half),
        MEDIUM(48, R.attr.spacing_none, R.attr.spacing_one_and_half),
        SEMI_LARGE(64, R.attr.spacing_none, R.attr.spacing_one),
        LARGE(80, R.attr.spacing_none, R.attr.spacing_one)
    }

    /**
     * Returns an empty string when the body view has no text, never null.
     */
    val bodyText: String
        get() = binding.body.text?.toString().orEmpty()

    val titleText: String
        get() = binding.title.text?.toString().orEmpty()

    companion object {
        // Theme attribute ids, resolved to colors at each use, so a themed context gives themed
        // defaults.
        private val DEFAULT_TITLE_COLOR = R.attr.color_on_surface_text_primary
        private val DEFAULT_BODY_COLOR = R.attr.color_on_surface_text_subdued
    }

    fun setIconContentId(contentId: String) {
        binding.icon.loadContentAndSetVisibility(contentId)
    }

    fun setIconImageResource(@DrawableRes imageResId: Int) {
        binding.icon.setImageResourceAndVisibility(imageResId)
    }

    fun setIconUrl(url: String) {
        binding.icon.loadUrlAndSetVisibility(url)
    }

    /**
     * Takes an attribute id resolved through the theme, unlike setTitleColor, which takes a ready
     * color int.
     */
    @JvmOverloads
    fun setBodyColor(@AttrRes color: Int = DEFAULT_BODY_COLOR) {
        binding.body.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setBodySubtitleColor(@AttrRes color: Int = DEFAULT_BODY_COLOR) {
        binding.bodySubtitle.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setBodySubtitleText(text: CharSequence = "") {
        binding.bodySubtitle.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setBodyText(text: CharSequence = "") {
        binding.body.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setIconImageSrc(iconImage: Drawable? = null) {
        binding.icon.setImageDrawableAndVisibility(iconImage)
    }

    @JvmOverloads
    fun setIconSize(iconSize: IconSize = IconSize.SMALL) {
        (binding.icon.layoutParams as LinearLayout.LayoutParams).apply {
            height = context.dpToPx(iconSize.iconSizeInDp)
            width = context.dpToPx(iconSize.iconSizeInDp)
            leftMargin = context.getDimensionPixelSizeFromAttr(iconSize.startMarginRes)
            rightMargin = context.getDimensionPixelSizeFromAttr(iconSize.endMarginRes)
        }
        // Changing layoutParams in place does not relayout by itself, so this request makes the
        // new size and margins take effect.
        requestLayout()
    }

    @JvmOverloads
    fun setInnerLayoutMinHeight(@AttrRes attrRes: Int? = null) {
        // Passing null, the default, leaves the current minimum height untouched instead of
        // resetting it.
        attrRes?.let {
            binding.innerLayout.minimumHeight = context.getDimensionPixelSizeFromAttr(it)
            binding.innerLayout.requestLayout()
        }
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // The selectable background is set only when a listener is given; passing null clears the
        // background, so a non-clickable row shows no touch feedback.
        binding.innerLayout.background =
            context.getDrawableFromAttr(android.R.attr.selectableItemBackground).takeIf { clickListener != null }
        binding.root.setOnClickListener(clickListener)
        // Clears any earlier chevron listener first, so a null call leaves the chevron inert.
        binding.chevron.setOnClickListener(null)
        clickListener?.let {
            // The chevron forwards to the same listener but passes this row as the clicked view,
            // not the chevron.
            binding.chevron.setOnClickListener { clickListener.onClick(this) }
            binding.root.setAccessibilityRoleAsButton()
        }
    }

    @JvmOverloads
    fun setOverlineText(text: CharSequence = "") {
        binding.overline.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setShowChevron(showChevron: Boolean = true) {
        binding.chevron.toggleGoneVisibility(showChevron)
    }

    @JvmOverloads
    fun setShowDivider(showDivider: Boolean = false) {
        binding.divider.toggleGoneVisibility(showDivider)
    }

    @JvmOverloads
    fun setTitleColor(@ColorInt color: Int = context.getColorFromAttr(DEFAULT_TITLE_COLOR)) {
        binding.title.setTextColor(color)
    }

    @JvmOverloads
    fun setTitleIndicatorSrc(indicatorDrawable: Drawable? = null) {
        // Puts the indicator at the end side of the title at its intrinsic size; null removes it.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(null, null, indicatorDrawable, null)
    }

    @JvmOverloads
    fun setTitleStyleAttr(@AttrRes titleStyle: Int = R.attr.typography_subtitle_one) {
        binding.title.setTextAppearanceFromAttr(titleStyle)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
        // The chevron is labelled with the title so accessibility services announce what it opens.
        binding.chevron.contentDescription = text
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetActionRowBinding.inflate(getLayoutInflator(), this, true)
        // With the single-argument constructor attrSet is null, so every read below falls back to
        // its default.
        val array = context.theme.obtainStyledAttributes(attrSet, R.styleable.ActionRow, 0, 0)
        try {
            setIconImageSrc(array.getDrawable(R.styleable.ActionRow_icon_image_src))
            setTitleIndicatorSrc(array.getDrawable(R.styleable.ActionRow_title_right_indicator_src))
            // orEmpty turns a missing attribute into an empty string before it reaches the setter.
            setTitleText(array.getString(R.styleable.ActionRow_title_text).orEmpty())
            setBodyText(array.getString(R.styleable.ActionRow_body_text).orEmpty())
            setBodySubtitleText(array.getString(R.styleable.ActionRow_body_subtitle_text).orEmpty())
            setOverlineText(array.getString(R.styleable.ActionRow_body_overline_text).orEmpty())
            setTitleColor(array.getColor(R.styleable.ActionRow_title_color, context.getColorFromAttr(DEFAULT_TITLE_COLOR)))
            // The array returns a color int, while setBodyColor expects an attribute id, so the
            // body colors are applied directly here.
            binding.body.setTextColor(array.getColor(R.styleable.ActionRow_body_color, context.getColorFromAttr(DEFAULT_BODY_COLOR)))
            binding.bodySubtitle.setTextColor(array.getColor(R.styleable.ActionRow_body_subtitle_color, context.getColorFromAttr(DEFAULT_BODY_COLOR)))
            setShowDivider(array.getBoolean(R.styleable.ActionRow_show_divider, false))
            // SMALL.ordinal is the fallback when icon_size is unset.
            setIconSize(IconSize.values()[array.getInt(R.styleable.ActionRow_icon_size, IconSize.SMALL.ordinal)])
        } finally {
            // Recycled in finally so the typed array is released even if a setter throws.
            array.recycle()
        }
        // Reads the title back from the view so the chevron label matches the displayed title
        // after setup.
        binding.chevron.contentDescription = titleText
    }
}
