package life.league.genesis.core.component.input.select

/**
 * Index-based content type for the menu rows; every index yields null.
 */
class DropdownMenuItemsContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // The item is read, but no content type is given for it
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
