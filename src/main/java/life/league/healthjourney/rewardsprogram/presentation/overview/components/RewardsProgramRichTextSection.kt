/*
 * Renders an optional HTML string as rich text in Compose, and renders nothing when the string is
 * null. The compact variant hosts a RichText Android view through AndroidView and strips the outer
 * paragraph tag before setting the HTML. The legacy variant hands the HTML to
 * GenesisParagraphText. When a link is tapped there, it asks an installed app to open the link's
 * URL through an ACTION_VIEW intent, then calls the optional click callback.
 */
package life.league.healthjourney.rewardsprogram.presentation.overview.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import java.util.regex.Pattern
import life.league.genesis.commons.widget.text.RichText
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText

@Composable
fun RewardsProgramCompactRichText(
    text: String?,
    modifier: Modifier = Modifier,
    textGravity: Int? = null,
    onClick: (() -> Unit)? = null,
    backgroundColor: Int = colorResource(android.R.color.transparent).hashCode()
) {
    text?.let {
        // The factory builds the view once, while update runs again on recomposition, so the text,
        // background, gravity and listener are set again each time.
        AndroidView(
            modifier = modifier.fillMaxWidth(),
            factory = { context -> RichText(context) },
            update = { richTextView ->
                richTextView.setTextFromHtmlModeCompact(text.trimParagraphs())
                richTextView.setBackgroundColor(backgroundColor)
                richTextView.setTextGravity(textGravity)
                richTextView.setOnClickListener(onClick)
            }
        )
    }
}

@Composable
fun RewardsProgramLegacyRichText(
    text: String?,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    onClick: (() -> Unit)? = null
) {
    text?.let {
        // The onClick callback runs on every link tap, even when the link is null and no page
        // opens.
        GenesisParagraphText(
            htmlContent = it,
            modifier = modifier,
            applyHeadingStyles = false,
            onLinkClick = { link ->
                link?.also { openWebPage(it.url, context) }
                onClick?.invoke()
            }
        )
    }
}

private fun openWebPage(url: String, context: Context) {
    val uri = Uri.parse(url)
    // Opens nothing when no installed app handles the URI.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        // No app handles this URI.
    }
}

// Drops the leading <p ...> tag and a trailing </p> from the HTML.
private fun String.trimParagraphs(): String =
    this.replaceFirst(Pattern.compile("^<p[^>]*>").toRegex(), "")
        .removeSuffix("</p>")
