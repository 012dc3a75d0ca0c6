/*
 * A banner made of an image, a title, a description and an action, filled from XML attributes when
 * it is built and changeable later through setters. Every constructor calls setupViews, which
 * assigns the binding that all setters use. The setters pass values straight to the bound child
 * views, so later calls replace what XML supplied, while margins change the banner's own layout
 * parameters instead.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetCenteredBannerBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageAttrResourceAndVisibility
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes

class CenteredBanner : FrameLayout {

    /**
     * This is lateinit and assigned only in setupViews, so reading it before a constructor has
     * finished throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetCenteredBannerBinding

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
        // Inflating with attachToParent true adds the layout's views as children of this
        // FrameLayout.
        binding = WidgetCenteredBannerBinding.inflate(layoutInflator, this, true)
        // isAccessibilityHeading exists only from API 28, so on older devices the title is not
        // flagged as a heading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.title.isAccessibilityHeading = true
        }

        // This runs even when attrsSet is null, so the four setters below always run. An attribute
        // that resolves to nothing yields null, which orEmpty turns into empty text.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrsSet,
            R.styleable.CenteredBanner,
            0,
            0
        )
        try {
            setImageSrc(typedArray.getDrawable(R.styleable.CenteredBanner_image_src))
            setTitleText(typedArray.getString(R.styleable.CenteredBanner_title_text).orEmpty())
            setDescriptionText(typedArray.getString(R.styleable.CenteredBanner_description_text).orEmpty())
            setActionText(typedArray.getString(R.styleable.CenteredBanner_action_text).orEmpty())
        } finally {
            // The finally block recycles the array even if a setter throws, and it must not be
            // read after this.
            typedArray.recycle()
        }
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(image)
    }

    /**
     * The view must already hold MarginLayoutParams, usually given by its parent, or the cast
     * throws. setMargins takes pixel values in left, top, right, bottom order.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            val topMarginPixels = spacingAttrRes.resolveTopSpacing(context)
            val bottomMarginPixels = spacingAttrRes.resolveBottomSpacing(context)
            val startMarginPixels = spacingAttrRes.resolveLeftSpacing(context)
            val endMarginPixels = spacingAttrRes.resolveRightSpacing(context)

            setMargins(startMarginPixels, topMarginPixels, endMarginPixels, bottomMarginPixels)
            // Assigning the same object back through the view's layoutParams setter makes the view
            // request a new layout, which changing the fields alone would not do.
            layoutParams = this@apply
        }
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.text = text
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.action.setText(text)
    }

    /**
     * With no argument, the informational banner background is restored.
     */
    @JvmOverloads
    fun setBodyBackground(
        @DrawableRes resId: Int = R.drawable.league_genesis_commons_background_banner_informational,
    ) {
        binding.banner.setBackgroundResource(resId)
    }

    /**
     * Passing null, the default, removes any listener from the action view.
     */
    @JvmOverloads
    fun setActionOnClickListener(clickListener: View.OnClickListener? = null) {
        binding.action.setOnClickListener(clickListener)
    }

    /**
     * This takes a theme attribute id, not a drawable id, and leaves resolving it to the image
     * extension.
     */
    fun setImageAttr(
        @AttrRes attrResId: Int,
    ) {
        binding.image.setImageAttrResourceAndVisibility(attrResId)
    }

    fun setImageResourceId(
        @DrawableRes resId: Int,
    ) {
        binding.image.setImageResourceAndVisibility(resId)
    }
}
