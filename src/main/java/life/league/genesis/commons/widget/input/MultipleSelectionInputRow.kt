package life.league.genesis.commons.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetMultipleSelectionInputRowBinding
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextIfNotSame
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * Vertical row that inflates its layout into itself and reports edits to the value field through a
 * single text listener.
 */
class MultipleSelectionInputRow : LinearLayout {

    private lateinit var binding: WidgetMultipleSelectionInputRowBinding
    /**
     * Holds one listener at a time; setOnTextChanged replaces it, and null stops notifications.
     */
    private var listener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    /**
     * defStyleAttr only reaches the superclass; setupViews reads the custom attributes with no
     * default style.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    /**
     * Map XML attributes and inflate the view.
     */
    @SuppressLint("Recycle")
    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        orientation = VERTICAL
        // The binding inflates with this row as parent, so the children attach directly to it and
        // stack vertically.
        binding = WidgetMultipleSelectionInputRowBinding.inflate(LayoutInflater.from(context), this)

        // The question text is announced as a button because setQuestionTextOnClick can make it
        // clickable.
        binding.questionText.setAccessibilityRoleAsButton()

        var captionText = ""
        var placeholderText = ""
        var helpText = ""
        var questionText = ""
        var showIcon = false
        if (attrs != null) {
            // Style defaults are 0, so only values set in XML or through a style attribute are
            // read; unset ones come back null and become "".
            with(context.theme.obtainStyledAttributes(attrs, R.styleable.InputRow, 0, 0)) {
                try {
                    captionText = getString(R.styleable.InputRow_caption_text).orEmpty()
                    placeholderText = getString(R.styleable.InputRow_placeholder_text).orEmpty()
                    helpText = getString(R.styleable.InputRow_help_text).orEmpty()
                    questionText = getString(R.styleable.InputRow_question_text).orEmpty()
                    showIcon = getBoolean(R.styleable.InputRow_show_icon, false)

                } finally {
                    // Recycled in finally so the TypedArray is released even if a read throws.
                    recycle()
                }
            }
        }

        // Runs with or without attrs, so every field is initialised from "" or false when nothing
        // is declared.
        setCaptionText(captionText)
        setPlaceholderText(placeholderText)
        setHelpText(helpText)
        setQuestionText(questionText)
        showTooltipIcon(showIcon)

        // Bind text changes
        binding.value.addTextChangedListener(
            afterTextChanged = { editable ->
                val text = editable?.toString().orEmpty()
                listener?.invoke(text)
            }
        )
    }

    /**
     * Gets the current text value.
     * @return the text value as a String.
     */
    fun getTextValue(): String {
        // Returns "" rather than null when the field holds no text.
        return binding.value.text?.toString().orEmpty()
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
     * Set the feather spacing.
     * @param spacingAttrRes any [SpacingAttrRes] compatible object.
     * Defaults to a [SpacingAttrRes] with its default values.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Throws if layoutParams is null or not a MarginLayoutParams, so call this only after the
        // row has a parent whose params support margins.
        with(layoutParams as MarginLayoutParams) {
            setMargins(
                spacingAttrRes.resolveLeftSpacing(context),
                spacingAttrRes.resolveTopSpacing(context),
                spacingAttrRes.resolveRightSpacing(context),
                spacingAttrRes.resolveBottomSpacing(context)
            )
            // Reassigning the params requests a new layout so the margins take effect.
            layoutParams = this
        }
    }

    /**
     * Sets the tooltip click listener
     * @param listener any Lambda or OnClickListener.
     */
    @JvmOverloads
    fun setOnClickTooltip(listener: View.OnClickListener? = null) {
        with(binding.tooltipIcon) {
            setOnClickListener(listener)
            // Set explicitly because passing null to setOnClickListener does not make the icon
            // non-clickable again.
            isClickable = (listener != null)
        }
    }

    /**
     * Setting our unique event returning the new changed String text.
     * @param listener any Lambda or null.
     */
    @JvmOverloads
    fun setOnTextChanged(listener: ((value: String) -> Unit)? = null) {
        this.listener = listener
    }

    /**
     * Set the EditText hint.
     * @param text any [CharSequence] compatible object.
     */
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.value.hint = text
    }

    /*
     * Set the main question text.
     * @param text any [CharSequence] compatible object.
     */
    @JvmOverloads
    fun setQuestionText(text: CharSequence = "") {
        binding.questionText.setTextAndVisibility(text)
    }

    /**
     * Applies an onClickListener to the question text.
     * @param listener any Lambda or OnClickListener.
     */
    @JvmOverloads
    fun setQuestionTextOnClick(listener: View.OnClickListener? = null) {
        binding.questionText.setOnClickListener(listener)
    }

    /**
     * Sets the text input value without resetting the cursor position.
     * @param text any [CharSequence]; an empty one clears the value. Defaults to empty string.
     */
    @JvmOverloads
    fun setTextValue(text: CharSequence = "") {
        // An empty value is passed as null to clear the field. A change here also fires
        // afterTextChanged, so the text listener sees changes made in code too.
        binding.value.setTextIfNotSame(text.takeUnless { it.isEmpty() })
    }

    /**
     * Shows the tooltip icon.
     * @param showTooltip : to show the icon. Default is set to false.
     */
    @JvmOverloads
    fun showTooltipIcon(showTooltip: Boolean = false) {
        binding.tooltipIcon.isVisible = showTooltip
    }
}
