/*
 * A themed button widget built on FrameLayout that inflates a layout holding a text view, a
 * leading icon, a trailing icon and a progress bar into itself. Each constructor runs setupViews,
 * which creates the binding, sets padding from theme spacing, reads the XML attributes and then
 * applies style, icon and text through the public setters. setButtonStyle records the style in
 * currentButtonStyle, and setLoadingStateOff reads it back to decide whether clicks come back. The
 * setClickable and setOnClickListener overrides mirror clickability and clicks onto the text view,
 * so the text behaves as part of the button.
 */
package life.league.genesis.commons.widget.button

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetButtonBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getColorStateListFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setHeight
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadUrl
import life.league.genesis.core.imageloader.ImageScaleType

class Button : FrameLayout {

    companion object {
        const val DEFAULT_BUTTON_HEIGHT_DP: Int = 48

        /**
         * setupViews passes the integer read from the button_style attribute straight to
         * setButtonStyle, so these are the values that attribute has to hold.
         */
        const val BUTTON_STYLE_PRIMARY = 0
        const val BUTTON_STYLE_SECONDARY = 1
        const val BUTTON_STYLE_MINIMAL = 2
        const val BUTTON_STYLE_DISABLED = 3
        const val BUTTON_STYLE_MINIMAL_GRAY = 4
        const val BUTTON_STYLE_DANGER = 5
        const val BUTTON_STYLE_DANGER_PRIMARY = 6
        const val BUTTON_STYLE_MINIMAL_SECONDARY = 7

        /**
         * With SOURCE retention this is only a lint check; at runtime any Int is accepted, and
         * unmatched values take the primary branch.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            BUTTON_STYLE_PRIMARY, BUTTON_STYLE_SECONDARY, BUTTON_STYLE_MINIMAL, BUTTON_STYLE_DISABLED,
            BUTTON_STYLE_MINIMAL_GRAY, BUTTON_STYLE_DANGER,
            BUTTON_STYLE_DANGER_PRIMARY, BUTTON_STYLE_MINIMAL_SECONDARY
        )
        annotation class ButtonStyle
    }

    /**
     * Each constructor calls super first and then setupViews, so binding is set before any public
     * setter can run.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    /**
     * defStyle only reaches the superclass; setupViews reads the Button styleable with a default
     * style of 0 either way.
     */
    @SuppressWarnings("RestrictedApi")
    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Assigned in setupViews; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetButtonBinding

    /**
     * Changed only by setButtonStyle; setLoadingStateOff reads it to keep a disabled button
     * unclickable after loading ends.
     */
    private var currentButtonStyle: Int = BUTTON_STYLE_PRIMARY

    private fun setProgressColor(@AttrRes colorAttr: Int) {
        // mutate() gives this progress bar its own drawable state, so tinting it does not recolour
        // other views that share the same drawable.
        val drawable = binding.progressBar.indeterminateDrawable.mutate()
        // BlendModeColorFilter needs API 29; older devices use the PorterDuff overload. SRC_IN
        // keeps the spinner's shape and replaces its colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(
                context.getColorFromAttr(colorAttr),
                BlendMode.SRC_IN
            )
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(context.getColorFromAttr(colorAttr), PorterDuff.Mode.SRC_IN)
        }
        binding.progressBar.indeterminateDrawable = drawable
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // Inflating with this as the parent attaches the layout's views directly inside the
        // button.
        binding = WidgetButtonBinding.inflate(getLayoutInflator(), this)
        setAccessibilityRoleAsButton()

        // Gives accessibility services a loading description to read when the progress bar takes
        // focus in setLoadingStateOn.
        ViewCompat.setStateDescription(
            binding.progressBar,
            context.getString(R.string.genesis_loading)
        )
        // Horizontal padding uses spacing_two and vertical padding uses spacing_three_quarters,
        // both resolved from the current theme.
        setPadding(
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_two),
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_three_quarters),
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_two),
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_three_quarters)
        )
        // These defaults apply when no AttributeSet is given, so a button made in code gets the
        // primary style, empty text and no icon.
        var buttonStyle = BUTTON_STYLE_PRIMARY
        var text: CharSequence = ""
        var imageSrc: Drawable? = null
        attrSet?.let {
            val a = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.Button, 0, 0
            )

            // The finally block recycles the TypedArray even when reading an attribute throws.
            try {
                buttonStyle = a.getInteger(R.styleable.Button_button_style, BUTTON_STYLE_PRIMARY)
                // A missing text attribute becomes an empty string, because setText does not
                // accept null.
                text = a.getString(R.styleable.Button_text) ?: ""
                imageSrc = a.getDrawable(R.styleable.Button_image_src)
            } finally {
                a.recycle()
            }
        }
        setButtonStyle(buttonStyle)
        setImageSrc(imageSrc)
        setText(text)
    }


    @ButtonStyle
    @JvmOverloads
    fun setButtonStyle(@ButtonStyle buttonStyle: Int = BUTTON_STYLE_PRIMARY) {
        currentButtonStyle = buttonStyle
        when (buttonStyle) {
            // Each branch sets background, text colour and clickability, and most also tint the
            // progress bar. DISABLED and MINIMAL_GRAY leave the tint alone, so going from PRIMARY
            // to MINIMAL_GRAY keeps the spinner in color_on_surface_text_primary.
            BUTTON_STYLE_SECONDARY -> {
                background = context.getDrawable(R.drawable.league_genesis_commons_background_button_secondary)
                binding.buttonText.setTextColor(context.getColorStateListFromAttr(R.attr.color_secondary_text_hovered, R.attr.color_secondary_text_default))
                setProgressColor(R.attr.color_secondary_text_default)
                setClickable(true)
            }
            BUTTON_STYLE_MINIMAL -> {
                background = context.getDrawable(R.drawable.league_genesis_commons_background_button_minimal)
                binding.buttonText.setTextColor(context.getColorStateListFromAttr(R.attr.color_secondary_text_hovered, R.attr.color_secondary_text_default))
                setProgressColor(R.attr.color_tertiary_text_default)
                setClickable(true)
            }
            BUTTON_STYLE_MINIMAL_SECONDARY -> {
                background = context.getDrawable(R.drawable.league_genesis_commons_selector_button_tertiary_quiet)
                binding.buttonText.setTextColor(context.getColorStateListFromAttr(R.attr.color_tertiary_text_hovered, R.attr.color_tertiary_text_default))
                setProgressColor(R.attr.color_tertiary_text_default)
                setClickable(true)
            }
            BUTTON_STYLE_DISABLED -> {
                background = context.getDrawable(R.drawable.league_genesis_commons_background_button_disabled)
                binding.buttonText.setTextColor(context.getColorFromAttr(R.attr.color_interactive_action_subdued))
                // This goes through the setClickable override, so the text view stops taking
                // clicks as well.
                setClickable(false)
            }
            BUTTON_STYLE_MINIMAL_GRAY -> {
                background = context.getDrawable(R.drawable.league_genesis_commons_background_border_gray)
                binding.buttonText.setTextColor(context.getColorFromAttr(R.attr.color_tertiary_text_default))
                setClickable(true)
            }
            BUTTON_STYLE_DANGER -> {
                background = context.getDrawable(R.drawable.league_genesis_commons_selector_button_secondary_critical)
                binding.buttonText.setTextColor(context.getColorStateListFromAttr(R.attr.color_secondary_text_critical_hovered, R.attr.color_on_surface_text_critical))
                setProgressColor(R.attr.color_on_surface_text_critical)
                setClickable(true)
            }
            BUTTON_STYLE_DANGER_PRIMARY -> {
                background = context.getDrawable(R.drawable.league_genesis_commons_background_button_danger_primary)
                binding.buttonText.setTextColor(context.getColorFromAttr(R.attr.color_primary_text_critical_default))
                setProgressColor(R.attr.color_on_surface_text_primary)
                setClickable(true)
            }
            // BUTTON_STYLE_PRIMARY and any unknown value
            else -> {
                background = context.getDrawable(R.drawable.league_genesis_commons_background_button_primary)
                binding.buttonText.setTextColor(context.getColorFromAttr(R.attr.color_primary_text_default))
                setProgressColor(R.attr.color_on_surface_text_primary)
                setClickable(true)
            }
        }
    }

    @JvmOverloads
    fun setHeightInDp(dp: Int = DEFAULT_BUTTON_HEIGHT_DP) = setHeight(context.dpToPx(dp))

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.buttonIcon.setImageDrawableAndVisibility(image)
    }

    fun setImageUrl(url: String?) {
        // A null or empty URL returns without touching the icon; the return inside let exits
        // setImageUrl itself.
        url?.let {
            if (it.isEmpty()) return
            // The icon is made visible before the load starts, so it takes its space while the
            // image arrives.
            binding.buttonIcon.visibility = View.VISIBLE
            binding.buttonIcon.loadUrl(it)
        }
    }

    fun setImageResource(imageResId: Int) {
        binding.buttonIcon.setImageResourceAndVisibility(imageResId)
    }

    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.buttonText.text = text
    }

    fun getText(): CharSequence {
        return binding.buttonText.text
    }

    fun setTrailingButtonImageUrl(url: String?) {
        // Same guard as setImageUrl, but for the trailing icon, which is scaled with FIT_CENTER.
        url?.let {
            if (it.isEmpty()) return
            binding.buttonTrailingIcon.visibility = View.VISIBLE
            binding.buttonTrailingIcon.loadUrl(it, ImageScaleType.FIT_CENTER)
        }
    }

    fun setTrailingButtonImageContentDescription(contentDescription: String?) {
        binding.buttonTrailingIcon.contentDescription = contentDescription
    }

    @JvmOverloads
    fun setLoadingState(isLoading: Boolean = false) {
        if (isLoading) {
            setLoadingStateOn()
        } else {
            setLoadingStateOff()
        }
    }

    fun setLoadingStateOn() {
        binding.progressBar.isVisible = true
        binding.progressBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // INVISIBLE rather than GONE keeps the content's size, so the button does not shrink while
        // the spinner shows.
        binding.buttonContent.isInvisible = true
        // The isClickable setter calls the setClickable override, so the text view is disabled
        // too.
        isClickable = false
    }

    fun setLoadingStateOff() {
        binding.progressBar.isVisible = false
        binding.buttonContent.isVisible = true
        // Restores clickability for every style except BUTTON_STYLE_DISABLED.
        isClickable = currentButtonStyle != BUTTON_STYLE_DISABLED
        // Moves accessibility focus back to the text after the spinner hides.
        binding.buttonText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        Log.i("ars", clickListener.toString())
        binding.root.setOnClickListener(clickListener)
        clickListener?.let {
            // Same forwarding as in setOnClickListener: clicks on the text reach the caller as
            // clicks on this Button. Passing null clears both, as binding.root is this Button.
            binding.buttonText.setOnClickListener { v ->
                it.onClick(this)
            }
        }
    }

    override fun setOnClickListener(clickListener: OnClickListener?) {
        // For a non-null listener, View.setOnClickListener makes the view clickable through
        // setClickable, which also makes the text clickable again, even after the DISABLED style.
        super.setOnClickListener(clickListener)
        clickListener?.let {
            // The text view is clickable and has its own listener, so it would take touches meant
            // for the button; it forwards them with this Button as the clicked view. A null
            // listener clears the text's listener too.
            binding.buttonText.setOnClickListener { v ->
                it.onClick(this)
            }
        }
        // The let block above runs only for non-null listeners, so this line is the one that
        // clears the text's listener.
        if (clickListener == null) binding.buttonText.setOnClickListener(null)
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // The text view has its own click listener, so without this mirror it would keep taking
        // clicks while the button is unclickable.
        binding.buttonText.isClickable = clickable
    }


    @JvmOverloads
    fun setDrawableBackground(@DrawableRes drawableInt: Int = 0) {
        // 0 stands for no resource here: the current background stays, so calling with the default
        // does nothing.
        if (drawableInt != 0)
            background = context.getDrawable(drawableInt)
    }
}
