/*
 * A confirmation panel built on ConstraintLayout that inflates its own layout and fills an image,
 * title, description, overline, alert and two buttons from XML attributes or setter calls. Each
 * constructor runs setupViews, which creates the binding and then passes each styled attribute
 * through the matching public setter, so XML and code take the same path. Setters write straight
 * to the bound child views. Setters that touch the same property apply in call order, and the last
 * call wins.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetContentConfirmDialogBinding
import life.league.genesis.commons.extension.setImageAttrResourceAndVisibility
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContentNoCrop
import life.league.genesis.core.extension.loadUrlAndSetVisibility

class ContentConfirmDialog : ConstraintLayout {

    /**
     * Assigned only in setupViews, which every constructor calls; any setter used before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetContentConfirmDialogBinding

    /**
     * Passes no AttributeSet, so every styled attribute falls back to its default: empty texts, no
     * image, left alignment.
     */
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    /**
     * defStyleAttr reaches only the superclass; setupViews reads attributes with 0 for both
     * default style arguments.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    fun setImageAttr(@AttrRes attrResId: Int) {
        binding.image.setImageAttrResourceAndVisibility(attrResId)
    }

    fun setImageContentId(contentId: String) {
        with(binding.image) {
            // Visibility depends only on blankness, and the load runs even for a blank id.
            isVisible = contentId.isNotBlank()
            loadContentNoCrop(contentId)
        }
    }

    fun setImageResource(@DrawableRes imageResId: Int) {
        binding.image.setImageResourceAndVisibility(imageResId)
    }

    fun setImageUrl(url: String) {
        binding.image.loadUrlAndSetVisibility(url)
    }

    fun setupViews(attrSet: AttributeSet? = null) {
        // Inflation comes first because every setter below reads binding.
        binding = WidgetContentConfirmDialogBinding.inflate(layoutInflator, this, true)
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrSet,
            R.styleable.ContentConfirmDialog,
            0, 0
        )
        try {
            // Title gravity is set here and again by setTitleCentered below. With centered_content
            // true and title_centered false, the title ends at Gravity.START while the other texts
            // stay centered.
            setCenteredContent(styledAttributes.getBoolean(R.styleable.ContentConfirmDialog_centered_content, false))
            setImageSrc(styledAttributes.getDrawable(R.styleable.ContentConfirmDialog_image_src))
            setTitle(styledAttributes.getString(R.styleable.ContentConfirmDialog_title_text) ?: "")
            setTitleCentered(styledAttributes.getBoolean(R.styleable.ContentConfirmDialog_title_centered, false))
            setDescription(styledAttributes.getString(R.styleable.ContentConfirmDialog_description_text) ?: "")
            setOverlineText(styledAttributes.getString(R.styleable.ContentConfirmDialog_overline_text) ?: "")
            setAlertText(styledAttributes.getString(R.styleable.ContentConfirmDialog_alert_text) ?: "")
            setPrimaryButtonText(styledAttributes.getString(R.styleable.ContentConfirmDialog_primary_action_text) ?: "")
            setSecondaryButtonText(styledAttributes.getString(R.styleable.ContentConfirmDialog_secondary_action_text) ?: "")
            // Runs last so that hiding overrides the visibility the text setters chose above.
            setHideContent(styledAttributes.getBoolean(R.styleable.ContentConfirmDialog_hide_content, false))
        } finally {
            // Inside finally, the TypedArray is recycled even if a setter throws.
            styledAttributes.recycle()
        }
    }

    @JvmOverloads
    fun useLinkMovementMethod(isEnabled: Boolean = false) {
        // A LinkMovementMethod makes link spans in the description clickable; null turns that off,
        // which is also what the default call does.
        if (isEnabled) {
            binding.descriptionText.movementMethod = LinkMovementMethod()
        } else {
            binding.descriptionText.movementMethod = null
        }
    }

    @JvmOverloads
    fun setAlertText(alert: CharSequence = "") {
        binding.alert.setTextAndVisibility(alert)
    }

    @JvmOverloads
    fun setCenteredContent(isCenteredContent: Boolean = false) {
        // Gravity.LEFT is absolute, so in a right-to-left layout these texts still align left.
        val alignment = if (isCenteredContent) Gravity.CENTER else Gravity.LEFT
        binding.title.gravity = alignment
        binding.descriptionText.gravity = alignment
        binding.overline.gravity = alignment
        binding.alert.gravity = alignment
    }

    @JvmOverloads
    fun setDescription(description: CharSequence = "") {
        binding.descriptionText.text = description
    }

    @JvmOverloads
    fun setHideContent(hideContent: Boolean = false) {

        // Only true acts. Passing false restores neither the hidden views nor the primary button's
        // margin, which stays at spacing_none. The image and both buttons are never hidden here.
        if (hideContent) {
            binding.title.isVisible = false
            binding.descriptionText.isVisible = false
            binding.overline.isVisible = false
            binding.alert.isVisible = false
            binding.primaryButton.updateMargins(SpacingAttrRes(R.attr.spacing_none))
        }
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(image)
    }

    @JvmOverloads
    fun setOverlineText(overline: CharSequence = "") {
        binding.overline.setTextAndVisibility(overline)
    }

    @JvmOverloads
    fun setPrimaryButtonText(text: CharSequence = "") {
        with(binding.primaryButton) {
            setText(text)
        }
    }

    @JvmOverloads
    fun setPrimaryOnClickListener(clickListener: OnClickListener? = null) {
        binding.primaryButton.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setSecondaryButtonText(text: CharSequence = "") {
        // An empty sequence hides the button. The text is still assigned, so an earlier label is
        // cleared.
        if (text.isNotEmpty()) {
            binding.secondaryButton.isVisible = true
            binding.secondaryButton.setText(text)
        } else {
            binding.secondaryButton.isVisible = false
            binding.secondaryButton.setText(text)
        }
    }

    @JvmOverloads
    fun setSecondaryOnClickListener(clickListener: OnClickListener? = null) {
        binding.secondaryButton.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setTitle(title: CharSequence = "") {
        binding.title.text = title
    }

    @JvmOverloads
    fun setTitleCentered(isCentered: Boolean = false) {
        // Replaces the gravity from setCenteredContent for the title alone. True gives only
        // horizontal centering, not Gravity.CENTER's vertical part.
        binding.title.gravity = if (isCentered) Gravity.CENTER_HORIZONTAL else Gravity.START
    }
}
