package life.league.core.extension

import android.text.Spanned
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.core.text.HtmlCompat

/**
 * Returns this string, or [default] when it is null or empty.
 */
fun String?.ifNullOrEmpty(default: String): String = if (isNullOrEmpty()) default else this

/**
 * This string's HTML as styled text, in the legacy mode the app's other HTML strings use.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * This string's HTML as text for Compose: styles, and links as link annotations.
 */
fun String.asHtmlAnnotatedString(): AnnotatedString = AnnotatedString.fromHtml(this)
