/*
 * Remote widget attributes holding a jsonResponse string, which is empty unless supplied.
 */
package life.league.masonry.legacy.data.models.widgets

data class MasonryCustomWidgetAttributes(
    val jsonResponse: String = ""
) : MasonryWidgetRemoteAttributes
