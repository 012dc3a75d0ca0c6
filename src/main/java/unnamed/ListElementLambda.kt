/*
 * Lazily yields a list's first index elements for kind 0, otherwise its last.
 */
package unnamed

class ListElementLambda(
    @JvmField val list: List<*>,
    @JvmField val index: Int,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> list.take(index)
        else -> list.takeLast(index)
    }
}
