/*
 * A horizontal pill-shaped button built as a LinearLayout that inflates a text child and a
 * progress bar from its view binding, then forwards every public setter to those children. All
 * three constructors run setupViews, which inflates the binding and applies the optional XML text
 * and image. Calling any setter before setupViews has run would fail, because binding is lateinit.
 * The loading state swaps visibility between the progress bar and the text and toggles
 * clickability. Content description and an optional accessibility override are aimed at the text
 * child and the container respectively.
 */
package life.league.genesis.commons.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout



import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetPillButtonBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextColorAttr
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class PillButton : LinearLayout {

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

    /**
     * Assigned only in setupViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetPillButtonBinding

    private fun setupViews(
        context: Context,
        attrSet: AttributeSet? = null,
    ) {
        // attachToParent is true, so the inflated layout is added as a child of this view
        // immediately.
        binding = WidgetPillButtonBinding.inflate(layoutInflator, this, true)
        var text: String = ""
        var image: Drawable? = null

        gravity = Gravity.CENTER_HORIZONTAL

        // With no AttributeSet (code-only constructor) text stays "" and image stays null, so the
        // setters below start from a cleared state.
        attrSet?.apply {
            // The try/finally recycles the TypedArray even if a read throws.
            context.theme.obtainStyledAttributes(this, R.styleable.PillButton, 0, 0).apply {
                try {
                    text = getString(R.styleable.PillButton_text).orEmpty()
                    image = getDrawable(R.styleable.PillButton_image_src)
                } finally {
                    recycle()
                }
            }
        }

        // Set as the relative start drawable: left in LTR, right in RTL.
        setImageSrc(image)
        setText(text)
    }

    /**
     * Replaces the whole compound drawable set, so any drawable set earlier through setImageSrc is
     * dropped.
     */
    fun setImageResourceId(resId: Int) {
        binding.buttonText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.getDrawable(resId),
            null,
            null,
            null,
        )
    }

    /**
     * Expects a color resource id, not an ARGB value.
     */
    fun setTextColorRes(color: Int) {
        binding.buttonText.setTextColor(context.getColor(color))
    }

    @JvmOverloads
    fun setBackgroundColorRes(color: Int? = null) {
        // A null argument leaves the current tint unchanged; otherwise it tints the background
        // drawable of the binding's root.
        color?.let { binding.root.background.setTint(context.getColor(it)) }
    }

    /**
     * Same as setBackgroundColorRes, but the argument is a theme attribute id resolved through
     * getColorFromAttr.
     */
    fun setBackgroundColorAttr(color: Int? = null) {
        color?.let { binding.root.background.setTint(context.getColorFromAttr(it)) }
    }

    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.buttonText.text = text
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.buttonText.setCompoundDrawablesRelativeWithIntrinsicBounds(image, null, null, null)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setLoadingState(isLoading: Boolean = false) {
        when (isLoading) {
            true -> {
                setLoadingStateOn()
            }

            false -> {
                setLoadingStateOff()
            }
        }
    }

    fun setLoadingStateOn() {
        binding.progressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the text's space, so the layout keeps its measured size
        // while the spinner shows.
        binding.buttonText.visibility = View.INVISIBLE
        // A later setOnClick call makes the view clickable again, since setOnClickListener sets
        // clickable to true.
        isClickable = false
    }

    fun setLoadingStateOff() {
        binding.progressBar.visibility = View.GONE
        binding.buttonText.visibility = View.VISIBLE
        isClickable = true
    }

    @JvmOverloads
    fun setTextColorAttr(color: Int = R.attr.color_interactive_action_primary) {
        binding.buttonText.setTextColorAttr(color)
    }

    /**
     * Replaces any accessibility delegate already installed on this view; there is no call here
     * that restores it.
     */
    fun disableAccessibilityInteraction() {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                // Strip the click action and flag so accessibility services don't treat it as interactive
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)

                info.isClickable = false
            }
        })
    }

    /**
     * Redirects the description to the text child, leaving the container's own content description
     * unset.
     */
    override fun setContentDescription(text: CharSequence) {
        binding.buttonText.contentDescription = text
    }
}
