/*
 * Builds a compound button from an inflated layout that holds an icon, a text label and a progress
 * bar, reading the initial text and icon from XML attributes. Each constructor runs setupViews,
 * which assigns the public binding before any setter uses it. Later, the icon can come from a
 * Drawable, a drawable resource id or a content id passed to loadContent. setLoadingStateOn and
 * setLoadingStateOff flip the same three children in opposite directions and disable or restore
 * clicks on the root.
 */
package life.league.genesis.commons.widget.button

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetActionButtonBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.toggleInvisibleVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent

class ActionButton : FrameLayout {
    /**
     * The binding is public and lateinit, so reading it before setupViews has assigned it throws
     * UninitializedPropertyAccessException. The constructors always assign it first.
     */
    lateinit var binding: WidgetActionButtonBinding

    private fun setupViews(
        context: Context,
        attrSet: AttributeSet? = null
    ) {
        binding = WidgetActionButtonBinding.inflate(layoutInflator, this, true)
        var text = ""
        var imageSrc: Drawable? = null

        if (attrSet != null) {
            val a = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.Button,
                0, 0
            )

            try {
                text = a.getString(R.styleable.Button_text).orEmpty()
                // getDrawable returns null when image_src is absent, so the call to setImageSrc
                // below then leaves the icon empty.
                imageSrc = a.getDrawable(R.styleable.Button_image_src)
            } finally {
                a.recycle()
            }
        }

        setImageSrc(imageSrc)
        setText(text)
    }

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    fun setImageContentId(contentId: String) {
        binding.buttonIcon.loadContent(contentId)
    }

    fun setImageResourceId(@DrawableRes resId: Int) {
        binding.buttonIcon.setImageResource(resId)
    }

    fun setLoadingStateOff() {
        binding.progressBar.toggleInvisibleVisibility(false)
        binding.buttonIcon.toggleInvisibleVisibility(true)
        binding.buttonText.toggleInvisibleVisibility(true)
        // Clickability has to be restored here because setLoadingStateOn turns it off. The click
        // listener itself stays attached to the root the whole time.
        binding.root.isClickable = true
    }

    fun setLoadingStateOn() {
        binding.progressBar.toggleInvisibleVisibility(true)
        binding.buttonIcon.toggleInvisibleVisibility(false)
        binding.buttonText.toggleInvisibleVisibility(false)
        // Only clickability changes here, and the listener stays set. Calling setOnClick while
        // loading makes the root clickable again, because setOnClickListener marks a view
        // clickable. To keep clicks blocked, set the listener before turning loading on.
        binding.root.isClickable = false
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        // Passing null, the default, removes the icon.
        binding.buttonIcon.setImageDrawable(image)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        this.updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // A null listener, the default, removes the current one, but the root keeps whatever
        // clickable state it had.
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setText(text: CharSequence = "") {
        // The default empty string clears the label. No visibility change happens here, so an
        // empty label still takes part in layout.
        binding.buttonText.text = text
    }

    private fun setProgressColor(@AttrRes color: Int) {
        binding.progressBar.apply {
            indeterminateDrawable = indeterminateDrawable.mutate().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setColorFilter(
                        BlendModeColorFilter(
                            this@ActionButton.context.getColorFromAttr(color),
                            BlendMode.SRC_IN
                        )
                    )
                } else {
                    setColorFilter(
                        this@ActionButton.context.getColorFromAttr(color),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }
}
