/*
 * Turns raw socket message strings into transactions. Each string is parsed as JSON into
 * SocketMessage with Moshi, falling back to a blank message when parsing fails, and the result is
 * then tagged as sent or received. The collector calls the two public methods.
 */
package life.league.devtools.contract.interceptor.socket.data

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException

import life.league.devtools.contract.interceptor.http.data.LogType

internal object LeagueDevToolSocketTrafficProcessor {

    /**
     * Builds a new Moshi instance with the Kotlin reflection factory on every call.
     */
    private fun createMoshiAdapter() =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter<SocketMessage>(SocketMessage::class.java)

    @Suppress("TooGenericExceptionCaught")
    private fun processSocketMessage(message: String): SocketMessage {
        // Empty input skips parsing and yields a blank message type with no info.
        if (message.isEmpty()) return SocketMessage(messageType = "", info = emptyMap())
        // Only IOException and JsonDataException are caught. A null parse result also falls through to the blank message.
        return try {
            createMoshiAdapter().fromJson(message)
        } catch (ex: IOException) {
            println("LeagueDevTools: Error parsing Socket Message JSON: ${ex.message}")
            null
        } catch (ex: JsonDataException) {
            println("LeagueDevTools: Error parsing Socket Message JSON: ${ex.message}")
            null
        } ?: SocketMessage(messageType = "", info = emptyMap())
    }

    fun processSocketReceive(messageJson: String): LeagueDevToolSocketTransaction {
        val message = processSocketMessage(messageJson)
        // An empty info map becomes an empty string here, whereas the send path below stores its
        // toString, which is {} for the same input.
        val transaction = LeagueDevToolSocketTransaction(
            messageType = message.messageType,
            info = if (!message.info.isEmpty()) message.info.toString() else "",
            logType = LogType.SOCKET_RECEIVE
        )
        return transaction
    }

    fun processSocketSend(messageJson: String): LeagueDevToolSocketTransaction {
        val message = processSocketMessage(messageJson)
        val transaction = LeagueDevToolSocketTransaction(
            messageType = message.messageType,
            info = message.info.toString(),
            logType = LogType.SOCKET_SEND
        )
        return transaction
    }
}
