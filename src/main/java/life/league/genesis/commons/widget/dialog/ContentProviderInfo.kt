/*
 * A compound ConstraintLayout that inflates its own layout and shows a heading, a description with
 * clickable links, and three image slots: a logotype, a large image and a centered image.
 * Construction runs setupViews, which creates the binding and applies the heading, description and
 * drawable XML attributes; every setter after that writes straight to a bound child view. Each
 * image slot can take a content id, a resource id, a URL or a Drawable, and the last call wins.
 * The large image can also be clipped to a rounded outline, and the root's margins come from a
 * SpacingAttrRes.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetContentProviderInfoBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContentNoCrop
import life.league.genesis.core.extension.loadUrl
import life.league.genesis.core.extension.loadUrlAndSetVisibility
import life.league.genesis.core.imageloader.ImageScaleType
import androidx.core.view.ViewCompat

class ContentProviderInfo @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrSet, defStyleAttr) {

    /**
     * Assigned only in setupViews, which init calls, so it is set before any setter can be called
     * from outside; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetContentProviderInfoBinding

    init {
        setupViews(attrSet)
    }

    fun setCenteredImageContentId(contentId: String) {
        // Visibility comes from the blank check alone, and the id is still handed to the loader
        // when it is blank; the logotype and large image content-id setters follow the same
        // pattern.
        binding.centeredImage.isVisible = contentId.isNotBlank()
        binding.centeredImage.loadContentNoCrop(contentId)
    }

    fun setCenteredImageResource(imageResId: Int) {
        binding.centeredImage.setImageResourceAndVisibility(imageResId)
    }

    fun setCenteredImageUrl(url: String) {
        // Like setImageUrl, this and setLargeImageUrl set the view's visibility from the URL.
        binding.centeredImage.loadUrlAndSetVisibility(url)
    }

    fun setDescriptionColor(color: Int) {
        binding.description.setTextColor(color)
    }

    fun setHeadingColor(color: Int) {
        binding.descriptionHeading.setTextColor(color)
    }

    fun setHeadingStyle(style: Int) {
        binding.descriptionHeading.setTextAppearance(style)
    }

    fun setImageContentId(contentId: String) {
        binding.logotype.isVisible = contentId.isNotBlank()
        binding.logotype.loadContentNoCrop(contentId)
    }

    fun setImageResource(imageResId: Int) {
        binding.logotype.setImageResourceAndVisibility(imageResId)
    }

    fun setImageUrl(url: String) {
        binding.logotype.loadUrlAndSetVisibility(url)
    }

    /**
     * Loads the image at the given URL with ImageScaleType.FIT_CENTER
     */
    fun setImageUrlWithFitCenterScale(url: String) {
        binding.logotype.loadUrlAndSetVisibility(url, ImageScaleType.FIT_CENTER)
    }

    fun setLargeImageContentId(contentId: String) {
        binding.image.isVisible = contentId.isNotBlank()
        binding.image.loadContentNoCrop(contentId)
    }

    fun setLargeImageResource(imageResId: Int) {
        binding.image.setImageResourceAndVisibility(imageResId)
    }

    fun setLargeImageUrl(url: String) {
        binding.image.loadUrlAndSetVisibility(url)
    }

    fun roundLargeImageCorners(hasRoundedCorners: Boolean) {
        // Passing false restores the default outline and turns clipping off, undoing rounding
        // applied by an earlier true call.
        if (hasRoundedCorners) {
            // The radius is looked up from the theme attribute on every outline request rather
            // than once.
            binding.image.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val cornersRadius = context.getDimensionPixelSizeFromAttr(R.attr.border_radius_large)
                    // The rect reaches cornersRadius below the view's bottom, so the lower arcs
                    // fall outside the view and only the top corners show rounded; for example, a
                    // 300 by 200 view with radius 16 gets the rect (0, 0, 300, 216).
                    outline.setRoundRect(0, 0, view.width, view.height + cornersRadius, cornersRadius.toFloat())
                }
            }
            // Without clipping, the outline only shapes shadows and the image would still draw
            // with square corners.
            binding.image.clipToOutline = true
        } else {
            binding.image.outlineProvider = ViewOutlineProvider.BACKGROUND
            binding.image.clipToOutline = false
        }
    }

    fun setupViews(attrSet: AttributeSet? = null) {
        // Inflates with attachToRoot true, so the layout's views become children of this view;
        // this must come before the attribute reads below because their setters write through
        // binding.
        binding = WidgetContentProviderInfoBinding.inflate(getLayoutInflator(), this, true)
        context.theme.obtainStyledAttributes(attrSet, R.styleable.ContentProviderInfo, 0, 0).apply {
            try {
                // A missing text attribute gives null, which becomes an empty string; a missing
                // drawable attribute gives null, which is passed to the image setters as is.
                setHeading(getString(R.styleable.ContentProviderInfo_header_text).orEmpty())
                setDescription(getString(R.styleable.ContentProviderInfo_description_text).orEmpty())
                setImageSrc(getDrawable(R.styleable.ContentProviderInfo_image_src))
                setLargeImageSrc(getDrawable(R.styleable.ContentProviderInfo_large_image_src))
                setCenteredImageSrc(getDrawable(R.styleable.ContentProviderInfo_centered_image_src))
            } finally {
                // Recycled in finally so the TypedArray is released even when a setter throws.
                recycle()
            }
        }

        // Lets ClickableSpan links inside the description text respond to taps.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmOverloads
    fun setCenteredImageSrc(image: Drawable? = null) {
        binding.centeredImage.setImageDrawableAndVisibility(image)
    }

    @JvmOverloads
    fun setDescription(points: CharSequence = "") {
        binding.description.text = points
    }

    @JvmOverloads
    fun setHeading(points: CharSequence = "") {
        binding.descriptionHeading.text = points
        // The heading is flagged as an accessibility heading on each call, whatever the text.
        ViewCompat.setAccessibilityHeading(binding.descriptionHeading, true)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.logotype.setImageDrawableAndVisibility(image)
    }

    /**
     * set the visibility of description heading
     */
    @JvmOverloads
    fun setIsHeadingVisible(isVisible: Boolean = true) {
        binding.descriptionHeading.isVisible = isVisible
    }

    @JvmOverloads
    fun setLargeImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(image)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // updateLayoutParams casts the root's params to MarginLayoutParams and throws if they are
        // of another type; each side is resolved against this view's context.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.topMargin = spacingAttrRes.resolveTopSpacing(context)
            this.bottomMargin = spacingAttrRes.resolveBottomSpacing(context)
            this.leftMargin = spacingAttrRes.resolveLeftSpacing(context)
            this.rightMargin = spacingAttrRes.resolveRightSpacing(context)
        }
    }
}
