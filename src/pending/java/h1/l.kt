/*
 * Bound, no-argument property reference to the value of a d1_2 receiver. get and invoke read the
 * field directly, while getter and getDelegate go through the KProperty0 that Reflection.property0
 * builds in computeReflected.
 */
package h1

import app.data.store.d1_2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty0

class l(boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference0(boundReceiver, owner, name, signature, flags) {

    override fun computeReflected(): KCallable<*> {
        return Reflection.property0(this)
    }

    /**
     * The receiver must be a d1_2, and any other receiver fails the cast.
     */
    override fun get(): Any? {
        return ((receiver as d1_2)).value
    }

    override fun getDelegate(): Any? {
        return (reflected as KProperty0<*>).getDelegate()
    }

    override fun invoke(): Any? {
        return get()
    }

    override val getter: KProperty0.Getter<Any?>
        get() = (reflected as KProperty0<Any?>).getter
}
