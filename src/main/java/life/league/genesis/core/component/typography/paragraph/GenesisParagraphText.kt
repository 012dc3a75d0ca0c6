/*
 * Renders Genesis paragraph text either from an HTML string or from a plain string with tappable
 * link ranges. HTML is first rewritten by ListTag, ParagraphTag and HeadingTag, then parsed by
 * Html.fromHtml with a GenesisTagHandler. A parsed result that isPlainText accepts goes to a
 * Compose Text; anything else goes into a TextView hosted by AndroidView and styled through
 * TextView.update. On both paths, the style's TextStyle merged with the caller's sets the font
 * size, typeface, line spacing, padding, colors and gravity, while string input becomes an
 * annotated string shown by ClickableText, which reports the tapped link.
 */
package life.league.genesis.core.component.typography.paragraph

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.math.max
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.paragraph.html.GenesisTagHandler
import life.league.genesis.core.component.typography.paragraph.html.tags.HeadingTag
import life.league.genesis.core.component.typography.paragraph.html.tags.HtmlHeadingStyles
import life.league.genesis.core.component.typography.paragraph.html.tags.ListTag
import life.league.genesis.core.component.typography.paragraph.html.tags.ParagraphTag
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.paragraph.params.toActionColor
import life.league.genesis.core.component.typography.paragraph.params.toTextStyle
import life.league.genesis.core.component.typography.params.GenesisTypographyDefaults
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.component.typography.params.LinkAnnotationStyled
import life.league.genesis.core.component.typography.params.asLinkAnnotatedStringStyled
import life.league.genesis.core.component.typography.params.clickableWords
import life.league.genesis.core.component.typography.params.getStringLinkAnnotations
import life.league.genesis.core.component.typography.params.mapUndefinedColorsStyled
import life.league.genesis.core.component.typography.params.toStyledAnnotations
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val TAG = "GenesisParagraphText"

/**
 * Shared body of the HTML overloads. It derives every view setting from baseTextStyle on each
 * composition, keeps the tag handler and the parsed Spanned in remember, and then picks the
 * rendering path from the parsed result. A parameter that a public overload does not expose falls
 * back to the default declared here, which is false for applyFixedSpacing and centerAlignedLists.
 */
@Composable
private fun BaseGenesisParagraphText(
    htmlContent: String,
    modifier: Modifier = Modifier,
    trimTrailingNewlines: Boolean = true,
    useLegacyHtmlRendering: Boolean = true,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
    applyHeadingStyles: Boolean = false,
    applyFixedSpacing: Boolean = false,
    centerAlignedLists: Boolean = false,
) {
    // LocalContext is read here because the sp-to-pixel conversions below need the display
    // metrics.
    val context = LocalContext.current
    // The caller's textStyle is merged over the style's own TextStyle, so any property set in
    // textStyle wins. For example, a textStyle with fontSize 20.sp replaces the style's size in
    // every value computed below.
    val baseTextStyle = style.toTextStyle().merge(textStyle)
    // The link color comes from the style alone; textStyle cannot change it.
    val themeActionColor = style.toActionColor()
    // Pixels added between lines by setLineSpacing. The value is zero when the line height is at
    // most the font size plus 3sp.
    val extraLineSpacingPx = baseTextStyle.calculateExtraLineSpacing(context)
    // Null unless htmlContent contains a link. Finding out parses htmlContent once more, outside
    // any remember, on every composition.
    val extraBottomPaddingPx = baseTextStyle.calculateExtraBottomPadding(context, htmlContent, useLegacyHtmlRendering)
    // Only Center and End alignments change the TextView gravity; every other value, and null,
    // gives START.
    val gravity = baseTextStyle.textAlign.toGravity()

    // The TextView needs a platform Typeface rather than a FontFamily, so the style is resolved
    // through the font resolver and remembered per TextStyle.
    val activeTypeface = baseTextStyle.rememberTypeface()

    // List bullets use the theme's pastel brand color, converted to an ARGB Int for
    // GenesisTagHandler.
    val bulletColor = GenesisTheme.colors.decorative.brandPrimaryPastel.toArgb()
    // Heading text styles and their resolved typefaces. They are recomputed on every composition
    // but reach a new GenesisTagHandler only when one of the remember keys below changes.
    val htmlHeadingStyles = getHtmlHeadingStyles()
    // List centering needs both the flag and a Center textAlign on the caller's textStyle.
    // Alignment that comes only from style is not consulted, so centerAlignedLists = true with the
    // default textStyle still gives false.
    val centeredLists = textStyle.textAlign == TextAlign.Center && centerAlignedLists
    // Rebuilt when bulletColor, the theme typography, the font resolver, the rendering mode, the
    // fixed-spacing flag or the centered-list flag changes.
    val tagHandler = remember(
        bulletColor,
        GenesisTheme.typography,
        LocalFontFamilyResolver.current,
        useLegacyHtmlRendering,
        applyFixedSpacing,
        centeredLists,
    ) {
        // The same handler instance feeds both the remembered parse and every TextView update, so
        // list and heading spans from both parses come from one configuration.
        GenesisTagHandler(
            bulletColor,
            htmlHeadingStyles,
            useLegacyHtmlRendering,
            applyFixedSpacing,
            centeredLists,
        )
    }

    // The parsed Spanned is kept across recompositions. Because tagHandler is one of its keys, a
    // new handler forces a fresh parse. This result only picks the rendering path and feeds the
    // Compose path; the TextView path parses again in its update block.
    val parsedText = remember(
        htmlContent,
        useLegacyHtmlRendering,
        tagHandler,
        trimTrailingNewlines,
        applyHeadingStyles,
        applyFixedSpacing,
    ) {
        htmlContent.parseHtmlContent(
            useLegacyHtmlRendering = useLegacyHtmlRendering,
            tagHandler = tagHandler,
            trimTrailingNewlines = trimTrailingNewlines,
            applyHeadingStyles = applyHeadingStyles,
            applyFixedSpacing = applyFixedSpacing,
        )
    }

    // Plain text is rendered with a Compose Text instead of a TextView.
    if (parsedText.isPlainText()) {
        // Only the characters of parsedText are appended to the builder. onLinkClick,
        // trimTrailingNewlines and the heading options do not reach this path, which renders
        // through the AnnotatedString overload with the same style, maxLines and textStyle.
        GenesisParagraphText(
            text = buildAnnotatedString { append(parsedText) },
            modifier = modifier,
            style = style,
            maxLines = maxLines,
            textStyle = textStyle,
        )
    } else {
        // AndroidView calls factory once to create the TextView and then runs update after
        // creation and on each recomposition that reaches it. The text is set only in update, with
        // the same arguments as the remembered parse.
        AndroidView(
            modifier = modifier.debugWithGenesisCoreInspector("GenesisParagraphText"),
            factory = { context ->
                TextView(context).apply {
                    // Styles the new view once with the same values that update applies again. The
                    // lambda's context parameter shadows the composition's context.
                    update(
                        baseTextStyle.fontSize.value,
                        activeTypeface,
                        extraLineSpacingPx,
                        baseTextStyle.color,
                        themeActionColor,
                        gravity,
                        maxLines,
                        extraBottomPaddingPx,
                    )
                    // When onLinkClick is null this assigns a null movement method, so the view
                    // gets no GenesisLinkMovementMethod for its links. The update block reassigns
                    // it so a changed callback reaches an existing view.
                    movementMethod = onLinkClick.toGenesisLinkMovementMethod()
                }
            },
            update = { view ->
                view.text = htmlContent.parseHtmlContent(
                    useLegacyHtmlRendering = useLegacyHtmlRendering,
                    tagHandler = tagHandler,
                    trimTrailingNewlines = trimTrailingNewlines,
                    applyHeadingStyles = applyHeadingStyles,
                    applyFixedSpacing = applyFixedSpacing,
                )

                view.update(
                    baseTextStyle.fontSize.value,
                    activeTypeface,
                    extraLineSpacingPx,
                    baseTextStyle.color,
                    themeActionColor,
                    gravity,
                    maxLines,
                    extraBottomPaddingPx,
                )
                view.movementMethod = onLinkClick.toGenesisLinkMovementMethod()
            },
        )
    }
}

/**
 * Overload that exposes every HTML option, including fixed spacing and centered lists, and
 * forwards each argument unchanged to BaseGenesisParagraphText.
 */
@Composable
public fun GenesisParagraphText(
    htmlContent: String,
    modifier: Modifier = Modifier,
    applyHeadingStyles: Boolean = false,
    applyFixedSpacing: Boolean = false,
    trimTrailingNewlines: Boolean = true,
    useLegacyHtmlRendering: Boolean = true,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    centerAlignedLists: Boolean = false,
    onLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
) = BaseGenesisParagraphText(
    htmlContent = htmlContent,
    modifier = modifier,
    trimTrailingNewlines = trimTrailingNewlines,
    useLegacyHtmlRendering = useLegacyHtmlRendering,
    style = style,
    maxLines = maxLines,
    textStyle = textStyle,
    onLinkClick = onLinkClick,
    applyHeadingStyles = applyHeadingStyles,
    applyFixedSpacing = applyFixedSpacing,
    centerAlignedLists = centerAlignedLists,
)

/**
 * Overload without applyFixedSpacing and centerAlignedLists; both reach BaseGenesisParagraphText
 * as false through its defaults.
 */
@Composable
public fun GenesisParagraphText(
    htmlContent: String,
    modifier: Modifier = Modifier,
    applyHeadingStyles: Boolean = false,
    trimTrailingNewlines: Boolean = true,
    useLegacyHtmlRendering: Boolean = true,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
) = BaseGenesisParagraphText(
    htmlContent = htmlContent,
    modifier = modifier,
    trimTrailingNewlines = trimTrailingNewlines,
    useLegacyHtmlRendering = useLegacyHtmlRendering,
    style = style,
    maxLines = maxLines,
    textStyle = textStyle,
    onLinkClick = onLinkClick,
    applyHeadingStyles = applyHeadingStyles,
)

/**
 * Overload with centerAlignedLists but without applyFixedSpacing, which stays false.
 */
@Composable
public fun GenesisParagraphText(
    htmlContent: String,
    modifier: Modifier = Modifier,
    applyHeadingStyles: Boolean = false,
    trimTrailingNewlines: Boolean = true,
    useLegacyHtmlRendering: Boolean = true,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    centerAlignedLists: Boolean = false,
    onLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
) = BaseGenesisParagraphText(
    htmlContent = htmlContent,
    modifier = modifier,
    trimTrailingNewlines = trimTrailingNewlines,
    useLegacyHtmlRendering = useLegacyHtmlRendering,
    style = style,
    maxLines = maxLines,
    textStyle = textStyle,
    onLinkClick = onLinkClick,
    applyHeadingStyles = applyHeadingStyles,
    centerAlignedLists = centerAlignedLists,
)

/**
 * Overload without heading options. applyHeadingStyles is passed as false, and fixed spacing and
 * centered lists fall back to false.
 */
@Composable
public fun GenesisParagraphText(
    htmlContent: String,
    modifier: Modifier = Modifier,
    trimTrailingNewlines: Boolean = true,
    useLegacyHtmlRendering: Boolean = true,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
) = BaseGenesisParagraphText(
    htmlContent = htmlContent,
    modifier = modifier,
    trimTrailingNewlines = trimTrailingNewlines,
    useLegacyHtmlRendering = useLegacyHtmlRendering,
    style = style,
    maxLines = maxLines,
    textStyle = textStyle,
    onLinkClick = onLinkClick,
    applyHeadingStyles = false,
)

/**
 * Compose-only path for an AnnotatedString. The HTML overloads also use it when the parsed text
 * counts as plain.
 */
@Composable
public fun GenesisParagraphText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    textStyle: TextStyle = TextStyle(),
) {
    // The merge order sets precedence: the style's TextStyle first, then the shared line height
    // style, then the caller's textStyle. A lineHeight set in textStyle therefore replaces the
    // default one.
    val baseStyle =
        style
            .toTextStyle()
            .merge(GenesisTypographyDefaults.lineHeightStyle)
            .merge(textStyle)

    // Compose draws the spans and inline content in text. Both the test tag and the inspector name
    // are GenesisParagraphText.
    Text(
        text =
            text,
        modifier =
            modifier
                .setTestTagId("GenesisParagraphText")
                .debugWithGenesisCoreInspector("GenesisParagraphText"),
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        style = baseStyle,
    )
}

/**
 * String overload whose link ranges come from LinkAnnotationStyled entries. Taps are resolved to
 * annotation items by character offset.
 */
@Composable
public fun GenesisParagraphText(
    text: String,
    modifier: Modifier = Modifier,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    overflow: TextOverflow = TextOverflow.Clip,
    linkAnnotations: List<LinkAnnotationStyled> = emptyList(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((String?) -> Unit)? = null,
) {
    // The annotations first pass through mapUndefinedColorsStyled with the style's action color,
    // then are turned into the annotated string used both for drawing and for tap lookup.
    val annotatedTextWithStyledLinkAnnotations = text
        .asLinkAnnotatedStringStyled(linkAnnotations.mapUndefinedColorsStyled(style.toActionColor()))

    // ClickableText reports each tap's character offset to onClick. There, the first string
    // annotation covering that offset has its item passed to onLinkClick, and a tap outside every
    // annotation calls onLinkClick with null. For example, tapping the linked word gives its item,
    // while tapping a plain word gives null.
    ClickableText(
        text = annotatedTextWithStyledLinkAnnotations,
        modifier = modifier
            .thenIf(onLinkClick != null) {
                // mergeDescendants = false keeps these semantics on this node. The clickableWords
                // actions are added only when onLinkClick is non-null, which the non-null
                // assertion on the next line relies on.
                semantics(mergeDescendants = false) {
                    clickableWords(annotatedTextWithStyledLinkAnnotations, onLinkClick!!)
                }
            }
            .setTestTagId("GenesisParagraphText")
            .debugWithGenesisCoreInspector("GenesisParagraphText"),
        style = style.toTextStyle()
            .merge(GenesisTypographyDefaults.lineHeightStyle)
            .merge(textStyle),
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            annotatedTextWithStyledLinkAnnotations.getStringLinkAnnotations(offset, offset).firstOrNull()
                ?.let { onLinkClick?.invoke(it.item) }
                ?: onLinkClick?.invoke(null)
        },
    )
}

/**
 * Overload for plain LinkAnnotation lists. Each entry is converted with toStyledAnnotations, and
 * rendering goes through the LinkAnnotationStyled overload with onTextLayout left at its no-op
 * default.
 */
@Composable
public fun GenesisParagraphText(
    text: String,
    modifier: Modifier = Modifier,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    overflow: TextOverflow = TextOverflow.Clip,
    linkAnnotations: List<LinkAnnotation> = emptyList(),
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((String?) -> Unit)? = null,
) {
    GenesisParagraphText(
        text = text,
        modifier = modifier,
        style = style,
        overflow = overflow,
        linkAnnotations = linkAnnotations.toStyledAnnotations(),
        maxLines = maxLines,
        textStyle = textStyle,
        onLinkClick = onLinkClick,
    )
}

/**
 * Bundles the theme styles for h1 to h4 and the two subtitles with their platform typefaces, in
 * the positional order of the HtmlHeadingStyles constructor. Any typeface may be null when
 * resolution fails.
 */
@Composable
private fun getHtmlHeadingStyles(): HtmlHeadingStyles {
    // LocalFontFamilyResolver.current can be read only during composition, which is why this
    // function is @Composable.
    val fontResolver = LocalFontFamilyResolver.current
    val typography = GenesisTheme.typography
    return HtmlHeadingStyles(
        typography.headingOne,
        typography.headingTwo,
        typography.headingThree,
        typography.headingFour,
        typography.subtitleOne,
        typography.subtitleTwo,
        typography.headingOne.getTypefaceFromTextStyle(fontResolver),
        typography.headingTwo.getTypefaceFromTextStyle(fontResolver),
        typography.headingThree.getTypefaceFromTextStyle(fontResolver),
        typography.headingFour.getTypefaceFromTextStyle(fontResolver),
        typography.subtitleOne.getTypefaceFromTextStyle(fontResolver),
        typography.subtitleTwo.getTypefaceFromTextStyle(fontResolver),
    )
}

/**
 * Resolves a platform Typeface for a TextStyle, using Normal for a missing weight or style and All
 * for a missing synthesis. Any exception, or a resolved value that is not a Typeface, gives null
 * instead of an error.
 */
private fun TextStyle.getTypefaceFromTextStyle(fontResolver: FontFamily.Resolver): Typeface? =
    try {
        fontResolver.resolve(
            fontFamily = fontFamily,
            fontWeight = fontWeight
                ?: FontWeight.Normal,
            fontStyle = fontStyle
                ?: FontStyle.Normal,
            fontSynthesis = fontSynthesis
                ?: FontSynthesis.All,
        ).value as? Typeface
    } catch (e: Exception) {
        null
    }


/**
 * Remembers the resolver's State for this TextStyle, so resolution runs again only when the style
 * or the resolver changes. TextStyle equality decides whether the cached State is reused.
 */
@Composable
private fun TextStyle.rememberTypeface(): Typeface {
    val fontResolver = LocalFontFamilyResolver.current
    val typefaceState = remember(this, fontResolver) {
        fontResolver.resolve(
            fontFamily = fontFamily,
            fontWeight = fontWeight
                ?: FontWeight.Normal,
            fontStyle = fontStyle
                ?: FontStyle.Normal,
            fontSynthesis = fontSynthesis
                ?: FontSynthesis.All,
        )
    }
    // Unlike getTypefaceFromTextStyle, there is no null fallback here: the value is cast with as
    // and no exception is caught, so a returned Typeface is never null.
    return typefaceState.value as Typeface
}

/**
 * Extra bottom padding in pixels, reserved only for HTML that yields at least one URLSpan. Other
 * content returns null, and TextView.update then leaves the padding alone.
 */
private fun TextStyle.calculateExtraBottomPadding(
    context: Context,
    htmlContent: String,
    useLegacyHtmlRendering: Boolean
): Float? {
    if (!htmlContent.hasURLSpan(useLegacyHtmlRendering)) return null

    // The padding is twelve percent of the font size in sp. A 16sp font gives 1.92sp, which at a
    // scaled density of 3 becomes 5.76px and is truncated to 5px by TextView.update.
    val extraHeight = fontSize.value * 0.12f
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        extraHeight,
        context.resources.displayMetrics
    )
}

/**
 * Converts the gap between line height and font size, less 3sp, into pixels for the additive term
 * of setLineSpacing. For a lineHeight of 24sp and a fontSize of 16sp, 24 - 16 - 3 = 5sp, which is
 * 15px at a scaled density of 3. A 16sp line height on a 16sp font clamps to 0.
 */
private fun TextStyle.calculateExtraLineSpacing(context: Context): Float {
    val extraLineSpacing =
        max(
            lineHeight.value -
                fontSize.value - (3.0f),
            0f,
        )
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        extraLineSpacing,
        context.resources.displayMetrics,
    )
}

/**
 * Parses the raw HTML in the same mode as rendering, but without the tag rewrites or the tag
 * handler, and reports whether any URLSpan results, as an anchor with an href produces.
 */
private fun String.hasURLSpan(useLegacyHtmlRendering: Boolean): Boolean {
    val spanned = Html.fromHtml(
        this,
        if (useLegacyHtmlRendering) Html.FROM_HTML_MODE_LEGACY else Html.FROM_HTML_MODE_COMPACT,
        null,
        null,
    )
    // Check for URL spans
    val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    return urlSpans.isNotEmpty()
}

/**
 * Single parse routine shared by both rendering paths. It rewrites list tags, then paragraph and
 * heading tags as requested, hands the string to Html.fromHtml with the tag handler, and finally
 * trims trailing newlines. Fixed spacing takes effect only in legacy mode: with compact rendering
 * the paragraph rewrite is skipped even when applyFixedSpacing is true.
 */
internal fun String.parseHtmlContent(
    useLegacyHtmlRendering: Boolean,
    tagHandler: GenesisTagHandler,
    trimTrailingNewlines: Boolean,
    applyHeadingStyles: Boolean,
    applyFixedSpacing: Boolean,
): Spanned {
    // The rewrites run in a fixed order: ListTag first, then ParagraphTag when both
    // applyFixedSpacing and legacy rendering hold, then HeadingTag last. Each later step sees the
    // output of the earlier ones, including the leading <no-op> element.
    val transformedHtml = if (applyHeadingStyles) {
        // An empty no-op tag is prepended before the heading tags are replaced.
        ("<no-op></no-op>" + with(ListTag) { replaceListTags() })
            .run { if (applyFixedSpacing && useLegacyHtmlRendering) with(ParagraphTag) { replaceParagraphTags() } else this }
            .run { with(HeadingTag) { replaceHeadingTags() } }
    } else {
        // Without heading styles, the same list and paragraph rewrites run, but HeadingTag never
        // touches the string and no <no-op> element is added.
        with(ListTag) { replaceListTags() }
            .run { if (applyFixedSpacing && useLegacyHtmlRendering) with(ParagraphTag) { replaceParagraphTags() } else this }
    }

    // Html.fromHtml passes any tag it does not handle itself to tagHandler. Legacy mode separates
    // block elements with blank lines, while compact mode separates them with single line breaks.
    return Html.fromHtml(
        transformedHtml,
        if (useLegacyHtmlRendering) Html.FROM_HTML_MODE_LEGACY else Html.FROM_HTML_MODE_COMPACT,
        null,
        tagHandler,
    )
        .trimTrailingNewlines(trimTrailingNewlines)
}

/**
 * Strips trailing '\n' characters only; spaces and other whitespace stay. In "Hi\n\n" the last
 * non-newline is at index 1, so end is 2 and the result is "Hi". Empty or newline-only text gives
 * an end of 0 and is returned unchanged, as is any text when the flag is false.
 */
internal fun Spanned.trimTrailingNewlines(trimTrailingNewlines: Boolean): Spanned {
    if (trimTrailingNewlines) {
        val end = indexOfLast { it != '\n' } + 1
        if (end > 0) {
            // subSequence of the Spanned that Html.fromHtml returns keeps the spans inside the
            // range, so styling and links survive the trim.
            return (subSequence(0, end) as Spanned)
        }
    }
    return this
}

/**
 * Maps Compose alignment to TextView gravity. Center uses Gravity.CENTER, which also centers
 * vertically. Left, Right, Justify, Start and null all map to START.
 */
private fun TextAlign?.toGravity(): Int =
    when (this) {
        TextAlign.Center -> Gravity.CENTER
        TextAlign.End -> Gravity.END
        else -> Gravity.START
    }

/**
 * Wraps the callback in a new GenesisLinkMovementMethod on every call. A null callback yields a
 * null movement method.
 */
private fun ((GenesisHtmlLink?) -> Unit)?.toGenesisLinkMovementMethod(): GenesisLinkMovementMethod? =
    this?.let { onLinkClick ->
        GenesisLinkMovementMethod { link ->
            onLinkClick(link)
        }
    }

/**
 * Applies every visual setting to the TextView. Both factory and update call it, so a change to
 * any argument reaches an existing view on the next update.
 */
private fun TextView.update(
    size: Float,
    font: Typeface,
    lineSpacing: Float,
    textColor: Color,
    linkColor: Color,
    gravity: Int,
    maxLines: Int,
    extraBottomPadding: Float? = null,
) {
    // The layout params are replaced with WRAP_CONTENT on every call, overriding any set before.
    layoutParams =
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    // Padding is set only when a value is given. The pixels, truncated by toInt, go to the bottom,
    // and the other three sides are set to zero. With null, the view keeps the padding it already
    // has.
    extraBottomPadding
        ?.let { setPadding(0, 0, 0, it.toInt()) }
    // With font padding off, TextView drops the extra top and bottom space it reserves for
    // accents, so the vertical space comes from line spacing and the bottom padding.
    includeFontPadding = false
    // The textSize setter calls setTextSize(float), which reads the value as sp, matching the
    // fontSize.value passed in.
    textSize = size
    setTypeface(font)
    // lineSpacing is the additive part, and the multiplier stays at 1.
    setLineSpacing(lineSpacing, 1f)
    // Compose colors are converted to ARGB ints for the platform setters.
    setTextColor(textColor.toArgb())
    setGravity(gravity)
    setLinkTextColor(linkColor.toArgb())
    setMaxLines(maxLines)
}


/**
 * Shows the String overload in each style size, and once with a caption textStyle at 16sp merged
 * over the default style.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphText(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(Color.DarkGray)
                .padding(10.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisParagraphText(
                text = "This is a super simple Paragraph Text...",
            )
            Spacer(Modifier.height(16.dp))
            GenesisParagraphText(
                text = "This is a super simple Paragraph Text...",
                style = GenesisParagraphTextStyle.SMALL,
            )
            Spacer(Modifier.height(16.dp))
            GenesisParagraphText(
                text = "This is a super simple Paragraph Text...",
                style = GenesisParagraphTextStyle.X_SMALL,
            )
            Spacer(Modifier.height(16.dp))
            // textStyle is merged last, so the caption style with 16sp overrides the size and any
            // other field the BASE style sets.
            GenesisParagraphText(
                text = "This is a super simple Paragraph Text...",
                textStyle =
                    GenesisTheme.typography.caption.copy(
                        fontSize = 16.sp,
                    ),
            )
        }
    }
}

/**
 * Renders mixed HTML with the default BASE style. With applyHeadingStyles false, HeadingTag does
 * not rewrite the h2. The anchor yields a URLSpan, so the TextView gets the extra bottom padding.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewRichParagraphSM(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // A paragraph text with bold, italic and underline text
        GenesisParagraphText(
            htmlContent = "<h2>Html Rendered</h2><p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
        )
    }
}

/**
 * Same HTML and default style as PreviewRichParagraphSM. With no onLinkClick, the TextView gets a
 * null movement method.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewRichParagraphXS(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // A paragraph text with bold, italic and underline text
        GenesisParagraphText(
            htmlContent = "<h2>Html Rendered</h2><p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
        )
    }
}

/**
 * Passes an onLinkClick that toasts the tapped link's label and URL, once for each of the three
 * styles, so the GenesisLinkMovementMethod path runs.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlStyle(
    theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        // The safe calls cover a null link, which the callback type allows; a null link shows
        // "[null] null".
        val onLinkClick = { url: GenesisHtmlLink? ->
            Toast.makeText(context, "[${url?.label}] ${url?.url}", Toast.LENGTH_SHORT).show()
        }

        Column(
            modifier = Modifier
                .padding(10.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisParagraphText(
                htmlContent = "<h2>Html Rendered</h2><p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                onLinkClick = onLinkClick,
                style = GenesisParagraphTextStyle.BASE
            )
            GenesisDivider()
            GenesisParagraphText(
                htmlContent = "<h2>Html Rendered</h2><p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                onLinkClick = onLinkClick,
                style = GenesisParagraphTextStyle.SMALL
            )
            GenesisDivider()
            GenesisParagraphText(
                htmlContent = "<h2>Html Rendered</h2><p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                onLinkClick = onLinkClick,
                style = GenesisParagraphTextStyle.X_SMALL
            )
        }
    }
}

/**
 * Overrides the style with whole theme text styles through textStyle. Because baseTextStyle merges
 * textStyle last, the font size, line spacing and bottom padding all follow the override.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlStyleOverride(
    theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        val onLinkClick = { link: GenesisHtmlLink? ->
            Toast.makeText(context, "[${link?.label}] ${link?.url}", Toast.LENGTH_SHORT).show()
        }

        Column(
            modifier = Modifier
                .padding(10.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisParagraphText(
                htmlContent = "<h2>H2 HeadingFour Override</h2><p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                onLinkClick = onLinkClick,
                textStyle = GenesisTheme.typography.headingFour
            )
            GenesisDivider()
            GenesisParagraphText(
                htmlContent = "<h2>H2 SubtitleOne Override</h2><p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                onLinkClick = onLinkClick,
                textStyle = GenesisTheme.typography.subtitleOne
            )
            GenesisDivider()
            GenesisParagraphText(
                htmlContent = "<h2>H2 Caption Override</h2><p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                onLinkClick = onLinkClick,
                textStyle = GenesisTheme.typography.caption
            )
        }
    }
}

/**
 * Minimal HTML; whether it renders with the Compose Text or the TextView depends on what
 * isPlainText says about the parsed result.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlPlain(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding modifier applies on whichever path renders.
        GenesisParagraphText(
            htmlContent = "<p>This is plain text that needs to render fast.</p>",
            modifier = Modifier.padding(8.dp),
        )
    }
}

/**
 * Lists with a start attribute and with open li tags, all rewritten by ListTag before parsing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlLists_Ordered_StartIndex(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisParagraphText(
            htmlContent = "Start a list lower <ol start=\"3\"><li>Item 1 (3-1)<li>Item 2 (3-2)<li>Item 3 (3-3)</li><li>Item 4 (3-4)</li></ol>",
        )
        GenesisDivider()

        GenesisParagraphText(
            htmlContent = "Start a list lower <ul><li>Item 1 (3-1)<li>Item 2 (3-2)<li>Item 3 (3-3)</li><li>Item 4 (3-4)</li</ul>",
        )
        GenesisDivider()

        // Naming applyFixedSpacing selects the only overload that declares it.
        GenesisParagraphText(
            htmlContent = "Start a list lower <ul><li>Item 1 (3-1)<li>Item 2 (3-2)<li>Item 3 (3-3)</li><li>Item 4 (3-4)</li</ul>",
            applyFixedSpacing = false,
        )
    }
}

/**
 * Three levels of nested ordered lists with <mark> spans, parsed through the list rewrite and the
 * tag handler.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlLists_Nested_Ordered(
    theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        // The callback is wired as in the other previews. The content here has no anchors, so
        // calculateExtraBottomPadding returns null.
        val onLinkClick = { url: GenesisHtmlLink? ->
            Toast.makeText(context, "[${url?.label}] ${url?.url}", Toast.LENGTH_SHORT).show()
        }
        GenesisParagraphText(
            htmlContent = "<ol><li>Fruits<ol><li>Tropical<ol><li>Mango</li><li>Pineapple</li><li><mark>Papaya</mark> (my favorite)</li></ol></li><li>Temperate<ol><li>Apple</li><li>Pear</li><li>Grapes</li></ol></li></ol></li><li>Vegetables<ol><li>Leafy Greens<ol><li>Spinach</li><li>Kale</li><li><mark>Arugula</mark></li></ol></li><li>Root Vegetables<ol><li>Carrot</li><li>Potato</li><li>Beetroot</li></ol></li></ol></li><li>Other<ol><li>Nuts & Seeds<ol><li>Almonds</li><li>Walnuts</li><li><mark>Chia Seeds</mark></li></ol></li></ol></li></ol>",
            modifier = Modifier.padding(10.dp),
            onLinkClick = onLinkClick,
        )
    }
}

/**
 * Unordered counterpart of the nested ordered list preview.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlLists_Nested_Unordered(
    theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        val onLinkClick = { url: GenesisHtmlLink? ->
            Toast.makeText(context, "[${url?.label}] ${url?.url}", Toast.LENGTH_SHORT).show()
        }
        GenesisParagraphText(
            htmlContent = "<ul><li>Fruits<ul><li>Tropical<ul><li>Mango</li><li>Pineapple</li><li><mark>Papaya</mark> (my favorite)</li></ul></li><li>Temperate<ul><li>Apple</li><li>Pear</li><li>Grapes</li></ul></li></ul></li><li>Vegetables<ul><li>Leafy Greens<ul><li>Spinach</li><li>Kale</li><li><mark>Arugula</mark></li></ul></li><li>Root Vegetables<ul><li>Carrot</li><li>Potato</li><li>Beetroot</li></ul></li></ul></li><li>Other<ul><li>Nuts & Seeds<ul><li>Almonds</li><li>Walnuts</li><li><mark>Chia Seeds</mark></li></ul></li></ul></li></ul>",
            modifier = Modifier.padding(10.dp),
            onLinkClick = onLinkClick,
        )
    }
}

/**
 * Alternates ol and ul at each level and ends with a paragraph, so ListTag sees mixed list types.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlLists_Nested_Mixed(
    theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        val onLinkClick = { url: GenesisHtmlLink? ->
            Toast.makeText(context, "[${url?.label}] ${url?.url}", Toast.LENGTH_SHORT).show()
        }
        GenesisParagraphText(
            htmlContent = "<ol><li>Fruits<ul><li>Tropical<ol><li>Mango</li><li>Pineapple</li><li><mark>Papaya</mark> (my favorite)</li></ol></li><li>Temperate<ul><li>Apple</li><li>Pear</li><li>Grapes</li></ul></li></ul></li><li>Vegetables<ol><li>Leafy Greens<ul><li>Spinach</li><li>Kale</li><li><mark>Arugula</mark></li></ul></li><li>Root Vegetables<ol><li>Carrot</li><li>Potato</li><li>Beetroot</li></ol></li></ol></li><li>Other<ul><li>Nuts & Seeds<ul><li>Almonds</li><li>Walnuts</li><li><mark>Chia Seeds</mark></li></ul></li></ul></li></ol><p>This is a paragraph with <mark>marked text</mark>.</p>",
            modifier = Modifier.padding(10.dp),
            onLinkClick = onLinkClick,
        )
    }
}

/**
 * Six levels of nested unordered lists.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlLists_DeepNested_Unordered(
    theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        val onLinkClick = { url: GenesisHtmlLink? ->
            Toast.makeText(context, "[${url?.label}] ${url?.url}", Toast.LENGTH_SHORT).show()
        }
        GenesisParagraphText(
            htmlContent = "<ul><li>Level 1: Animals<ul><li>Level 2: Mammals<ul><li>Level 3: Carnivores<ul><li>Level 4: Felines<ul><li>Level 5: Big Cats<ul><li>Level 6: Lion</li><li>Level 6: Tiger</li><li>Level 6: <mark>Leopard</mark></li></ul></li><li>Level 5: Small Cats<ul><li>Level 6: House Cat</li><li>Level 6: Bobcat</li></ul></li></ul></li><li>Level 4: Canines<ul><li>Level 5: Wolves</li><li>Level 5: Foxes</li></ul></li></ul></li><li>Level 3: Herbivores<ul><li>Level 4: Elephants</li><li>Level 4: Giraffes</li></ul></li></ul></li><li>Level 2: Birds<ul><li>Level 3: Raptors<ul><li>Level 4: Eagles</li><li>Level 4: Hawks</li></ul></li></ul></li></ul></li><li>Level 1: Plants<ul><li>Level 2: Trees<ul><li>Level 3: Deciduous</li><li>Level 3: Evergreen</li></ul></li></ul></li></ul>",
            modifier = Modifier.padding(10.dp),
            onLinkClick = onLinkClick,
        )
    }
}

/**
 * Inline text-align styles combined with lists and runs of <br>. textStyle keeps its default
 * alignment and centerAlignedLists is not set, so centeredLists stays false for the tag handler.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlLists_Centered_Unordered(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // trimIndent drops the common indentation and the blank first and last lines of the raw string
    // before it is parsed.
    GenesisParagraphText(
        htmlContent = """
                    <p style="text-align:center">Some center text</p>
                    <h2 style="text-align:center">Center header of RTG</h2>
                    <text>Case is important here</text>
                    <br>
                    <ul>
                        <li>item 1 text</li>
                        <li>item 2</li>
                        <li>3 third</li>
                        <li>item four</li>
                    </ul>
                    <p>Some more info of the test CASE.</p>
                    <p>With repeat text of case</p>
                    <br>
                    <br>
                    <br>
                    <br>
                    <br>
                    <br>
                    <ol>
                        <li>ordered 1</li>
                        <li>ordered 2</li>
                        <li>ordered 3</li>
                        <li>ordered 4</li>
                    </ol>
                    <br>
            """.trimIndent(),
        modifier = Modifier,
    )
}

/**
 * Same layout as the unordered centered preview, with an ordered list in place of the first list.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlLists_Centered_Ordered(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    GenesisParagraphText(
        htmlContent = """
                    <p style="text-align:center">Some center text</p>
                    <h2 style="text-align:center">Center header of RTG</h2>
                    <text>Case is important here</text>
                    <br>
                    <ol>
                        <li>ordered 1</li>
                        <li>ordered 2</li>
                        <li>ordered 3</li>
                        <li>ordered 4</li>
                    </ol>
                    <p>Some more info of the test CASE.</p>
                    <p>With repeat text of case</p>
                    <br>
                    <br>
                    <br>
                    <br>
                    <br>
                    <br>
                    <ol>
                        <li>ordered 1</li>
                        <li>ordered 2</li>
                        <li>ordered 3</li>
                        <li>ordered 4</li>
                    </ol>
                    <br>
            """.trimIndent(),
        modifier = Modifier,
    )
}

/**
 * Compares legacy and compact rendering for inline styling and for theme heading styles. Only the
 * legacy heading block sets applyFixedSpacing, because the ParagraphTag rewrite runs only in
 * legacy mode.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlHeadings_Styled_Legacy(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisParagraphText(
            htmlContent = "Check out <strong>The</strong> <em>New</em> <u>Webpage</u>",
            style = GenesisParagraphTextStyle.BASE,
            useLegacyHtmlRendering = true,
        )
        Spacer(Modifier.height(20.dp))

        // With applyHeadingStyles on, HeadingTag rewrites this string after the <no-op> element is
        // added. Any tag Html.fromHtml still does not recognize afterwards reaches
        // GenesisTagHandler.
        GenesisParagraphText(
            htmlContent = """
            <h1>H1. Page Title</h1>
            <h2>H2. Section Header</h2>
            <h3>H3. Subsection Header</h3>
            <h4>H4. Subsubsection Header</h4>
            <subtitle1>S1. Subtitle Minor Title</subtitle1>
            <subtitle2>S2. Subtitle Major Text</subtitle2>
            """.trimIndent(),
            style = GenesisParagraphTextStyle.BASE,
            applyHeadingStyles = true,
            useLegacyHtmlRendering = true,
            applyFixedSpacing = true,
        )
        Spacer(Modifier.height(20.dp))
        // Same inline markup in compact mode for comparison.
        GenesisParagraphText(
            htmlContent = "Check out <strong>The</strong> <em>New</em> <u>Webpage</u>",
            style = GenesisParagraphTextStyle.BASE,
            useLegacyHtmlRendering = false,
        )
        Spacer(Modifier.height(20.dp))

        // In compact mode, the heading lines are separated by single line breaks instead of blank
        // lines.
        GenesisParagraphText(
            htmlContent = """
            <h1>H1. Page Title</h1>
            <h2>H2. Section Header</h2>
            <h3>H3. Subsection Header</h3>
            <h4>H4. Subsubsection Header</h4>
            <subtitle1>S1. Subtitle Minor Title</subtitle1>
            <subtitle2>S2. Subtitle Major Text</subtitle2>
            """.trimIndent(),
            style = GenesisParagraphTextStyle.BASE,
            applyHeadingStyles = true,
            useLegacyHtmlRendering = false,
        )
    }
}

/**
 * Legacy mode with fixed spacing on, so the ParagraphTag rewrite runs in addition to the list and
 * heading rewrites.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlHeadings_Styled_Legacy_Fixed(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisParagraphText(
            htmlContent = "Check out <strong>The</strong> <em>New</em> <u>Webpage</u>",
            style = GenesisParagraphTextStyle.BASE,
            useLegacyHtmlRendering = true,
        )
        Spacer(Modifier.height(20.dp))

        GenesisParagraphText(
            htmlContent = """
            <h1>H1. Page Title</h1>
            <h2>H2. Section Header</h2>
            <h3>H3. Subsection Header</h3>
            <h4>H4. Subsubsection Header</h4>
            <subtitle1>S1. Subtitle Minor Title</subtitle1>
            <subtitle2>S2. Subtitle Major Text</subtitle2>
            """.trimIndent(),
            style = GenesisParagraphTextStyle.BASE,
            applyHeadingStyles = true,
            useLegacyHtmlRendering = true,
            applyFixedSpacing = true,
        )
    }
}

/**
 * No rendering mode is passed, so useLegacyHtmlRendering keeps its default of true.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlHeadings_Styled_Compact(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisParagraphText(
            htmlContent = "Check out <strong>The</strong> <em>New</em> <u>Webpage</u>",
            style = GenesisParagraphTextStyle.BASE,
        )
        Spacer(Modifier.height(20.dp))

        GenesisParagraphText(
            htmlContent = """
            <h1>H1. Page Title</h1>
            <h2>H2. Section Header</h2>
            <h3>H3. Subsection Header</h3>
            <h4>H4. Subsubsection Header</h4>
            <subtitle1>S1. Subtitle Minor Title</subtitle1>
            <subtitle2>S2. Subtitle Major Text</subtitle2>
            """.trimIndent(),
            style = GenesisParagraphTextStyle.BASE,
            applyHeadingStyles = true,
        )
    }
}

/**
 * Same heading block under the BASE style, with different leading text.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlHeadings_Styled_BaseSubtle_Compact(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisParagraphText(
            htmlContent = "Wildly different <strong>The</strong> <em>New</em> <u>Webpage</u>",
            style = GenesisParagraphTextStyle.BASE,
        )
        Spacer(Modifier.height(20.dp))

        GenesisParagraphText(
            htmlContent = """
            <h1>H1. Page Title</h1>
            <h2>H2. Section Header</h2>
            <h3>H3. Subsection Header</h3>
            <h4>H4. Subsubsection Header</h4>
            <subtitle1>S1. Subtitle Minor Title</subtitle1>
            <subtitle2>S2. Subtitle Major Text</subtitle2>
            """.trimIndent(),
            style = GenesisParagraphTextStyle.BASE,
            applyHeadingStyles = true,
        )
    }
}

/**
 * Heading block under the SMALL style. The heading styles handed to the tag handler come from the
 * theme typography regardless of the style argument.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlHeadings_Styled_SmallSubtle(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisParagraphText(
            htmlContent = "Wildly different <strong>The</strong> <em>New</em> <u>Webpage</u>",
            style = GenesisParagraphTextStyle.SMALL,
        )
        Spacer(Modifier.height(20.dp))

        GenesisParagraphText(
            htmlContent = """
            <h1>H1. Page Title</h1>
            <h2>H2. Section Header</h2>
            <h3>H3. Subsection Header</h3>
            <h4>H4. Subsubsection Header</h4>
            <subtitle1>S1. Subtitle Minor Title</subtitle1>
            <subtitle2>S2. Subtitle Major Text</subtitle2>
            """.trimIndent(),
            style = GenesisParagraphTextStyle.SMALL,
            applyHeadingStyles = true,
        )
    }
}

/**
 * Overrides headingTwo and headingThree in a copied theme. Because GenesisTheme.typography is a
 * key of the tagHandler remember, this theme gets its own handler built from the overridden styles
 * and their resolved typefaces, including a serif face for headingThree.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlHeadings_Styled_Complex_Legacy(
    theme: GDSTheme,
) = GenesisTheme(
    theme.copy(
        typography = theme.typography.copy(
            headingTwo = theme.typography.headingTwo.copy(
                fontSize = 50.sp,
                fontWeight = FontWeight.Bold,
            ),
            headingThree = theme.typography.headingThree.copy(
                fontWeight = FontWeight.Light,
                fontFamily = FontFamily.Serif,
            ),
        ),
    ),
) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // This h1 is parsed without applyHeadingStyles, so HeadingTag does not rewrite it.
        GenesisParagraphText(
            htmlContent = "<h1>Check out <strong>The</strong> <em>New</em> <u>Webpage</u></h1>",
            style = GenesisParagraphTextStyle.BASE,
        )
        Spacer(Modifier.height(20.dp))

        GenesisParagraphText(
            htmlContent = """
            <h1>H1. Page Title</h1>
            <h2>H2. Section Header</h2>
            <h3>H3. Subsection Header</h3>
            <h4>H4. Subsubsection Header</h4>
            <subtitle1>S1. Subtitle Minor Title</subtitle1>
            <subtitle2>S2. Subtitle Major Text</subtitle2>
            """.trimIndent(),
            style = GenesisParagraphTextStyle.BASE,
            applyHeadingStyles = true,
            useLegacyHtmlRendering = true,
            applyFixedSpacing = false,
        )
    }
}

/**
 * Same theme overrides with fixed spacing on, which adds the ParagraphTag rewrite in legacy mode.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlHeadings_Styled_Complex_Legacy_Fixed(
    theme: GDSTheme,
) = GenesisTheme(
    theme.copy(
        typography = theme.typography.copy(
            headingTwo = theme.typography.headingTwo.copy(
                fontSize = 50.sp,
                fontWeight = FontWeight.Bold,
            ),
            headingThree = theme.typography.headingThree.copy(
                fontWeight = FontWeight.Light,
                fontFamily = FontFamily.Serif,
            ),
        ),
    ),
) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisParagraphText(
            htmlContent = "<h1>Check out <strong>The</strong> <em>New</em> <u>Webpage</u></h1>",
            style = GenesisParagraphTextStyle.BASE,
        )
        Spacer(Modifier.height(20.dp))

        GenesisParagraphText(
            htmlContent = """
            <h1>H1. Page Title</h1>
            <h2>H2. Section Header</h2>
            <h3>H3. Subsection Header</h3>
            <h4>H4. Subsubsection Header</h4>
            <subtitle1>S1. Subtitle Minor Title</subtitle1>
            <subtitle2>S2. Subtitle Major Text</subtitle2>
            """.trimIndent(),
            style = GenesisParagraphTextStyle.BASE,
            applyHeadingStyles = true,
            useLegacyHtmlRendering = true,
            applyFixedSpacing = true,
        )
    }
}

/**
 * Heading block with applyHeadingStyles set and legacy mode given explicitly, without fixed
 * spacing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlHeadings_NoStyles_Legacy(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisParagraphText(
            htmlContent = "Check out <strong>The</strong> <em>New</em> <u>Webpage</u>",
            style = GenesisParagraphTextStyle.BASE,
            useLegacyHtmlRendering = true,
        )
        Spacer(Modifier.height(20.dp))

        GenesisParagraphText(
            htmlContent = """
            <h1>H1. Page Title</h1>
            <h2>H2. Section Header</h2>
            <h3>H3. Subsection Header</h3>
            <h4>H4. Subsubsection Header</h4>
            <subtitle1>S1. Subtitle Minor Title</subtitle1>
            <subtitle2>S2. Subtitle Major Text</subtitle2>
            """.trimIndent(),
            style = GenesisParagraphTextStyle.BASE,
            applyHeadingStyles = true,
            useLegacyHtmlRendering = true,
        )
    }
}

/**
 * Heading block with applyHeadingStyles set and the default rendering mode.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewParagraphHtmlHeadings_NoStyles_Compact(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisParagraphText(
            htmlContent = "Check out <strong>The</strong> <em>New</em> <u>Webpage</u>",
            style = GenesisParagraphTextStyle.BASE,
        )
        Spacer(Modifier.height(20.dp))

        GenesisParagraphText(
            htmlContent = """
            <h1>H1. Page Title</h1>
            <h2>H2. Section Header</h2>
            <h3>H3. Subsection Header</h3>
            <h4>H4. Subsubsection Header</h4>
            <subtitle1>S1. Subtitle Minor Title</subtitle1>
            <subtitle2>S2. Subtitle Major Text</subtitle2>
            """.trimIndent(),
            style = GenesisParagraphTextStyle.BASE,
            applyHeadingStyles = true,
        )
    }
}

/**
 * Exercises the String overload with LinkAnnotationStyled entries. One entry has its own red
 * underlined SpanStyle, and two share the word "duplicate" with different URLs.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewClickableParagraph(
    theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.padding(10.dp),
        ) {
            // The %s placeholders and the annotation list are combined by
            // asLinkAnnotatedStringStyled; nothing in this preview formats the string itself.
            val textToStyle =
                "This is the %s word that is clickable. Now the %s word. %s and %s word are here as well. Now two %s %s words."
            val linkTestAnnotationList =
                arrayListOf(
                    LinkAnnotationStyled("first", "www.first.com"),
                    LinkAnnotationStyled("second", "www.second.com"),
                    LinkAnnotationStyled(
                        "Third", "www.third.com",
                        SpanStyle(
                            color = Color.Red,
                            textDecoration = TextDecoration.Underline,
                        )
                    ),
                    LinkAnnotationStyled("fourth", "www.fourth.com"),
                    LinkAnnotationStyled("duplicate", "www.duplicate1.com"),
                    LinkAnnotationStyled("duplicate", "www.duplicate2.com"),
                )

            // onLinkClick receives the annotation item for a tap on a link and null anywhere else,
            // so a tap on plain text shows "null Clicked!".
            GenesisParagraphText(
                text = textToStyle,
                style = GenesisParagraphTextStyle.SMALL,
                linkAnnotations = linkTestAnnotationList,
                onLinkClick = {
                    Toast.makeText(context, "$it Clicked!", Toast.LENGTH_SHORT).show()
                },
            )
        }
    }
}
