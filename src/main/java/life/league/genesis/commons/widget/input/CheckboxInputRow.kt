/*
 * A checkbox row that inflates its layout into this FrameLayout and exposes a small API over the
 * inner checkbox. Every constructor runs setupViews, so the binding is ready before any other
 * member can be used. setupViews enables tappable links in the label, installs an accessibility
 * delegate and applies the optional XML text. The public setters and the isChecked getter pass
 * straight through to the checkbox, and the checked-change listener is wrapped so that callers may
 * pass null.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetCheckboxInputRowBinding
import life.league.genesis.commons.widget.model.SpacingAttrRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

class CheckboxInputRow : FrameLayout {

    private lateinit var binding: WidgetCheckboxInputRowBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    val isChecked: Boolean
        get() = binding.checkbox.isChecked

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated with this row as its parent, so the checkbox becomes a child of
        // this FrameLayout.
        binding = WidgetCheckboxInputRowBinding.inflate(inflater, this)
        // Lets clickable spans in the label respond to taps, so links passed to setText can be
        // opened.
        binding.checkbox.movementMethod = LinkMovementMethod.getInstance()
        // Reuse the checkbox's current accessibility delegate, or install a default one
        val checkbox = binding.checkbox
        ViewCompat.setAccessibilityDelegate(
            checkbox,
            ViewCompat.getAccessibilityDelegate(checkbox) ?: AccessibilityDelegateCompat()
        )
        // A null attrs (code-only constructor) or a missing attribute both give an empty string,
        // so setText always runs. Style defaults are 0, so the defStyle from the constructor does
        // not affect this lookup.
        val text: String = attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.CheckboxInputRow, 0, 0)
            try {
                typedArray.getString(R.styleable.CheckboxInputRow_text)
            } finally {
                // The TypedArray is recycled in finally, so it is released even if reading the
                // string throws.
                typedArray.recycle()
            }
        } ?: ""
        setText(text)
    }

    /**
     * pass `null` to remove the listener
     */
    @JvmOverloads
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener? = null) {
        // A wrapper lambda is always installed. Passing null therefore leaves a listener that does
        // nothing. The callback receives the inner checkbox as its CompoundButton, not this row.
        binding.checkbox.setOnCheckedChangeListener { compoundButton, b ->
            notifyCheckedChanged(listener, compoundButton, b)
        }
    }

    @JvmOverloads
    fun setChecked(isChecked: Boolean = false) {
        binding.checkbox.isChecked = isChecked
    }

    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.checkbox.text = text
    }

    @JvmOverloads
    fun setTextStyle(@StyleRes style: Int? = null) {
        // A null style leaves the current text appearance unchanged.
        style?.let {
            binding.checkbox.setTextAppearance(it)
        }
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

    companion object {

        /**
         * This is kept static so the lambda captures only the listener. A null listener makes it a
         * no-op.
         */
        private fun notifyCheckedChanged(
            listener: CompoundButton.OnCheckedChangeListener?,
            compoundButton: CompoundButton,
            b: Boolean
        ) {
            listener?.onCheckedChanged(compoundButton, b)
        }
    }
}
