package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import java.text.NumberFormat
import java.util.Locale
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetBrandedPointsBannerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

/**
 * Points banner showing a logo, a formatted point count and a caption, with a loading state that
 * swaps with the data views.
 */
class BrandedPointsBanner : FrameLayout {

    private lateinit var binding: WidgetBrandedPointsBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    /**
     * simple function to setup views for this custom view
     */
    private fun setupViews(context: Context, attrsSet: AttributeSet? = null) {
        binding = WidgetBrandedPointsBannerBinding.inflate(layoutInflator, this, true)

        attrsSet?.let { attrs ->
            context.theme.obtainStyledAttributes(attrs, R.styleable.BrandedPointsBanner, 0, 0).apply {
                try {
                    // setRedeemableFor also writes binding.caption. After this block the caption
                    // therefore holds caption_text when it is set, else the redeemable text built
                    // from points_value, or from 0 when it is missing.
                    setRewardPoints(getInteger(R.styleable.BrandedPointsBanner_points, 0))
                    setRedeemableFor(getInteger(R.styleable.BrandedPointsBanner_points_value, 0))
                    getString(R.styleable.BrandedPointsBanner_caption_text)?.let { setCaption(it) }
                    setLogoImageSrc(getDrawable(R.styleable.BrandedPointsBanner_image_src))
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * Fun to set the [binding.caption] text by [caption]
     */
    @JvmOverloads
    fun setCaption(caption: CharSequence = "") {
        binding.caption.text = caption
    }

    /**
     * Fun to set the loading state of the views by [loading]
     */
    @JvmOverloads
    fun setLoading(loading: Boolean = true) {
        binding.loadingState.isVisible = loading
        // isInvisible keeps the data views' space while loading, so the banner does not change
        // size when loading toggles.
        binding.dataState.isInvisible = loading
    }

    /**
     * Fun to set the [binding.logo] image by [contentId]
     */
    fun setLogoContentId(contentId: String) {
        binding.logo.loadContent(contentId)
    }

    /**
     * Fun to set the [binding.logo] image from a local resource by [imageResId]
     */
    fun setLogoImageResource(@DrawableRes imageResId: Int) {
        binding.logo.setImageResource(imageResId)
    }

    /**
     * Fun to set the [binding.logo] image from a source by [iconImage] drawable
     */
    @JvmOverloads
    fun setLogoImageSrc(iconImage: Drawable? = null) {
        binding.logo.setImageDrawableAndVisibility(iconImage)
    }

    /**
     * Fun to set the [binding.logo] image from a url string [url]
     */
    fun setLogoUrl(url: String) {
        binding.logo.loadUrl(url)
    }

    /**
     * Fun to set the layout margins by [SpacingAttrRes]
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        binding.root.updateMargins(spacingAttrRes)
    }

    /**
     * apply click listener
     */
    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    /**
     * Fun to set the [binding.caption] text by [cents]
     */
    @JvmOverloads
    fun setRedeemableFor(cents: Int = 0) {
        // Cents become currency units in the device locale, for example 1250 gives 12.5, shown as
        // "$12.50" under en-US. The currency symbol follows the device locale.
        val formattedValue = NumberFormat.getCurrencyInstance(Locale.getDefault()).format(cents.div(100.0))
        binding.caption.text = context.getString(R.string.genesis_points_redeemable_for, formattedValue)
    }

    /**
     * Fun to set the [binding.points] text by [points]
     */
    @JvmOverloads
    fun setRewardPoints(points: Int = 0) {
        // The format groups thousands per the default locale, for example 12500 gives "12,500"
        // under en-US.
        binding.points.text = String.format(Locale.getDefault(), "%,d", points)
    }
}
