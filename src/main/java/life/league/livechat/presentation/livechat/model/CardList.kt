/*
 * Wraps a list of CardUI items, which is empty by default.
 */
package life.league.livechat.presentation.livechat.model

public data class CardList(
    val items: kotlin.collections.List<CardUI> = emptyList()
)
