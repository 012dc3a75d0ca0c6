/*
 * Builds a clickable banner card that holds overline, title, description and action texts, an
 * optional chevron and a row of small images. Every constructor runs setupViews, which inflates
 * the binding and then pushes the XML strings through the same public setters a caller would use.
 * The binding is lateinit, so no setter may run before that inflation. All four image setters
 * first clear imageLayout, so each call replaces the whole row rather than adding to it.
 * setOverlineText also moves the title and the card, so whether an overline is present changes the
 * vertical spacing.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.annotation.Keep
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetTopicBannerBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

class TopicBanner : FrameLayout {
    /**
     * Assigned only in setupViews; reading it before any constructor finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetTopicBannerBinding

    /**
     * Without an AttributeSet, all four texts start as "" and go through the same setters as
     * XML-supplied text.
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

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetTopicBannerBinding.inflate(layoutInflator, this, true)

        // These defaults stay "" when attrs is null or an attribute is missing, since getString
        // returns null there and is mapped to "", so the setters below never get null.
        var title = ""
        var action = ""
        var overline = ""
        var description = ""
        attrs?.let {
            with(
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.TopicBanner, 0, 0
                )
            ) {
                // The try/finally makes recycle run even if a getString call throws, so the
                // TypedArray is always returned.
                try {
                    title = getString(R.styleable.TopicBanner_title_text) ?: ""
                    action = getString(R.styleable.TopicBanner_action_text) ?: ""
                    overline = getString(R.styleable.TopicBanner_overline_text) ?: ""
                    description = getString(R.styleable.TopicBanner_description_text) ?: ""
                } finally {
                    recycle()
                }
            }
        }
        // Routing the XML values through the public setters keeps first inflation and later calls
        // on one code path, including the margin changes that setOverlineText makes.
        setOverlineText(overline)
        setActionText(action)
        setTitleText(title)
        setDescriptionText(description)
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.action.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setCardBackgroundColor(@ColorInt color: Int = Color.WHITE) {
        binding.card.setCardBackgroundColor(color)
    }

    fun setCardBackgroundColorAttr(@AttrRes attrRes: Int) {
        binding.card.setCardBackgroundColor(context.getColorFromAttr(attrRes))
    }

    @Keep
    fun setCardBackgroundColorRes(@ColorRes colorRes: Int) {
        binding.card.setCardBackgroundColor(context.getColor(colorRes))
    }

    fun setChevronVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the chevron's space, so hiding it does not shift the
        // other content.
        if (visible) binding.chevron.visibility = View.VISIBLE else binding.chevron.visibility = View.INVISIBLE
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    /**
     * Each id becomes a 40dp by 40dp ImageView appended in list order. For example, three ids give
     * three views, and an empty list just leaves the row cleared.
     */
    fun setImageResources(@DrawableRes imageResIds: List<Int>) {
        binding.imageLayout.removeAllViews()
        imageResIds.forEach { resId ->
            ImageView(context)
                .also { imageView ->
                    binding.imageLayout.addView(
                        imageView,
                        MarginLayoutParams(context.dpToPx(40), context.dpToPx(40)).apply {
                            // The spacing_half right margin is applied to every image, the last
                            // one included.
                            rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                        }
                    )
                }
                .apply { setImageResource(resId) }
        }
    }

    fun setImageUrls(imageUrls: List<String>) {
        binding.imageLayout.removeAllViews()
        imageUrls.forEach { url ->
            ImageView(context)
                .also { imageView ->
                    binding.imageLayout.addView(
                        imageView,
                        MarginLayoutParams(context.dpToPx(40), context.dpToPx(40)).apply {
                            rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                        }
                    )
                }
                .apply { loadUrl(url) }
        }
    }

    @JvmOverloads
    fun setImageContentIds(contentIds: List<String> = emptyList()) {
        binding.imageLayout.removeAllViews()
        contentIds.forEach { contentId ->
            ImageView(context)
                .also { imageView ->
                    binding.imageLayout.addView(
                        imageView,
                        MarginLayoutParams(context.dpToPx(40), context.dpToPx(40)).apply {
                            rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                        }
                    )
                }
                .apply { loadContent(contentId) }
        }
    }

    fun setImages(images: List<Image>) {
        binding.imageLayout.removeAllViews()
        images.forEach { image ->
            ImageView(context)
                .also { imageView ->
                    binding.imageLayout.addView(
                        imageView,
                        MarginLayoutParams(context.dpToPx(40), context.dpToPx(40)).apply {
                            rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                        }
                    )
                }
                .apply {
                    // Each Image is routed by its subtype: ContentIdImage loads by id and UrlImage
                    // loads by URL, and a list may mix both.
                    when (image) {
                        is Image.ContentIdImage -> loadContent(image.id)
                        is Image.UrlImage -> loadUrl(image.url)
                    }
                }
        }
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        (layoutParams as MarginLayoutParams).apply {
            setMargins(
                spacingAttrRes.resolveLeftSpacing(context),
                spacingAttrRes.resolveTopSpacing(context),
                spacingAttrRes.resolveRightSpacing(context),
                spacingAttrRes.resolveBottomSpacing(context)
            )
        }.also { layoutParams = it }
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        with(binding) {
            // A null listener clears any listener already on the card.
            card.setOnClickListener(clickListener)
            // The button role is added only for a non-null listener, and a later call with null
            // does not take it away.
            clickListener?.let { card.setAccessibilityRoleAsButton() }
        }
    }

    @JvmOverloads
    fun setOverlineText(text: CharSequence = "") {
        with(binding) {
            overline.setTextAndVisibility(text)
            val titleLayoutParams = title.layoutParams as ConstraintLayout.LayoutParams
            // Inside this FrameLayout subclass, the plain name LayoutParams means
            // FrameLayout.LayoutParams.
            val cardLayoutParams = card.layoutParams as LayoutParams
            // With no overline, the title sits spacing_one from the top and the card keeps a zero
            // top margin. With an overline, the title drops to spacing_two_and_half and the card
            // is pushed down by spacing_three_quarters.
            if (text.isEmpty()) {
                titleLayoutParams.topMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one)
                cardLayoutParams.topMargin = 0
            } else {
                titleLayoutParams.topMargin =
                    context.getDimensionPixelSizeFromAttr(R.attr.spacing_two_and_half)
                cardLayoutParams.topMargin =
                    context.getDimensionPixelSizeFromAttr(R.attr.spacing_three_quarters)
            }
            // Assigning the params back applies the changed title margin.
            title.layoutParams = titleLayoutParams
        }
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }
}
