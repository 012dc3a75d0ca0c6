/*
 * A banner view that inflates its own child layout, fills title, action text, image and caption
 * from XML attributes, and offers setters that write into the bound children. Every constructor
 * calls setupViews, which must run before any setter because all setters go through binding.
 * Setters marked ModelProp become properties of an Epoxy model, while the rest are set only from
 * code or attributes. Clicks are handled by the inner background child, not by the root.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.DoNotHash
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetFullInformationBannerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setImageAttrResourceAndVisibility
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

class FullInformationalBanner : ConstraintLayout {

    /**
     * Assigned only in setupViews; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetFullInformationBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    /**
     * defStyleAttr reaches only the superclass; the attribute lookup in setupViews passes 0 for
     * both style defaults.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    @JvmOverloads
    fun setActionTitle(actionTitle: CharSequence = "") {
        binding.actionText.text = actionTitle
    }

    @JvmOverloads
    fun setCaptionText(caption: CharSequence = "") {
        binding.caption.text = caption
    }

    @ModelProp
    fun setImageAttr(attrResId: Int) {
        binding.icon.setImageAttrResourceAndVisibility(attrResId)
    }

    @ModelProp
    fun setImageResourceId(resId: Int) {
        binding.icon.setImageResourceAndVisibility(resId)
    }

    /**
     * DoNotHash keeps the drawable out of the model's equals and hashCode, so a new drawable alone
     * does not make Epoxy rebind the view.
     */
    @JvmOverloads
    @ModelProp(options = [DoNotHash])
    fun setImageSrc(image: Drawable? = null) {
        binding.icon.setImageDrawableAndVisibility(image)
    }

    @JvmOverloads
    @ModelProp(options = [DoNotHash])
    fun setMarginRes(marginAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(marginAttrRes)
    }

    @JvmOverloads
    @ModelProp
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        if (clickListener != null) {
            binding.background.setOnClickListener(clickListener)
            // A non-null listener also marks the view as a button for accessibility services.
            setAccessibilityRoleAsButton()
            return
        }
        // Without a listener, any earlier listener is cleared and clicking does nothing
        binding.background.setOnClickListener(null)
    }

    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.title.text = text
    }

    fun setupViews(context: Context, attrsSet: AttributeSet? = null) {

        binding = WidgetFullInformationBannerBinding.inflate(layoutInflator, this)

        isFocusable = true
        isClickable = true

        val typedArray = context.theme.obtainStyledAttributes(
            attrsSet,
            R.styleable.FullInformationalBanner,
            0,
            0
        )

        typedArray.apply {
            // The try/finally recycles the TypedArray even if a read throws. Missing text
            // attributes come back null, and orEmpty turns them into empty strings.
            try {
                setText(getString(R.styleable.FullInformationalBanner_text).orEmpty())
                setActionTitle(getString(R.styleable.FullInformationalBanner_action_text).orEmpty())
                setImageSrc(getDrawable(R.styleable.FullInformationalBanner_image_src))
                setCaptionText(getString(R.styleable.FullInformationalBanner_caption_text).orEmpty())
            } finally {
                recycle()
            }
        }
    }
}
