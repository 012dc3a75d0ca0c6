/*
 * Shows a framed notice with a title, a description and an optional icon, filled from the
 * NoticeBanner XML attributes and changeable afterwards through public setters. Every constructor
 * ends in setupViews, which inflates the layout into this view and assigns the binding before it
 * calls any setter. Each setter writes through that binding, so the setters only work once the
 * binding exists. The compact flag and the style choose padding, margins, icon size and
 * background. setMarginRes and setOnClick act on the banner's own layout params and click state
 * rather than on the inflated children.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetNoticeBannerBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.extension.updatePaddings
import life.league.genesis.commons.widget.model.SpacingAttrRes

class NoticeBanner : FrameLayout {

    private lateinit var binding: WidgetNoticeBannerBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    /**
     * The one-argument constructor passes no AttributeSet. The attribute reads below then give
     * their defaults: empty text, no image, not compact and the primary style.
     */
    private fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetNoticeBannerBinding.inflate(layoutInflator, this, true)

        val ta = context.theme.obtainStyledAttributes(attrSet, R.styleable.NoticeBanner, 0, 0)
        setTitle(ta.getString(R.styleable.NoticeBanner_title) ?: "")
        setDescription(ta.getString(R.styleable.NoticeBanner_description_text) ?: "")
        setImageSrc(ta.getDrawable(R.styleable.NoticeBanner_image_src))
        isCompact(ta.getBoolean(R.styleable.NoticeBanner_compact, false))
        setNoticeBannerStyle(
            ta.getInt(
                R.styleable.NoticeBanner_notice_banner_style,
                NOTICE_BANNER_STYLE_PRIMARY
            )
        )
        // The typed array is recycled only after the last attribute read, because reading from it
        // after recycling is not allowed.
        ta.recycle()
    }

    @JvmOverloads
    fun isCompact(compact: Boolean = false) {
        // Passing false returns at once and never restores the normal spacing, so a banner that
        // has been made compact stays compact.
        if (!compact) {
            return
        }

        // The padding values come from theme attributes, so the actual pixels depend on the
        // current theme: one spacing unit at the top and bottom, and one and a half at the left
        // and right.
        binding.rootLayout.updatePaddings(
            SpacingAttrRes(
                topSpacingResId = R.attr.spacing_one,
                bottomSpacingResId = R.attr.spacing_one,
                leftSpacingResId = R.attr.spacing_one_and_half,
                rightSpacingResId = R.attr.spacing_one_and_half
            )
        )

        binding.description.updateMargins(
            SpacingAttrRes(
                topSpacingResId = R.attr.spacing_quarter,
                rightSpacingResId = R.attr.spacing_one_and_half
            )
        )

        binding.icon.apply {
            // Makes the icon square, with both sides set to the spacing_two theme dimension. The
            // icon's layout params already exist because inflation attached the icon to its
            // parent.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                width = this@NoticeBanner.context.getDimensionPixelSizeFromAttr(R.attr.spacing_two)
                height = this@NoticeBanner.context.getDimensionPixelSizeFromAttr(R.attr.spacing_two)
            }
        }
    }

    @JvmOverloads
    fun setDescription(text: CharSequence = "") {
        binding.description.text = text
    }

    @JvmOverloads
    fun setImageContentDescription(text: CharSequence = "") {
        binding.icon.contentDescription = text
    }

    fun setImageResourceId(@DrawableRes resId: Int) {
        binding.icon.setImageResourceAndVisibility(resId)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.icon.setImageDrawableAndVisibility(image)
    }

    @JvmOverloads
    fun setMarginRes(
        marginAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // The cast requires the banner to already have margin-capable layout params. Null params,
        // or params from a parent without margin support, make it throw.
        val layoutParams = layoutParams as MarginLayoutParams
        val top = context.getDimensionPixelSizeFromAttr(marginAttrRes.topSpacingResId)
        val bottom = context.getDimensionPixelSizeFromAttr(marginAttrRes.bottomSpacingResId)
        val left = context.getDimensionPixelSizeFromAttr(marginAttrRes.leftSpacingResId)
        val right = context.getDimensionPixelSizeFromAttr(marginAttrRes.rightSpacingResId)
        layoutParams.setMargins(left, top, right, bottom)
        // Assigning the params back is what applies the new margins and requests a new layout.
        this.layoutParams = layoutParams
    }

    @JvmOverloads
    fun setNoticeBannerStyle(@NoticeBannerStyle noticeBannerStyle: Int = NOTICE_BANNER_STYLE_PRIMARY) {
        // Any value other than the secondary constant, including unknown numbers, gets the primary
        // background.
        background = when (noticeBannerStyle) {
            NOTICE_BANNER_STYLE_SECONDARY -> context.getDrawable(R.drawable.league_genesis_commons_background_notice_banner_secondary)
            else -> context.getDrawable(R.drawable.league_genesis_commons_background_notice_banner)
        }
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // A null listener is ignored, so it does not remove an earlier listener or reset focusable
        // or clickable.
        if (clickListener != null) {
            isFocusable = true
            isClickable = true
            setOnClickListener(clickListener)
        }
    }

    @JvmOverloads
    fun setTitle(text: CharSequence = "") {
        binding.title.text = text
    }

    companion object {
        /**
         * Source-only retention means this annotation only marks the intended Int values for
         * tooling; nothing checks them at run time.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class NoticeBannerStyle

        const val NOTICE_BANNER_STYLE_PRIMARY: Int = 0
        const val NOTICE_BANNER_STYLE_SECONDARY: Int = 1
    }
}
