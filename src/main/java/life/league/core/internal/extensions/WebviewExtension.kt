package life.league.core.internal.extensions

import android.content.Context
import android.content.Intent
import life.league.core.internal.web.WebBrowserActivity

fun Context.openInInternalBrowser(url: String, shouldDeleteAllData: Boolean = true) {
    val intent = WebBrowserActivity.fromUrl(this, url, shouldDeleteAllData)
    // Intent(intent) starts a copy of the intent that fromUrl builds.
    startActivity(Intent(intent))
}

fun Context.openInInternalBrowserWithHtml(
    html: String,
    title: String,
    shouldDeleteAllData: Boolean = true
) {
    val intent = WebBrowserActivity.fromHtml(this, html, title, shouldDeleteAllData)
    startActivity(Intent(intent))
}

fun String.replaceUrlPrefixWithHttps(): String {
    val prefix = "https://"
    return if (!this.startsWith(prefix, ignoreCase = false)) {
        this.replace(
            oldValue = "http://",
            newValue = prefix,
            ignoreCase = false,
        )
    } else {
        this
    }
}
