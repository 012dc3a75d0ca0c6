package life.league.core.extension

/**
 * Removes, in place, every entry whose key or value is null.
 */
fun <K, V> MutableMap<K, V?>.removeNullPairs() {
    entries.removeAll { it.key == null || it.value == null }
}
