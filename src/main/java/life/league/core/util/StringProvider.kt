/*
 * Wraps Resources to fetch formatted strings, HTML-styled text and plurals.
 */
package life.league.core.util

import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class StringProvider(
    val resources: Resources
) {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return resources.getString(resId, *formatArgs)
    }
    fun getStringFromHtml(@StringRes resId: Int, vararg formatArgs: Any?): Spanned {
        // Formats first and then parses HTML, so markup inside format arguments is parsed too.
        return Html.fromHtml(getString(resId, *formatArgs), Html.FROM_HTML_MODE_LEGACY)
    }

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String {
        // quantity both picks the plural form and fills its placeholder; for example, 3 gives the
        // form for 3 with 3 inserted.
        return resources.getQuantityString(resId, quantity, quantity)
    }
}
