/*
 * An error banner view with a title, a description and an action button, inflated into itself when
 * constructed. Every constructor funnels into setupViews, which reads the three texts from the
 * UrgentBanner XML attributes and applies them through the same public setters that callers use
 * later, so XML and code take one path. The background setters resolve theme attributes into
 * colors.
 */
package life.league.genesis.commons.widget.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetErrorBannerBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setOnClickListenerAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility

class ErrorBanner : FrameLayout {

    private lateinit var binding: WidgetErrorBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetErrorBannerBinding.inflate(layoutInflator, this, true)

        // Attributes absent from XML come back as null and orEmpty turns them into empty strings.
        // recycle sits in finally, so the typed array is released even if a setter throws.
        context.theme.obtainStyledAttributes(attrSet, R.styleable.UrgentBanner, 0, 0).apply {
            try {
                setDescriptionText(getString(R.styleable.UrgentBanner_description_text).orEmpty())
                setActionButtonText(getString(R.styleable.UrgentBanner_action_text).orEmpty())
                setTitleText(getString(R.styleable.UrgentBanner_title_text).orEmpty())
            } finally {
                recycle()
            }
        }
    }

    fun setActionButtonBackground(pageBackground: Int) {
        binding.actionButton.setBackgroundColor(context.getColorFromAttr(pageBackground))
    }

    /**
     * pageBackground is a theme attribute that is resolved to a color. The action button only gets
     * the same color if it is visible at call time, so the order of calls relative to
     * setActionButtonOnClick decides whether the button is recolored.
     */
    fun setBackground(pageBackground: Int) {
        setBackgroundColor(context.getColorFromAttr(pageBackground))
        if (binding.actionButton.isVisible) {
            binding.actionButton.setBackgroundColor(context.getColorFromAttr(pageBackground))
        }
    }

    @JvmOverloads
    fun setActionButtonOnClick(clickListener: View.OnClickListener? = null) {
        binding.actionButton.setOnClickListenerAndVisibility(clickListener)
    }

    @JvmOverloads
    fun setActionButtonStyle(buttonStyle: Int = 2) {
        binding.actionButton.setButtonStyle(buttonStyle)
    }

    @JvmOverloads
    fun setActionButtonText(text: CharSequence = "") {
        binding.actionButton.setText(text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

}
