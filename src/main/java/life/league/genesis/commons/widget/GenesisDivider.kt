/*
 * Wraps an inflated divider layout in a FrameLayout and exposes setters that act on its background
 * view. Its colour and height come from theme attributes resolved through the view's context,
 * while margins go through the updateMargins extension. The binding is created in init, so every
 * setter can use it right after construction.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.ItemGreyDividerBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * A thin bar between different content blocks
 */
class GenesisDivider : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var binding: ItemGreyDividerBinding

    init {
        setupView()
    }

    private fun setupView() {
        binding = ItemGreyDividerBinding.inflate(getLayoutInflator(), this, true)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        this.updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setColor(@AttrRes background: Int = R.attr.color_surface_background_secondary) {
        // The attribute is resolved against the current theme, so the colour follows whatever
        // theme the context carries.
        binding.background
            .setBackgroundColor(context.getColorFromAttr(background))
    }

    /**
     * Sets height of divider from a spacing attribute
     * @param res Default height is the spacing_three_quarters attribute
     */
    @JvmOverloads
    fun setDividerHeight(@AttrRes res: Int = R.attr.spacing_three_quarters) {
        // Changes the existing layout params in place; setting the height field alone does not
        // start a layout pass, hence the requestLayout call below.
        var hp = binding.background.layoutParams
        hp.height = context.getDimensionPixelSizeFromAttr(res)
        binding.background.requestLayout()
    }
}
