/*
 * Turns an (index, item) key function into an index-only one by reading the item from items.
 */
package life.league.healthjourney.history.presentation.view

private class ItemsIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
