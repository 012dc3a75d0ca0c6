/*
 * Builds one row from an action row, a status badge and a button, and forwards each setter to the
 * matching child so callers drive all three through this view. Every constructor calls setupViews,
 * which inflates and attaches the binding and then sets the action row's margins to spacing_none.
 * Setters only work after construction because the binding is lateinit. XML attributes go only to
 * the superclass and are not read here.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetStatusButtonActionRowBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.sticker.DependentInviteStatus

class StatusButtonActionRow : ConstraintLayout {
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews()
    }

    private lateinit var binding: WidgetStatusButtonActionRowBinding

    private fun setupViews() {
        binding =
            WidgetStatusButtonActionRowBinding.inflate(this.getLayoutInflator(), this, true)
        // All four sides use spacing_none, so the embedded action row adds no margin of its own.
        binding.actionRow.setMarginRes(
            spacingAttrRes = SpacingAttrRes(
                topSpacingResId = R.attr.spacing_none,
                bottomSpacingResId = R.attr.spacing_none,
                rightSpacingResId = R.attr.spacing_none,
                leftSpacingResId = R.attr.spacing_none,
            )
        )

    }

    /**
     * This is the only setter without a default, so an icon resource must always be passed.
     */
    fun setActionRowIcon(
        @DrawableRes imageResId: Int,
    ) {
        binding.actionRow.setIconImageResource(imageResId = imageResId)
    }

    @JvmOverloads
    fun setActionRowBodySubtitleText(text: CharSequence = "") {
        binding.actionRow.setBodySubtitleText(text = text)
    }

    @JvmOverloads
    fun setActionRowBodyText(text: CharSequence = "") {
        binding.actionRow.setBodyText(text = text)
    }

    @JvmOverloads
    fun setActionRowClick(onClickListener: OnClickListener? = null) {
        binding.actionRow.setOnClick(clickListener = onClickListener)
    }

    @JvmOverloads
    fun setActionRowTitleText(text: CharSequence = "") {
        binding.actionRow.setTitleText(text)
    }

    @JvmOverloads
    fun setBadgeStatus(status: DependentInviteStatus? = null) {
        status?.let { binding.statusBadge.setStatus(status = it) }
    }

    @JvmOverloads
    fun setBadgeVisibility(isVisible: Boolean? = null) {
        // Only an explicit true shows the badge. False and null (the default) both set GONE, which
        // also frees its layout space.
        if (isVisible == true) {
            binding.statusBadge.visibility = View.VISIBLE
        } else {
            binding.statusBadge.visibility = View.GONE
        }
    }

    @JvmOverloads
    fun setButtonOnClick(onClickListener: OnClickListener? = null) {
        binding.button.setOnClick(clickListener = onClickListener)
    }

    @JvmOverloads
    fun setButtonText(text: CharSequence = "") {
        binding.button.setText(text = text)
    }

    @JvmOverloads
    fun setButtonVisibility(isVisible: Boolean? = null) {
        // Same rule as the badge: calling this with no argument hides the button.
        if (isVisible == true) {
            binding.button.visibility = View.VISIBLE
        } else {
            binding.button.visibility = View.GONE
        }
    }
}
