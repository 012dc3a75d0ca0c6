/*
 * A banner that pairs a logo with a title. The logo can come from a drawable, a drawable resource,
 * a content id or a URL. Every constructor calls setupViews, which assigns the lateinit binding
 * the setters rely on, so no setter can be used before construction ends. Later setter calls
 * replace whatever the XML attributes supplied.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetCobrandingBannerBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

class CobrandingBanner : FrameLayout {

    private lateinit var binding: WidgetCobrandingBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrsSet: AttributeSet? = null) {
        binding = WidgetCobrandingBannerBinding.inflate(layoutInflator, this, true)
        // With no AttributeSet nothing is read, so the title and logo keep whatever the inflated
        // layout defines.
        attrsSet?.let {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.CobrandingBanner,
                0,
                0
            )
            // A missing title_text attribute becomes an empty string instead of null.
            setTitleText(typedArray.getString(R.styleable.CobrandingBanner_title_text) ?: "")
            setIconImageSrc(typedArray.getDrawable(R.styleable.CobrandingBanner_icon_image_src))
            typedArray.recycle()
        }
    }

    @JvmOverloads
    fun setTitleText(titleText: CharSequence = "") {
        binding.cobrandingBannerTitle.setTextAndVisibility(titleText)
    }

    /**
     * The content id goes to the core loadContent extension, and setIconUrl passes a URL to
     * loadUrl in the same way.
     */
    fun setIconContentId(contentId: String) {
        binding.logo.loadContent(contentId)
    }

    fun setIconUrl(url: String) {
        binding.logo.loadUrl(url)
    }

    @JvmOverloads
    fun setIconImageSrc(iconImage: Drawable? = null) {
        binding.logo.setImageDrawableAndVisibility(iconImage)
    }

    /**
     * Unlike setIconImageSrc, this sets the resource on the logo directly, without the visibility
     * extension.
     */
    fun setIconImageResource(@DrawableRes imageResId: Int) {
        binding.logo.setImageResource(imageResId)
    }

    /**
     * The listener is set on the binding root, so it covers the whole banner and not just the
     * logo.
     */
    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    /**
     * Null, the default, keeps the current line limit instead of resetting it.
     */
    @JvmOverloads
    fun setTitleMaxLines(maxLines: Int? = null) {
        maxLines?.let {
            binding.cobrandingBannerTitle.maxLines = it
        }
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // This changes the binding root's parameters, not this view's. They must be
        // MarginLayoutParams or the cast throws, and assigning the updated object back is what
        // applies the change.
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val topMarginPixels = spacingAttrRes.resolveTopSpacing(context)
            val bottomMarginPixels = spacingAttrRes.resolveBottomSpacing(context)
            val startMarginPixels = spacingAttrRes.resolveLeftSpacing(context)
            val endMarginPixels = spacingAttrRes.resolveRightSpacing(context)

            setMargins(startMarginPixels, topMarginPixels, endMarginPixels, bottomMarginPixels)
        }
    }
}
