/*
 * Displays an insight card by pushing title, value, unit, timestamp, insight text and icon into
 * child views of an inflated binding. Every constructor inflates the layout, then reads the
 * InsightsBanner styled attributes and routes each value through the same public setters that
 * callers use later. setState switches between an empty look and a data look. The empty look hides
 * a view group and writes placeholder text into the value. The data look shows that group again.
 */
package life.league.genesis.commons.widget.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetInsightsBannerBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrlAndSetVisibility

class InsightsBanner : ConstraintLayout {

	enum class InsightBannerState {
		EMPTY,
		INSIGHT
	}

	/**
	 * Assigned in setupViews by every constructor, so setters can only be used once construction
	 * has run.
	 */
	private lateinit var binding: WidgetInsightsBannerBinding

	constructor(context: Context) : super(context) {
		setupViews()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		setupViews(attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		setupViews(attrs)
	}

	/**
	 * Only re-shows the group. Any placeholder written by setToEmptyState stays in the value view
	 * until setValue is called again.
	 */
	private fun setToDataState() {
		with(binding) {
			noDataHiddenGroup.visibility = View.VISIBLE
		}
	}

	private fun setToEmptyState() {
		with(binding) {
			noDataHiddenGroup.visibility = View.GONE
			// Overwrites whatever setValue stored. Switching to EMPTY and then to INSIGHT
			// therefore still shows the placeholder unless a value is set afterwards.
			binding.value.text = context.getString(R.string.genesis_empty_insight)
		}
	}

	/**
	 * Called with no argument, from Kotlin or Java, it falls back to the empty look.
	 */
	@JvmOverloads
	fun setState(insightBannerState: InsightBannerState = InsightBannerState.EMPTY) {
		when (insightBannerState) {
			InsightBannerState.EMPTY -> setToEmptyState()
			InsightBannerState.INSIGHT -> setToDataState()
		}
	}

	/**
	 * Each attribute that resolves to nothing becomes an empty string through orEmpty before it
	 * reaches its setter. The one-argument constructor passes no attrs at all.
	 */
	private fun setupViews(attrs: AttributeSet? = null) {
		binding = WidgetInsightsBannerBinding.inflate(layoutInflator, this)
		// use recycles the TypedArray once the block returns.
		context.theme.obtainStyledAttributes(attrs, R.styleable.InsightsBanner, 0, 0).use { typedArray ->
			setTitle(typedArray.getString(R.styleable.InsightsBanner_title).orEmpty())
			setValue(typedArray.getString(R.styleable.InsightsBanner_value).orEmpty())
			setUnit(typedArray.getString(R.styleable.InsightsBanner_units).orEmpty())
			setLastUpdated(typedArray.getString(R.styleable.InsightsBanner_last_updated).orEmpty())
			setHint(typedArray.getString(R.styleable.InsightsBanner_hint).orEmpty())
			setInsightText(typedArray.getString(R.styleable.InsightsBanner_insight).orEmpty())
			// getDrawable gives null when no drawable resolves, and that null is passed on
			// unchanged.
			setIconImageSrc(typedArray.getDrawable(R.styleable.InsightsBanner_image_src))
		}
	}

	/**
	 * This and the next two setters each replace the icon from a different source: a content id, a
	 * drawable resource or a URL.
	 */
	fun setIconContentId(contentId: String) {
		binding.insightIcon.loadContent(contentId)
	}

	fun setIconImageResource(@DrawableRes imageResId: Int) {
		binding.insightIcon.setImageResource(imageResId)
	}

	fun setIconUrl(url: String) {
		binding.insightIcon.loadUrlAndSetVisibility(url)
	}

	@JvmOverloads
	fun setHint(text: CharSequence? = null) {
		// The hint becomes the accessibility description of the units view and is never shown as
		// visible text.
		binding.units.contentDescription = text
	}

	@JvmOverloads
	fun setIconImageSrc(iconImage: Drawable? = null) {
		binding.insightIcon.setImageDrawableAndVisibility(iconImage)
	}

	@JvmOverloads
	fun setInsightText(text: CharSequence? = null) {
		binding.insight.text = text
	}

	@JvmOverloads
	fun setLastUpdated(text: CharSequence? = null) {
		binding.lastUpdated.text = text
	}

	@JvmOverloads
	fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
		// Margins apply to the banner itself, not to the inner card.
		this.updateMargins(spacingAttrRes)
	}

	@JvmOverloads
	fun setOnClick(clickListener: OnClickListener? = null) {
		// The listener goes on the inner card view rather than the banner, and null removes it.
		binding.card.setOnClickListener(clickListener)
	}

	@JvmOverloads
	fun setTitle(text: CharSequence? = null) {
		binding.insightTitle.text = text
	}

	@JvmOverloads
	fun setUnit(text: CharSequence? = null) {
		binding.units.text = text
	}

	@JvmOverloads
	fun setValue(text: CharSequence? = null) {
		binding.value.text = text
	}
}
