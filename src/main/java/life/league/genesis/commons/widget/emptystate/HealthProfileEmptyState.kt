/*
 * Builds an empty-state prompt for setting up a health profile, with a header, a points line, a
 * time length, a reason header, a button and a link. Every constructor runs setupViews, which
 * inflates the layout into this view and fills each text from XML attributes through the public
 * setters. Callers then attach click listeners to the button and the link. They can replace the
 * points text either verbatim or from a formatted count. Each setter writes straight to its child
 * view, so whichever call runs last decides what is shown.
 */
package life.league.genesis.commons.widget.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetHealthProfileEmptyStateBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes

class HealthProfileEmptyState : ConstraintLayout {

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    private lateinit var binding: WidgetHealthProfileEmptyStateBinding

    fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetHealthProfileEmptyStateBinding.inflate(layoutInflator, this, true)

        // Attributes are read even when attrSet is null; each unset string then comes back null,
        // and orEmpty turns it into an empty string.
        context.theme.obtainStyledAttributes(attrSet, R.styleable.HealthProfileEmptyState, 0, 0).apply {
            try {
                setHeaderText(getString(R.styleable.HealthProfileEmptyState_header_text).orEmpty())
                setPointsText(getString(R.styleable.HealthProfileEmptyState_points_text).orEmpty())
                setTimeLengthText(getString(R.styleable.HealthProfileEmptyState_time_length_text).orEmpty())
                setReasonToSetupHeaderText(getString(R.styleable.HealthProfileEmptyState_reason_header_text).orEmpty())
                setButtonText(getString(R.styleable.HealthProfileEmptyState_button_text).orEmpty())
                // An absent link attribute reaches setLinkText as an empty string, not as null.
                setLinkText(getString(R.styleable.HealthProfileEmptyState_link_text).orEmpty())
            } finally {
                // Released in finally even if reading an attribute throws.
                recycle()
            }
        }
    }

    @JvmOverloads
    fun setButtonText(text: CharSequence = "") {
        binding.buildHealthProfile.setText(text)
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.header.text = text
    }

    @JvmOverloads
    fun setLinkText(text: CharSequence? = null) {
        binding.link.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast throws unless the root's layout params are MarginLayoutParams.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            spacingAttrRes.resolveLeftSpacing(context),
            spacingAttrRes.resolveTopSpacing(context),
            spacingAttrRes.resolveRightSpacing(context),
            spacingAttrRes.resolveBottomSpacing(context)
        )
        // Reassigning the params makes the view request a new layout, so the new margins take
        // effect.
        binding.root.layoutParams = layoutParams
    }

    @JvmOverloads
    fun setOnButtonClickListener(listener: OnClickListener? = null) {
        binding.buildHealthProfile.setOnClickListener(listener)
    }

    @JvmOverloads
    fun setOnLinkClickListener(listener: OnClickListener? = null) {
        binding.link.setOnClickListener(listener)
    }

    @JvmOverloads
    fun setPoints(points: Int = 0) {
        binding.earnPoints.text = String.format(context.getString(R.string.genesis_earn_points), points)
    }

    @JvmOverloads
    fun setPointsText(points: CharSequence = "") {
        binding.earnPoints.text = points
    }

    @JvmOverloads
    fun setReasonToSetupHeaderText(text: CharSequence = "") {
        binding.reasonHeader.text = text
    }

    @JvmOverloads
    fun setShowPoints(show: Boolean = true) {
        binding.pointsGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmOverloads
    fun setTimeLengthText(text: CharSequence = "") {
        binding.timeLength.text = text
    }
}
