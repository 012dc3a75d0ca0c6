/*
 * Hosts a single numeric answer field with an optional unit drop down. It switches to a pair of
 * feet and inches fields when the selected unit's value equals INCHES_VALUE. Edits in either field
 * and unit changes all report through one listener with the parsed value and the selected unit. In
 * feet-and-inches mode, that value is combined into total inches. setValueAndUnits applies units
 * first, so the mode flag is current before a value is split into the fields. Spoken descriptions
 * and the placeholder are recomputed when the header or unit changes, and XML attributes seed the
 * texts during construction.
 */
package life.league.genesis.commons.widget.question

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetValueQuestionBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextIfNotSame
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.text.InputFilterMinMax
import life.league.genesis.commons.widget.DropDown

/**
 * A question view for a value in specific units, shows a drop down of units when units are given
 */
class ValueQuestion : LinearLayout {

    /**
     * Called with the parsed value, or null when a needed field is empty or unparsable, together
     * with the selected unit.
     */
    private var listener: ((value: Int?, unit: DropDown.Option?) -> Unit)? = null

    private lateinit var binding: WidgetValueQuestionBinding
    /**
     * Kept so the hint can be restored on leaving feet-and-inches mode, which blanks it.
     */
    private var placeholderText: String = ""
    /**
     * Written only by checkForFeetAndInches. getValue and updatePlaceholderText branch on it.
     */
    private var isFeetAndInches: Boolean = false

    /**
     * The units shown in the drop down
     * @param defaultUnit The default unit to select if no unit is selected
     * @param availableUnits The available units
     */
    data class Units(val defaultUnit: DropDown.Option, val availableUnits: List<DropDown.Option>)

    /**
     * @param value The current value to show
     * @param selectedUnit The unit to select/display
     * @param units The corresponding options and default unit, if null, the drop down will be hidden
     */
    data class ValueAndUnits(val value: Int? = null, val selectedUnit: DropDown.Option? = null, val units: Units? = null)

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * attrs is null for the code-only constructor, so all texts then start empty, but each setter
     * below still runs with them.
     */
    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetValueQuestionBinding.inflate(layoutInflator, this, true)

        var linkText: String = ""
        var headerText: String = ""
        var descriptionText: String = ""
        var captionText: String = ""
        var placeholder: String = ""
        var helpText: String = ""

        if (attrs != null) {
            // Read from the theme with no default style attribute or resource. The array is
            // recycled in finally even if a read throws.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ValueQuestion, 0, 0)

            try {
                headerText = typedArray.getString(R.styleable.ValueQuestion_header_text) ?: ""
                descriptionText = typedArray.getString(R.styleable.ValueQuestion_description_text) ?: ""
                linkText = typedArray.getString(R.styleable.ValueQuestion_link_text) ?: ""
                captionText = typedArray.getString(R.styleable.ValueQuestion_caption_text) ?: ""
                placeholder = typedArray.getString(R.styleable.ValueQuestion_placeholder_text) ?: ""
                helpText = typedArray.getString(R.styleable.ValueQuestion_help_text) ?: ""
            } finally {
                typedArray.recycle()
            }
        }

        setLinkText(linkText)
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setCaptionText(captionText)
        setPlaceholderText(placeholder)
        setHelpText(helpText)

        // Fires on every edit, including those made by setValueAndUnits, so programmatic changes
        // also reach the listener.
        binding.value.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(getValue(), getSelectedUnit())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The inches field changes the combined value in feet-and-inches mode, so its edits report
        // the same way.
        binding.inchesValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(getValue(), getSelectedUnit())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The mode is updated before the value is read, so getValue combines or ignores the inches
        // field according to the newly chosen unit.
        binding.unit.setListener {
            checkForFeetAndInches()

            val selectedUnit = getSelectedUnit()
            listener?.invoke(getValue(), selectedUnit)
            setTalkBackText(selectedUnit)
        }
        // The inches field takes an InputFilterMinMax built with bounds 0 and 12.
        binding.inchesValue.filters = arrayOf<InputFilter>(InputFilterMinMax(0, 12))

    }

    /**
     * Sets the background image
     */
    @JvmOverloads
    fun setBackgroundImageSrc(image: Drawable? = null) {
        binding.questionContainer.setBackgroundImageSrc(image)
    }

    /**
     * Sets the background from an image resource id
     */
    fun setBackgroundResId(@DrawableRes imageRes: Int) {
        binding.questionContainer.setBackgroundResId(imageRes)
    }

    /**
     * Sets the caption text
     */
    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    /**
     * Set the description text
     */
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.questionContainer.setDescriptionText(text)
    }

    /**
     * Sets the header text for the question
     */
    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.questionContainer.setHeaderText(text)
        // The header's spoken description embeds the header text, so it is rebuilt whenever the
        // header changes.
        setContentDescriptionForValue()
    }

    /**
     * Sets the help text
     */
    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    /**
     * Set the link text
     */
    @JvmOverloads
    fun setLinkText(text: CharSequence = "") {
        binding.questionContainer.setLinkText(text)
    }

    /**
     * Set the click listener to be called when the link is clicked
     */
    @JvmOverloads
    fun setOnLinkClick(listener: OnClickListener? = null) {
        binding.questionContainer.setOnLinkClick(listener)
    }

    /**
     * The listener to call when the value or units change
     */
    @JvmOverloads
    fun setOnValueChanged(listener: ((value: Int?, unit: DropDown.Option?) -> Unit)? = null) {
        this.listener = listener
    }

    /**
     * Sets the placeholder text for the question
     */
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        // Stored so updatePlaceholderText can reapply it after a mode switch.
        placeholderText = text.toString()
        updatePlaceholderText()
    }

    /**
     * Set the question's background resource
     */
    fun setTintedBackgroudResource(tintedResource: TintedBackgroundResource?) {
        binding.questionContainer.setTintedBackgroudResource(tintedResource)
    }

    /**
     * The current units and selected value
     */
    @JvmOverloads
    fun setValueAndUnits(valueAndUnits: ValueAndUnits = ValueAndUnits()) {
        // Units are applied first because the split below depends on which unit ends up selected.
        setUnits(valueAndUnits.units, valueAndUnits.selectedUnit)

        valueAndUnits.value?.also {
            // The split is chosen from the unit now selected in the drop down, which may be the
            // default unit.
            when (getSelectedUnit()?.value) {
                INCHES_VALUE -> {
                    // Example: 67 inches gives 67 / 12 = 5 in the feet field and 67 % 12 = 7 in
                    // the inches field.
                    binding.value.setTextIfNotSame((it / 12).toString())
                    binding.inchesValue.setTextIfNotSame((it % 12).toString())
                }
                else -> {
                    // Other units put the whole value in the main field and leave the inches field
                    // as it was.
                    binding.value.setTextIfNotSame(it.toString())
                }
            }
        } ?: run {
            // A null value clears both fields and their spoken descriptions.
            binding.value.text = null
            binding.inchesValue.text = null
            binding.value.contentDescription = null
            binding.inchesValue.contentDescription = null
        }
    }

    /**
     * Selected unit, null if none is selected
     */
    private fun getSelectedUnit(): DropDown.Option? = binding.unit.getSelectedOption()

    /**
     * Selected value, in inches when feet and inches are shown
     */
    fun getValue(): Int? {
        // Both fields must parse to a number. For example, 5 and 7 give 5 * 12 + 7 = 67, while 5
        // with an empty inches field gives null.
        return if (isFeetAndInches) {
            val feets = convertToInt(binding.value.text)
            val inches = convertToInt(binding.inchesValue.text)
            if (feets == null || inches == null) {
                null
            } else {
                (feets * 12) + inches
            }
        } else {
            convertToInt(binding.value.text)
        }

    }

    private fun updatePlaceholderText() {
        if (isFeetAndInches) {
            // In feet mode the main field has no hint, since it holds feet rather than the
            // placeholder's value.
            binding.value.hint = ""
        } else {
            binding.value.hint = placeholderText
        }
    }

    private fun convertToInt(text: Editable?): Int? {
        // Empty text, or text that Int parsing rejects (such as a number too large for Int),
        // yields null instead of throwing.
        return if (text.isNullOrEmpty()) null else {
            try {
                text.toString().toInt()
            } catch (e: NumberFormatException) {
                null
            }
        }
    }

    private fun setUnits(units: Units?, selectedUnit: DropDown.Option?) {

        // The drop down is shown only when units are given.
        binding.unit.toggleGoneVisibility(units != null)

        if (units == null) {
            binding.unit.setOptions(listOf())
            binding.unit.setSelectedOption(null)
        } else {
            binding.unit.setOptions(units.availableUnits.getUnitsWithCaptionText())
            // An explicit selectedUnit takes priority over the default. Either one gets the same
            // spoken-caption transform as the entries in the list.
            binding.unit.setSelectedOption(selectedUnit?.getValueOptionWithTalkBack() ?: units.defaultUnit.getValueOptionWithTalkBack())
        }

        checkForFeetAndInches()
    }

    private fun checkForFeetAndInches() {
        // The mode depends solely on the selected unit's value string.
        isFeetAndInches = getSelectedUnit()?.value == INCHES_VALUE

        binding.feetLabel.toggleGoneVisibility(isFeetAndInches)
        binding.inchesValue.toggleGoneVisibility(isFeetAndInches)

        setTalkBackText(isFeetAndInches)
        updatePlaceholderText()
    }

    private fun DropDown.Option.getValueOptionWithTalkBack(): DropDown.Option {
        // Copies the option with shortCaptionText set to the spoken unit name. It stays null when
        // MeasureUnit gives no resource for the value.
        return this.copy(shortCaptionText = MeasureUnit.getTalkBackText(this.value)?.let { context?.resources?.getString(it) })
    }

    private fun List<DropDown.Option>.getUnitsWithCaptionText(): List<DropDown.Option> {
        return this.map { it.getValueOptionWithTalkBack() }
    }

    private val feetTalkBackText: String
        get() = context?.resources?.getString(R.string.genesis_feet) ?: MeasureUnit.FEET.shortForm


    private fun setContentDescriptionForValue() {
        // Fills the two-sentence template with the header text and the enter-value prompt to form
        // one spoken description.
        binding.questionContainer.setHeaderContentDescription(String.format(
                context.getString(R.string.genesis_two_sentence_pause),
                binding.questionContainer.headerText,
                context.getString(R.string.genesis_enter_value)
        ))
    }

    private fun setTalkBackText(isFeetAndInches: Boolean) {
        // Sets the label's description only when entering feet mode. Leaving that mode keeps the
        // old text while the label is hidden.
        if (isFeetAndInches) {
            binding.feetLabel.contentDescription = feetTalkBackText
        }
    }

    private fun setDropDownOptionsTalkBack(unitText: String, unit: DropDown.Option) {
        // In feet mode, the inches box is announced with the unit text and the main box with the
        // word for feet. Otherwise, only the main box gets the unit text.
        if (unit.value == INCHES_VALUE) {
            val feetText = context?.resources?.getString(R.string.genesis_feet)
            binding.inchesValue.contentDescription = context?.resources?.getString(R.string.genesis_enter_edit_box)?.run {
                String.format(this, unitText)
            }
            binding.value.contentDescription = context?.resources?.getString(R.string.genesis_enter_edit_box)?.run {
                String.format(this, feetText)
            }
        } else {
            binding.value.contentDescription = context?.resources?.getString(R.string.genesis_enter_edit_box)?.run {
                String.format(this, unitText)
            }
        }
    }

    private fun setDropDownTalkBack(unitText: String) {
        binding.unit.contentDescription = unitText
    }

    /**
     * Does nothing for a null unit, or for one with no spoken text in MeasureUnit, leaving earlier
     * descriptions in place.
     */
    private fun setTalkBackText(selectedUnit: DropDown.Option?) {
        selectedUnit?.let {
            MeasureUnit.getTalkBackText(selectedUnit.value)?.run {
                context?.resources?.getString(this)?.let { unitText ->
                    setDropDownOptionsTalkBack(unitText, selectedUnit)
                    setDropDownTalkBack(unitText)
                }
            }
        }
    }

    internal companion object {
        /**
         * The drop down value that switches the widget into feet-and-inches entry.
         */
        const val INCHES_VALUE = "in"
    }
}
