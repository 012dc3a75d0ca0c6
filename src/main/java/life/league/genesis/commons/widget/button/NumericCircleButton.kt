/*
 * A circular rating button that shows a number, with the rating settable from XML or code.
 * setupView inflates the layout and reads the rating attribute, and the rating setter writes the
 * number's text. setButtonSelected swaps the background and text color. The click listener toggles
 * the view's selected state and reports the rating.
 */
package life.league.genesis.commons.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetNumericCircleButtonBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextColorAttr

import androidx.annotation.Keep

class NumericCircleButton : FrameLayout {
    private lateinit var binding: WidgetNumericCircleButtonBinding

    /**
     * The 0 initializer assigns the backing field directly and does not run the setter, so no text
     * is shown until rating is assigned from XML or code.
     */
    var rating: Int = 0
        set(value) {
            field = value
            // Dereferences binding, so rating can only be assigned once setupView has inflated the
            // layout.
            binding.ratingNumber.setTextAndVisibility(field.toString())
        }

    private var buttonSelected = false

    constructor(context: Context) : super(context) {
        setupView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupView(context, attrs)
    }

    private fun handleClick(
        button: NumericCircleButton,
        clickListener: ((ratingValue: Int) -> Unit)?,
        v: View
    ) {
        // Flips the View selection state, then passes the current rating to the listener if one
        // was given.
        button.isSelected = !button.isSelected

        clickListener?.invoke(button.rating)
    }

    private fun setupView(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetNumericCircleButtonBinding.inflate(layoutInflator, this)

        attrSet?.let {
            val attributes =
                context.theme.obtainStyledAttributes(it, R.styleable.NumericCircleButton, 0, 0)
            try {
                // A missing rating attribute gives 0, which still goes through the setter and
                // shows "0".
                rating = attributes.getInteger(R.styleable.NumericCircleButton_rating, 0)
            } finally {
                attributes.recycle()
            }
        }
    }

    @Keep
    fun setButtonEnabled(enabled: Boolean = true) {
        binding.root.isEnabled = enabled
    }

    @Keep
    fun setButtonSelected(selected: Boolean = false) {
        if (selected) {
            binding.ratingNumber.background = context
                .getDrawable(R.drawable.league_genesis_commons_background_selected_numeric_circle_button)
            binding.ratingNumber.setTextColorAttr(R.attr.color_primary_text_default)
        } else {
            binding.ratingNumber.background = context
                .getDrawable(R.drawable.league_genesis_commons_background_unselected_numeric_circle_button)
            binding.ratingNumber.setTextColorAttr(R.attr.color_interactive_action_primary)
        }

        buttonSelected = selected
    }

    fun setOnClickListener(clickListener: ((ratingValue: Int) -> Unit)? = null) {
        // Each call replaces the root's previous listener. Even a null lambda installs a listener
        // that toggles selection.
        binding.root.setOnClickListener {
            handleClick(
                this,
                clickListener,
                it
            )
        }
        binding.root.setAccessibilityRoleAsButton()
    }
}
