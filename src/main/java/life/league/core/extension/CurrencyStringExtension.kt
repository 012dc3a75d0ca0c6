/*
 * Number-to-text helpers that use the default locale's grouping, e.g. 1234567 gives "1,234,567" in
 * an English locale, plus a currency symbol swap.
 */
package life.league.core.extension

import java.text.DecimalFormat

@Suppress("MagicNumber")
fun Int.formatWithComma() = String.format("%,d", this)

@Suppress("MagicNumber")
fun Long.formatWithComma() = String.format("%,d", this)

/**
 * Formats a positive number with thousands separators and two decimals,
 * returning "0.00" otherwise.
 */
@Suppress("MagicNumber")
fun Double.formatWithComma() = if (this > 0.0) {
    val formatter = DecimalFormat("#,##0.00")
    formatter.format(this)
} else {
    "0.00"
}

@Suppress("MagicNumber")
fun String.formatWithComma() = String.format("%,d", this.toLong())

/**
 * Only "EUR" changes the text, replacing every "$" with "€".
 */
fun String.formatCurrency(currency: String) = when (currency) {
    "EUR" -> replace("$", "€")
    else -> this
}
