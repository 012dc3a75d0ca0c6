/*
 * Maps one argument to a result by the integer tag d, which is fixed at construction and is the
 * only state, so an instance always takes the same branch. Each branch casts the argument to one
 * expected type. It then either passes the argument to a properties builder, a path object's
 * create, or a navigation or preview callback, or reads one field, or rebuilds an object from a
 * saved list. An argument of the wrong type fails at the cast.
 */
package h1

import h3.c0_2
import i0.x2_2
import app.data.store.f1_2
import k0.x_2
import k3.f0_2
import k3.i0_2
import k3.o0_2
import kotlin.jvm.internal.Intrinsics
import life.league.genesis.commons.compose.component.graph.common.components.GenesisAverageViewKt
import life.league.genesis.commons.compose.component.graph.components.BarToolTipKt
import life.league.genesis.commons.compose.component.graph.components.BarTopLabelKt
import life.league.genesis.commons.compose.component.graph.components.XAxisKt
import life.league.genesis.commons.compose.component.graph.components.YAxisKt
import life.league.healthjourney.carelibrary.components.searchField.`ComposableSingletons$CareLibrarySearchFieldPreviewKt`
import life.league.healthjourney.navigation.HealthJourneyDeepLinker
import life.league.healthjourney.navigation.HealthJourneyNavigation
import life.league.healthjourney.programs.library.component.ActionHeaderKt
import life.league.healthjourney.programs.library.component.StackedActionCardKt
import m0.y0_2
import z2.w1_2

class a_2(val d: Int) : (Any?) -> Any? {

    /**
     * Ignores both arguments and fixes the tag at 24, so an instance built this way always runs
     * the branch that only casts its argument and returns Unit.
     */
    constructor(i: Int, source: k0.o_2) : this(24)

    override fun invoke(value: Any?): Any? {
        when (d) {
            // A non-null node never has the expected type, so the cast always fails
            0 -> {
                Intrinsics.checkNotNull(
                    value as w1_2?,
                    "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                )
                throw ClassCastException()
            }
            // Fails the same way as tag 0. A null argument fails the null check, and any other
            // argument reaches the throw.
            1 -> {
                Intrinsics.checkNotNull(
                    value as w1_2?,
                    "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                )
                throw ClassCastException()
            }
            2 -> return GenesisAverageViewKt.averageViewProperties((value as c0_2))
            3 -> return (HealthJourneyDeepLinker.HealthJourneyPaths.HealthActivities).create((value as Boolean))
            4 -> return (HealthJourneyDeepLinker.HealthJourneyPaths.HealthJourneyItemLink).create((value as String))
            5 -> return (HealthJourneyDeepLinker.HealthJourneyPaths.HealthProgramDetails).create((value as String))
            6 -> return (HealthJourneyDeepLinker.HealthJourneyPaths.HealthProgramsCategory).create((value as String))
            7 -> return (HealthJourneyNavigation).onPrimaryText((value as String))
            8 -> return (HealthJourneyNavigation).onSecondaryText((value as String))
            9 -> return HealthJourneyNavigation.onFlag((value as Boolean))
            // Tags 10 to 13 each return one field of the same x2_2 argument without calling
            // anything.
            10 -> return (((value as x2_2).c))
            11 -> return ((value as x2_2).e)
            12 -> return (((value as x2_2).l_2))
            13 -> return (((value as x2_2).f))
            14 -> return BarToolTipKt.barToolTipProperties((value as c0_2))
            15 -> return BarTopLabelKt.barTopLabelProperties((value as c0_2))
            16 -> return XAxisKt.xAxisProperties((value as c0_2))
            17 -> return YAxisKt.yAxisProperties((value as c0_2))
            // Runs the optional callback a only when it is non-null, and returns Unit either way.
            18 -> {
                (((value as f1_2)).a)?.invoke()
                return Unit
            }
            19 -> return (`ComposableSingletons$CareLibrarySearchFieldPreviewKt`).onPreviewTextChange((value as String))
            20 -> return ActionHeaderKt.actionHeaderProperties((value as c0_2))
            21 -> return ActionHeaderKt.actionHeaderDetailProperties((value as c0_2))
            22 -> return (StackedActionCardKt).stackedActionCardProperties((value as c0_2))
            // Builds x_2 from the first two list entries, each converted from any Number to Int.
            // For [3, 7.9] the result is x_2(3, 7), and a list with fewer than two entries throws.
            23 -> {
                val list = value as List<*>
                return x_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            // Only checks by cast that the argument is a y0_2, reads nothing from it and returns
            // Unit.
            24 -> {
                val r = (value as y0_2)
                return Unit
            }
            // Returns true for every k3.b that is not also a k3.u_2.
            25 -> return ((value as k3.b) !is k3.u_2)
            // Formats b and c as a half-open range string, so b = 2 and c = 5 give "[2, 5)".
            26 -> {
                val sr = value as k3.r_2
                return "[" + sr.b + ", " + sr.c + ")"
            }
            // Restores four optional values saved as a list; false or null means absent
            27 -> {
                val list = value as List<Any?>
                val first = list[0]
                // All four entries go through this one restore function, and each restored value
                // must be an i0_2 or null. The list needs at least four entries.
                val restore = f0_2.h.e as (Any?) -> Any?
                val firstValue = if (first == false || first == null) null else restore(first) as i0_2?
                val second = list[1]
                val secondValue = if (second == false || second == null) null else restore(second) as i0_2?
                val third = list[2]
                val thirdValue = if (third == false || third == null) null else restore(third) as i0_2?
                val fourth = list[3]
                val fourthValue = if (fourth != false && fourth != null) restore(fourth) as i0_2? else null
                return o0_2(firstValue, secondValue, thirdValue, fourthValue)
            }
            // Index 1 holds a saved list that is restored through the saver's e function unless it
            // is false or null. Index 0 must be a non-null String, because a null there reaches
            // text!! and throws.
            28 -> {
                val list = value as List<Any?>
                val saved = list[1]
                val saver = f0_2.a
                val isFalse = saved == false
                var text: String? = null
                val restored = if (isFalse || saved == null) null else (saver.e as (Any?) -> Any?)(saved) as List<*>?
                val textValue = list[0]
                if (textValue != null) {
                    text = textValue as String
                }
                return k3.g_2(restored, text!!)
            }
            else -> return v3.l((value as Int))
        }
    }
}
