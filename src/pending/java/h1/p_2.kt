/*
 * Three-argument content lambda that wraps the incoming modifier with a function remembered from
 * the state d. It emits one layout node with that modifier and then calls t_2.b with e, f and g
 * inside it. The remembered function is rebuilt only when the state is reported changed or N
 * returns j1.m_2.a. The node's setters run in the same order as in m_2's Container lambda.
 */
package h1

import app.animation.u1_2
import app.ui.compose.k6_2
import g2.e0_2
import app.data.store.z2_2
import k3.r0_2

class p_2(
    d: u1_2,
    val e: Long,
    val f: r0_2,
    val g: (Any?, Any?) -> Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Assigning the u1_2 parameter to a z2_2 field compiles only because u1_2 is a subtype of
     * z2_2.
     */
    val d: z2_2 = d

    override fun invoke(modifierArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = modifierArg as androidx.compose.ui.Modifier
        val composer = composerArg as androidx.compose.runtime.Composer
        var changed: Int = (changedArg as Number).toInt()
        // When bits 1 and 2 are both clear, the modifier's change state is added: 4 if f reports
        // it as changed, and 2 if not.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as j1.s).f(modifier)) 4 else 2)
        }
        // The mask 0x13 keeps bits 0, 1 and 4, so the result is false only when bits 1 and 4 are
        // set and bit 0 is clear. For example, changed = 18 skips to T, while changed = 20 masks
        // to 16 and composes.
        val shouldCompose = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val composerImpl = composer as j1.s
        if (composerImpl.Q(forceFlag, shouldCompose)) {
            val state = this.d
            val stateChanged = composerImpl.f(state)
            var remembered = composerImpl.N()
            // A new k6_2 is created and stored with k0 when f reports the state as changed or N
            // returns j1.m_2.a. Otherwise the stored function is reused.
            if (stateChanged || remembered === j1.m_2.a) {
                remembered = k6_2(state, 1)
                composerImpl.k0(remembered)
            }
            val content = e0_2.n(modifier, remembered as (Any?) -> Any?)
            val measurePolicy = i0.r_2.d(z1.d_2.d, false)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = z1.a_2.c(composerImpl, content)
            val factory = z2.g_2.b
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.n0()
            }
            j1.t_2.G(composerImpl, measurePolicy, z2.g_2.g)
            j1.t_2.G(composerImpl, localMap, z2.g_2.f)
            val setKeyHash = z2.g_2.i
            if (composerImpl.S || composerImpl.N() != keyHash) {
                cj.b.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            j1.t_2.G(composerImpl, materialized, z2.g_2.d)
            // Receives 0 as its changed flags, after the node's setters and before p(true).
            t_2.b(e, f, g, composerImpl, 0)
            composerImpl.p(true)
        } else {
            composerImpl.T()
        }
        return Unit
    }
}
