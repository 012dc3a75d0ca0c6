/*
 * Callback pair reporting when a load starts and stops, with an optional error message.
 */
package life.league.genesis.core.imageloader

interface ImageLoadingStatusListener {
    fun onResourceLoadingStarted()
    fun onResourceLoadingStopped(errorMsg: String? = null)
}
