/*
 * Holds two composable lambdas that each emit one node whose children are FadingText calls. The
 * first stacks a long and a short text with OneVerticalSpacer between them; the second shows a
 * single text. Both wrap their content the same way: build a policy and modifier, then either
 * create the node from g_2.b or call n0(). After that they write the policy, local map, hash and
 * modifier through t_2, and only then compose the children.
 */
package life.league.genesis.commons.compose.animations

import i0.k_2
import i0.z_2
import app.data.store.s
import app.data.store.t_2
import life.league.genesis.core.SpacerValuesKt
import kotlin.jvm.functions.Function2
import r1.d_2
import z1.p_2
import z2.g_2
import zk.b0_2

internal object ComposableSingletonsFadingTextKt {
  internal var `lambda$1256525425`: Function2 = d_2(object : Function2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
      val changedBits = (changed as Number).toInt()
      val composerImpl = composer as s
      if (composerImpl.Q(changedBits and 1, (changedBits and 3) != 2)) {
        val modifier = androidx.compose.foundation.layout.b.d(1.0f, p_2.a)
        val columnPolicy = z_2.a(k_2.c, z1.d_2.p, composerImpl, 0)
        // Long.hashCode folds the 64-bit value to an Int as the XOR of its high and low halves, so
        // 0x1_00000002 becomes 1 xor 2 = 3.
        val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.l()
        val materializedModifier = z1.a_2.c(composerImpl, modifier)
        val nodeFactory = g_2.b
        composerImpl.d0()
        // The t_2 writes below follow this branch, so they run whichever branch is taken.
        if (composerImpl.S) {
          composerImpl.k(nodeFactory)
        } else {
          composerImpl.n0()
        }
        t_2.G(composerImpl, columnPolicy, g_2.g)
        t_2.G(composerImpl, localMap, g_2.f)
        t_2.y(composerImpl, compositeKeyHash, g_2.i)
        t_2.C(composerImpl, g_2.j)
        t_2.G(composerImpl, materializedModifier, g_2.d)
        // The long and short variants differ only in the label and the sixth argument, 8000
        // against 2000.
        FadingTextKt.FadingText_uiiPCGo(null, "Long Fading Text Animation", null, 0L, 0, 8000, composerImpl, 196656, 29)
        SpacerValuesKt.OneVerticalSpacer(composerImpl, 0)
        FadingTextKt.FadingText_uiiPCGo(null, "Short Fading Text Animation", null, 0L, 0, 2000, composerImpl, 196656, 29)
        composerImpl.p(true)
      } else {
        composerImpl.T()
      }
      return b0_2.a
    }
  }, false, 1256525425)

  internal var `lambda$1551578779`: Function2 = d_2(object : Function2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
      val changedBits = (changed as Number).toInt()
      val composerImpl = composer as s
      if (composerImpl.Q(changedBits and 1, (changedBits and 3) != 2)) {
        val modifier = androidx.compose.foundation.layout.b.d(1.0f, p_2.a)
        val columnPolicy = z_2.a(k_2.c, z1.d_2.p, composerImpl, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.l()
        val materializedModifier = z1.a_2.c(composerImpl, modifier)
        val nodeFactory = g_2.b
        composerImpl.d0()
        if (composerImpl.S) {
          composerImpl.k(nodeFactory)
        } else {
          composerImpl.n0()
        }
        t_2.G(composerImpl, columnPolicy, g_2.g)
        t_2.G(composerImpl, localMap, g_2.f)
        t_2.y(composerImpl, compositeKeyHash, g_2.i)
        t_2.C(composerImpl, g_2.j)
        t_2.G(composerImpl, materializedModifier, g_2.d)
        // Same wrapper as the lambda above; the single text passes 8000, like the long variant.
        FadingTextKt.FadingText_uiiPCGo(null, "Vertical Fading Text Animation", null, 0L, 0, 8000, composerImpl, 196656, 29)
        composerImpl.p(true)
      } else {
        composerImpl.T()
      }
      return b0_2.a
    }
  }, false, 1551578779)
}
