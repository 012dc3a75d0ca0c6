/*
 * Names a banner image either by content id or by URL, compared by value.
 */
package life.league.genesis.commons.widget.banner

sealed class Image {

    abstract override fun equals(other: Any?): Boolean
    abstract override fun hashCode(): Int

    data class ContentIdImage(val id: String) : Image()

    data class UrlImage(val url: String) : Image()
}
