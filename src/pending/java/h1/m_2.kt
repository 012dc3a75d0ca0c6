/*
 * Content lambda that emits one layout node tagged "Container" and runs g inside it. Its modifier
 * combines that tag with a p0_2 built from a property reference to d's value, from f, and from an
 * alignment derived from e. The measure policy, local map, materialized modifier and key hash are
 * each written through j1.t_2.G or cj.b.s before g is called. When Q returns false, the whole body
 * is skipped and T is called instead.
 */
package h1

import app.dispatch.p0_2
import g1.c0_2
import g1.v1_2
import i0.a2_2
import app.data.store.d1_2
import x2.a0_2

class m_2(
    val d: d1_2<*>,
    val e: v1_2,
    val f: a2_2,
    val g: r1.d_2
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // Only the low two bits of changed matter here. A value of 2 gives false, while 0, 1 or 3
        // give true.
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as j1.s
        if (composerImpl.Q(forceFlag, shouldCompose)) {
            val containerModifier = a0_2.m(z1.p_2.a, "Container")
            val valueReference = l(d, d1_2::class.java, "value", "getValue()Ljava/lang/Object;", 0)
            val alignment = t_2.d(e)
            val defaultValue = c0_2.a
            val modifier = d2.f_2.f(containerModifier, p0_2(valueReference, f, alignment, 7))
            val measurePolicy = i0.r_2.d(z1.d_2.d, true)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = z1.a_2.c(composerImpl, modifier)
            val factory = z2.g_2.b
            composerImpl.d0()
            // k is called with the factory only while S is set; otherwise n0 runs. The setters
            // below follow in either case.
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.n0()
            }
            j1.t_2.G(composerImpl, measurePolicy, z2.g_2.g)
            j1.t_2.G(composerImpl, localMap, z2.g_2.f)
            val setKeyHash = z2.g_2.i
            // The key hash is written only when S is set or the value read back by N differs, so
            // an unchanged hash is not written again.
            if (composerImpl.S || composerImpl.N() != keyHash) {
                cj.b.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            j1.t_2.G(composerImpl, materialized, z2.g_2.d)
            // g runs after every setter on the node and before p(true), with 0 as its changed
            // flags.
            g.invoke(composerImpl, 0)
            composerImpl.p(true)
        } else {
            composerImpl.T()
        }
        return Unit
    }
}
