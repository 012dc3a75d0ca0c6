/*
 * Declares a single cancel operation for objects whose pending work can be stopped.
 */
package life.league.networking.socket.cancellable

interface Cancellable {
    fun cancel()
}
