package life.league.healthjourney.programs.library

// Maps a list position to the key that the given key function returns for that item.
class ItemsIndexedKey<T>(
    private val key: ((index: Int, item: T) -> Any),
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException before key is called.
        return key(index, items[index])
    }
}
