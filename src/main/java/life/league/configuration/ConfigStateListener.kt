/*
 * Receives the result of a configuration fetch as an untyped value.
 */
package life.league.configuration

interface ConfigStateListener {
    fun onConfigFetched(result: Any?)
}
