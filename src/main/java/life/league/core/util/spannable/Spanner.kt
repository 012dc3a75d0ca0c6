/*
 * Builds immutable spanned strings that set one part of a text in bold, either at its end or at
 * its start. Two helpers join the currency to the bold value, after it for French locales and
 * before it otherwise. The index-based helper instead splits the text where the bold value first
 * appears and passes both parts through formatCurrency.
 */
package life.league.core.util.spannable

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import java.util.Locale
import life.league.core.extension.formatCurrency

object Spanner {
    fun boldTrailingString(
        string: String,
        boldString: String,
        currency: String = ""
    ) = SpannableStringBuilder().apply {
        val locale = Locale.getDefault()
        val boldText = if (locale.language.contentEquals("fr")) {
            "$boldString$currency"
        } else {
            "$currency$boldString"
        }
        // Removes every occurrence of the bold text before re-adding it in bold at the end; for
        // example, "Total $12" with "12" and "$" in English gives "Total " plus a bold "$12".
        append(string.replace(boldText, ""))
        val bold = StyleSpan(Typeface.BOLD)
        val start = length
        append(boldText)
        val end = length
        // With INCLUSIVE_EXCLUSIVE, text later inserted at the span's start is bold and text
        // inserted at its end is not.
        setSpan(bold, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
        .let(::SpannedString)

    /**
     * boldString must occur in string: if indexOf returns -1, substring throws.
     */
    fun boldTrailingStringWithIndex(
        string: String,
        boldString: String,
        additionalTrailingText: String = "",
        additionalStartingText: String = "",
        currency: String = ""
    ) = string.substring(
        string.indexOf(boldString),
        string.length
    ).formatCurrency(currency).let { boldText ->
        string.substring(0, string.indexOf(boldString))
            .formatCurrency(currency)
            .let { regularText ->
                SpannableStringBuilder().apply {
                    append(additionalStartingText)
                    append(regularText)
                    val bold = StyleSpan(Typeface.BOLD)
                    val start = length
                    append(boldText)
                    val end = length
                    setSpan(bold, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(additionalTrailingText)
                }
            }
    }.let(::SpannedString)

    fun boldStartingString(
        string: String,
        boldString: String,
        currency: String = ""
    ) = SpannableStringBuilder().apply {
        val locale = Locale.getDefault()
        val boldText = if (locale.language.contentEquals("fr")) {
            "$boldString$currency"
        } else {
            "$currency$boldString"
        }
        val bold = StyleSpan(Typeface.BOLD)
        val start = length
        append(boldText)
        val end = length
        setSpan(bold, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        run {
            // The remainder follows the bold text, with its occurrences removed as in
            // boldTrailingString.
            append(string.replace(boldText, ""))
        }
    }
        .let(::SpannedString)
}
