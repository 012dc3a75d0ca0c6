/*
 * Shows a framed status message made of a description and an icon, filled from the StatusBanner
 * XML attributes. Every constructor routes through setupViews. setupViews creates the binding
 * first, so that the setters used during setup, and later by callers, have views to write to.
 * Callers can later change the text, its text appearance and the icon, and setMarginRes adjusts
 * the banner's own margins from theme spacing attributes.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetStatusBannerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

class StatusBanner : FrameLayout {

    private lateinit var binding: WidgetStatusBannerBinding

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

    private fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetStatusBannerBinding.inflate(layoutInflator, this, true)

        val ta = context.theme.obtainStyledAttributes(attrSet, R.styleable.StatusBanner, 0, 0)

        // The finally block recycles the typed array even if one of the setters throws.
        try {
            setDescriptionText(ta.getString(R.styleable.StatusBanner_description_text) ?: "")
            setDescriptionTextStyle(
                ta.getInt(
                    R.styleable.StatusBanner_description_style,
                    0
                )
            )
            // -1 is used as the "no resource" value. If the attribute is absent, setIcon is not
            // called, and the icon keeps whatever the inflated layout gave it.
            val iconId = ta.getResourceId(R.styleable.StatusBanner_icon_image_src, -1)
            if (iconId != -1) setIcon(iconId)
        } finally {
            ta.recycle()
        }
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    // 0 = body one, 1 = body two, 2 = caption
    @JvmOverloads
    fun setDescriptionTextStyle(style: Int = 0) {
        // Any value outside 0 to 2 matches no branch and leaves the current text appearance
        // unchanged; for example, passing 3 does nothing.
        when (style) {
            0 -> {
                binding.description.setTextAppearanceFromAttr(R.attr.typography_body_one)
            }

            1 -> {
                binding.description.setTextAppearanceFromAttr(R.attr.typography_body_two)
            }

            2 -> {
                binding.description.setTextAppearanceFromAttr(R.attr.typography_caption)
            }
        }
    }

    @JvmOverloads
    fun setIcon(@DrawableRes resId: Int = R.drawable.league_genesis_commons_ic_alert_exclamation) {
        // The drawable is set as the view's background rather than its image, so it is stretched
        // to the view's bounds.
        binding.notifyImage.setBackgroundResource(resId)
    }

    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // Delegates to the updateMargins extension on the banner itself, not on a child view.
        updateMargins(spacingAttrRes)
    }
}
