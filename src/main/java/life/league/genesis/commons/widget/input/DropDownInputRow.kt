/*
 * A vertical form row built around a DropDown, with question, caption, help, error text and a
 * tooltip icon. Every constructor calls setupViews, which inflates the binding and applies any XML
 * attributes from the InputRow styleable. The public setters then forward to the bound views, so
 * the binding exists before any of them can run. Validity is split in two: isInvalid toggles the
 * error view and the dropdown background, while setInvalidText only changes the error text.
 * Options, selection and the change listener all pass straight through to the dropdown.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetDropDownInputRowBinding
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.DropDown
import life.league.genesis.commons.widget.model.SpacingAttrRes

class DropDownInputRow : LinearLayout {
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int,
    ) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Assigned only in setupViews, which each constructor calls before returning.
     */
    private lateinit var binding: WidgetDropDownInputRowBinding

    private fun setupViews(
        context: Context,
        attrSet: AttributeSet? = null,
    ) {
        // Set before inflating so the children added under this row stack vertically.
        orientation = VERTICAL
        binding = WidgetDropDownInputRowBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
        binding.questionText.setAccessibilityRoleAsButton()

        // These defaults apply when there is no AttributeSet (the code-only constructor) or an
        // attribute is absent. The setters below still run, so every view gets an initial state.
        var caption = ""
        var placeholder = ""
        var help = ""
        var isTooltipIconShown = false
        var question = ""
        if (attrSet != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.InputRow,
                0,
                0,
            )
            // The finally block recycles the TypedArray even if a read throws; it must not be read
            // after recycling.
            try {
                caption = typedArray.getString(R.styleable.InputRow_caption_text).orEmpty()
                placeholder = typedArray.getString(R.styleable.InputRow_placeholder_text).orEmpty()
                help = typedArray.getString(R.styleable.InputRow_help_text).orEmpty()
                isTooltipIconShown = typedArray.getBoolean(R.styleable.InputRow_show_icon, false)
                question = typedArray.getString(R.styleable.InputRow_question_text).orEmpty()
            } finally {
                typedArray.recycle()
            }
        }

        setCaptionText(caption)
        setPlaceholderText(placeholder)
        setHelpText(help)
        setQuestionText(question)
        showTooltipIcon(isTooltipIconShown)
    }

    @JvmOverloads
    fun setQuestionText(text: CharSequence = "") {
        binding.questionText.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setQuestionTextOnClick(clickListener: OnClickListener? = null) {
        binding.questionText.setOnClickListener(clickListener)
        // Passing null removes the listener and also makes the question text non-clickable again,
        // because setting a listener on a View marks it clickable.
        binding.questionText.isClickable = clickListener != null
    }

    @JvmOverloads
    fun isInvalid(isInvalid: Boolean = false) {
        // isInvalid(true) shows errorText and gives the dropdown the error background;
        // isInvalid(false) hides the error and restores the valid background. The message itself
        // comes only from setInvalidText.
        val viewBackground = if (isInvalid) {
            binding.errorText.isVisible = true
            R.drawable.league_genesis_commons_background_input_error
        } else {
            binding.errorText.isVisible = false
            R.drawable.league_genesis_commons_theme_background_input_valid
        }
        binding.dropdown.setBackgroundResource(viewBackground)
    }

    @JvmOverloads
    fun setInvalidText(errorText: CharSequence = "") {
        binding.errorText.text = errorText
    }

    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun showTooltipIcon(showTooltip: Boolean = false) {
        binding.tooltipIcon.isVisible = showTooltip
    }

    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setOptions(selectionOptions: Options = Options()) {
        // The option list is applied before the selection, so the selected option is set against
        // the new list.
        binding.dropdown.setOptions(selectionOptions.options)
        binding.dropdown.setSelectedOption(selectionOptions.selectedOption)
    }

    @JvmOverloads
    fun setSelectedValue(value: CharSequence? = "") {
        binding.dropdown.setSelectedValue(value)
    }

    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.dropdown.setPlaceholderText(text.toString())
    }

    fun getSelectedValue(): DropDown.Option? = binding.dropdown.getSelectedOption()

    @JvmOverloads
    fun setDropDownClickable(isClickable: Boolean = true) {
        // Clickability is applied to the dropdown, the caption, the row itself and the spinner, so
        // the whole row is enabled or disabled together.
        binding.dropdown.isClickable = isClickable
        binding.caption.isClickable = isClickable
        this.isClickable = isClickable
        binding.dropdown.setSpinnerClickable(isClickable)
    }

    @JvmOverloads
    fun setOnSelectionChanged(
        selectionListener: ((DropDown.Option?) -> Unit)? = null,
    ) {
        binding.dropdown.setListener(selectionListener)
    }

    fun refreshSelections() {
        // Re-applies the dropdown's own current selection, handing its selected option back to it.
        binding.dropdown.refreshSelections(binding.dropdown.getSelectedOption())
    }

    /**
     * Calling Options() with no arguments gives an empty list and a null selection.
     */
    data class Options(
        val options: List<DropDown.Option> = listOf(),
        val selectedOption: DropDown.Option? = null,
    )

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        /**
         * The cast throws if layoutParams is null or not a MarginLayoutParams, so call this only
         * after the row has layout params that support margins.
         */
        val params = layoutParams as MarginLayoutParams
        val topMargin = spacingAttrRes.resolveTopSpacing(context)
        val bottomMargin = spacingAttrRes.resolveBottomSpacing(context)
        val leftMargin = spacingAttrRes.resolveLeftSpacing(context)
        val rightMargin = spacingAttrRes.resolveRightSpacing(context)
        /**
         * setMargins takes left, top, right, bottom, which differs from the order the values are
         * resolved above.
         */
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        /**
         * The params are reassigned so the view picks up the changed margins.
         */
        this.layoutParams = params
    }
}
