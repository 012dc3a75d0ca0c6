/*
 * Turns an HTML string into styled text and shows it in the inner TextView from
 * `WidgetRichTextBinding`, with tappable links. Each `setTextFromHtml*` call takes the same path:
 * `ListTag` rewrites list tags, `Html.fromHtml` parses the result with `GenesisTagHandler` and,
 * only when `lifecycleScope` is set, an `HtmlImageGetter`. `styleUrlSpan` then colors the link
 * ranges before the spans are set on the TextView. Images arrive later: each `img` gets an empty
 * placeholder at once, which is filled on the main thread after download and followed by a text
 * reassignment so the layout takes the new size. Link taps go through `LinkMovementMethod` until a
 * link listener swaps in `InternalLinkMovementMethod`.
 */
package life.league.genesis.commons.widget.text

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetRichTextBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.text.link.InternalLinkMovementMethod
import life.league.genesis.commons.widget.text.tag.GenesisTagHandler
import life.league.genesis.commons.widget.text.tag.lists.ListTag
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import kotlin.math.roundToInt

/**
 * Every constructor ends in `setupViews`, so `binding` is set before any public method can run.
 * Only the four-argument constructor can give `lifecycleScope` before the first parse.
 */
class RichText : LinearLayout {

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

    constructor(
        context: Context,
        lifecycleCoroutineScope: LifecycleCoroutineScope? = null,
        htmlText: String = ""
    ) : super(
        context
    ) {
        // Assigned before `setupViews` so the initial `htmlText` is parsed with an image getter;
        // in the other order, images in that first text would not be loaded.
        this.lifecycleScope = lifecycleCoroutineScope
        setupViews(context, htmlText = htmlText)
    }

    /**
     * Read on each `setTextFromHtml*` call, so setting it later affects only text set afterwards,
     * not text already shown.
     */
    var lifecycleScope: LifecycleCoroutineScope? = null
    private lateinit var binding: WidgetRichTextBinding

    private fun setupViews(
        context: Context,
        attrSet: AttributeSet? = null,
        htmlText: String = ""
    ) {
        // With attach set to true, the inflated layout becomes a child of this LinearLayout.
        binding = WidgetRichTextBinding.inflate(getLayoutInflator(), this, true)
        // Without a movement method, `URLSpan` ranges in the text do not respond to taps; the
        // link-listener setters replace this one.
        binding.richText.movementMethod = LinkMovementMethod.getInstance()

        context.theme.obtainStyledAttributes(
            attrSet,
            R.styleable.RichText,
            0,
            0
        ).apply {
            // The `finally` returns the TypedArray even if parsing throws.
            try {
                // For the XML constructors `htmlText` is empty and `lifecycleScope` is still null,
                // so the view starts with empty text.
                setTextFromHtml(htmlText)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Mutates the given spannable in place and returns it. Example: a link over characters 4 to 9
     * gets a `ForegroundColorSpan` over the same 4 to 9.
     */
    private fun styleUrlSpan(spannable: Spannable): Spannable {
        // Every span is fetched and filtered with `is`, so only `URLSpan` ranges get the color.
        spannable.getSpans(0, spannable.length, Any::class.java).forEach {
            if (it is URLSpan) {
                val from = spannable.getSpanStart(it)
                val to = spannable.getSpanEnd(it)
                spannable.setSpan(
                    ForegroundColorSpan(
                        context.getColor(R.color.on_surface_text_primary)
                    ),
                    from,
                    to,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * Colors the inflated root instead of this LinearLayout.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        binding.root.setBackgroundColor(color)
    }

    /**
     * Set Margins
     *
     * @param [spacingAttrRes] is an [SpacingAttrRes].
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Needs layout params already set by a parent that uses `MarginLayoutParams`; if they are
        // null or of another type, the cast throws.
        with(layoutParams as MarginLayoutParams) {
            setMargins(
                spacingAttrRes.resolveLeftSpacing(context),
                spacingAttrRes.resolveTopSpacing(context),
                spacingAttrRes.resolveRightSpacing(context),
                spacingAttrRes.resolveBottomSpacing(context)
            )
            // Reassigning the same params object makes the view request a new layout; editing the
            // fields alone would not apply the new margins.
            layoutParams = this
        }
    }

    /**
     * Method help you decide if you want to set or not a
     * @param [listener] in the view by verifying if the value passed to the function is not null
     */
    fun setOnClickListener(listener: (() -> Unit)? = null) {
        // A null listener leaves any earlier click listener in place. The listener goes on the
        // inner TextView, not on this layout.
        listener?.let { nonNullListener ->
            binding.richText.setOnClickListener { nonNullListener() }
        }
    }

    /**
     * Method help you decide if you want to set or not a
     * @param [listener] for link clicks, called with the url of a clicked link when it is not null
     */
    fun setOnLinkClickListener(listener: (String) -> Unit) {
        // Replaces the default `LinkMovementMethod`, so the listener decides what a tap does. The
        // callback returns true in every case, a null url included.
        binding.richText.movementMethod = InternalLinkMovementMethod(object :
            InternalLinkMovementMethod.OnLinkClickedListener {
            override fun onLinkClicked(url: String?): Boolean {
                url?.let { listener(it) }
                return true
            }
        })
    }

    /**
     * Method help you decide if you want to set or not a
     * @param [listener] for link clicks, called with the text and the url of a clicked link when it is not null
     */
    fun setOnLinkClickListener(
        listener: (String, String) -> Unit,
        openLinkInBrowser: Boolean = true
    ) {
        binding.richText.movementMethod = InternalLinkMovementMethod(object :
            InternalLinkMovementMethod.OnLinkClickedListener {
            override fun onLinkClicked(url: String?): Boolean {
                url?.let {
                    // The first argument is the TextView's full text, not just the text of the
                    // tapped link.
                    listener(binding.richText.text.toString(), it)
                    // The listener runs first, then the browser opens unless the caller passes
                    // false.
                    if (openLinkInBrowser) {
                        openWebPage(it)
                    }
                }
                return true
            }
        })
    }

    /**
     * Set Padding
     *
     * @param [spacingAttrRes] is an [SpacingAttrRes].
     */
    @JvmOverloads
    fun setPaddingRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Padding goes on the inflated root, not on this LinearLayout.
        binding.root.setPadding(
            spacingAttrRes.resolveLeftSpacing(context),
            spacingAttrRes.resolveTopSpacing(context),
            spacingAttrRes.resolveRightSpacing(context),
            spacingAttrRes.resolveBottomSpacing(context),
        )
    }

    /**
     * Sets the color for the entire string as an [colorAttr] parameter.
     */
    @JvmOverloads
    fun setSpanColor(@AttrRes colorAttr: Int? = null) {
        // A null attribute leaves the text as it is.
        colorAttr?.let {
            val spannableString = SpannableString.valueOf(binding.richText.text)
            val foreground = ForegroundColorSpan(
                context.getColorFromAttr(it)
            )
            spannableString.setSpan(
                foreground,
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Sets the text from the [html] parameter, parsed in legacy mode, and colors the whole text
     * with the primary interactive action color.
     * The [HtmlImageGetter] loads images in the html if the lifecycleScope is provided,
     * otherwise it'll fallback to the default parsing
     */
    @JvmOverloads
    fun setTextFromHtml(html: String = "") {
        // List tags are rewritten by `ListTag` before `Html.fromHtml` sees the string.
        val formattedHtmlText = with(ListTag) { html.replaceListTags() }
        // A null getter makes `Html.fromHtml` use its own fallback for `img` tags, so no image is
        // downloaded.
        val htmlImageGetter = lifecycleScope?.let {
            HtmlImageGetter(
                scope = it,
                res = resources,
                htmlTextView = binding.richText,
            )
        }

        val spannableString = Html.fromHtml(
            formattedHtmlText,
            Html.FROM_HTML_MODE_LEGACY,
            htmlImageGetter,
            GenesisTagHandler(context)
        ).let { styleUrlSpan(SpannableString.valueOf(it)) }

        // This color span covers the whole text and is added after the link color spans.
        val foreground = ForegroundColorSpan(
            context.getColorFromAttr(R.attr.color_interactive_action_primary)
        )
        spannableString.setSpan(
            foreground,
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Replaces whatever text was shown before.
        binding.richText.text = spannableString
    }

    @JvmOverloads
    fun setTextFromHtmlModeCompact(html: String = "") {
        // Compact mode with no whole-text color span: only the links get a color, and the rest
        // keeps the TextView's own color.
        binding.richText.text = Html.fromHtml(
            with(ListTag) { html.replaceListTags() },
            Html.FROM_HTML_MODE_COMPACT,
            lifecycleScope?.let {
                HtmlImageGetter(
                    scope = it,
                    res = resources,
                    htmlTextView = binding.richText
                )
            },
            GenesisTagHandler(context)
        ).let { styleUrlSpan(SpannableString.valueOf(it)) }
    }

    @JvmOverloads
    fun setTextFromHtmlModeLegacy(html: String = "") {
        // Parses like `setTextFromHtml`, but adds no whole-text color span.
        binding.richText.text = Html.fromHtml(
            with(ListTag) { html.replaceListTags() },
            Html.FROM_HTML_MODE_LEGACY,
            lifecycleScope?.let {
                HtmlImageGetter(
                    scope = it,
                    res = resources,
                    htmlTextView = binding.richText
                )
            },
            GenesisTagHandler(context)
        ).let { styleUrlSpan(SpannableString.valueOf(it)) }
    }

    /**
     * Method help you decide if you want to set or not a
     * @param [gravity] on the text by verifying if the value passed to the function is not null
     */
    @JvmOverloads
    fun setTextGravity(gravity: Int? = null) {
        // A null gravity keeps the current one.
        gravity?.let { binding.richText.gravity = it }
    }

    /**
     * Sets the typography of the text in the [RichText]: 0 for body one, 1 for body two
     */
    fun setTextStyle(style: Int) {
        // Values other than 0 and 1 leave the text appearance unchanged.
        when (style) {
            0 -> binding.richText.setTextAppearanceFromAttr(R.attr.typography_body_one)
            1 -> binding.richText.setTextAppearanceFromAttr(R.attr.typography_body_two)
        }
    }

    /**
     * `Html.fromHtml` calls `getDrawable` synchronously once per `img` tag. Each call returns a
     * placeholder at once and downloads in `scope`, so pending loads stop when that lifecycle's
     * scope is cancelled.
     */
    class HtmlImageGetter(
        private val scope: LifecycleCoroutineScope,
        private val res: Resources,
        private val htmlTextView: TextView,
        private val imageViewLoader: GenesisImageViewLoader =
            GDSCommonsEngine.configuration().imageViewLoader
    ) :
        Html.ImageGetter {

        override fun getDrawable(url: String): Drawable? {
            // Its bounds start empty, so the image takes no room in the text until it is loaded.
            val holder = BitmapDrawablePlaceHolder(res, null)

            scope.launch(Dispatchers.IO) {
                // Any download or sizing failure is swallowed, and the placeholder stays empty and
                // unreported.
                runCatching {
                    val bitmap = imageViewLoader.downloadImageUrl(url)

                    // The drawable, its bounds and the TextView are changed only on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        val drawable = BitmapDrawable(res, bitmap)

                        val aspectRatio =
                            drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
                        // Example with a TextView width of 1000: an 800x400 image is wider than
                        // tall and fits, so it is stretched to 1000x500. A 400x800 image stays
                        // 400x800. A 1200x600 image is shrunk to 1000x500.
                        val maximise =
                            drawable.intrinsicWidth > drawable.intrinsicHeight &&
                                    drawable.intrinsicWidth <= htmlTextView.width
                        val width =
                            htmlTextView.width.let {
                                if (maximise) {
                                    // `maximise` guarantees the intrinsic width is at most the
                                    // view width, so this always yields the view width.
                                    maxOf(
                                        drawable.intrinsicWidth,
                                        it
                                    )
                                } else {
                                    // If the TextView has not been laid out yet, its width is 0
                                    // and the bounds become 0x0.
                                    minOf(
                                        drawable.intrinsicWidth,
                                        it
                                    )
                                }
                            }
                        // Height keeps the aspect ratio, rounded to the nearest pixel.
                        val height = (width / aspectRatio).roundToInt()

                        drawable.setBounds(0, 0, width, height)

                        holder.drawable = drawable
                        // The placeholder's bounds are what the image span measures, so they must
                        // match the loaded image.
                        holder.setBounds(0, 0, width, height)
                        // Setting the text to itself makes the TextView lay out again, so the
                        // image spans are measured with the new bounds and drawn.
                        htmlTextView.text = htmlTextView.text
                    }
                }
            }

            return holder
        }

        /**
         * Draws nothing itself because its bitmap is null; it only delegates to `drawable` once a
         * load has set it.
         */
        class BitmapDrawablePlaceHolder(
            res: Resources,
            bitmap: Bitmap?
        ) : BitmapDrawable(res, bitmap) {
            var drawable: Drawable? = null

            override fun draw(canvas: Canvas) {
                try {
                    drawable?.draw(canvas)
                } catch (e: RuntimeException) {
                    // Drop the drawable so a failing draw is not repeated
                    drawable = null
                    // After the log, later draws skip the image, so the error is logged only once.
                    Log.w("RichText", "Could not draw drawable on canvas", e)
                }
            }
        }
    }

    private fun openWebPage(url: String) {
        // `Uri.parse` does not validate the string; a malformed url just yields an intent no app
        // may handle.
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // Opens nothing when no installed app handles the URI.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles this URI.
        }
    }
}
