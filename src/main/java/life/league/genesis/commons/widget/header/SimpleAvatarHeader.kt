/*
 * A horizontal, centred LinearLayout that shows an avatar image, a name label and a settings
 * control, and has setters for each. Every constructor goes through setupViews. It inflates the
 * binding before anything else, so later setters can reach its views. With attributes it reads
 * name_text from the styleable; otherwise the name is empty. setMarginRes needs the view to
 * already have margin layout params.
 */
package life.league.genesis.commons.widget.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetSimpleAvatarHeaderBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageAttrResource
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent

class SimpleAvatarHeader : LinearLayout {

    /**
     * Set in setupViews, which every constructor calls, so the public setters always find it
     * initialised.
     */
    private lateinit var binding: WidgetSimpleAvatarHeaderBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // This must run first, because every later line and setter reads its views from the
        // binding.
        binding = WidgetSimpleAvatarHeaderBinding.inflate(layoutInflator, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The avatar draws only inside its outline, so a shaped background trims the image to that
        // shape.
        binding.avatar.clipToOutline = true

        // Both a null attribute set and a missing name_text attribute lead to an empty string
        // here.
        val name = attrSet?.let { attrs ->
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SimpleAvatarHeader,
                0,
                0,
            )
            try {
                typedArray.getString(R.styleable.SimpleAvatarHeader_name_text) ?: ""
            } finally {
                // The recycle is in a finally block, so the TypedArray is returned even if reading
                // the string throws.
                typedArray.recycle()
            }
        } ?: ""
        setNameText(name)
    }

    fun setImageContentId(contentId: String) {
        binding.avatar.loadContent(contentId)
    }

    fun setImageResource(@DrawableRes imageResId: Int) {
        binding.avatar.setImageResource(imageResId)
    }

    fun setImageResourceAttr(@AttrRes attrResId: Int) {
        binding.avatar.setImageAttrResource(attrResId)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.avatar.setImageDrawable(image)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // This cast throws if layoutParams is null or not MarginLayoutParams, so call it only
        // after the view is added to a parent that uses margins.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val top = spacingAttrRes.resolveTopSpacing(context)
        val bottom = spacingAttrRes.resolveBottomSpacing(context)
        val left = spacingAttrRes.resolveLeftSpacing(context)
        params.setMargins(
            left,
            top,
            spacingAttrRes.resolveRightSpacing(context),
            bottom,
        )
        // Assigning layoutParams again makes the view request a new layout, so the changed margins
        // take effect.
        layoutParams = params
    }

    @JvmOverloads
    fun setNameText(text: CharSequence = "") {
        binding.name.text = text
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setSettingsOnClick(clickListener: OnClickListener? = null) {
        binding.settings.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setShowSettings(show: Boolean = false) {
        // GONE removes the settings control from layout entirely rather than leaving empty space.
        binding.settings.visibility = if (show) View.VISIBLE else View.GONE
    }
}
