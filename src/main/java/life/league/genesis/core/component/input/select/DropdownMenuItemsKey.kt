/*
 * Maps a list index to a key by calling key with index and item.
 */
package life.league.genesis.core.component.input.select

class DropdownMenuItemsKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
