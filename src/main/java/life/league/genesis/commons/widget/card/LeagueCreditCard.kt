/*
 * Shows a credit amount inside a card layout that is inflated and attached to this
 * ConstraintLayout. Construction inflates the binding. Only when XML attributes are given does it
 * read creditCardAmount and pass it to setCreditCardAmount, falling back to DEFAULT_AMOUNT. The
 * other setters handle the root's content description, its margins and its click handling.
 */
package life.league.genesis.commons.widget.card

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetLeagueCreditCardBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

class LeagueCreditCard : ConstraintLayout {

	companion object {
		/**
		 * Used both when the XML attribute is missing and as the default argument of
		 * setCreditCardAmount.
		 */
		private const val DEFAULT_AMOUNT = "$0.00"
	}

	private lateinit var binding: WidgetLeagueCreditCardBinding

	constructor(context: Context) : super(context) {
		setupViews(context)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		setupViews(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
		context,
		attrs,
		defStyle
	) {
		setupViews(context, attrs)
	}

	private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
		binding = WidgetLeagueCreditCardBinding.inflate(layoutInflator, this, true)
		// With a null attrSet the chain yields null, so the amount keeps whatever the layout
		// defines. With attrs that lack creditCardAmount, the text becomes DEFAULT_AMOUNT.
		attrSet?.let {
			context.theme.obtainStyledAttributes(attrSet, R.styleable.LeagueCreditCard, 0, 0)
				.use { typedArray ->
					typedArray.getString(R.styleable.LeagueCreditCard_creditCardAmount)
						?: DEFAULT_AMOUNT
				}
		}?.let { creditCardAmount ->
			setCreditCardAmount(text = creditCardAmount)
		}
	}

	@JvmOverloads
	fun setAccessibilityDescription(text: CharSequence = "") {
		with(binding) {
			root.contentDescription = text
		}
	}

	@JvmOverloads
	fun setCreditCardAmount(text: CharSequence = DEFAULT_AMOUNT) {
		with(binding) {
			creditCardAmount.text = text
		}
	}

	@JvmOverloads
	fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
		updateMargins(spacingAttrRes)
	}

	@JvmOverloads
	fun setOnClick(clickListener: OnClickListener? = null) {
		with(binding) {
			// setOnClickListener makes a view clickable, but passing null does not undo that.
			// Clickability is therefore set explicitly to match whether a listener exists.
			root.isClickable = clickListener != null
			root.setOnClickListener(clickListener)
		}
	}
}
