/*
 * Routes one argument to the case numbered 0 to 28, or to the fallback, chosen once at
 * construction, so one class can serve as many different single-argument lambdas. Each case casts
 * the argument to the type it expects and returns a computed value, a fixed true, or Unit. Callers
 * must pass the type that their index expects, because a mismatched cast throws
 * ClassCastException.
 */
package app.ui.preview

import app.animation.s0_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.serialization2.a_2
import app.ui.compose.l3_2
import app.ui.compose.o3_2
import app.ui.compose.x1_2
import app.ui.compose.x3_2
import app.ui.compose.y7_2
import app.ui.compose.z1_2
import app.ui.composable.o_2
import app.gesture.state.c_2
import app.gesture.state.f_2
import app.gesture.state.h0_2
import data.value.m_2
import data.value.p_2
import gp.v_2
import h3.c0_2
import h3.z_2
import i1.j_2
import app.data.store.r1_2
import app.data.store.t_2
import k3.n0_2
import life.league.genesis.commons.compose.component.banner.`ComposableSingletons$WarningBannerKt`
import life.league.genesis.commons.compose.component.banner.TagBannerSemantics
import life.league.genesis.core.component.button.applyButtonSemantics
import life.league.genesis.core.component.button.clearLeadingSemantics
import life.league.genesis.core.component.button.setButtonRole
import life.league.genesis.core.component.input.text.preview.`ComposableSingletons$PreviewGenesisTextInputKt`
import life.league.genesis.core.component.status.banner.centerModifier
import life.league.genesis.core.component.status.banner.setFocusable
import t2.g0_2
import androidx.compose.ui.Modifier

/**
 * caseIndex never changes after construction, and any value outside 0..28, including a negative
 * one, reaches the else branch.
 */
internal class PreviewDispatcher(private val caseIndex: Int) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? = when (caseIndex) {
     0 -> `ComposableSingletons$PreviewGenesisTextInputKt`.ignoreTextChangeBasic(p1 as String)
     1 -> `ComposableSingletons$PreviewGenesisTextInputKt`.ignoreTextChangeOne(p1 as String)
     2 -> { z_2.k(0, p1 as c0_2); Unit }
     // The cast only checks the argument's type; the case reads x1_2.a and then always returns
     // true.
     3 -> { val value = p1 as z1_2; x1_2.a; true }
     4 -> { val receiver = (p1 as c0_2); Unit }
     5 -> { val value = p1 as o3_2; l3_2.a; true }
     // Order matters here: a is assigned before the a(...) calls, and b is set only on the object
     // returned by the first call.
     6 -> { val config = p1 as s0_2; config.a = 1332; config.a(0, 0f).b = x3_2.d;config.a(666, 290f); Unit }
     // Same as case 6, except that the first call uses 666 and the second passes the current a,
     // which is the 1332 just assigned.
     7 -> { val config = p1 as s0_2; config.a = 1332; config.a(666, 0f).b = x3_2.d;config.a(config.a, 290f); Unit }
     8 -> { val receiver = (p1 as c0_2); x3_2.a; Unit }
     9 -> { val receiver = (p1 as c0_2); receiver.f(h3.x_2.l, true); Unit }
    // Ignores the argument entirely.
    10 -> true
    11 -> { val layout = p1 as n0_2; y7_2.a; Unit }
    12 -> `ComposableSingletons$WarningBannerKt`.warningBannerEmptyTextCallback(p1 as String)
    13 -> TagBannerSemantics(p1 as c0_2)
    14 -> setButtonRole(p1 as c0_2)
    15 -> clearLeadingSemantics(p1 as c0_2)
    16 -> applyButtonSemantics(p1 as Modifier)
    // Gets a Context through t_2.B, then returns c_2.c on devices without the leanback (TV) system
    // feature and f_2.b on devices that have it; a lookup result that is not a Context throws
    // ClassCastException.
    17 -> { val locals = p1 as r1_2; t_2.B(locals, AndroidCompositionLocals_androidKt.b).let { if (!(it as Context).packageManager.hasSystemFeature(
        "android.software.leanback")) c_2.c else f_2.b } }
    18 -> { val scope = p1 as f2.b; h0_2.a; Unit }
    // Accepts null as well as any g0_2, and always returns true.
    19 -> { val value = (p1 as g0_2?); true }
    // For example, a = 2 gives false, while a = 3 or a null argument gives true.
    20 -> { val value = (p1 as g0_2?); (value == null || value.a != 2) }
    21 -> { p1 as Float; Unit }
    // Adds five named entries to the builder in this fixed order, each wrapping o_2 with a
    // distinct argument from 21 to 25.
    22 -> { val builder = p1 as a_2;
                                        a_2.a(builder, "JsonPrimitive", p_2(o_2(21)));
                                        a_2.a(builder, "JsonNull", p_2(o_2(22)));
                                        a_2.a(builder, "JsonLiteral", p_2(o_2(23)));
                                        a_2.a(builder, "JsonObject", p_2(o_2(24)));
                                        a_2.a(builder, "JsonArray", p_2(o_2(25))); Unit }
    // Renders the entry as the key written by v_2.a, then ':', then the value's toString.
    23 -> { val entry = p1 as Map.Entry<String, m_2>; val sb = StringBuilder(); v_2.a(entry.key, sb); sb.append(':').append(entry.value); sb.toString() }
    24 -> { z_2.k(0, p1 as c0_2); Unit }
    // Sets a to 6000, then makes eight a(...) calls whose first arguments rise from 300 to 6000
    // while the second runs 90, 90, 180, 180, 270, 270, 360, 360; b is set only on the first
    // call's result.
    25 -> { val config = p1 as s0_2; config.a = 6000; config.a(300, 90f).b = j_2.a;config.a(500 * 3, 90f);config.a(600 * 3, 180f);config.a(1000 * 3, 180f);config.a(1100 * 3, 270f);config.a(1500 * 3, 270f);config.a(1600 * 3, 360f);config.a(2000 * 3, 360f); Unit }
    26 -> { val receiver = (p1 as c0_2); receiver.f(h3.x_2.l, true); Unit }
    27 -> { val layout = p1 as n0_2; g1.x1_2.a; Unit }
    28 -> centerModifier(p1 as Modifier)
    else -> setFocusable(p1 as e2.s)
  }
}
