/*
 * Holds four composable lambdas. Each is wrapped once by d_2 with a key equal to the number in its
 * field name, so every caller shares one instance. Two lambdas emit a single text label through
 * y7_2.b. The other two build a constraint-driven layout and place
 * FadeInVerticalTranslateAnimation in it, passing one of the label lambdas as its content. Objects
 * that must outlive a single composition are read back from the composer and built only when the
 * read returns the `empty` marker.
 */
package life.league.genesis.commons.compose.animations

import app.ui.compose.y7_2
import d4.f0_2
import d4.r_2
import h3.c0_2
import h3.q_2
import app.data.store.d1_2
import app.data.store.m_2
import app.data.store.s
import app.data.store.t_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import r1.d_2
import r1.e_2
import x2.a0_2
import x2.t0_2
import z1.p_2
import zk.b0_2

internal object ComposableSingletonsFadeInVerticalTranslationAnimationKt {
  internal var `lambda$-937829153`: Function2 = d_2(object : Function2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
      val changedBits = (changed as Number).toInt()
      val composerImpl = composer as s
      // Q receives the lowest changed bit and whether the low two bits differ from 2. For changed
      // = 2 these are 0 and false; for changed = 3 they are 1 and true.
      if (composerImpl.Q(changedBits and 1, (changedBits and 3) != 2)) {
        // Only the string differs from the label emitted by `lambda$-382189485`.
        y7_2.b("Top to Fade In Bottom Animation", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 6, 0, 131070)
      } else {
        composerImpl.T()
      }
      return b0_2.a
    }
  }, false, -937829153)

  internal var `lambda$1684798379`: Function2 = d_2(object : Function2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
      val changedBits = (changed as Number).toInt()
      val composerImpl = composer as s
      if (composerImpl.Q(changedBits and 1, (changedBits and 3) != 2)) {
        val modifier = androidx.compose.foundation.layout.b.d(1.0f, androidx.compose.foundation.layout.b.e(100, p_2.a))
        // The measurer, scope and remeasure state are read in a fixed order on every pass, and the
        // cast after each read assumes that order, so inserting or reordering a read breaks the
        // casts.
        composerImpl.a0(-270267587)
        composerImpl.a0(-3687241)
        val cachedMeasurer = composerImpl.N()
        val empty = m_2.a
        // On the first pass the read equals `empty`, so MeasurerFactory.create builds the
        // measurer; on later passes the value read back is cast and reused.
        val measurer = (if (cachedMeasurer === empty) MeasurerFactory.create(composerImpl) else cachedMeasurer) as d4.b0_2
        composerImpl.p(false)
        composerImpl.a0(-3687241)
        var scope = composerImpl.N()
        // A new r_2 is built only when the read returns `empty`; otherwise the earlier scope is
        // cast, so the content lambda below keeps working on the same scope object.
        if (scope === empty) {
          scope = r_2()
          composerImpl.k0(scope)
        }
        composerImpl.p(false)
        val constraintScope = scope as r_2
        composerImpl.a0(-3687241)
        var remeasureState = composerImpl.N()
        if (remeasureState === empty) {
          // The remeasure state follows the same build-once rule, starting from t_2.A(false), and
          // is cast to d1_2 for fd.a_2.Q.
          remeasureState = t_2.A(false)
          composerImpl.k0(remeasureState)
        }
        composerImpl.p(false)
        // Measure policy and the callback to run when the layout's helpers change
        val policyPair = fd.a_2.Q(constraintScope, remeasureState as d1_2, measurer, composerImpl)
        // The pair's d field is the policy passed to a0_2.a, and its e field is the callback fired
        // at the end of the content lambda.
        val measurePolicy = policyPair.d as t0_2
        val onHelpersChanged = policyPair.e as kotlin.jvm.functions.Function0
        // The callback given to q_2.c hands the same cached measurer to f0_2.a, so the modifier
        // and the measure policy share one measurer.
        a0_2.a(q_2.c(modifier, false, object : Function1 {
          override fun invoke(o: Any?): Any? {
            f0_2.a(o as c0_2, measurer)
            return b0_2.a
          }
        }), e_2.b(composerImpl, -819894182, object : Function2 {
          override fun invoke(o: Any?, o1: Any?): Any? {
            val contentChanged = (o1 as Number).toInt()
            val contentComposer = o as s
            // Content is skipped only when contentChanged and 0xb equals 2 and C() returns true.
            // For example, 2 gives 2 xor 2 = 0 and may skip, while 3 gives 3 xor 2 = 1 and always
            // composes.
            if (((contentChanged and 0xb) xor 2) == 0 && contentComposer.C()) {
              contentComposer.T()
              return b0_2.a
            }
            // The scope's d value is captured before l() and before the animation composes, so a
            // change made while composing shows up in the check at the end. Taking the snapshot
            // later would miss that change.
            val helpersHash = constraintScope.d
            constraintScope.l()
            contentComposer.Z(1650447563)
            val parent = (constraintScope.k().e as r_2).j()
            var constraints = contentComposer.N()
            // The constraint function is cached the same way: on the first pass the singleton
            // INSTANCE is handed to k0, and on later passes the value read back is cast to
            // Function1 for r_2.i.
            if (constraints === m_2.a) {
              constraints = `ComposableSingletons$FadeInVerticalTranslationAnimationKt$lambda$1684798379$1$1$1$1`.INSTANCE
              contentComposer.k0(constraints)
            }
            // `lambda$-937829153` becomes the animated content. The fourth argument is false here
            // and true in `lambda$-2054529249`, the only argument that differs between the two
            // calls.
            FadeInVerticalTranslationAnimationKt.FadeInVerticalTranslateAnimation_WH_ejsw(
                r_2.i(p_2.a, parent, constraints as Function1), 3000, 0, false, 0.0f,
                `lambda$-937829153`, contentComposer, 199728, 20)
            contentComposer.p(false)
            if (constraintScope.d != helpersHash) {
              onHelpersChanged.invoke()
            }
            return b0_2.a
          }
        }), measurePolicy, composerImpl, 48)
        composerImpl.p(false)
      } else {
        composerImpl.T()
      }
      return b0_2.a
    }
  }, false, 1684798379)

  internal var `lambda$-382189485`: Function2 = d_2(object : Function2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
      val changedBits = (changed as Number).toInt()
      val composerImpl = composer as s
      if (composerImpl.Q(changedBits and 1, (changedBits and 3) != 2)) {
        y7_2.b("Bottom to Top Fade In Animation", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 6, 0, 131070)
      } else {
        composerImpl.T()
      }
      return b0_2.a
    }
  }, false, -382189485)

  /**
   * Mirrors `lambda$1684798379` step for step. Only the group key 1907838136, the cached
   * constraint singleton, the true flag and the label lambda differ.
   */
  internal var `lambda$-2054529249`: Function2 = d_2(object : Function2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
      val changedBits = (changed as Number).toInt()
      val composerImpl = composer as s
      if (composerImpl.Q(changedBits and 1, (changedBits and 3) != 2)) {
        val modifier = androidx.compose.foundation.layout.b.d(1.0f, androidx.compose.foundation.layout.b.e(100, p_2.a))
        composerImpl.a0(-270267587)
        composerImpl.a0(-3687241)
        val cachedMeasurer = composerImpl.N()
        val empty = m_2.a
        val measurer = (if (cachedMeasurer === empty) MeasurerFactory.create(composerImpl) else cachedMeasurer) as d4.b0_2
        composerImpl.p(false)
        composerImpl.a0(-3687241)
        var scope = composerImpl.N()
        if (scope === empty) {
          scope = r_2()
          composerImpl.k0(scope)
        }
        composerImpl.p(false)
        val constraintScope = scope as r_2
        composerImpl.a0(-3687241)
        var remeasureState = composerImpl.N()
        if (remeasureState === empty) {
          remeasureState = t_2.A(false)
          composerImpl.k0(remeasureState)
        }
        composerImpl.p(false)
        // Measure policy and the callback to run when the layout's helpers change
        val policyPair = fd.a_2.Q(constraintScope, remeasureState as d1_2, measurer, composerImpl)
        val measurePolicy = policyPair.d as t0_2
        val onHelpersChanged = policyPair.e as kotlin.jvm.functions.Function0
        a0_2.a(q_2.c(modifier, false, object : Function1 {
          override fun invoke(o: Any?): Any? {
            f0_2.a(o as c0_2, measurer)
            return b0_2.a
          }
        }), e_2.b(composerImpl, -819894182, object : Function2 {
          override fun invoke(o: Any?, o1: Any?): Any? {
            val contentChanged = (o1 as Number).toInt()
            val contentComposer = o as s
            if (((contentChanged and 0xb) xor 2) == 0 && contentComposer.C()) {
              contentComposer.T()
              return b0_2.a
            }
            val helpersHash = constraintScope.d
            constraintScope.l()
            contentComposer.Z(1907838136)
            val parent = (constraintScope.k().e as r_2).j()
            var constraints = contentComposer.N()
            if (constraints === m_2.a) {
              constraints = `ComposableSingletons$FadeInVerticalTranslationAnimationKt$1`.INSTANCE
              contentComposer.k0(constraints)
            }
            FadeInVerticalTranslationAnimationKt.FadeInVerticalTranslateAnimation_WH_ejsw(
                r_2.i(p_2.a, parent, constraints as Function1), 3000, 0, true, 0.0f,
                `lambda$-382189485`, contentComposer, 199728, 20)
            contentComposer.p(false)
            if (constraintScope.d != helpersHash) {
              onHelpersChanged.invoke()
            }
            return b0_2.a
          }
        }), measurePolicy, composerImpl, 48)
        composerImpl.p(false)
      } else {
        composerImpl.T()
      }
      return b0_2.a
    }
  }, false, -2054529249)
}
