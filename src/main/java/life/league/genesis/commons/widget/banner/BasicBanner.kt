/*
 * Shows a padded, clickable card holding one line of description text. Each constructor runs
 * setupViews, which inflates the layout, applies a press-feedback foreground and uniform padding,
 * then reads the background and description from XML attributes, falling back to defaults. The
 * public setters can change these values at any time afterwards.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetBasicBannerBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getDrawableFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

class BasicBanner : FrameLayout {

    private lateinit var binding: WidgetBasicBannerBinding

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
     * simple function to setup views for this custom view
     */
    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetBasicBannerBinding.inflate(layoutInflator, this)

        // The foreground comes from the theme's selectableItemBackground, so touches on the whole
        // card give visual feedback.
        foreground = context.getDrawableFromAttr(ca.bririlor.myhealthrecords.R.attr.selectableItemBackground)

        // The same spacing_one size is used on all four sides.
        context.getDimensionPixelSizeFromAttr(R.attr.spacing_one).let { pad ->
            setPadding(pad, pad, pad, pad)
        }

        // This also runs when attrSet is null, from the one-argument constructor, so the default
        // background and an empty description are still applied.
        context.theme.obtainStyledAttributes(attrSet, R.styleable.BasicBanner, 0, 0).apply {
            try {
                // This calls the Int overload below, not View.setBackground(Drawable).
                setBackground(
                    getResourceId(
                        R.styleable.BasicBanner_background_image_src,
                        R.drawable.league_genesis_commons_background_card_primary_highlight
                    )
                )

                setDescriptionText(
                    getString(R.styleable.BasicBanner_description_text).orEmpty()
                )
            } finally {
                // Runs in finally so the TypedArray is returned even if a read throws.
                recycle()
            }
        }
    }

    /**
     * Fun to set the background resource by [resId]
     */
    @JvmOverloads
    fun setBackground(@DrawableRes resId: Int = R.drawable.league_genesis_commons_background_card_primary_highlight) {
        setBackgroundResource(resId)
    }

    /**
     * Fun to set the [binding.description] text by [text]
     */
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    /**
     * Fun to set the layout margins by [SpacingAttrRes]
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Margins go on this banner's own layout params, not on an inner root view.
        updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // The listener is set on the whole banner, which already shows press feedback through its
        // foreground.
        setOnClickListener(clickListener)
    }
}
