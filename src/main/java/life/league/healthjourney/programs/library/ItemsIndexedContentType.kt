package life.league.healthjourney.programs.library

// Every item has no content type; the item is still read so that a bad index fails here.
class ItemsIndexedContentType<T>(private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Null puts every item under one shared content type.
        return null
    }
}
