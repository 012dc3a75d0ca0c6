package life.league.genesis.commons.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetPhoneNumberInputRowBinding
import life.league.genesis.commons.extension.setTextAndVisibility

/**
 * Vertical row around an inner phone number input; country, number, hint and their listeners are
 * forwarded to that input.
 */
class PhoneNumberInputRow : LinearLayout {

    private lateinit var binding: WidgetPhoneNumberInputRowBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    /**
     * defStyleAttr only reaches the superclass; attributes are read with no default style.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    /**
     * Map XML attributes and inflate the view.
     */
    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        orientation = VERTICAL
        binding = WidgetPhoneNumberInputRowBinding.inflate(LayoutInflater.from(context), this)
        var captionText = ""
        var placeholderText = ""
        var helpText = ""
        if (attrs != null) {
            // Shares the InputRow styleable but reads only caption, placeholder and help text.
            with(context.theme.obtainStyledAttributes(attrs, R.styleable.InputRow, 0, 0)) {
                try {
                    captionText = getString(R.styleable.InputRow_caption_text).orEmpty()
                    placeholderText = getString(R.styleable.InputRow_placeholder_text).orEmpty()
                    helpText = getString(R.styleable.InputRow_help_text).orEmpty()
                } finally {
                    recycle()
                }
            }
        }

        setCaptionText(captionText)
        setPlaceholderText(placeholderText)
        setHelpText(helpText)
    }

    /**
     * Gets the current countryCode value.
     * @return the countryCode as a String.
     */
    fun getCountryCode() = binding.phoneNumberInput.getCountryCode()

    /**
     * Gets the current
     * @return the country Changed Listener Unit.
     */
    fun getOnCountryChangedListener() = binding.phoneNumberInput.onCountryChangedListener

    /**
     * Gets the current
     * @return the on Phone Number Touched Unit.
     */
    fun getOnPhoneNumberTouched() = binding.phoneNumberInput.onPhoneNumberTouched

    /**
     * Gets the current textInput value.
     * @return the textInput as a String.
     */
    fun getPhoneNumber() = binding.phoneNumberInput.getPhoneNumber()

    /**
     * Sets the invalid view state.
     * @param isInvalid : boolean will trigger the error state or valid state.
     */
    fun isInvalid(isInvalid: Boolean) {
        // Holds a drawable resource, not a colour; it defaults to the valid background.
        var backgroundColor = R.drawable.league_genesis_commons_theme_background_input_valid

        if (isInvalid) {
            backgroundColor = R.drawable.league_genesis_commons_background_input_error
            // Only visibility changes here; the message comes from setInvalidText, which can be
            // called before or after.
            binding.errorText.isVisible = true
        } else {
            binding.errorText.isVisible = false
        }

        // Replaces whatever background the inner input had, on both the valid and the invalid
        // path.
        binding.phoneNumberInput.setBackgroundResource(backgroundColor)
    }

    /**
     * Sets the countryCode.
     * @param countryCode any Int value.
     */
    fun setCountryCode(countryCode: Int) {
        binding.phoneNumberInput.setCountryCode(countryCode)
    }

    /**
     * Sets the caption label text.
     * @param text: any CharSequence compatible param.
     */
    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    /**
     * Sets the bottom help text.
     * @param text: any CharSequence compatible param.
     */
    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    /**
     * Set the error text attached below the text input.
     * @param errorText any [CharSequence] compatible object.
     */
    fun setInvalidText(errorText: CharSequence) {
        // Does not show the text; only isInvalid(true) makes it visible.
        binding.errorText.text = errorText
    }

    /**
     * Applies an onClickListener to the entire view.
     * @param listener any Lambda or OnClickListener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // The same listener is set on the inner input as well, so a tap on either runs it; null
        // clears both.
        binding.phoneNumberInput.setOnClickListener(listener)
    }

    /**
     * Sets the event invoked when the country changes.
     * @param value any Lambda.
     */
    fun setOnCountryChangedListener(value: (String) -> Unit) {
        // Replaces any earlier country listener on the inner input.
        binding.phoneNumberInput.onCountryChangedListener = value
    }

    /**
     * Sets the event invoked when the phone number is touched.
     * @param value any Lambda.
     */
    fun setOnPhoneNumberTouched(value: () -> Unit) {
        binding.phoneNumberInput.onPhoneNumberTouched = value
    }

    /**
     * Sets the phone number value.
     * @param text any [CharSequence]. Defaults to empty string.
     */
    @JvmOverloads
    fun setPhoneNumber(text: CharSequence = "") {
        binding.phoneNumberInput.setPhoneNumber(text)
    }

    /**
     * Set the EditText hint.
     * @param text any [CharSequence] compatible object.
     */
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        // The hint goes to the inner phone input, not the row.
        binding.phoneNumberInput.setHint(text)
    }
}
