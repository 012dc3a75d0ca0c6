/*
 * A vertical form row that stacks a caption, a date field, help text and an error line, all
 * inflated from one binding. setupViews reads four InputRow attributes, falls back to empty
 * strings and applies them through the public setters, so XML and code take the same path. Most
 * date methods forward to the editDate field unchanged. Error display uses two separate calls:
 * setInvalidText fills the message, and isInvalid switches the background and the visibility of
 * the error line.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import java.util.Date
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetDateInputRowBinding
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import kotlin.jvm.functions.Function1

class DateInputRow : LinearLayout {
    private lateinit var binding: WidgetDateInputRowBinding
    /**
     * This holds only the value read during setup. Later calls to setAccessibilityText do not
     * update it.
     */
    private lateinit var accessibilityText: String

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // The orientation is set before inflating, so the caption, field, help text and error line
        // stack vertically.
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        binding = WidgetDateInputRowBinding.inflate(inflater, this)
        // This must be initialised before the attribute read, because the fallback below reads the
        // field. Reading an unset lateinit throws.
        accessibilityText = ""

        var captionText = ""
        var placeholderText = ""
        var helpText = ""

        // With no attrs, all four texts stay empty and are still applied.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.InputRow,
                0,
                0
            )
            try {
                // Each getString returns null when the attribute is absent, which keeps the empty
                // default.
                captionText = typedArray.getString(R.styleable.InputRow_caption_text) ?: captionText
                placeholderText = typedArray.getString(R.styleable.InputRow_placeholder_text)
                    ?: placeholderText
                helpText = typedArray.getString(R.styleable.InputRow_help_text) ?: helpText
                accessibilityText =
                    typedArray.getString(R.styleable.InputRow_accessibility_text)
                        ?: accessibilityText
            } finally {
                typedArray.recycle()
            }
        }

        setCaptionText(captionText)
        setPlaceholderText(placeholderText)
        setHelpText(helpText)
        // This always runs, so the date field's contentDescription is set to "" when no attribute
        // is given.
        setAccessibilityText(accessibilityText)
    }

    @JvmOverloads
    fun setAccessibilityText(text: CharSequence = "") {
        // The description is set on the date field, not on the row, so screen readers announce it
        // on the field.
        binding.editDate.contentDescription = text
    }

    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    /**
     * This overload takes a Date, and the next takes a Long timestamp. Both forward to the
     * same-named methods on editDate.
     */
    fun setDefaultDate(defaultDate: Date) {
        binding.editDate.setDefaultDate(defaultDate)
    }

    fun setDefaultDate(timeStamp: Long) {
        binding.editDate.setDefaultDate(timeStamp)
    }

    @JvmOverloads
    fun setDate(date: Date? = null) {
        binding.editDate.setDate(date)
    }

    fun setDate(timeStamp: Long) {
        binding.editDate.setDate(timeStamp)
    }

    /**
     * This returns whatever the date field holds, which may be null.
     */
    fun getDate(): Date? {
        return binding.editDate.getDate()
    }

    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.editDate.hint = text
    }

    @JvmOverloads
    fun setDatePickerTitle(text: CharSequence? = null) {
        binding.editDate.setDatePickerDialogTitle(text)
    }

    @JvmOverloads
    fun setDatePickerMessage(text: CharSequence? = null) {
        binding.editDate.setDatePickerDialogMessage(text)
    }

    @JvmOverloads
    fun setMinDate(date: Date? = null) {
        binding.editDate.setMinDate(date)
    }

    @JvmOverloads
    fun setMaxDate(date: Date? = null) {
        binding.editDate.setMaxDate(date)
    }

    @JvmOverloads
    fun setOnDateChangedListener(listener: ((Date?) -> Unit)? = null) {
        binding.editDate.setOnDateChangedListener(listener)
    }

    fun focus() {
        // A focused accessibility event is sent for the date field before keyboard focus is
        // requested. Both target the field, not the row.
        binding.editDate.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.editDate.requestFocus()
    }

    @JvmOverloads
    fun isInvalid(isInvalid: Boolean = false) {
        val backgroundDrawable: Int
        if (isInvalid) {
            backgroundDrawable = R.drawable.league_genesis_commons_background_input_error
            binding.errorText.visibility = View.VISIBLE
        } else {
            backgroundDrawable = R.drawable.league_genesis_commons_theme_background_input_valid
            binding.errorText.visibility = View.GONE
        }

        binding.editDate.setBackgroundResource(backgroundDrawable)
    }

    @JvmOverloads
    fun setInvalidText(errorText: CharSequence = "") {
        // The same text goes to the field's error property and to the errorText view. This call
        // does not change visibility. The default is empty.
        binding.editDate.error = errorText
        binding.errorText.text = errorText
    }

    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // The cast requires layoutParams to be set already, as a MarginLayoutParams. Otherwise it
        // throws. Reassigning the params applies the new margins.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val topSpacing = spacingAttrRes.resolveTopSpacing(context)
        val bottomSpacing = spacingAttrRes.resolveBottomSpacing(context)
        val leftSpacing = spacingAttrRes.resolveLeftSpacing(context)
        val rightSpacing = spacingAttrRes.resolveRightSpacing(context)
        params.setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
        layoutParams = params
    }
}
