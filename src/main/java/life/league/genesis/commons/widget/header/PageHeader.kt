/*
 * A header view that inflates its layout through a view binding, reads optional XML attributes and
 * pushes them through its own public setters, then sets the swoosh drawable from the theme. Most
 * text, style, action and header-image setters hand their value to the nested header view
 * unchanged. The others drive the badge icon, the top badge, a row of 64dp images and the swoop
 * colour. Every constructor calls setupViews first, so binding is set before any setter can run.
 */
package life.league.genesis.commons.widget.header

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetPageHeaderBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getDrawableFromAttr
import life.league.genesis.commons.extension.getDrawableFromAttrOrNull
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setTintColor
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl
import life.league.genesis.core.imageloader.ImageLoadingStatusListener
import life.league.genesis.core.imageloader.ImageScaleType

class PageHeader : FrameLayout {

    /**
     * Assigned in setupViews, which each constructor calls before anything else; every other
     * member reads it.
     */
    private lateinit var binding: WidgetPageHeaderBinding

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Resolves a drawable from a theme attribute but logs and returns null instead of throwing
     * when the attribute cannot be found.
     */
    private fun getDrawableFromAttr(attrResId: Int): Drawable? =
        try {
            context.getDrawableFromAttr(attrResId)
        } catch (e: Resources.NotFoundException) {
            Log.d("PageHeader", e.message ?: "")
            null
        }

    /**
     * The theme may not define drawable_page_header_swoosh; in that case the NotFoundException is
     * logged and the bundled default swoop is shown instead.
     */
    private fun setupSwooshBackground() {
        try {
            val drawable = context.getDrawableFromAttr(R.attr.drawable_page_header_swoosh)
            binding.swoop.setImageDrawable(drawable)
        } catch (e: Resources.NotFoundException) {
            Log.d("PageHeader", e.message ?: "")
            showDefaultSwoosh()
        }
    }

    private fun setupViews(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = WidgetPageHeaderBinding.inflate(layoutInflator, this, true)

        var descriptionStyle: Int
        var headerText: String
        var descriptionText: String
        var headerStyle: Int

        // Created from code, so styles default to 1 and texts to empty, the same values the
        // setters use as defaults.
        if (attrs == null) {
            descriptionStyle = 1
            headerStyle = 1
            headerText = ""
            descriptionText = ""
        } else {
            // Default style attribute and resource are both 0, so only values from the XML
            // attribute set are read here; absent attributes fall back to style 1 and empty text.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.Header, 0, 0)
            try {
                descriptionStyle = a.getInt(R.styleable.Header_description_style, 1)
                headerStyle = a.getInt(R.styleable.Header_header_style, 1)
                headerText = a.getString(R.styleable.Header_header_text) ?: ""
                descriptionText = a.getString(R.styleable.Header_description_text) ?: ""
            } finally {
                // The TypedArray is recycled in finally, so it is released even if one of the
                // reads throws.
                a.recycle()
            }
        }

        // Lets the badge image be clipped to the outline of its background, such as a shape set
        // through setSquareBadgeResource.
        binding.badgeIcon.clipToOutline = true
        // Initial values go through the public setters, so XML and code apply them the same way.
        setHeaderStyle(headerStyle)
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setDescriptionStyle(descriptionStyle)
        setupSwooshBackground()
    }

    private fun showDefaultSwoosh() {
        binding.swoop.setImageDrawable(context.getDrawable(R.drawable.league_genesis_commons_theme_background_swoop))
    }

    @JvmOverloads
    fun setActionIconRes(@DrawableRes iconRes: Int? = null) {
        binding.header.setActionIconRes(iconRes)
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.header.setActionText(text)
    }

    fun setBadgeImageContentId(contentId: String) {
        binding.badgeIcon.loadContent(contentId)
    }

    fun setBadgeImageResource(@DrawableRes imageResId: Int) {
        binding.badgeIcon.setImageResource(imageResId)
    }

    @JvmOverloads
    fun setBadgeImageSrc(image: Drawable? = null) {
        binding.badgeIcon.setImageDrawableAndVisibility(image)
    }

    fun setBadgeImageUrl(url: String) {
        // The image is fetched from the URL and scaled with FIT_CENTER rather than the ImageView's
        // own scale type.
        binding.badgeIcon.loadUrl(url, ImageScaleType.FIT_CENTER)
    }

    @JvmOverloads
    fun setDescriptionStyle(style: Int = 1) {
        binding.header.setDescriptionStyle(style)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.header.setDescriptionText(text)
    }

    @JvmOverloads
    fun setHeaderColorAttr(colorAttrResId: Int = R.attr.color_on_surface_text_primary) {
        binding.header.setHeaderColorAttr(colorAttrResId)
    }

    fun setHeaderImageContentId(contentId: String) {
        binding.header.setImageContentId(contentId)
    }

    fun setHeaderImageResource(@DrawableRes imageResId: Int) {
        binding.header.setImageResource(imageResId)
    }

    @JvmOverloads
    fun setHeaderImageSrc(image: Drawable? = null) {
        binding.header.setImageSrc(image)
    }

    @JvmOverloads
    fun setHeaderStyle(style: Int = 1) {
        binding.header.setHeaderStyle(style)
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.header.setHeaderText(text)
    }

    /**
     * Rebuilds the image row: old children are removed first, so repeated calls replace rather
     * than append, and an empty list clears the row. For example, three ids give three 64dp-square
     * ImageViews, each with a spacing_half right margin, laid out in list order.
     */
    @JvmOverloads
    fun setImageContentIds(contentIds: List<String> = emptyList()) {
        binding.images.removeAllViews()
        contentIds.forEach { contentId ->
            val imageView = ImageView(context)
            binding.images.addView(
                imageView,
                ViewGroup.MarginLayoutParams(
                    context.dpToPx(64),
                    context.dpToPx(64)
                ).apply {
                    rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                }
            )
            imageView.loadContent(contentId)
        }
    }

    /**
     * Same row layout as setImageContentIds, but each view shows a local drawable resource instead
     * of loading content by id.
     */
    fun setImageResources(imageResIds: List<Int>) {
        binding.images.removeAllViews()
        imageResIds.forEach { resId ->
            val imageView = ImageView(context)
            binding.images.addView(
                imageView,
                ViewGroup.MarginLayoutParams(
                    context.dpToPx(64),
                    context.dpToPx(64)
                ).apply {
                    rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                }
            )
            imageView.setImageResource(resId)
        }
    }

    @JvmOverloads
    fun setOnActionClick(clickListener: OnClickListener? = null) {
        binding.header.setOnActionClick(clickListener)
    }

    @JvmOverloads
    fun setOverline(text: CharSequence = "") {
        binding.header.setOverline(text)
    }

    /**
     * The header gets left, top and right padding with spacing_none at the bottom, and the image
     * row gets left, right and bottom padding with spacing_none at the top. This keeps the
     * horizontal insets of the two aligned and puts no padded gap between them.
     */
    @JvmOverloads
    fun setPaddingRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes(
            bottomSpacingResId = R.attr.spacing_one_and_half,
            leftSpacingResId = R.attr.spacing_one_and_half,
            rightSpacingResId = R.attr.spacing_one_and_half
        )
    ) {
        binding.header.setPadding(
            spacingAttrRes.resolveLeftSpacing(context),
            spacingAttrRes.resolveTopSpacing(context),
            spacingAttrRes.resolveRightSpacing(context),
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_none)
        )
        binding.images.setPadding(
            spacingAttrRes.resolveLeftSpacing(context),
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_none),
            spacingAttrRes.resolveRightSpacing(context),
            spacingAttrRes.resolveBottomSpacing(context)
        )
    }

    fun setSquareBadgeResource(@DrawableRes imageResId: Int) {
        binding.badgeIcon.setBackgroundResource(imageResId)
    }

    /**
     * The same colour fills the header and the header layout and tints the swoop drawable, so all
     * three show one colour.
     */
    fun setSwoopColor(@ColorInt color: Int) {
        binding.header.setBackgroundColor(color)
        binding.headerLayout.setBackgroundColor(color)
        binding.swoop.setTintColor(color)
    }

    @JvmOverloads
    fun setSwoopColorAttrRes(@AttrRes colorAttrResId: Int = R.attr.color_decorative_brand_primary_pastel) {
        // Resolves the theme attribute to a concrete colour int before applying it.
        val swooshColor = getContext().getColorFromAttr(colorAttrResId)
        setSwoopColor(swooshColor)
    }

    /**
     * Returns the top badge view so callers can adjust it further. A null drawable sets it to GONE
     * and clears it; a non-null one shows it with FIT_START scaling and a wrap-content width.
     */
    @JvmOverloads
    fun setTopBadgeImageDrawable(topBadgeImage: Drawable? = null): ImageView {
        return binding.topBadgeIcon.apply {
            visibility = if (topBadgeImage != null) View.VISIBLE else View.GONE
            setImageDrawable(topBadgeImage)
            topBadgeImage?.let {
                scaleType = ImageView.ScaleType.FIT_START
                // The cast requires the badge's parent to be a ConstraintLayout. Assigning
                // layoutParams again makes the view request a layout, so the new width takes
                // effect.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    @JvmOverloads
    fun setTopBadgeImageUrl(url: String = "") {
        // Theme attribute for the placeholder; it is resolved on each use and may resolve to null.
        val placeholderDrawable = R.attr.drawable_page_header_top_badge_placeholder

        // An empty URL leaves the top badge as it was, including its visibility and any image it
        // already shows.
        if (url.isNotEmpty()) {
            binding.topBadgeIcon.visibility = View.VISIBLE
            binding.topBadgeIcon.loadUrl(
                url = url,
                imageScaleType = ImageScaleType.FIT_CENTER,
                placeholder = context.getDrawableFromAttrOrNull(placeholderDrawable),
                listener = object : ImageLoadingStatusListener {
                    override fun onResourceLoadingStarted() {
                    }

                    // A null error means the load succeeded, so the badge stays visible; on
                    // failure it also stays visible when the theme supplies a placeholder.
                    override fun onResourceLoadingStopped(error: String?) {
                        // Without a themed placeholder a failed load would leave an empty badge, so hide it
                        if (error != null && context.getDrawableFromAttrOrNull(placeholderDrawable) == null) {
                            binding.topBadgeIcon.visibility = View.GONE
                        }
                    }
                },
            )
        }
    }
}
