/*
 * Shows a scrollable list of toggleable rows for a multi-answer question, plus an optional custom
 * answer whose selection reveals a text input row beneath it. Calling setOptions rebuilds the
 * whole list, and any custom option is then re-added after the regular rows so it stays last.
 * Toggling a row writes the new state back into the caller's Option or CustomOption object and
 * then passes an Option to the listener. Typing in the custom input does the same, with the typed
 * text as the value. getSelectionOptions reads those mutated objects, and every setter relies on
 * the binding that each constructor inflates first.
 */
package life.league.genesis.commons.widget.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.core.view.children
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetMultipleSelectionQuestionBinding
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.input.TextInputRow
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.row.SelectionRow

class MultipleSelectionQuestion : ScrollView {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context)
    }

    /**
     * Inflated by every constructor before anything else runs, because the options setter and all
     * view setters write through it.
     */
    private lateinit var binding: WidgetMultipleSelectionQuestionBinding

    // The setter's JVM name is apart from the public setOptions(List) below.
    @set:JvmName("replaceOptions")
    private var options: List<Option> = listOf()
        set(value) {
            // Clearing all rows also drops the custom option's row and input row, which are
            // rebuilt at the end of this setter.
            binding.options.removeAllViews()
            field = value
            field.forEach { option ->
                val view = SelectionRow(context).apply {
                    setLabelText(option.label)
                    setIsSelected(option.isSelected)

                    // Mutates the caller's Option in place, so getSelectionOptions sees the new
                    // state without any copy being kept here.
                    setOnSelectionStatusChangedListener { isSelected ->
                        option.isSelected = isSelected
                        listener?.invoke(option)
                    }
                }

                binding.options.addView(view)
            }

            // Re-adds the custom row after the regular rows. setCustomOption finds no old row to
            // remove here, because removeAllViews already cleared it.
            customOption?.let {
                setCustomOption(it)
            }
        }

    private var customOption: CustomOption? = null

    /**
     * Receives one Option per toggle or per text edit. When it is null, changes are still recorded
     * in the option objects.
     */
    private var listener: ((Option) -> Unit)? = null

    data class Option(
        val value: String,
        val label: String,
        var isSelected: Boolean = false
    )

    /**
     * value is mutable because the custom text input writes each edit into it.
     */
    data class CustomOption(
        var value: String,
        val label: String,
        val textInputLabel: String,
        var isSelected: Boolean = false,
        val accessibilityText: String
    )

    private fun setupViews(context: Context) {
        binding =
            WidgetMultipleSelectionQuestionBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Returns the selected regular options in list order, then the custom option last, carrying
     * its typed text. For example, if A is selected, B is not, and the custom option is selected
     * with text x, the result is A followed by an Option whose value is x.
     */
    fun getSelectionOptions(): List<Option> {
        val selectedOptions = options.filter {
            it.isSelected
        }.toMutableList()

        customOption?.let {
            if (it.isSelected) {
                selectedOptions.add(
                    Option(
                        value = it.value,
                        label = it.label,
                        isSelected = it.isSelected
                    )
                )
            }
        }
        return selectedOptions.toList()
    }

    /**
     * When visible is true, adds a TextInputRow after the existing rows. When false, removes the
     * first TextInputRow found among the option rows.
     */
    private fun setupCustomTextInputRow(customOption: CustomOption, visible: Boolean) = when (visible) {
        true -> (TextInputRow(context)
            .apply {
                setCaptionText(customOption.textInputLabel)
                setTextValue(customOption.value)
                setAccessibilityText(customOption.accessibilityText)
                // Each edit stores the text in the CustomOption and reports a fresh Option with
                // the custom option's current selection state.
                setOnTextChanged { text ->
                    val option = Option(
                        value = text,
                        label = customOption.label,
                        isSelected = customOption.isSelected
                    )
                    customOption.value = text
                    listener?.invoke(option)
                }
            }).let {
            binding.options.addView(it)
            // The margin is applied after the row is attached to the list.
            it.setMarginRes(SpacingAttrRes(R.attr.spacing_one_and_half))
        }

        false -> binding.options.children.find {
            it is TextInputRow
        }?.let {
            binding.options.removeView(it)
        }
    }

    @JvmOverloads
    fun setCustomOption(customOption: CustomOption? = null) {
        // Before switching, removes the previous custom row (matched by its label) and its input
        // row.
        this@MultipleSelectionQuestion.customOption?.let { previousCustomOption ->
            binding.options.children.find {
                it is SelectionRow && it.labelText == previousCustomOption.label
            }?.let {
                binding.options.removeView(it)
            }
            setupCustomTextInputRow(previousCustomOption, false)
        }

        this@MultipleSelectionQuestion.customOption = customOption
        customOption?.let {
            var option = Option(it.value, it.label, it.isSelected)

            val view = SelectionRow(context).apply {
                setLabelText(it.label)
                setIsSelected(it.isSelected)

                setOnSelectionStatusChangedListener { isSelected ->
                    it.isSelected = isSelected
                    // The Option passed on every toggle is refreshed here, so its text and state
                    // are kept in sync.
                    option = option.copy(value = it.value, isSelected = it.isSelected)
                    listener?.invoke(option)
                    // Shows the text input when the row becomes selected and removes it when the
                    // row is cleared.
                    setupCustomTextInputRow(it, isSelected)
                }
            }

            binding.options.addView(view)

            // A custom option that arrives already selected needs its input shown now, since no
            // toggle event will add it.
            if (it.isSelected) {
                setupCustomTextInputRow(it, true)
            }
        }
    }

    @JvmOverloads
    fun setDescriptionText(descriptionText: CharSequence = "") {
        binding.header.setDescriptionText(descriptionText)
    }

    @JvmOverloads
    fun setHeaderText(headerText: CharSequence = "") {
        binding.header.setHeaderText(headerText)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setOnMultipleSelectionChangedListener(listener: ((Option) -> Unit)? = null) {
        this.listener = listener
    }

    @JvmOverloads
    fun setOptions(options: List<Option> = listOf()) {
        this.options = options
    }

    @JvmOverloads
    fun setPaddingRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Padding goes on the inner container, with each side resolved from spacing attributes
        // against the current context.
        binding.container.setPadding(
            spacingAttrRes.resolveLeftSpacing(context),
            spacingAttrRes.resolveTopSpacing(context),
            spacingAttrRes.resolveRightSpacing(context),
            spacingAttrRes.resolveBottomSpacing(context)
        )
    }
}
