/*
 * A footer view with a title, a description and a single primary button, inflated into itself
 * during construction. Every constructor calls init, which reads the three texts from the
 * StickyRoundedFooter XML attributes and applies them through the public setters. The button's
 * visibility follows its text, while the click listener is set separately and leaves visibility
 * alone.
 */
package life.league.genesis.commons.widget.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetStickyRoundedFooterBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.toggleGoneVisibility

class StickyRoundedFooter : FrameLayout {

    private lateinit var binding: WidgetStickyRoundedFooterBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetStickyRoundedFooterBinding.inflate(layoutInflator, this, true)

        // Attributes absent from XML come back as null and become empty strings. recycle in
        // finally releases the typed array even if a setter throws.
        context.theme.obtainStyledAttributes(attrSet, R.styleable.StickyRoundedFooter, 0, 0)
                .apply {
                    try {
                        setDescriptionText(
                                getString(R.styleable.StickyRoundedFooter_description_text)
                                        .orEmpty()
                        )
                        setButtonText(getString(R.styleable.StickyRoundedFooter_button_text).orEmpty())
                        setTitleText(getString(R.styleable.StickyRoundedFooter_title_text).orEmpty())
                    } finally {
                        recycle()
                    }
                }
    }

    /**
     * Passing null, the default, clears any listener, and the button's visibility is untouched.
     */
    fun setButtonOnClickListener(onClickListener: View.OnClickListener? = null) {
        binding.primaryButton.setOnClickListener(onClickListener)
    }

    /**
     * Visibility is tied to whether the text is non-empty. For example, setButtonText("") passes
     * false to toggleGoneVisibility, while setButtonText("Next") passes true.
     */
    fun setButtonText(title: CharSequence = "") {
        binding.primaryButton.setText(title)
        binding.primaryButton.toggleGoneVisibility(title.isNotEmpty())
    }

    fun setDescriptionText(title: CharSequence = "") {
        binding.description.setTextAndVisibility(title)
    }

    fun setTitleText(title: CharSequence = "") {
        binding.title.setTextAndVisibility(title)
    }
}
