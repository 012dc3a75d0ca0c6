package life.league.core.observable


/**
 * Common states for tracking asynchronous data requests or operations.
 */
sealed class State<T> {
    /**
     * Null for every state but Loaded, and also when Loaded holds null data.
     */
    @get:Deprecated("")
    val loadedData: T? get() = (this as? Loaded)?.data
}
