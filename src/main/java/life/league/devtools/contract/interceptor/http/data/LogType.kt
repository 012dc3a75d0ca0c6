/*
 * Says which transport and direction a logged entry came from.
 */
package life.league.devtools.contract.interceptor.http.data

enum class LogType {
    SOCKET_SEND,
    SOCKET_RECEIVE,
    HTTP_REQUEST,
    HTTP_RESPONSE
}
