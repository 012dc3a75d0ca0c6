package life.league.livechat.contract

/**
 * Contract representing a card with a title, subtitle, body text, buttons and an image.
 *
 * @property title The card's title.
 * @property subtitle The card's subtitle.
 * @property bodyText The card's body text.
 * @property buttons A list of buttons.
 * @property imageUrl The image URL.
 */
data class Card(
    val title: String,
    val subtitle: String? = null,
    val bodyText: String? = null,
    val buttons: List<Link>? = null,
    val imageUrl: String? = null
)
