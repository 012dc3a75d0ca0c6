/*
 * A footer panel with a title, an HTML-capable description and a primary button, filled from XML
 * attributes and able to collapse or expand by animating its container's height. Every constructor
 * calls init, which inflates the lateinit binding and applies the attribute values through the
 * same public setters callers use. Visibility for the animations is judged only by the footer's
 * current height being zero. animateAndHide animates from the current height down to 0;
 * animateAndShow first measures the natural wrap-content height and then animates up to it. Both
 * animations run only when a listener is supplied and the footer is in the opposite state.
 */
package life.league.genesis.commons.widget.button

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout


import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetStickyButtonFooterBinding
import life.league.genesis.commons.extension.getIntegerFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setHeight
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.toggleGoneVisibility
import androidx.core.view.ViewCompat

class StickyButtonFooter : LinearLayout {

    /**
     * Property initializers run before each secondary constructor body, so a theme-based duration
     * exists even when no attributes are given; XML may override it in init.
     */
    private var animationDuration: Long = context.getIntegerFromAttr(R.attr.duration_base)
        .toLong()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init(context, attrs)
    }

    private fun init(
        context: Context,
        attrs: AttributeSet? = null,
    ) {
        binding = WidgetStickyButtonFooterBinding.inflate(layoutInflator, this)

        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.StickyButtonFooter,
                0,
                0,
            ).apply {
                // Defaults of "" mean a missing attribute ends up hiding the matching view through
                // the setters below.
                var titleText: String = ""
                var descriptionText: String = ""
                var buttonText: String = ""
                try {
                    titleText = getString(R.styleable.StickyButtonFooter_title_text).orEmpty()
                    descriptionText = getString(R.styleable.StickyButtonFooter_description_text)
                        .orEmpty()
                    buttonText = getString(R.styleable.StickyButtonFooter_button_text).orEmpty()
                    // Falls back to the same theme duration when the attribute is absent.
                    animationDuration = getInt(
                        R.styleable.StickyButtonFooter_animation_duration,
                        context.getIntegerFromAttr(R.attr.duration_base),
                    ).toLong()
                } finally {
                    recycle()
                }
                // Values were copied into locals before recycle, so these calls run safely after
                // the finally block.
                setTitleText(titleText)
                setDescriptionText(descriptionText)
                setButtonText(buttonText)
            }
        }
    }

    /**
     * Before the first layout pass the height is also 0, so a footer that has not yet been laid
     * out counts as hidden.
     */
    private fun isHidden() = this.height == 0

    private fun startHeightAnimation(
        startHeight: Int,
        endHeight: Int,
        animatorListener: Animator.AnimatorListener? = null,
    ) {
        ValueAnimator.ofInt(startHeight, endHeight).apply {
            // Each frame writes a pixel height onto the container; after a hide finishes the
            // container is left at height 0.
            addUpdateListener { binding.container.setHeight(it.animatedValue as Int) }
            animatorListener?.let {
                addListener(it)
            }
            // Duration is in milliseconds.
            duration = animationDuration
        }.start()
    }

    fun setButtonImage(url: String?) {
        // A null or empty URL leaves whatever image was set before.
        if (!url.isNullOrEmpty()) {
            binding.primaryButton.setTrailingButtonImageUrl(url = url)
        }
    }

    fun setButtonImageContentDescription(contentDescription: String?) {
        binding.primaryButton.setTrailingButtonImageContentDescription(contentDescription = contentDescription)
    }

    @JvmOverloads
    fun animateAndHide(animatorListener: Animator.AnimatorListener? = null) {
        // Without a listener this does nothing. For example, at height 120 it animates 120 → 0.
        if (animatorListener != null && !isHidden()) {
            startHeightAnimation(this.height, 0, animatorListener)
        }
    }

    @JvmOverloads
    fun animateAndShow(animatorListener: Animator.AnimatorListener? = null) {
        if (animatorListener != null && isHidden()) {
            // Resets the container from the fixed height left by a hide, so the measurement below
            // finds its natural height instead of 0.
            binding.container.layoutParams.height = LayoutParams.WRAP_CONTENT
            // Measures at the current exact width with unbounded height; measuredHeight becomes
            // the target. For example, 0 → 160 if the content measures 160 px.
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            startHeightAnimation(this.height, measuredHeight, animatorListener)
        }
    }

    @JvmOverloads
    fun setButtonOnClickListener(onClickListener: OnClickListener? = null) {
        binding.primaryButton.setOnClickListener(onClickListener)
    }

    @JvmOverloads
    fun setButtonText(title: CharSequence = "") {
        binding.primaryButton.setText(title)
        // An empty title hides the button with GONE.
        binding.primaryButton.toggleGoneVisibility(title.isNotEmpty())
    }

    @JvmOverloads
    fun setTitleText(title: CharSequence? = "") {
        binding.title.setTextAndVisibility(title)
        // Marked as an accessibility heading only when it has text.
        ViewCompat.setAccessibilityHeading(binding.title, !title.isNullOrEmpty())
    }

    @JvmOverloads
    fun setDescriptionText(description: CharSequence? = "") {
        // Unlike setTitleText, only null hides the view; an empty string still takes the visible
        // branch.
        binding.description.run {
            description?.let {
                setTextFromHtmlModeCompact(it.toString())
                setTextStyle(Typeface.NORMAL)
                setTextGravity(Gravity.CENTER)
                binding.description.visibility = View.VISIBLE
            } ?: binding.description.setVisibility(View.GONE)
        }
    }

    @JvmOverloads
    fun setDescriptionOnCLickListener(onClickListener: OnClickListener? = null) {
        // A null listener clears the click handler but does not reset isClickable to false.
        onClickListener?.let {
            binding.description.isClickable = true
        }
        binding.description.setOnClickListener(onClickListener)
    }

    /**
     * Assigned in init, which every constructor calls.
     */
    private lateinit var binding: WidgetStickyButtonFooterBinding
}
