/*
 * Builds a rating widget by inflating a layout with a title, a description and five numbered
 * circle buttons, which setupView collects in order one to five. The public setters change the
 * inflated views, or this view's background and margins. After setRatingsOnClick has been called,
 * tapping a button makes it the only selected one and reports a rating through the given callback.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import life.league.genesis.commons.databinding.WidgetFeedbackViewBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.button.NumericCircleButton
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * A Feedback View With 5 rating Buttons.
 * This View shows a title and an optional description. Keep the Title and Description length to minimum to see the Full View easily.
 */
class FeedbackView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val listOfRatingButtons = mutableListOf<NumericCircleButton>()
    private lateinit var binding: WidgetFeedbackViewBinding
    var onRatingChosenListener: ((Int) -> Unit)? = null

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the list above
     * already exists when setupView fills it; moving this block above the list would break that.
     */
    init {
        setupView()
    }

    private fun setupView() {
        // Attaches the inflated layout as a child of this FrameLayout.
        binding = WidgetFeedbackViewBinding.inflate(getLayoutInflator(), this, true)
        listOfRatingButtons.apply {
            add(binding.ratingOneButton)
            add(binding.ratingTwoButton)
            add(binding.ratingThreeButton)
            add(binding.ratingFourButton)
            add(binding.ratingFiveButton)
        }
    }

    @JvmOverloads
    fun setBackground(@AttrRes pageBackground: Int? = null) {
        // A null attribute leaves the current background untouched.
        pageBackground?.let { setBackgroundColor(context.getColorFromAttr(it)) }
    }

    @JvmOverloads
    fun setTitle(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setDescription(text: CharSequence = "") {
        // Blank text skips the update, so an earlier description stays as it was.
        if (text.isNotBlank()) {
            binding.description.setTextAndVisibility(text)
        }
    }

    @JvmOverloads
    fun setDescriptionMaxLines(maxLines: Int = 2) {
        binding.description.maxLines = maxLines
    }

    @JvmOverloads
    fun setDescriptionEllipsize(ellipsize: TextUtils.TruncateAt? = TextUtils.TruncateAt.END) {
        binding.description.ellipsize = ellipsize
    }

    /**
     * Pass a lambda that receives the selected Rating.
     * This can be used to collect the User response to the question
     */
    @JvmOverloads
    fun setRatingsOnClick(onRatingChosenListener: ((Int) -> Unit)? = null) {
        // Replaces any earlier listeners; with null, taps still change the selection but nothing
        // is reported.
        listOfRatingButtons.forEach { buttonView ->
            buttonView.setOnClickListener { rating ->
                toggleRatingButtonsState(buttonView)
                onRatingChosenListener?.invoke(rating)
            }
        }
    }

    /**
     * Example: tapping the third button selects and disables it and deselects and re-enables the
     * other four, so it cannot fire again until another is chosen.
     */
    private fun toggleRatingButtonsState(selectedButton: NumericCircleButton) {
        listOfRatingButtons.forEach { buttondView ->
            setRatingButtonSelected(buttondView, buttondView == selectedButton)
        }
    }

    private fun setRatingButtonSelected(view: NumericCircleButton, selected: Boolean) {
        view.isSelected = selected
        view.isEnabled = !selected
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Needs the view to already have margin-capable layout params from its parent, or the cast
        // fails.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val top = spacingAttrRes.resolveTopSpacing(context)
        val bottom = spacingAttrRes.resolveBottomSpacing(context)
        val left = spacingAttrRes.resolveLeftSpacing(context)
        params.setMargins(
            left,
            top,
            spacingAttrRes.resolveRightSpacing(context),
            bottom
        )
        // Reassigning the params makes the view lay out again with the new margins.
        layoutParams = params
    }
}
