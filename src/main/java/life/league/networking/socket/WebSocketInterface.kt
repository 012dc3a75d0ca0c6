/*
 * Contract for opening, writing to and closing a socket, with callbacks for connection, text and
 * errors.
 */
package life.league.networking.socket

import java.util.Locale

interface WebSocketInterface {
    fun connect(locale: Locale)
    fun sendData(jsonString: String)
    fun disconnect()

    interface Listener {
        fun onConnected()
        fun onMessage(message: String)
        fun onError(e: Exception)
    }
}
