/*
 * A card view that inflates its own layout binding and fills the overline, title, caption,
 * description and action text, the header image and the overline highlight from XML attributes. It
 * also offers setters to change each of these later. Every constructor goes through setupViews,
 * which assigns the binding that all the setters read, so no setter may run before construction
 * finishes. The text setters share one helper that sets text and visibility together. The size,
 * line-limit, highlight, image-shape and margin setters change the child views' styling or layout
 * params directly.
 */
package life.league.genesis.commons.widget.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetCardBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextColorAttr
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl
import life.league.genesis.core.imageloader.ImageScaleType

class Card : FrameLayout {

    /**
     * Assigned only in setupViews. Reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: WidgetCardBinding

    /**
     * A card built in code gets medium size, empty texts, no image and no highlight, because
     * setupViews takes its no-attributes branch.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Source retention means lint checks callers against the two companion constants, but at
     * runtime setSize still accepts any Int.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(CARD_SIZE_MEDIUM, CARD_SIZE_LARGE)
    annotation class CardSize

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // The third argument, true, attaches the inflated layout to this card.
        binding = WidgetCardBinding.inflate(getLayoutInflator(), this, true)

        // These two are vars with defaults because the else branch never assigns them, while each
        // val must be assigned on both branches.
        var headerImageSrc: Drawable? = null
        val overlineText: String
        val titleText: String
        val captionText: String
        val descriptionText: String
        val actionText: String
        val size: Int
        var highlightOverline = false

        if (attrSet != null) {
            val array = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.Card,
                0, 0
            )
            // The finally block recycles the typed array even if reading an attribute throws.
            try {
                size = array.getInteger(R.styleable.Card_size, CARD_SIZE_MEDIUM)
                // A missing string attribute becomes an empty string, so every text setter gets a
                // non-null value.
                overlineText = array.getString(R.styleable.Card_overline_text) ?: ""
                titleText = array.getString(R.styleable.Card_title_text) ?: ""
                captionText = array.getString(R.styleable.Card_caption_text) ?: ""
                descriptionText = array.getString(R.styleable.Card_description_text) ?: ""
                actionText = array.getString(R.styleable.Card_action_text) ?: ""
                // Gives null when the attribute is absent, which leaves the image view with no
                // drawable.
                headerImageSrc = array.getDrawable(R.styleable.Card_image_src)
                highlightOverline = array.getBoolean(R.styleable.Card_highlight_overline, false)
            } finally {
                array.recycle()
            }
        } else {
            size = CARD_SIZE_MEDIUM
            overlineText = ""
            titleText = ""
            captionText = ""
            descriptionText = ""
            actionText = ""
        }

        setImageSrc(headerImageSrc)
        // Size is applied here from the attribute. A later setTitleMaxLines call can override the
        // line limit it sets.
        setSize(size)
        setDescriptionText(descriptionText)
        setOverlineText(overlineText)
        setTitleText(titleText)
        setCaptionText(captionText)
        setActionText(actionText)
        setHighlightOverline(highlightOverline)
    }

    private fun setText(textView: TextView, text: CharSequence) {
        textView.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        setText(binding.action, text)
    }

    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        setText(binding.caption, text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        setText(binding.description, text)
    }

    @JvmOverloads
    fun setHighlightOverline(highlightOverline: Boolean = false) {
        // When highlighted, the overline gets the primary text colour, a highlight background, and
        // padding of half spacing horizontally and quarter spacing vertically. The else branch
        // resets colour, background and padding, so switching the highlight off restores the plain
        // look.
        if (highlightOverline) {
            binding.overline.setTextColorAttr(R.attr.color_on_surface_text_primary)
            binding.overline.background = context.getDrawable(R.drawable.league_genesis_commons_background_overline_primary_highlight)
            binding.overline.setPadding(
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_half),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_quarter),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_half),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_quarter)
            )
        } else {
            binding.overline.setTextColorAttr(R.attr.color_on_surface_icon_primary)
            binding.overline.background = null
            binding.overline.setPadding(
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_none),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_none),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_none),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_none)
            )
        }
    }

    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    @JvmOverloads
    fun setImageShape(imageShape: ImageShape = ImageShape.LANDSCAPE) {
        (binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = imageShape.ratioText
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    fun setImageUrl(url: String) {
        binding.image.loadUrl(url, ImageScaleType.FIT_CENTER)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast requires the card to already have MarginLayoutParams from its parent.
        // Reassigning them at the end makes the new margins take effect.
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        val top = spacingAttrRes.resolveTopSpacing(context)
        val bottom = spacingAttrRes.resolveBottomSpacing(context)
        val left = spacingAttrRes.resolveLeftSpacing(context)
        params.setMargins(
            left,
            top,
            spacingAttrRes.resolveRightSpacing(context),
            bottom
        )
        this.layoutParams = params
    }

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setOverlineText(text: CharSequence = "") {
        setText(binding.overline, text)
    }

    @JvmOverloads
    fun setSize(@CardSize cardSize: Int = CARD_SIZE_MEDIUM) {
        // Only CARD_SIZE_LARGE gives two title lines. Medium or any other Int, for example 7,
        // gives one line.
        if (cardSize == CARD_SIZE_LARGE) {
            binding.title.maxLines = 2
        } else {
            binding.title.maxLines = 1
        }
    }

    @JvmOverloads
    fun setTitleMaxLines(maxLines: Int? = null) {
        // Null, the default, leaves the current limit as it is. A later setSize call overwrites
        // any value set here.
        if (maxLines != null) {
            binding.title.maxLines = maxLines
        }
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        setText(binding.title, text)
    }

    companion object {
        const val CARD_SIZE_MEDIUM = 1
        const val CARD_SIZE_LARGE = 2
    }

    /**
     * Each ratioText is a width:height string written into the image's ConstraintLayout
     * dimensionRatio.
     */
    enum class ImageShape(val ratioText: String) {
        SQUARE("1:1"), ALMOST_SQUARE("9:10"), LANDSCAPE("16:9")
    }
}
