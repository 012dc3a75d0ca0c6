/*
 * A FrameLayout that inflates an image-and-caption layout into itself and provides setters for the
 * caption, the image and click handling. Every constructor calls setupViews, which must run before
 * any setter because binding is created there.
 */
package life.league.genesis.commons.widget.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import life.league.genesis.commons.databinding.WidgetCaptionedImageViewBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.core.extension.loadContent

class CaptionedImageView : FrameLayout {

    private lateinit var binding: WidgetCaptionedImageViewBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews()
    }

    /**
     * Sets the caption
     *
     * NOTE: this is an optional field therefore nullable
     */
    fun setCaption(caption: String?) {
        binding.caption.text = caption
    }

    fun setImageContentId(contentId: String?) {
        // A null contentId leaves the current image unchanged, whereas setImageSrc(null) clears
        // it.
        contentId?.let {
            binding.image.loadContent(it)
        }
    }

    fun setupViews() {
        // Passing true attaches the inflated layout as a child of this view.
        binding =
            WidgetCaptionedImageViewBinding.inflate(getLayoutInflator(), this, true)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
        // Passing null to setOnClickListener does not make a view non-clickable, so clickability
        // is set explicitly from whether a listener exists.
        binding.root.isClickable = clickListener != null

        if (clickListener != null) {
            binding.root.setAccessibilityRoleAsButton()
        }
    }

}
