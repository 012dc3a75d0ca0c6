/*
 * Adapts a no-argument property reference to a Float getter: a invokes d and converts the returned
 * Number, so an Int 3 becomes 3.0f. Equality and hashing both go through d, and equals compares d
 * with the other s's functionDelegate.
 */
package h1

import kotlin.jvm.internal.FunctionAdapter

class s(
    val d: kotlin.jvm.internal.PropertyReference0Impl
) : FunctionAdapter {

    fun a(): Float = ((d.invoke() as Number)).toFloat()

    override val functionDelegate: Function<*>
        get() = d

    override fun hashCode(): Int {
        return d.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is s) {
            d == (other as FunctionAdapter).functionDelegate
        } else false
    }
}
