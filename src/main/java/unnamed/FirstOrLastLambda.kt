/*
 * Lazily yields a string's first index characters for kind 0, otherwise its last.
 */
package unnamed

class FirstOrLastLambda(
    @JvmField val value: String,
    @JvmField val index: Int,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> value.take(index)
        else -> value.takeLast(index)
    }
}
