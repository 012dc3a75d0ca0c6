/*
 * A themed banner for a benefit: a colour stripe, an icon, and title, subtitle and details texts.
 * When inflated from XML, setupViews reads a benefit_status integer and three strings from the
 * attributes. handleStatus turns the status into colours and visibility, and the text setters feed
 * the bound child views. Code can call the same public methods later to restyle or relabel the
 * sticker.
 */
package life.league.genesis.commons.widget.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetBenefitStickerBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setImageTintAttr
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextColorAttr

class BenefitSticker : ConstraintLayout {
    /**
     * Set in setupViews, which every constructor calls, so it is ready before any public method
     * runs.
     */
    private lateinit var binding: WidgetBenefitStickerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }


    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // The two-argument binding inflate adds the layout's children straight into this
        // ConstraintLayout.
        binding = WidgetBenefitStickerBinding.inflate(LayoutInflater.from(context), this)
        // Full width and wrap height by default. A parent that adds the view with its own params
        // replaces these.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(0, 0, 0, context.getDimensionPixelSizeFromAttr(R.attr.spacing_two))

        // Only the XML constructors pass attrs. A sticker built in code stays visible and unstyled
        // until handleStatus is called.
        attrs?.let {
            val ta = context.theme.obtainStyledAttributes(
                attrs, R.styleable.BenefitSticker, 0, 0
            )

            try {
                // A missing benefit_status reads as -1, which handleStatus treats as unknown, so
                // an XML sticker with no status ends up GONE.
                val status = ta.getInteger(R.styleable.BenefitSticker_benefit_status,  -1)
                handleStatus(status)
                setTitleText(ta.getString(R.styleable.BenefitSticker_title))
                setSubtitleText(ta.getString(R.styleable.BenefitSticker_subtitle))
                setDetailsText(ta.getString(R.styleable.BenefitSticker_details))

            } finally {
                // Recycling in finally returns the TypedArray even if one of the setters above
                // throws.
                ta.recycle()
            }
        }
    }

    /**
     * Maps 1 to the pending look and 2 to the grace-period look, and hides the view for anything
     * else. For example, handleStatus(3) only sets GONE and leaves the earlier colours in place. A
     * later call with 1 or 2 makes it VISIBLE again.
     */
    fun handleStatus(status: Int) {
        when (status) {
            STATUS_PENDING -> {
                visibility = VISIBLE
                binding.colorStripe.setBackgroundAttr(R.attr.color_highlight_border_default)
                setBackgroundAttr(R.attr.color_surface_background_tertiary)
                binding.title.setTextColorAttr(R.attr.color_on_surface_text_reversed)
                binding.icon.setImageTintAttr(R.attr.color_on_surface_text_reversed)
            }
            STATUS_GRACE_PERIOD -> {
                visibility = VISIBLE
                binding.colorStripe.setBackgroundAttr(R.attr.color_warning_border_default)
                setBackgroundAttr(R.attr.color_warning_background_subdued)
                binding.title.setTextColorAttr(R.attr.color_on_surface_text_primary)
                binding.icon.setImageTintAttr(R.attr.color_on_surface_text_primary)
            }
            else -> {
                visibility = GONE
            }
        }
    }

    fun setDetailsText(text: CharSequence?) {
        binding.details.setTextAndVisibility(text)
    }

    fun setSubtitleText(text: CharSequence?) {
        binding.subtitle.setTextAndVisibility(text)
    }

    fun setTitleText(text: CharSequence?) {
        binding.title.setTextAndVisibility(text)
    }

    /**
     * These must match the integer values of the benefit_status XML attribute.
     */
    companion object {
        const val STATUS_PENDING = 1
        const val STATUS_GRACE_PERIOD = 2
    }
}
