/*
 * A row view for the selection sheets: an optional icon, a title and a checkmark that is shown or
 * hidden. Its layout is inflated and attached to this FrameLayout in every constructor, so the
 * setters can be called right after construction.
 */
package life.league.genesis.commons.widget.dialog.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import life.league.genesis.commons.databinding.WidgetFilterOptionBinding
import life.league.genesis.commons.extension.layoutInflator

class FilterOptionView : FrameLayout {

    private lateinit var binding: WidgetFilterOptionBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Passing true for attachToRoot makes the inflated layout a child of this view rather than
        // a detached view.
        binding =
            WidgetFilterOptionBinding.inflate(layoutInflator, this, true)
    }

    /**
     * A null resource id hides the icon; any other id makes it visible and loads the drawable from
     * this view's context.
     */
    fun setImage(@DrawableRes drawableRes: Int?) {
        val drawableId = drawableRes
        when (drawableId) {
            null -> binding.icon.visibility = View.GONE
            else -> {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageDrawable(context.getDrawable(drawableId))
            }
        }
    }

    /**
     * Same visibility rule as the resource overload, for a drawable already in hand.
     */
    fun setImage(drawable: Drawable?) {
        when (drawable) {
            null -> binding.icon.visibility = View.GONE
            else -> {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageDrawable(drawable)
            }
        }
    }

    fun setText(text: String?) {
        binding.title.text = text
    }

    fun setText(@StringRes stringId: Int) {
        binding.title.setText(stringId)
    }

    /**
     * The checkmark is hidden with GONE, not INVISIBLE, so an unchecked row gives up its space.
     */
    fun setChecked(isChecked: Boolean) {
        binding.checkmark.visibility = when {
            isChecked -> View.VISIBLE
            else -> View.GONE
        }
    }
}
