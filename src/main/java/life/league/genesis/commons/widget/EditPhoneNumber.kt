/*
 * Combines a country-code picker and a phone-number field into one horizontal input row. Every
 * constructor runs setupViews, which styles the row, inflates the binding and wires two callbacks:
 * releasing a touch on the number field fires onPhoneNumberTouched, and a country change fires
 * onCountryChangedListener with the picker's selected code. The getters and setters read and write
 * the bound views directly. setOnClickListener turns the whole row, picker included, into one
 * clickable control.
 */
package life.league.genesis.commons.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetEditPhoneNumberBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr

class EditPhoneNumber : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context)
    }

    /**
     * Assigned in setupViews, which every constructor calls, so it is set before any public method
     * can run.
     */
    private lateinit var binding: WidgetEditPhoneNumberBinding

    var onCountryChangedListener: (code: String) -> Unit = { }
    var onPhoneNumberTouched: () -> Unit = { }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews(context: Context) {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.league_genesis_commons_theme_background_input_valid)

        val verticalPadding = context.getDimensionPixelSizeFromAttr(R.attr.spacing_quarter)
        val horizontalPadding = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one)
        // There is no left padding, so the picker sits flush with the left edge; the right side
        // gets one spacing unit, and the top and bottom get a quarter each.
        setPadding(
            0,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )

        minimumHeight = context.dpToPx(48)

        binding = WidgetEditPhoneNumberBinding.inflate(LayoutInflater.from(context), this)

        binding.phoneNumber.setHintTextColor(context.getColorFromAttr(R.attr.color_on_surface_text_subdued))
        // Notify on touch release, then let the regular click handling run
        binding.phoneNumber.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onPhoneNumberTouched.invoke()
            }

            view.performClick()
        }

        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneNumber)
        binding.countryCodePicker.setOnCountryChangeListener {
            onCountryChangedListener.invoke(binding.countryCodePicker.selectedCountryCode)
        }
    }

    fun getPhoneNumber() = binding.phoneNumber.text.toString()

    fun setPhoneNumber(text: CharSequence = "") {
        binding.phoneNumber.setText(text)
    }

    /**
     * Falls back to an empty string when the picker reports no selected code.
     */
    fun getCountryCode() = binding.countryCodePicker.selectedCountryCode ?: ""

    fun setCountryCode(code: Int) {
        binding.countryCodePicker.setDefaultCountryUsingPhoneCode(DEFAULT_COUNTRY_CODE)
        binding.countryCodePicker.setCountryForPhoneCode(code)
    }

    fun setHint(text: CharSequence = "") {
        binding.phoneNumber.hint = text
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        binding.countryCodePicker.overrideClickListener(onClickListener)

        // With a listener, the field stops taking focus, so taps reach the touch listener instead
        // of starting an edit. Clearing the listener makes the field focusable in touch mode
        // again, which also makes it focusable.
        if (onClickListener != null) {
            binding.phoneNumber.isFocusable = false
        } else {
            binding.phoneNumber.isFocusableInTouchMode = true
        }

        // Replaces any earlier onPhoneNumberTouched, so a custom one must be set after this call;
        // with a null listener the callback does nothing.
        onPhoneNumberTouched = { onClickListener?.onClick(binding.phoneNumber) }
    }

    companion object {
        private const val DEFAULT_COUNTRY_CODE = 1
    }
}
