/*
 * Shows the raw digits in the region's as-you-type phone format while the stored text stays
 * unformatted. filter feeds every character to a new formatter, then builds an offset mapping
 * between the raw and formatted strings so the cursor lands on matching positions.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * As-you-type formatting of the entered digits for [regionCode].
 * Does not alter digits stored in state — only how they are shown in the field.
 */
internal class PhoneNumberVisualTransformation(
    private val regionCode: String,
) : VisualTransformation {

    private val phoneUtil = PhoneNumberUtil.getInstance()

    override fun filter(text: AnnotatedString): TransformedText {
        val rawDigits = text.text
        if (rawDigits.isEmpty()) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        val formatted = formatWithAsYouType(rawDigits)
        val offsetMapping = buildOffsetMapping(rawDigits, formatted)
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }

    private fun formatWithAsYouType(digits: String): String {
        // A new formatter is made on each call because it keeps state from earlier input. Each
        // inputDigit returns the whole formatted text so far, so only the last result is kept.
        val formatter = phoneUtil.getAsYouTypeFormatter(regionCode)
        var last = ""
        for (ch in digits) {
            last = formatter.inputDigit(ch)
        }
        return last
    }

    private fun buildOffsetMapping(rawDigits: String, formatted: String): OffsetMapping {
        // Index k holds the formatted position of raw digit k, and the extra slot places the
        // cursor after the last digit. For raw 650555 shown as (650) 555, this gives
        // 1,2,3,6,7,8,9.
        val rawToFormatted = IntArray(rawDigits.length + 1)
        var r = 0
        for (i in formatted.indices) {
            val c = formatted[i]
            if (c.isDigit() && r < rawDigits.length) {
                rawToFormatted[r++] = i
            }
        }
        rawToFormatted[rawDigits.length] = formatted.length

        return object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val idx = offset.coerceIn(0, rawDigits.length)
                return rawToFormatted[idx]
            }

            override fun transformedToOriginal(offset: Int): Int {
                val pos = offset.coerceIn(0, formatted.length)
                // This counts the digits left of the cursor, so offset 5 in (650) 555 sees 650 and
                // gives 3.
                val digitsSoFar = formatted.take(pos).count { it.isDigit() }
                return digitsSoFar.coerceIn(0, rawDigits.length)
            }
        }
    }
}
