/*
 * Per-item analytics record; every field defaults to an empty string.
 */
package life.league.masonry.legacy.usecases

data class ContainerItemAnalyticsData(
    val mainText: String = "",
    val subText: String = "",
    val type: String = "",
    val linkUrl: String = "",
)
