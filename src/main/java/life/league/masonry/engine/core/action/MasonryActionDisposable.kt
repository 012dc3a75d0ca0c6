package life.league.masonry.engine.core.action

/**
 * A handle that can be disposed.
 */
fun interface MasonryActionDisposable {
    /**
     * Disposes this handle.
     */
    fun dispose()

    /**
     * empty() is for callers that must return a handle but have nothing to release.
     */
    companion object {
        /**
         * No-op empty disposable.
         */
        fun empty(): MasonryActionDisposable = MasonryActionDisposable { }
    }
}
