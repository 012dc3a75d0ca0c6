package life.league.livechat.presentation.component.util

import android.util.Patterns

/**
 * A web url found in a text: the characters from start (inclusive) to end (exclusive) and the url
 * itself.
 */
data class UrlRange(
    val start: Int,
    val end: Int,
    val value: String,
)

/**
 * Every web url in this text, in the order they appear. Offsets index this string.
 */
fun String.extractUrlRanges(): List<UrlRange> {
    val matcher = Patterns.WEB_URL.matcher(this)
    val ranges = mutableListOf<UrlRange>()
    while (matcher.find()) {
        ranges.add(UrlRange(start = matcher.start(), end = matcher.end(), value = matcher.group()))
    }
    return ranges
}
