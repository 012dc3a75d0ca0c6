/*
 * A toolbar that replaces Toolbar's own title and action views with an inflated binding layout
 * holding a text title, an image title, an add button and a container for one custom bar button.
 * Construction inflates that layout, reads the GenesisToolbar XML attributes, and then derives an
 * accent colour from the background. Every background colour change picks that accent for contrast
 * and recolours the title, the navigation icon, the bar button and the status bar. Methods that
 * show or hide the title or buttons then recompute the content insets so the title keeps its place
 * beside the end buttons.
 */
package life.league.genesis.commons.widget

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import kotlin.math.roundToInt

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetGenesisToolbarBinding
import life.league.genesis.commons.extension.getStyleFromAttr
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.isDarkColor
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.setStatusBarColor
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.getBackgroundColor
import life.league.genesis.commons.extension.animateBackgroundColorValue

import androidx.annotation.Keep

class GenesisToolbar : Toolbar {

    /**
     * Null until setupViews inflates the layout, so members that the Toolbar superclass may call
     * during its own construction check it before touching child views.
     */
    private var binding: WidgetGenesisToolbarBinding? = null
    private var buttonView: View? = null

    /**
     * Colour used to tint the navigation icon, the bar button and the title when no explicit title
     * colour is set; each constructor seeds it before setupViews, which reads it through isModal.
     */
    private var accentColor: Int
    private var onAddButtonClickedListener: View.OnClickListener? = null

    constructor(context: Context) : super(context, null) {
        accentColor = context.getColorFromAttr(R.attr.color_surface_background_primary)
        setupViews(context)
    }

    constructor(context: Context, attrSet: AttributeSet?) : super(context, attrSet) {
        accentColor = context.getColorFromAttr(R.attr.color_surface_background_primary)
        setupViews(context, attrSet)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        accentColor = context.getColorFromAttr(R.attr.color_surface_background_primary)
        setupViews(context, attr)
    }

    @Keep
    fun setBackgroundColorRes(backgroundColorId: Int)
            = setBackgroundColor(context.getColor(backgroundColorId))

    @Keep
    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
        // The binding check skips the work when the superclass sets a background before setupViews
        // has run; drawables other than ColorDrawable leave the accent unchanged.
        if (binding != null && background is ColorDrawable) {
            processBackgroundColor(background.color)
        }
    }

    private fun processBackgroundColor(backgroundColor: Int) {
        // On a dark background the title and icons use the icon colour attribute, otherwise the
        // text colour attribute; the status bar is given the same colour and darkness flag.
        val fontColorAttr = if (context.isDarkColor(backgroundColor)) {
            R.attr.color_on_surface_icon_primary
        } else {
            R.attr.color_on_surface_text_primary
        }
        setAccentColor(context.getColorFromAttr(fontColorAttr))
        (context as? Activity)?.setStatusBarColor(backgroundColor, context.isDarkColor(backgroundColor))
    }

    private fun setupViews(
        context: Context,
        attrSet: AttributeSet? = null
    ) {
        // Inflation must come first, because every later step here that touches the title, the add
        // button or the navigation icon goes through binding.
        binding = WidgetGenesisToolbarBinding.inflate(getLayoutInflator(), this, true)

        layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                context.getDimensionPixelSizeFromAttr(android.R.attr.actionBarSize)
            )
        setPopupTheme(ca.bririlor.myhealthrecords.R.style.ThemeOverlay_AppCompat_Light)
        elevation =
            context.getDimensionPixelSizeFromAttr(R.attr.elevation_toolbar).toFloat()
        isEnabled = true

        layoutTransition = LayoutTransition()

        if (attrSet != null) {
            val styledAttr = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.GenesisToolbar,
                0,
                0
            )
            isModal = styledAttr.getBoolean(R.styleable.GenesisToolbar_modal, false)

            val addAsActionBar =
                styledAttr.getBoolean(R.styleable.GenesisToolbar_support_action_bar, true)
            if (addAsActionBar) {
                setAsSupportActionBar()
            }

            // When the XML gives no title style, the theme's typography_subtitle_two style is
            // used.
            titleFontStyle = styledAttr.getResourceId(
                R.styleable.GenesisToolbar_title_font_style,
                context.getStyleFromAttr(R.attr.typography_subtitle_two)
            )
            // A value of -1 means the attribute is absent; titleFontColor then stays null and the
            // title follows the accent colour.
            val titleFontColor =
                styledAttr.getResourceId(R.styleable.GenesisToolbar_title_font_color, -1)

            if (titleFontColor != -1) {
                this.titleFontColor = titleFontColor
            }

            elevation =
                styledAttr.getDimension(R.styleable.GenesisToolbar_elevation, elevation)

            val title = styledAttr.getString(R.styleable.GenesisToolbar_title_text)
            if (title.isNotNullOrEmpty()) {
                setTitle(title)
            }

            // An image title is applied after any text title, so when both attributes are present
            // the image is the one left visible.
            val titleImage = styledAttr.getResourceId(R.styleable.GenesisToolbar_title_image_src, -1)
            if (titleImage != -1) {
                setTitle(context.getDrawable(titleImage))
            }
            styledAttr.recycle()
        }

        // Picks up a background colour already applied, such as one from XML; with none, the
        // primary surface colour is set, which also runs processBackgroundColor.
        val color = getBackgroundColor()
        if (color != null) {
            processBackgroundColor(color)
        } else {
            setBackgroundColor(context.getColorFromAttr(R.attr.color_surface_background_primary))
        }


        binding?.addButton?.setOnClick(onAddButtonClickedListener)

        // Pad the toolbar by the system bar insets and consume the status bar inset
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left, top and right padding follow the system bar insets while the existing bottom
            // padding is kept. The status bar inset is then zeroed in the returned insets so
            // children do not pad for it again.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, paddingBottom)
            WindowInsetsCompat.Builder(insets)
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.NONE)
                .build()
        }
    }

    /**
     * Each change swaps the navigation icon and its description: a close icon for modal screens, a
     * back arrow otherwise. The new drawable is tinted with the current accent.
     */
    var isModal: Boolean = false
        set(value) {
            field = value
            if (value) {
                setNavigationContentDescription(R.string.genesis_dismiss_screen)
                setNavigationIcon(context.getDrawable(R.drawable.league_genesis_commons_ic_navigation_close))
            } else {
                setNavigationContentDescription(R.string.genesis_go_back)
                setNavigationIcon(context.getDrawable(R.drawable.league_genesis_commons_ic_navigation_back_arrow))
            }
            navigationIcon?.setTint(accentColor)
        }

    private fun setAccentColor(color: Int) {
        accentColor = color

        // If font color has been set explicitly, then keep it like that
        if (titleFontColor == null) {
            binding?.title?.setTextColor(color)
        }

        navigationIcon?.setTint(color)

        // The bar button may be a TextView or an ImageView, built by setBarButton; each kind is
        // recoloured in its own way.
        buttonView?.let {
            when (it) {
                is TextView -> it.setTextColor(color)
                is ImageView -> it.setColorFilter(color)
            }
        }
    }

    /**
     * Holds a colour resource id that is resolved through context.getColor. Setting it to null
     * returns the title to the accent colour.
     */
    var titleFontColor: Int? = null
        set(value) {
            field = value

            value?.let {
                binding?.title?.setTextColor(context.getColor(it))
            } ?: run {
                binding?.title?.setTextColor(accentColor)
            }
        }

    var titleFontStyle: Int = context.getStyleFromAttr(R.attr.typography_subtitle_two)
        set(value) {
            field = value
            binding?.also {
                it.title.setTextAppearance(it.root.context, value)
            }
        }

    /**
     * Shows the add button in the primary colours and hides the bar button container. The listener
     * is kept in onAddButtonClickedListener before being attached, and the insets are then
     * recomputed because a button now occupies the end.
     */
    fun enableAddButton(listener: OnClickListener, buttonText: String? = null) {
        binding?.addButton?.apply {
            visibility = View.VISIBLE
            setLoadingState(false)

            setTextColorAttr(R.attr.color_primary_text_default)
            setBackgroundColorAttr(R.attr.color_primary_background_default)

            binding?.barButtonContainer?.visibility = View.GONE

            onAddButtonClickedListener = listener

            buttonText?.let { setText(it) }

            setOnClick(onAddButtonClickedListener)
        }

        applyContentInsets()
    }

    fun disableAddButton() {
        binding?.addButton?.setOnClick(null)
        binding?.addButton?.visibility = View.GONE

        applyContentInsets()
    }

    /**
     * Reads the title from the inflated TextView rather than Toolbar's own title, and returns an
     * empty string before inflation.
     */
    override fun getTitle(): CharSequence = binding?.title?.text ?: ""

    fun setAsSupportActionBar() {
        (context as? AppCompatActivity)?.setSupportActionBar(this)
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        processBackgroundColor(color)
    }

    fun setBackgroundColorAttrRes(colorAttr: Int) {
        setBackgroundColor(context.getColorFromAttr(colorAttr))
    }


    /**
     * Both setTitle overloads for text show the text view and hide the image view, then recompute
     * the insets.
     */
    override fun setTitle(title: CharSequence?) {
        binding?.title?.text = title
        binding?.title?.visibility = View.VISIBLE
        binding?.titleImage?.visibility = View.GONE

        applyContentInsets()
    }

    @Keep
    fun setTitleCenteredWithTextOnly(title: String) {
        // Forces the end inset to contentInsetStartWithNavigation whatever buttons are shown,
        // matching the start-side space the navigation icon takes.
        setTitle(title)
        // removing pushing title aside when no barButton supplied and contentInsetStartWithNavigation value available
        setContentInsetsAbsolute(0, contentInsetStartWithNavigation)
    }

    override fun setTitle(titleId: Int) {
        binding?.title?.setText(titleId)
        binding?.title?.visibility = View.VISIBLE
        binding?.titleImage?.visibility = View.GONE

        applyContentInsets()
    }

    /**
     * Shows the image title and hides the text title; unlike the text overloads, it leaves the
     * insets as they are.
     */
    fun setTitle(drawable: Drawable?) {
        binding?.titleImage?.setImageDrawable(drawable)
        binding?.titleImage?.visibility = View.VISIBLE
        binding?.title?.visibility = View.GONE
    }

    /**
     * Start inset is always 0. The end inset is 0 when the add button is visible or a bar button
     * view exists, otherwise contentInsetStartWithNavigation, mirroring the navigation space. For
     * example, with no buttons and a navigation inset of 72px the result is (0, 72).
     */
    private fun applyContentInsets() {
        val insetStart =
            if (binding?.addButton?.visibility == View.VISIBLE || buttonView != null) {
                0
            } else {
                contentInsetStartWithNavigation
            }

        setContentInsetsAbsolute(0, insetStart)
    }

    fun setBarButton(barButton: BarButton?) {
        // Any previous bar button view is removed first so the container never holds two.
        buttonView?.also {
            binding?.barButtonContainer?.removeView(it)
        }

        if (barButton == null) {
            binding?.barButtonContainer?.visibility = View.GONE
            return
        } else {
            // Without an icon the button is text showing the title; with an icon it is an image
            // whose accessibility text is the title, unless contentDescription overrides it next.
            buttonView = if (barButton.icon == null) {
                TextView(context).also {
                    it.text = barButton.title
                    it.setTextColor(accentColor)
                }
            } else {
                ImageView(context).also {
                    it.setImageDrawable(barButton.icon)
                    it.setColorFilter(accentColor)
                    it.contentDescription = barButton.title
                }
            }
            barButton.contentDescription?.apply {
                buttonView?.contentDescription = this
            }

            // 16dp of padding on every side, rounded to whole pixels, enlarges the touch area; the
            // theme's selectableItemBackground then supplies the press feedback.
            val padding = context.dpToPx(16.0f).roundToInt()
            buttonView?.setPadding(padding, padding, padding, padding)
            buttonView?.setOnClickListener { barButton.action() }
            with(TypedValue()) {
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
                buttonView?.setBackgroundResource(resourceId)
            }

            val params = LayoutParams(LayoutParams.MATCH_PARENT)
            params.gravity = Gravity.END
            binding?.barButtonContainer?.addView(buttonView, params)
            binding?.barButtonContainer?.visibility = View.VISIBLE
        }

        applyContentInsets()
    }

    data class BarButton(
        val icon: Drawable? = null,
        val title: CharSequence,
        val contentDescription: String? = null,
        val action: () -> Unit
    )

    /**
     * Only the non-animated path is shown here running setBackgroundColor, and with it the accent
     * and status bar update.
     */
    fun setBackgroundColor(backgroundColor: Int, animate: Boolean) {
        if (animate) {
            animateBackgroundColorValue(backgroundColor)
        } else {
            setBackgroundColor(backgroundColor)
        }
    }
}
