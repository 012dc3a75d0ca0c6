/*
 * Property reference whose get reads value from the z2_2 receiver for tags 0 to 3; any other tag
 * returns the receiver's simple class name instead.
 */
package h1

import app.data.store.z2_2

class k_2(flags: Int, val d: Int, owner: Class<*>, boundReceiver: Any?, name: String, signature: String) :
    kotlin.jvm.internal.PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {

    override fun get(): Any? {
        when (d) {
            0 -> return (((receiver as z2_2)).value)
            1 -> return ((receiver as z2_2).value)
            2 -> return ((receiver as z2_2).value)
            3 -> return ((receiver as z2_2).value)
        }
        return receiver::class.java.simpleName
    }
}
