/*
 * A circular button view that inflates its layout into itself and styles it from XML attributes or
 * from setter calls. Every constructor routes to setupViews, which reads the style, image and
 * content description and passes them to the public setters. setButtonStyle swaps the background,
 * icon tint and progress color, and records the style. setLoadingStateOff later reads that
 * recorded style to restore clickability. The loading methods swap the visibility of the icon and
 * the progress bar, so they depend on the binding having been inflated first.
 */
package life.league.genesis.commons.widget.button

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.IntDef

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetCircleButtonBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getColorStateListFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setTintColor

class CircleButton : FrameLayout {
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews(context, attrs)
    }

    /**
     * Tints the indeterminate progress drawable with the color resolved from the given theme
     * attribute. SRC_IN keeps the drawable's shape and alpha and replaces only its color.
     */
    private fun setProgressColor(@AttrRes colorRes: Int) {
        val widget = binding.progressBar

        // Re-color a mutated copy of the indeterminate drawable and set it back on the ProgressBar.
        val drawable = widget.indeterminateDrawable.mutate()

        // BlendModeColorFilter exists only from API 29 (Q). Older versions use the PorterDuff
        // overload of setColorFilter, which is deprecated on newer ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val color = context.getColorFromAttr(colorRes)

            val blendMode = BlendMode.SRC_IN
            drawable.colorFilter = BlendModeColorFilter(color, blendMode)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(
                context.getColorFromAttr(colorRes),
                PorterDuff.Mode.SRC_IN
            )
        }

        widget.indeterminateDrawable = drawable
    }

    /** Sets up the CircleButton's child view, given a `Context`. */
    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // Inflated and attached before anything else, because every setter below dereferences the
        // lateinit binding and would throw if it were unset.
        binding = WidgetCircleButtonBinding.inflate(layoutInflator, this, true)

        var buttonStyle: Int = 0
        var imageSrc: Drawable? = null
        var contentDescription: String? = null

        // Without an AttributeSet, as in code-only construction, the defaults stand: style 0
        // (BUTTON_STYLE_PRIMARY), no image and no description.
        if (attrSet != null) {
            val attributes =
                context.theme.obtainStyledAttributes(attrSet, R.styleable.CircleButton, 0, 0)

            try {
                buttonStyle = attributes.getInteger(R.styleable.CircleButton_circle_button_style, 0)
                imageSrc = attributes.getDrawable(R.styleable.CircleButton_image_src)
                contentDescription = attributes.getString(R.styleable.CircleButton_content_description)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                attributes.recycle()
            }
        }

        // The setters run even with default values, so the layout always gets a background, an
        // icon tint and a root clickability.
        setButtonStyle(buttonStyle)
        setImageSrc(imageSrc)
        setButtonContentDescription(contentDescription)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // CircleButton: Properties
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private lateinit var binding: WidgetCircleButtonBinding

    /**
     * Kotlin runs this initializer before the secondary constructor bodies, so setupViews
     * overwrites it. setLoadingStateOff reads it later.
     */
    private var currentButtonStyle: Int = BUTTON_STYLE_PRIMARY

    /** Provides a text description for the button to support accessibility. */
    fun setButtonContentDescription(description: String?) {
        // Set on the binding root rather than on this FrameLayout; passing null clears it.
        binding.root.contentDescription = description
    }

    /** Sets the `CircleButton`'s style to one of the various styles; unknown values fall back to the primary style. */
    fun setButtonStyle(@CircleButtonStyle buttonStyle: Int) {
        currentButtonStyle = buttonStyle
        // Each branch sets the background drawable, the icon tint and the root clickability. The
        // raw value is stored before matching. For example, passing 7 falls to else and gives the
        // primary look, while currentButtonStyle keeps 7, which setLoadingStateOff then treats as
        // not disabled.
        when (buttonStyle) {
            BUTTON_STYLE_SECONDARY -> {
                binding.buttonLayout.background = context
                    .getDrawable(R.drawable.league_genesis_commons_background_circle_button_secondary)

                binding.buttonIcon.imageTintList = context.getColorStateListFromAttr(
                    R.attr.color_secondary_text_hovered,
                    R.attr.color_secondary_text_default
                )
                setProgressColor(R.attr.color_secondary_text_default)

                binding.root.isClickable = false
            }
            BUTTON_STYLE_MINIMAL -> {
                binding.buttonLayout.background = context
                    .getDrawable(R.drawable.league_genesis_commons_background_circle_button_minimal)

                binding.buttonIcon.imageTintList = context.getColorStateListFromAttr(
                    R.attr.color_secondary_text_hovered,
                    R.attr.color_secondary_text_default
                )
                setProgressColor(R.attr.color_tertiary_text_default)

                binding.root.isClickable = false
            }
            BUTTON_STYLE_MINIMAL_SECONDARY -> {
                binding.buttonLayout.background = context
                    .getDrawable(R.drawable.league_genesis_commons_selector_circle_button_tertiary_quiet)

                binding.buttonIcon.imageTintList = context.getColorStateListFromAttr(
                    R.attr.color_tertiary_text_hovered,
                    R.attr.color_tertiary_text_default
                )
                setProgressColor(R.attr.color_tertiary_text_default)

                binding.root.isClickable = false
            }

            BUTTON_STYLE_DISABLED -> {
                binding.buttonLayout.background = context
                    .getDrawable(R.drawable.league_genesis_commons_background_circle_button_disabled)

                // The disabled style tints the icon with one fixed color instead of a color state
                // list.
                binding.buttonIcon.setTintColor(
                    context.getColorFromAttr(
                        R.attr.color_interactive_action_subdued
                    )
                )

                binding.root.isClickable = true
            }

            else -> {
                binding.buttonLayout.background = context
                    .getDrawable(R.drawable.league_genesis_commons_background_circle_button_primary)

                binding.buttonIcon.setTintColor(
                    context.getColorFromAttr(
                        R.attr.color_primary_text_default
                    )
                )

                setProgressColor(R.attr.color_primary_text_default)

                binding.root.isClickable = false
            }
        }
    }

    /** Sets the `CircleButton`'s button image to the provided `Drawable`. */
    fun setImageSrc(image: Drawable?) {
        binding.buttonIcon.setImageDrawableAndVisibility(image)
    }

    /**
     * Turns off the CircleButton's "loading" state, revealing the CircleButton's ImageView and hiding the
     *
     * CircleButton's ProgressBar.
     */
    fun setLoadingStateOff() {
        binding.progressBar.visibility = View.GONE
        binding.buttonIcon.visibility = View.VISIBLE
        // Clickability is restored from the recorded style. Only BUTTON_STYLE_DISABLED yields true
        // and every other value yields false, which matches what setButtonStyle assigned.
        binding.root.isClickable = currentButtonStyle == BUTTON_STYLE_DISABLED
    }

    /**
     * Turns on the CircleButton's "loading" state, hiding the CircleButton's ImageView and revealing the
     *
     * CircleButton's ProgressBar.
     */
    fun setLoadingStateOn() {
        binding.progressBar.visibility = View.VISIBLE
        binding.buttonIcon.visibility = View.GONE
        // While loading, the root is marked clickable whatever the style; setLoadingStateOff
        // undoes this.
        binding.root.isClickable = true
    }

    companion object {
        /**
         * These values match the integers read from the circle_button_style attribute in
         * setupViews, so XML and code share one numbering.
         */
        const val BUTTON_STYLE_PRIMARY: Int = 0
        const val BUTTON_STYLE_SECONDARY: Int = 1
        const val BUTTON_STYLE_MINIMAL: Int = 2
        const val BUTTON_STYLE_MINIMAL_SECONDARY: Int = 3

        // A style for disabled buttons
        const val BUTTON_STYLE_DISABLED: Int = 4

        @IntDef(
            BUTTON_STYLE_PRIMARY,
            BUTTON_STYLE_SECONDARY,
            BUTTON_STYLE_MINIMAL,
            BUTTON_STYLE_MINIMAL_SECONDARY,
            BUTTON_STYLE_DISABLED
        )
        /**
         * SOURCE retention means the annotation only guides lint and compile-time checks and is
         * absent at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class CircleButtonStyle
    }
}
