/*
 * Builds a vertical row holding one checkable label whose text and checked state come from the
 * SelectionRow styleable attributes, and reports taps to one optional callback. Every constructor
 * routes into setupViews, which inflates the binding before anything else runs. The setters and
 * the labelText getter depend on that lateinit binding.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetSelectionRowBinding
import life.league.genesis.commons.widget.model.SpacingAttrRes

class SelectionRow : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context, attrs)
    }

    private lateinit var binding: WidgetSelectionRowBinding

    /**
     * Single slot: setting a new listener replaces the old one, and null stops reporting.
     */
    private var listener: ((Boolean) -> Unit)? = null

    val labelText: CharSequence
        get() = binding.label.text

    private fun setupViews(
        context: Context,
        attrSet: AttributeSet?,
    ) {
        orientation = VERTICAL
        binding = WidgetSelectionRowBinding.inflate(LayoutInflater.from(context), this)

        // Defaults for a missing attribute set or attribute: empty text, unchecked.
        var labelText: String = ""
        var isSelected: Boolean = false

        if (attrSet != null) {
            val attributes = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.SelectionRow,
                0, 0
            )

            try {
                labelText = attributes.getString(R.styleable.SelectionRow_label_text) ?: ""
                isSelected = attributes.getBoolean(R.styleable.SelectionRow_is_selected, false)
            } finally {
                attributes.recycle()
            }
        }

        // The listener is still null here, so the initial state is not reported.
        setLabelText(labelText)
        setIsSelected(isSelected)

        // Toggles first and reports second, so the callback gets the new state: tapping an
        // unchecked label reports true.
        binding.label.setOnClickListener {
            binding.label.toggle()
            listener?.invoke(binding.label.isChecked)
        }
    }

    @JvmOverloads
    fun setIsSelected(isSelected: Boolean = false) {
        binding.label.isChecked = isSelected
    }

    @JvmOverloads
    fun setLabelText(text: CharSequence = "") {
        binding.label.text = text
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Needs layoutParams to already be MarginLayoutParams, so call it only after the parent
        // has assigned params. A null or different type makes this cast throw.
        with(layoutParams as ViewGroup.MarginLayoutParams) {
            val topMargin = spacingAttrRes.resolveTopSpacing(context)
            val bottomMargin = spacingAttrRes.resolveBottomSpacing(context)
            val leftMargin = spacingAttrRes.resolveLeftSpacing(context)
            val rightMargin = spacingAttrRes.resolveRightSpacing(context)

            setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
            // Assigning the params back applies the new margins and requests a layout.
            layoutParams = this
        }
    }

    @JvmOverloads
    fun setOnSelectionStatusChangedListener(action: ((Boolean) -> Unit)? = null) {
        listener = action
    }

}
