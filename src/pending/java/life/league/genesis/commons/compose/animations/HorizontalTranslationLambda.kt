/*
 * Supplies a stateless function with the same four links as
 * HorizontalTranslationCenterConstraints: d to parent.b, f to parent.d, e to parent.c and g to
 * parent.e, all at 0.0f.
 */
package life.league.genesis.commons.compose.animations

import hd.g_2
import kotlin.jvm.functions.Function1
import zk.b0_2

internal object HorizontalTranslationLambda : Function1 {
  override fun invoke(o: Any?): Any? {
    // Casting selects the typed overload, so this bridge never calls itself; other argument types
    // throw ClassCastException.
    invoke(o as d4.h_2)
    return b0_2.a
  }

  // Links the element's start/end and top/bottom to the parent's edges
  fun invoke(constrainScope: d4.h_2) {
    val start = constrainScope.d
    val parent = constrainScope.c
    g_2.E(start, parent.b, 0.0f, 6)
    g_2.E(constrainScope.f, parent.d, 0.0f, 6)
    ff.c_2.z0(constrainScope.e, parent.c, 0.0f, 6)
    ff.c_2.z0(constrainScope.g, parent.e, 0.0f, 6)
  }
}
