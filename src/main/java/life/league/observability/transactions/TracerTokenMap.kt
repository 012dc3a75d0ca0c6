package life.league.observability.transactions

import java.util.concurrent.ConcurrentHashMap

/**
 * A concurrent map from a key to a span token. The first token stored under a key is kept, and
 * later adds for that key are dropped.
 */
class TracerTokenMap {
    private val tokenMap = ConcurrentHashMap<String, ObservabilitySpanToken>()

    fun addToken(token: ObservabilitySpanToken, key: String) {
        tokenMap.putIfAbsent(key, token)
    }

    fun getToken(key: String) = tokenMap[key]

    val size: Int
        get() = tokenMap.values.size
}
