/*
 * Provides a vertical form row that inflates its own layout and lays out a caption, an editable
 * value field, help text, error text and an optional tooltip icon. Each constructor runs
 * setupViews, which reads the InputRow XML attributes and applies them through the same public
 * setters that callers use later. Each edit to the field is passed as a String to the callback set
 * with setOnTextChanged. When the field loses focus, its current text goes to onFinishedEditing.
 * The error state is shown by the error text's visibility and the field's background, and
 * isInvalid sets both together.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetTextInputRowBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextIfNotSame
import life.league.genesis.commons.widget.model.SpacingAttrRes

class TextInputRow : LinearLayout {
    /**
     * Receives the field's full text after every change; null means no one is notified.
     */
    private var listener: ((value: String) -> Unit)? = null
    private var accessibilityText: String = ""
    private lateinit var binding: WidgetTextInputRowBinding

    /**
     * Called from handleFocusChange with the field's text each time the field loses focus; does
     * nothing by default.
     */
    var onFinishedEditing: (t: String) -> Unit = { _ -> }

    /**
     * Code-only construction has no attrs, so every setting starts at its default: empty text, no
     * tooltip and no password masking.
     */
    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int,
    ) : super(
        context,
        attrs,
        defStyle,
    ) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        binding = WidgetTextInputRowBinding.inflate(inflater, this)
        var captionText = ""
        var placeholderText = ""
        var hintText = ""
        accessibilityText = ""
        var showTooltipIcon = false
        var isPassword = false

        attrs?.let {
            // Passes 0 for both default style arguments, so values come only from attrs and the
            // theme.
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.InputRow,
                0,
                0,
            )
            try {
                captionText = a.getString(R.styleable.InputRow_caption_text).orEmpty()
                placeholderText = a.getString(R.styleable.InputRow_placeholder_text).orEmpty()
                hintText = a.getString(R.styleable.InputRow_help_text).orEmpty()
                accessibilityText = a.getString(R.styleable.InputRow_accessibility_text).orEmpty()
                showTooltipIcon = a.getBoolean(R.styleable.InputRow_show_icon, false)
                isPassword = a.getBoolean(R.styleable.InputRow_show_password_transformation, false)
            } finally {
                // Recycled in finally so the TypedArray is released even if one of the reads
                // throws.
                a.recycle()
            }
        }

        setCaptionText(captionText)
        setPlaceholderText(placeholderText)
        setHelpText(hintText)
        setAccessibilityText(accessibilityText)
        setTooltipIcon(showTooltipIcon)
        setIsPassword(isPassword)
        // setOnFocusChanged replaces this listener, and after that onFinishedEditing is no longer
        // called.
        binding.value.setOnFocusChangeListener { v, hasFocus ->
            handleFocusChange(this, v, hasFocus)
        }

        binding.value.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // no-op
                }

                override fun afterTextChanged(editable: Editable?) {
                    // A null Editable is reported as an empty string, so the listener always gets
                    // a non-null value.
                    listener?.invoke(editable?.toString().orEmpty())
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // no-op
                }
            },
        )
    }

    fun getTextValue() =
        binding.value.text?.toString().orEmpty()

    /**
     * Reflects only what isInvalid last set, because setInvalidText changes the error text but not
     * its visibility.
     */
    fun hasError(): Boolean =
        binding.errorText.visibility == View.VISIBLE

    @JvmOverloads
    fun isInvalid(isInvalid: Boolean = false) {
        val errorBackground: Int
        if (isInvalid) {
            binding.errorText.visibility = View.VISIBLE
            errorBackground = R.drawable.league_genesis_commons_background_input_error
        } else {
            binding.errorText.visibility = View.GONE
            errorBackground =
                R.drawable.league_genesis_commons_theme_background_input_valid
        }
        binding.value.setBackgroundResource(errorBackground)
    }

    @JvmOverloads
    fun setAccessibilityText(text: CharSequence = "") {
        binding.value.contentDescription = text
    }

    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setCaptionTextColor(colorAttrRes: Int? = null) {
        // A null attribute leaves the current color unchanged; any other value is resolved as a
        // theme color attribute.
        if (colorAttrRes != null) {
            binding.caption.setTextColor(context.getColorFromAttr(colorAttrRes))
        }
    }

    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setInputType(inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) {
        binding.value.inputType = inputType
    }

    @JvmOverloads
    fun setInvalidText(errorText: CharSequence = "") {
        // Sets both the field's own error and the row's error text, but whether the error text
        // shows still depends on isInvalid.
        binding.value.error = errorText
        binding.errorText.text = errorText
    }

    @JvmOverloads
    fun setIsPassword(isPassword: Boolean = false) {
        if (isPassword) {
            // Masks the characters on screen; the text returned by getTextValue is not affected.
            binding.value.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.value.transformationMethod = null
        }
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Throws if the row has no MarginLayoutParams yet, for example before it is added to a
        // parent.
        val params = layoutParams as MarginLayoutParams
        val context = context
        val top = spacingAttrRes.resolveTopSpacing(context)
        val bottom = spacingAttrRes.resolveBottomSpacing(context)
        val start = spacingAttrRes.resolveLeftSpacing(context)
        val end = spacingAttrRes.resolveRightSpacing(context)
        params.setMargins(start, top, end, bottom)
        // Assigned back so the new margins take effect in the next layout.
        layoutParams = params
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // With focus off, a tap runs the click listener instead of starting an edit, and focus
        // loss no longer calls onFinishedEditing.
        binding.value.isFocusable = false
        binding.value.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setOnClickTooltip(clickListener: OnClickListener? = null) {
        binding.tooltipIcon.isFocusable = false
        binding.tooltipIcon.setOnClickListener(clickListener)
    }

    fun setOnFocusChanged(focusChangeListener: OnFocusChangeListener? = null) {
        binding.value.onFocusChangeListener = focusChangeListener
    }

    @JvmOverloads
    fun setOnTextChanged(listener: ((value: String) -> kotlin.Unit)? = null) {
        this.listener = listener
    }

    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.value.hint = text
    }

    @JvmOverloads
    fun setTextEnabled(isEnabled: Boolean = true) {
        binding.value.isEnabled = isEnabled
        // Disabling also resets the background to the valid drawable and so hides any error
        // border; enabling leaves the background as it is.
        if (!isEnabled) {
            binding.value.setBackgroundResource(R.drawable.league_genesis_commons_theme_background_input_valid)
        }
    }

    @JvmOverloads
    fun setTextValue(text: CharSequence = "") {
        binding.value.setTextIfNotSame(
            if (text.isEmpty()) {
                null
            } else {
                text
            },
        )
    }

    @JvmOverloads
    fun setTooltipIcon(showTooltip: Boolean = false) {
        binding.tooltipIcon.visibility = if (showTooltip) VISIBLE else GONE
    }

    fun focus() {
        // Announces focus to accessibility services first, then moves input focus to the field.
        binding.value.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.value.requestFocus()
    }

    private fun handleFocusChange(
        row: TextInputRow,
        v: View,
        hasFocus: Boolean,
    ) {
        // Acts only on focus loss, so tabbing into the field reports nothing and leaving it
        // reports the text, for example "abc".
        if (!hasFocus) {
            row.onFinishedEditing(row.binding.value.text.toString())
        }
    }
}
