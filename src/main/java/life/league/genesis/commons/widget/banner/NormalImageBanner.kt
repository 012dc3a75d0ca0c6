/*
 * Shows a banner with a top-rounded image, title, action and description texts, and an optional
 * bottom arc. Every constructor runs setupViews, which inflates the layout, clips the image to a
 * rounded outline, reads XML attributes and applies them through the public setters. Images can
 * come from a resource, a drawable, a content id or any ImageSource. The skeleton variant passes
 * the banner itself as the load listener, so the shimmer shows when a load starts and hides when
 * it stops.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetNormalImageBannerBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadByteArray
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl
import life.league.genesis.core.imageloader.ImageLoadingStatusListener

/**
 * Log tag used when an image load stops with an error message.
 */
private const val TAG = "NormalImageBanner"

/**
 * Implements ImageLoadingStatusListener so it can hand itself to the image loaders as the callback
 * that drives the shimmer.
 */
class NormalImageBanner : FrameLayout, ImageLoadingStatusListener {

    /**
     * Assigned in setupViews, which every constructor calls, so it is set before any setter runs.
     */
    private lateinit var binding: WidgetNormalImageBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {

        // With attachToRoot true the inflated layout becomes a child of this FrameLayout.
        binding = WidgetNormalImageBannerBinding.inflate(getLayoutInflator(), this, true)

        val curveRadius = context.getDimensionPixelSizeFromAttr(R.attr.border_radius_medium)
        // The outline extends below the view so only the top corners are rounded
        binding.image.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (outline != null) {
                    // Example: for a 300 by 200 view with radius 16 the rect is (0, 0, 300, 216);
                    // the lower 16 pixels fall outside the view, so the two bottom corners are cut
                    // off with them.
                    outline.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius.toFloat())
                }
            }
        }
        // Without this the outline would shape only shadows, and the image would still draw square
        // corners.
        binding.image.clipToOutline = true

        // These defaults apply when no attributes are given, as with the one-argument constructor,
        // or when an attribute is missing: empty texts, no image and a hidden arc.
        var titleText = ""
        var actionText = ""
        var descriptionText = ""
        var imageSrc: Drawable? = null
        var showSwoopArc = false

        attrSet?.let {
            // Passing 0, 0 means no default style attribute or style resource is consulted, only
            // attrSet and the theme.
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.NormalImageBanner,
                0, 0
            ).apply {
                try {
                    titleText = getString(R.styleable.NormalImageBanner_title_text) ?: ""
                    actionText = getString(R.styleable.NormalImageBanner_action_text) ?: ""
                    descriptionText = getString(R.styleable.NormalImageBanner_description_text) ?: ""
                    imageSrc = getDrawable(R.styleable.NormalImageBanner_image_src)
                    showSwoopArc = getBoolean(R.styleable.NormalImageBanner_show_bottom_swoop_arc, false)
                } finally {
                    // In finally, so the TypedArray is recycled even if a read throws.
                    recycle()
                }
            }
        }

        // Empty strings are passed on as they are; setTextAndVisibility decides how each text view
        // shows them.
        setDescriptionText(descriptionText)
        setActionText(actionText)
        setTitleText(titleText)
        setImageSrc(imageSrc)
        showBottomSwoopArc(showSwoopArc)

    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    /**
     * Also makes the arc visible, so calling this undoes an earlier showBottomSwoopArc(false).
     */
    fun setBottomSwoopArc(@DrawableRes drawableId: Int) {
        with(binding.bottomArcImage) {
            this.visibility = View.VISIBLE
            this.setBackgroundResource(drawableId)
        }
    }

    fun setContainerBackground(@DrawableRes backgroundResId: Int) {
        with(binding.rootContainer) {
            this.setBackgroundResource(backgroundResId)
        }
    }

    fun setImageResource(@DrawableRes imageResId: Int) {
        binding.image.setImageResource(imageResId)
    }

    /**
     * Loads here pass no listener, so the shimmer stays hidden; use the skeleton variant to show
     * it.
     */
    fun setExternalImageSource(imageSource: ImageSource) {
        when (imageSource) {
            is ImageSource.ByteArraySource -> binding.image.loadByteArray(bytes = imageSource.bytes)
            is ImageSource.DrawableSource -> binding.image.setImageDrawable(imageSource.drawable)
            is ImageSource.BitmapSource -> binding.image.setImageBitmap(imageSource.image)
            is ImageSource.UrlSource -> binding.image.loadUrl(url = imageSource.url)
            is ImageSource.ContentServerSource -> binding.image.loadContent(contentId = imageSource.contentId)
            is ImageSource.DrawableResSource -> binding.image.setImageResource(imageSource.drawableRes)
            // An HTML body is no image, so the banner shows none
            is ImageSource.HtmlSource -> binding.image.setImageDrawable(null)
        }
    }

    // with skeleton effect during image loading
    fun setExternalImageSourceWithSkeletonEffect(imageSource: ImageSource) {
        // Drawable, drawable resource and Bitmap sources are set at once with no listener, so only byte array, URL
        // and content loads show the skeleton.
        when (imageSource) {
            is ImageSource.ByteArraySource -> binding.image.loadByteArray(bytes = imageSource.bytes, listener = this)
            is ImageSource.DrawableSource -> binding.image.setImageDrawable(imageSource.drawable)
            is ImageSource.BitmapSource -> binding.image.setImageBitmap(imageSource.image)
            is ImageSource.UrlSource -> binding.image.loadUrl(url = imageSource.url, allowBitmapHardwareConfig = true, listener = this)
            is ImageSource.ContentServerSource -> binding.image.loadContent(contentId = imageSource.contentId, listener = this)
            is ImageSource.DrawableResSource -> binding.image.setImageResource(imageSource.drawableRes)
            is ImageSource.HtmlSource -> binding.image.setImageDrawable(null)
        }
    }

    /**
     * Same load as a ContentServerSource given to setExternalImageSource, with no shimmer.
     */
    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId = contentId)
    }

    fun showBottomSwoopArc(isSwoopVisible: Boolean) {
        with(binding.bottomArcImage) {
            // GONE rather than INVISIBLE, so a hidden arc takes no layout space.
            this.visibility = if (isSwoopVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * JvmOverloads gives Java callers a no-argument form that passes an empty string.
     */
    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.action.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        (layoutParams as MarginLayoutParams).apply {
            val top = spacingAttrRes.resolveTopSpacing(context)
            val bottom = spacingAttrRes.resolveBottomSpacing(context)
            val start = spacingAttrRes.resolveLeftSpacing(context)
            val end = spacingAttrRes.resolveRightSpacing(context)
            setMargins(start, top, end, bottom)
        }.apply { layoutParams = this }
    }

    override fun onResourceLoadingStarted() {
        // Called by the image loader when a listened load begins.
        binding.shimmerViewContainer.showSkeleton(spotlight = true)
    }

    override fun onResourceLoadingStopped(errorMsg: String?) {
        // Runs on both success and failure, so the skeleton always hides once a load ends; only a
        // non-null errorMsg is logged.
        binding.shimmerViewContainer.hideSkeleton()

        errorMsg?.let {
            Log.e(TAG, it)
        }
    }

}
