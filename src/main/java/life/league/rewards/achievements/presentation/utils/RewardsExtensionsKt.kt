/*
 * Helpers for rewards screens: tail colouring for strings, a date formatter, a greyscale matrix
 * and a plural lookup.
 */
@file:JvmName("RewardsExtensionsKt")

package life.league.rewards.achievements.presentation.utils

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import life.league.rewards.achievements.data.model.AchievementDetail
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

@Composable
fun String.changeTextColor(index: String, color: Color): AnnotatedString {
    // Colours the text from the first match of index to the end, dropping the char before it and
    // adding a space back: "Earn 50 points" with "50" gives "Earn" plus a coloured " 50 points".
    // The match of index must start at position 1 or later.
    val propertyValue = substring(indexOf(index))
    val pre = substring(0, indexOf(index) - 1)
    val str = buildAnnotatedString {
        append(pre)
        withStyle(style = SpanStyle(color = color)) {
            append(" $propertyValue")
        }
    }

    return str
}

fun AchievementDetail.formattedLastCompletedDate(locale: Locale = Locale.getDefault()): String? {
    // Null without lastCompletedAt; otherwise the UTC calendar date in the locale's medium style.
    return lastCompletedAt?.let {
        val formatter = DateTimeFormatter.ofLocalizedDate(
            FormatStyle.MEDIUM
        ).withLocale(locale)

        val parsed = it.toInstant()
        parsed.atZone(ZoneId.of("UTC"))
            .toLocalDate()
            .format(formatter)
    }
}

val greyScale: FloatArray
    get() {
        // Saturation 0 gives greyscale, and each read builds a new matrix.
        val matrix = ColorMatrix()
        matrix.setToSaturation(0f)
        return matrix.values
    }

@ReadOnlyComposable
@Composable
@Stable
fun pluralResource(@PluralsRes id: Int, count: Int): String {
    // count picks the plural form and also fills the format argument.
    return LocalResources.current.getQuantityString(id, count, count)
}
