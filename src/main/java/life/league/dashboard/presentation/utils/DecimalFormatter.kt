/*
 * Reduces numeric text input to digits and at most one decimal separator, taken from the given
 * DecimalFormatSymbols or the default locale's.
 */
package life.league.dashboard.presentation.utils

import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

internal class DecimalFormatter(
    symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance()
) {

    private val decimalSeparator = symbols.decimalSeparator

    fun cleanup(input: String): String {
        return when {
            // matches() needs the whole input to match, so only a single non-digit character
            // returns empty here, and longer text goes on to the loop.
            Pattern.compile("\\D").matcher(input).matches() -> ""
            // An input made only of zeros, such as 000, becomes 0.
            Pattern.compile("0+").matcher(input).matches() -> "0"
            else -> {
                var decimalFound = false
                val stringBuilder = StringBuilder()
                // With '.' as the separator, a1.2.3 gives 1.23: the letter is dropped and the
                // second separator is ignored, and .5 gives 5 because the separator comes before
                // any digit.
                for (character in input) {
                    when {
                        Character.isDigit(character) -> {
                            stringBuilder.append(character)
                        }
                        // only the first separator that follows a digit is kept
                        character == decimalSeparator && !decimalFound && stringBuilder.isNotEmpty() -> {
                            stringBuilder.append(character)
                            decimalFound = true
                        }
                    }
                }
                stringBuilder.toString()
            }
        }
    }
}
