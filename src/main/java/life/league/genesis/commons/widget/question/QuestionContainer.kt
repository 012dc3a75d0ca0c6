/*
 * Wraps content in a header, description and link layout whose header background fades in and out
 * with the scroll view's shadow. Setup inflates the layout, fills the three texts from XML
 * attributes, and connects the scroll view's shadow callback to two alpha animations that cancel
 * each other and keep their running state in two fields. On first attach the view swaps itself out
 * of its parent for the inflated root, keeping its index and layout params, and re-adds itself
 * inside the scroll content. The setters act on the inflated views, so they work before or after
 * the swap.
 */
package life.league.genesis.commons.widget.question

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetQuestionContainerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility

class QuestionContainer : FrameLayout {

    /**
     * Created by setupViews in every constructor; its root stays detached until onAttachedToWindow
     * puts it into the parent.
     */
    private lateinit var binding: WidgetQuestionContainerBinding

    /**
     * Guards the one-time swap: moving this view into the scroll content attaches it again, and
     * without the flag each attach would wrap it once more.
     */
    private var isAttached = false;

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

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // Inflated without a parent, so the root is not laid out until the swap in
        // onAttachedToWindow.
        binding = WidgetQuestionContainerBinding.inflate(layoutInflator)

        var headerText = ""
        var descriptionText = ""
        var linkText = ""

        // A view built in code has no attributes, so the three texts stay empty; an attribute left
        // unset in XML also becomes empty through orEmpty.
        attrSet?.also {
            val styledAttributes =
                context.theme.obtainStyledAttributes(it, R.styleable.QuestionContainer, 0, 0)
            try {
                headerText = styledAttributes.getString(R.styleable.QuestionContainer_header_text).orEmpty()
                descriptionText = styledAttributes.getString(R.styleable.QuestionContainer_description_text).orEmpty()
                linkText = styledAttributes.getString(R.styleable.QuestionContainer_link_text).orEmpty()
            } finally {
                // Recycled in finally so the typed array is returned even if a read throws.
                styledAttributes.recycle()
            }
        }

        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setLinkText(linkText)

        // When the shadow is shown the header background fades in; when it is hidden the
        // background fades out.
        binding.scrollview.shadowVisibilityChangedListener = { visible ->
            if (visible) {
                startBackgroundFadeIn()
            } else {
                startBackgroundFadeOut()
            }
        }
    }

    /**
     * Non-null only while a fade-in runs; its own listeners clear it on cancel or on end.
     */
    private var fadeInAnimating: ObjectAnimator? = null

    /**
     * Locks on this instance, the same lock as startBackgroundFadeOut, so the two never interleave
     * their checks and field writes.
     */
    @Synchronized
    private fun startBackgroundFadeIn() {
        // Does nothing when the background is already opaque or a fade-in is running, so repeated
        // shadow callbacks don't restart it. A running fade-out is cancelled so the two animations
        // don't compete for alpha.
        if (binding.headerBackground.alpha != 1f && fadeInAnimating == null) {
            fadeOutAnimating?.cancel()

            val objectAnimator =
                ObjectAnimator.ofFloat(binding.headerBackground, "alpha", 1f).apply {
                    // The duration follows the scroll view's animationDuration.
                    duration = binding.scrollview.animationDuration.toLong()
                }

            objectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    fadeInAnimating = null
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })

            objectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    fadeInAnimating = null
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })

            objectAnimator.start()

            fadeInAnimating = objectAnimator
        }
    }

    private var fadeOutAnimating: ObjectAnimator? = null

    @Synchronized
    private fun startBackgroundFadeOut() {
        // The fade-out only goes ahead while this view's own scrollY is 0; otherwise the call does
        // nothing.
        if (scrollY == 0) {
            // Mirrors the fade-in guard: does nothing if already transparent or a fade-out is
            // running, and cancels any fade-in first.
            if (binding.headerBackground.alpha != 0f && fadeOutAnimating == null) {

                fadeInAnimating?.cancel()

                val objectAnimator =
                    ObjectAnimator.ofFloat(binding.headerBackground, "alpha", 0f)
                        .apply {
                            duration = binding.scrollview.animationDuration.toLong()
                        }

                objectAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {
                        fadeOutAnimating = null
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })

                objectAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        fadeOutAnimating = null
                    }

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })

                objectAnimator.start()

                fadeOutAnimating = objectAnimator
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isAttached) {
            isAttached = true

            val parentVG = parent

            if (parentVG is ViewGroup) {

                // Index and layout params are read before removal so the inflated root takes
                // exactly this view's slot; a child at index 2 leaves the root at index 2.
                val index = parentVG.indexOfChild(this)

                val layoutParams = this.layoutParams

                parentVG.removeView(this)

                parentVG.addView(binding.root, index, layoutParams)

                // This view then becomes the scroll content, filling its width and wrapping its
                // height.
                binding.scollContent.addView(
                    this,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }

    /**
     * Scrolls the inner scroll view, not this view, back to the top.
     */
    fun resetScroll() {
        binding.scrollview.scrollTo(0, 0)
    }

    val headerText: CharSequence
        get() = binding.header.text

    fun setHeaderText(text: CharSequence = "") {
        binding.header.text = text
    }

    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    fun setLinkText(text: CharSequence = "") {
        binding.link.setTextAndVisibility(text)
    }

    fun setOnLinkClick(listener: View.OnClickListener? = null) {
        binding.link.setOnClickListener(listener)
    }

    fun setHeaderContentDescription(contentDescription: String) {
        binding.header.contentDescription = contentDescription
    }

    fun setBackgroundImageSrc(image: Drawable? = null) {
        binding.root.background = image
    }

    /**
     * The default of 0 clears the background, as setBackgroundResource(0) does.
     */
    fun setBackgroundResId(@DrawableRes imageRes: Int = 0) {
        binding.root.setBackgroundResource(imageRes)
    }

    /**
     * Null clears the root background; otherwise the resource builds the drawable and sets it.
     */
    fun setTintedBackgroudResource(tintedResource: TintedBackgroundResource?) {
        if (tintedResource == null) {
            binding.root.background = null
        } else {
            tintedResource.applyToBackground(binding.root)
        }
    }

}
