package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetActionBannerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

/**
 * Banner with a title, an icon and a chevron. Every constructor inflates the layout, and only the
 * XML constructors read the styled attributes.
 */
class ActionBanner : FrameLayout {

    private lateinit var binding: WidgetActionBannerBinding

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
        // Passing true adds the inflated layout as a child of this view. binding.root is that
        // child, and the margins and click listener below target it.
        binding = WidgetActionBannerBinding.inflate(layoutInflator, this, true)

        // Without attributes the views keep their inflated defaults.
        attrsSet?.let { attrs ->
            context.theme.obtainStyledAttributes(attrs, R.styleable.ActionBanner, 0, 0).apply {
                val title: String?
                val icon: Drawable?
                try {
                    title = getString(R.styleable.ActionBanner_title_text)
                    icon = getDrawable(R.styleable.ActionBanner_icon_image_src)
                } finally {
                    // The TypedArray is recycled before the values are applied, so they are read
                    // into locals first.
                    recycle()
                }

                // The title is only set when the attribute exists, so the layout's own text stays
                // otherwise. The icon is always applied, and is null when the attribute is
                // missing.
                title?.let {
                    setTitleText(it)
                }
                setIconImageSrc(icon)
            }
        }
    }

    /**
     * Fun to set the [binding.icon] image by [contentId]
     */
    fun setIconContentId(contentId: String) {
        binding.icon.loadContent(contentId)
    }

    /**
     * Fun to set the [binding.icon] image from a local resource by [imageResId]
     */
    fun setIconImageResource(@DrawableRes imageResId: Int) {
        binding.icon.setImageResource(imageResId)
    }

    /**
     * Fun to set the [binding.icon] image from a url string [url]
     */
    fun setIconUrl(url: String) {
        binding.icon.loadUrl(url)
    }

    /**
     * Fun to set the [binding.icon] image from a source by [iconImage] drawable
     */
    @JvmOverloads
    fun setIconImageSrc(iconImage: Drawable? = null) {
        binding.icon.setImageDrawableAndVisibility(iconImage)
    }

    /**
     * Fun to set the layout margins by [SpacingAttrRes]
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        val actionBanner = binding.root
        // binding.root sits inside this FrameLayout, so its params are FrameLayout.LayoutParams, a
        // MarginLayoutParams subclass. Reassigning them makes the margins take effect.
        val attrs = actionBanner.layoutParams as MarginLayoutParams
        actionBanner.layoutParams = attrs.apply {
            setMargins(
                spacingAttrRes.resolveLeftSpacing(context),
                spacingAttrRes.resolveTopSpacing(context),
                spacingAttrRes.resolveRightSpacing(context),
                spacingAttrRes.resolveBottomSpacing(context)
            )
        }
    }

    /**
     * apply click listener
     */
    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    /**
     * Fun to show the [binding.chevron] by [show]
     */
    @JvmOverloads
    fun setShowChevron(show: Boolean = true) {
        binding.chevron.isVisible = show
    }

    /**
     * Fun to set the [binding.actionBannerTitle] text by [titleText]
     */
    @JvmOverloads
    fun setTitleText(titleText: CharSequence = "") {
        binding.actionBannerTitle.setTextAndVisibility(titleText)
    }
}
