/*
 * Styles a SwitchCompat with fixed vertical padding, custom thumb and track drawables and a themed
 * text appearance, which each constructor applies through setupViews. The remaining methods are
 * thin setters for the start drawable, margins, checked state and text.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import kotlin.math.roundToInt

/**
 * Themed SwitchCompat
 */
class GenesisSwitch : SwitchCompat {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context)
    }

    /**
     * Passes null attributes, so the styling comes only from setupViews.
     */
    constructor(context: Context) : super(context, null) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        // Converts 16dp to whole pixels, for example 32px at a density of 2. Left and right
        // padding are set to 0, replacing any padding set in XML.
        context.dpToPx(16f).roundToInt().let {
            setPadding(0, it, 0, it)
        }
        setThumbResource(R.drawable.league_genesis_commons_switch_thumb)
        setTrackResource(R.drawable.league_genesis_commons_switch_track)
        setTextAppearanceFromAttr(R.attr.typography_subtitle_one)
    }

    @JvmOverloads
    fun setDrawableStart(@DrawableRes resId: Int = 0) {
        // A resId of 0 removes the drawable, and the other three sides are always cleared.
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        this.updateMargins(spacingAttrRes)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
    }

    fun setState(isChecked: Boolean) {
        // As with any CompoundButton, a change in state notifies the checked listener if one is
        // set.
        this.isChecked = isChecked
    }

    fun setSwitchText(text: CharSequence) {
        this.text = text
    }
}
