/*
 * Builds a banner view from an inflated layout that has a title, a description, an action button
 * and a body. At construction it fills the three texts from XML attributes. Afterwards, setters
 * change the texts, the title icon, the body background, the margins and the button's click
 * listener. Every constructor runs setupViews, which assigns the binding that all setters read, so
 * setupViews has to finish before any setter runs.
 */
package life.league.genesis.commons.widget.banner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetUrgentBannerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes

class UrgentBanner : FrameLayout {
    @SuppressLint("Recycle")
    private fun setupViews(
        context: Context,
        attrSet: AttributeSet? = null
    ) {
        binding = WidgetUrgentBannerBinding.inflate(layoutInflator, this, true)
        var title = ""
        var description = ""
        var action = ""

        // Banners created in code have no attributes, so all three texts stay empty and the
        // setters below receive empty strings.
        if (attrSet != null) {
            val a = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.UrgentBanner,
                0, 0
            )

            try {
                // getString returns null when an attribute is not set, and orEmpty turns that into
                // an empty string. For the action text this means the button's visibility toggle
                // is passed false.
                title = a.getString(R.styleable.UrgentBanner_title_text).orEmpty()
                action = a.getString(R.styleable.UrgentBanner_action_text).orEmpty()
                description =
                    a.getString(R.styleable.UrgentBanner_description_text).orEmpty()
            } finally {
                // recycle sits in finally so the TypedArray is released even if a read throws. The
                // array must not be read after this line.
                a.recycle()
            }
        }

        setDescriptionText(description)
        setActionText(action)
        setTitleText(title)
    }

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private lateinit var binding: WidgetUrgentBannerBinding

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.button.setText(text)
        // Button visibility follows emptiness. An empty text, which is the default, passes false,
        // while any non-empty text passes true.
        binding.button.toggleGoneVisibility(text.isNotEmpty())
    }

    @JvmOverloads
    fun setBodyBackground(@DrawableRes resId: Int = R.drawable.league_genesis_commons_background_card_primary_highlight) {
        binding.body.setBackgroundResource(resId)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            val top = spacingAttrRes.resolveTopSpacing(context).toInt()
            val bottom = spacingAttrRes.resolveBottomSpacing(context).toInt()
            val start = spacingAttrRes.resolveLeftSpacing(context).toInt()
            val end = spacingAttrRes.resolveRightSpacing(context).toInt()
            this.setMargins(start, top, end, bottom)
            // Assigning the same object back through setLayoutParams makes the view request a
            // layout pass, so the new margins take effect.
            layoutParams = this
        }
    }

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        binding.button.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setTitleDrawableStart(@DrawableRes resId: Int = 0) {
        // A resId of 0, the default, removes the icon. The other three drawable slots are always
        // set to 0, so any icons there are cleared.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }
}
