/*
 * Keeps a registry of named trace operations. A fixed set of constants seeds a mutable list,
 * addOperation appends to that list, and isOperation checks a raw operation string against every
 * registered entry. operations exposes the same list as read-only, so later additions show through
 * it.
 */
package life.league.observability.instrumentation.operation

object ObservabilityOperation {
    data class TraceOperation(val operation : String)

    val OPERATION_TRANSACTION_FRAGMENT = TraceOperation("ui-e2e-transaction.fragment")

    val OPERATION_HTTP_CLIENT = TraceOperation("http.client")

    val OPERATION_HTTP_PROXY_SELECT = TraceOperation("http.client.proxy.select")

    val OPERATION_HTTP_CONNECT = TraceOperation("http.client.connect")

    val OPERATION_HTTP_DNS = TraceOperation("http.client.dns")

    val OPERATION_HTTP_CONN_ACTIVE = TraceOperation("http.client.connection.active")

    val OPERATION_HTTP_REQUEST_HEADERS = TraceOperation("http.client.request.headers")

    val OPERATION_HTTP_REQUEST_BODY = TraceOperation("http.client.request.body")

    val OPERATION_HTTP_RESPONSE_HEADERS = TraceOperation("http.client.response.headers")

    val OPERATION_HTTP_RESPONSE_BODY = TraceOperation("http.client.response.body")

    val OPERATION_SOCKET = TraceOperation("Socket")

    /**
     * This constant is not in the seed list below, so isOperation returns false for
     * "network.calls" unless it is first passed to addOperation.
     */
    val OPERATION_NETWORK_CALLS = TraceOperation("network.calls")

    val operations: List<TraceOperation>
        get() = list

    fun addOperation(operation: TraceOperation) {
        // There is no duplicate check, so adding an existing operation appends a second equal
        // entry; isOperation still gives the same result.
        list.add(operation)
    }

    /**
     * This is declared after the constants, so they are already initialized when the object builds
     * this list from them.
     */
    private val list = mutableListOf(
        OPERATION_TRANSACTION_FRAGMENT,
        OPERATION_HTTP_CLIENT,
        OPERATION_HTTP_PROXY_SELECT,
        OPERATION_HTTP_CONNECT,
        OPERATION_HTTP_DNS,
        OPERATION_HTTP_CONN_ACTIVE,
        OPERATION_HTTP_REQUEST_HEADERS,
        OPERATION_HTTP_REQUEST_BODY,
        OPERATION_HTTP_RESPONSE_HEADERS,
        OPERATION_HTTP_RESPONSE_BODY,
        OPERATION_SOCKET,
    )

    fun isOperation(operation: String): Boolean {
        if (list.isEmpty()) return false

        list.forEach {
            // The match uses exact, case-sensitive equality: "http.client" matches, but
            // "HTTP.client" and "http.client.x" do not.
            if (it.operation == operation) return true
        }

        return false
    }
}
