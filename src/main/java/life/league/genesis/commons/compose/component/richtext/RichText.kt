/*
 * Renders an HTML string in Compose by parsing it into a Spanned with the given image getter and
 * tag handler. It then hosts a classic TextView through AndroidView, whose update block sets that
 * parsed text.
 */
package life.league.genesis.commons.compose.component.richtext

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import life.league.genesis.commons.widget.text.tag.GenesisTagHandler
import life.league.genesis.core.extension.setTestTagId

@Composable
fun RichText(
    modifier: Modifier = Modifier,
    htmlText: String,
    imageGetter: Html.ImageGetter,
    tagHandler: Html.TagHandler = GenesisTagHandler(LocalContext.current)
) {
    // Parsing reruns only when htmlText changes; passing a new imageGetter or tagHandler alone
    // keeps the earlier parsed result.
    val spanned: Spanned = remember(htmlText) {
        Html.fromHtml(
            htmlText,
            Html.FROM_HTML_MODE_COMPACT,
            imageGetter,
            tagHandler
        )
    }
    AndroidView(
        factory = { context: Context ->
            TextView(context).apply {
                // Without this movement method, link spans in the text would not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        modifier = modifier.setTestTagId("RichText"),
        update = {
            it.text = spanned
        }
    )
}
