/*
 * A banner for empty states that shows an image, a title and a description, filled from XML
 * attributes when it is built and changeable through setters. Every constructor calls setupViews,
 * which assigns the lateinit binding the setters depend on. Attributes are read into locals inside
 * a try/finally that always recycles the TypedArray, and then applied through the same setters
 * callers use.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetEmptyStateBannerBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

class EmptyStateBanner : ConstraintLayout {

    private lateinit var binding: WidgetEmptyStateBannerBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrSet = attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(attrSet = attrs)
    }

    private fun setupViews(attrSet: AttributeSet? = null) {
        // This uses the two-argument inflate with this as the parent, not the attachToParent form.
        binding = WidgetEmptyStateBannerBinding.inflate(
            layoutInflator,
            this
        )

        // Because of these defaults, a banner built without attributes gets empty title and
        // description text instead of keeping what the layout defines.
        var descText = ""
        var titleText = ""
        var iconImage: Drawable? = null
        attrSet?.let { attrs ->
            with(
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.EmptyStateBanner,
                    0,
                    0
                )
            ) {
                try {
                    iconImage = getDrawable(R.styleable.EmptyStateBanner_image_src)
                    // Missing strings become empty text instead of null.
                    titleText = getString(R.styleable.EmptyStateBanner_title_text) ?: ""
                    descText = getString(R.styleable.EmptyStateBanner_description_text) ?: ""
                } finally {
                    recycle()
                }
            }
        }
        // The icon is only replaced when one is given in the attributes
        iconImage?.let { setIconImageSrc(it) }
        setTitle(titleText)
        setDesc(descText)
    }

    /**
     * Null, the default, clears the title, since a TextView shows null text as empty.
     */
    @JvmOverloads
    fun setTitle(text: CharSequence? = null) {
        binding.title.text = text
    }

    @JvmOverloads
    fun setDesc(text: CharSequence? = null) {
        binding.description.text = text
    }

    /**
     * Called with no argument, this centres the description text.
     */
    @JvmOverloads
    fun setDescriptionGravity(@GravityInt gravity: Int = Gravity.CENTER) {
        binding.description.gravity = gravity
    }

    fun setIconContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    fun setIconUrl(url: String) {
        binding.image.loadUrl(url)
    }

    @JvmOverloads
    fun setIconImageSrc(iconImage: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(iconImage)
    }

    fun setIconImageResource(@DrawableRes imageResId: Int) {
        binding.image.setImageResource(imageResId)
    }

    /**
     * The listener is set on the image only, so taps elsewhere on the banner are not handled here.
     */
    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        binding.image.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The updateMargins extension applies the margins to this view itself, not to a child.
        updateMargins(spacingAttrRes)
    }
}
