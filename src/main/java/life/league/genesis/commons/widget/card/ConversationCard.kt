/*
 * A custom LinearLayout that inflates a conversation card layout and fills its image, title, HTML
 * description, top overlay and two action slots from XML attributes or from setter calls. Every
 * constructor runs setupViews, which reads the attributes (or uses empty defaults) and pushes each
 * value through the same public setters that callers use later. setOffline toggles the overlay,
 * both action texts and both action images together, and the left and right click setters each
 * attach one listener to the text and the image of a side.
 */
package life.league.genesis.commons.widget.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetConversationItemCardBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent

class ConversationCard : LinearLayout {

    /**
     * Assigned in setupViews, which every constructor calls, so it is initialised before any
     * setter can run.
     */
    private lateinit var binding: WidgetConversationItemCardBinding

    /**
     * No attribute set here, so setupViews falls back to empty texts, no image and offline false.
     */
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

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // Attaching to this view places the inflated card layout inside the LinearLayout itself.
        binding = WidgetConversationItemCardBinding.inflate(layoutInflator, this, true)
        val topOverlayText: CharSequence
        // Starts as null so the no-attributes branch leaves the image cleared without assigning
        // it.
        var image: Drawable? = null
        val title: CharSequence
        val description: CharSequence
        val leftAction: CharSequence
        val rightAction: CharSequence
        val offline: Boolean
        if (attrSet != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(attrSet, R.styleable.ConversationCard, 0, 0)
            try {
                // A missing string attribute becomes an empty string, so the setters never receive
                // null.
                topOverlayText = typedArray.getString(R.styleable.ConversationCard_overlay_text) ?: ""
                image = typedArray.getDrawable(R.styleable.ConversationCard_image_src)
                title = typedArray.getString(R.styleable.ConversationCard_title_text) ?: ""
                description =
                    typedArray.getString(R.styleable.ConversationCard_description_text) ?: ""
                leftAction =
                    typedArray.getString(R.styleable.ConversationCard_left_action_text) ?: ""
                rightAction =
                    typedArray.getString(R.styleable.ConversationCard_right_action_text) ?: ""
                offline = typedArray.getBoolean(R.styleable.ConversationCard_offline, false)
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        } else {
            topOverlayText = ""
            title = ""
            description = ""
            leftAction = ""
            rightAction = ""
            offline = false
        }

        // setOffline runs before the text setters, so whatever visibility those setters apply to
        // the overlay and action views takes precedence over it.
        setOffline(offline)
        setImageSrc(image)
        setLeftActionText(leftAction)
        setRightActionText(rightAction)
        setDescriptionText(description)
        setTitleText(title)
        setTopOverlayText(topOverlayText)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    fun setImageSrc(@DrawableRes resId: Int) {
        binding.image.setImageResource(resId)
    }

    fun getImageView(): ImageView {
        return binding.image
    }

    /**
     * Loads the image by content id through the core loadContent extension instead of a local
     * drawable.
     */
    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        // Flags 0 is the legacy HTML mode, so markup in the text is rendered, and unlike the other
        // text setters this one leaves the view's visibility unchanged.
        binding.description.text = Html.fromHtml(text.toString(), 0)
    }

    @JvmOverloads
    fun setTopOverlayText(text: CharSequence = "") {
        binding.topOverlay.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setLeftActionText(text: CharSequence = "") {
        binding.leftAction.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setRightActionText(text: CharSequence = "") {
        binding.rightAction.setTextAndVisibility(text)
    }

    /**
     * true makes the overlay, both action texts and both action images VISIBLE, and false makes
     * all five GONE.
     */
    fun setOffline(isOffline: Boolean) {
        val visibility = if (isOffline) VISIBLE else GONE
        binding.topOverlay.visibility = visibility
        binding.rightAction.visibility = visibility
        binding.leftAction.visibility = visibility

        binding.actionRightImage.visibility = visibility
        binding.actionLeftImage.visibility = visibility
    }

    @JvmOverloads
    fun setActionLeftImageSrc(image: Drawable? = null) {
        binding.actionLeftImage.setImageDrawable(image)
    }

    @JvmOverloads
    fun setActionRightImageSrc(image: Drawable? = null) {
        binding.actionRightImage.setImageDrawable(image)
    }

    fun setActionLeftImageSrc(@DrawableRes resId: Int) {
        binding.actionLeftImage.setImageResource(resId)
    }

    fun setActionRightImageSrc(@DrawableRes resId: Int) {
        binding.actionRightImage.setImageResource(resId)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Precondition: the card must already have MarginLayoutParams from its parent, or this
        // cast throws.
        val lp = layoutParams as MarginLayoutParams
        lp.setMargins(
            spacingAttrRes.resolveLeftSpacing(context),
            spacingAttrRes.resolveTopSpacing(context),
            spacingAttrRes.resolveRightSpacing(context),
            spacingAttrRes.resolveBottomSpacing(context)
        )
        // Assigning layoutParams again makes the view request a new layout so the new margins
        // apply.
        layoutParams = lp
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // Passing null clears the whole-card click listener.
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setOnLeftActionClick(clickListener: OnClickListener? = null) {
        // The text and the image of the left action share one listener, so a tap on either gives
        // the same result, and null clears both.
        binding.leftAction.setOnClickListener(clickListener)
        binding.actionLeftImage.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setOnRightActionClick(clickListener: OnClickListener? = null) {
        // The right action works the same way, with one listener shared by its text and its image.
        binding.rightAction.setOnClickListener(clickListener)
        binding.actionRightImage.setOnClickListener(clickListener)
    }
}
