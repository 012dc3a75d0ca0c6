/*
 * Resolves a Currency from a code or a locale and builds display strings for prices. The dollar
 * sign goes after the amount when the default locale string contains fr.
 */
package life.league.core.util

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import life.league.genesis.commons.extension.toPriceDisplayFormat

object CurrencyUtil {
    fun getCurrency(locale: Locale, currencyString: String = ""): Currency {
        // A three-letter code wins; otherwise the locale's country picks the currency, so
        // Locale.CANADA with an empty code gives CAD; with no country, the result is US dollars.
        return when {
            currencyString.length == 3 -> Currency.getInstance(currencyString)
            locale.country.isNullOrEmpty().not() -> Currency.getInstance(locale)
            else -> Currency.getInstance(Locale.US)
        }
    }

    @JvmStatic
    fun currencySymbol(locale: Locale, currencyString: String): String {
        return getCurrency(locale, currencyString).symbol
    }

    @JvmStatic
    fun formatCurrency(locale: Locale, amount: Double, currency: String): String {
        val currencyFormat = NumberFormat.getCurrencyInstance(locale)
        // The locale controls digit grouping and sign placement, while the currency set here can
        // differ from the locale's own.
        currencyFormat.currency = getCurrency(locale, currency)

        return currencyFormat.format(amount)
    }

    fun getFormattedPriceText(
        value: String,
        currency: String,
        isDoubleFormat: Boolean = true
    ): String {
        return if (isDoubleFormat) {
            with(
                Locale.getDefault().toString()
            ) {
                if (contains("fr"))
                    value.toPriceDisplayFormat() + "$" + " " + currency
                else
                    "$" + value.toPriceDisplayFormat() + " " + currency
            }

        } else {
            // Without fr in the locale, value 12 and CAD give $12 CAD.
            if (Locale.getDefault().toString().contains("fr"))
                "$value $ $currency"
            else
                "$$value $currency"
        }
    }

    const val US_DOLLAR = "USD"
    const val CANADIAN_DOLLAR = "CAD"
    const val EURO_DOLLAR = "EUR"
}
