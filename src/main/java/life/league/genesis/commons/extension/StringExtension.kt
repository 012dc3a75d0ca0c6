/*
 * Extension helpers for strings: numeric and hex-color parsing, match-position search, italic
 * styling of every match for both the View and Compose text systems, and case conversions.
 * indexesOf feeds both italicize functions. The two snake-case converters chain, and each
 * capitalizing helper funnels into capitalizeFirstLetter.
 */
package life.league.genesis.commons.extension

import android.graphics.Color
import android.graphics.Typeface.ITALIC
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import java.util.Locale

const val EMPTY_SPACE = " "
const val HEX_COLOR_TRANSPARENT = "#00000000"

private val camelRegex = "(?<=[a-zA-Z])[A-Z]".toRegex()
private val snakeRegex = "_[a-zA-Z]".toRegex()

/**
 * Uses the default locale, so "12.5" gives "12.50" or "12,50" depending on the device; a
 * non-numeric string throws NumberFormatException.
 */
fun String.toPriceDisplayFormat(): String {
    return String.format("%.2f", this.toDouble())
}

fun String?.isNotNullOrEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}

fun String.toColor(default: Int = Color.TRANSPARENT): Int {
    return try {
        // Drops the first character without checking it; any parse failure or wrong length falls
        // through to the catch and returns default.
        val str = this.substring(1)
        var rgba = java.lang.Long.parseLong(str, 16)
        // "#RRGGBB" gets a fully opaque alpha channel
        if (this.length == 7) {
            rgba = rgba or 0x00000000ff000000L
        } else if (this.length != 9) {
            throw IllegalArgumentException("Unknown color")
        }
        // Keeps the low 32 bits, so "#FF0000" (length 7) becomes opaque red, while a 9-character
        // value is used as given.
        rgba.toInt()
    } catch (e: Exception) {
        default
    }
}

fun String?.indexesOf(pat: String, ignoreCase: Boolean = true): List<Int> {
    // The pattern is compiled as a regex, not a literal, and a null receiver yields an empty list;
    // matches do not overlap.
    return pat.toRegex(ignoreCaseOpt(ignoreCase)).findAll(this ?: "").map { it.range.first }.toList()
}

private fun ignoreCaseOpt(ignoreCase: Boolean): Set<RegexOption> =
    if (ignoreCase) {
        setOf(RegexOption.IGNORE_CASE)
    } else {
        emptySet()
    }

fun String.italicize(substring: String, ignoreCase: Boolean = true): SpannableStringBuilder {
    // Each span ends at index plus the pattern's length.
    val indexes = indexesOf(substring, ignoreCase)
    val spannableString = SpannableStringBuilder(this)
    if (indexes.isNotEmpty()) {
        val flag = SPAN_EXCLUSIVE_EXCLUSIVE
        for (index in indexes) {
            spannableString.setSpan(
                StyleSpan(ITALIC),
                index,
                index + substring.length,
                flag
            )
        }
    }
    return spannableString
}

fun String.italicizeAnnotatedString(
    substring: String,
    ignoreCase: Boolean = true
): AnnotatedString {
    val indexes = indexesOf(substring, ignoreCase)
    val spannableString = androidx.compose.ui.text.AnnotatedString.Builder()
    spannableString.append(this)
    if (indexes.isNotEmpty()) {
        for (index in indexes) {
            spannableString.addStyle(
                SpanStyle(fontStyle = FontStyle.Italic),
                index,
                index + substring.length
            )
        }
    }
    return spannableString.toAnnotatedString()
}


/**
 * The lookbehind only prefixes capitals that follow a letter: "userId" gives "user_id", and
 * "HTTPCode" gives "h_t_t_p_code".
 */
fun String.camelToSnakeCase() =
    camelRegex.replace(this) {
        "_${it.value}"
    }.lowercase()

fun String.snakeToLowerCamelCase() =
    snakeRegex.replace(this) {
        // A leading "_a" is converted too, so "_id" becomes "Id".
        it.value.replace("_", "").uppercase()
    }

fun String.snakeToUpperCamelCase(): String {
    return snakeToLowerCamelCase().capitalizeFirstLetter(Locale.ROOT)
}

fun String.capitalizeFirstLetterOfEveryWord(
    locale: Locale
): String {
    // Lowercases first, so "HELLO world" gives "Hello World"; splitting on single spaces keeps
    // runs of spaces.
    return this.lowercase(locale)
        .split(" ")
        .joinToString(separator = " ") { it.capitalizeFirstLetter(locale) }
}


fun String.capitalizeFirstLetterOfEveryWordCompact(
    locale: Locale
): String {
    // Word boundaries include punctuation, so "o'neil" becomes "O'Neil", unlike the split-based
    // variant.
    return this.lowercase(locale)
        .replace("\\b\\w".toRegex()) { it.value.capitalizeFirstLetter(locale) }
}

fun String.capitalizeFirstLetter(
    locale: Locale
): String {
    // Only a lowercase first character changes, and an empty string is returned unchanged.
    return this.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(locale) else it.toString()
    }
}
