/*
 * Casts payloads to a requested type, throwing when they don't match, and turns query params into
 * a map.
 */
@file:JvmName("MasonryActionPayloadKt")

package life.league.masonry.engine.core.action

@Suppress("UNCHECKED_CAST")
inline fun <reified C : MasonryActionPayload> MasonryActionPayload.into(): C {
    return when (this) {
        is C -> {
            this
        }

        else -> {
            throw NullPointerException()
        }
    }
}

/**
 * Params with null keys are dropped, null values become "", and on duplicate keys the later param
 * wins.
 */
fun List<MasonryActionPayload.MasonryQueryParam>.toParamMap(): Map<String, Any> {
    val pairs = map { param ->
        param.key?.let { key ->
            key to (param.value ?: "")
        }
    }.mapNotNull { it }
    return pairs.toMap()
}
