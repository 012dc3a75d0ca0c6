/*
 * Packs several unrelated callbacks into one Function0. Each constructor stores three values in
 * first, second and third along with a kind number. invoke then switches on kind, casts those
 * slots back to the types that branch expects, and calls the matching handler. The slots must be
 * filled in the order the chosen branch reads them. A mismatched value fails its cast with
 * ClassCastException only when invoke runs, not when the action is built.
 */
package life.league.rewards.events.presentation.notification

import app.flows.k3_2
import app.flows.l1_2
import app.flows.t_2
import android.view.ViewGroup
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.ComposeView
import app.wrapper.b
import app.data.store.d1_2
import java.util.concurrent.atomic.AtomicInteger
import k3.e_2
import k3.m_2
import k3.n_2
import kotlin.jvm.internal.w_2
import kotlin.jvm.internal.x_2
import kotlin.jvm.internal.y_2
import kotlin.jvm.internal.z_2
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.core.alpha.component.accordion.onHeaderClick
import life.league.healthjourney.activities.activityToolbox.ui.components.common.pressedModifier
import life.league.healthjourney.rewardsprogram.presentation.progress.components.activityItemClickHandler
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.presentation.badgedetail.trackBackToJourneyAndInvoke
import app.coroutines.o_2
import o0.i_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import androidx.navigation.NavController
import x3.l

/** Several small deferred actions sharing one class; [kind] selects which one runs. */
class DeferredAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Stores callback in third and state in second, so kind 7 can pass them to onHeaderClick in
     * flag, callback, state order.
     */
    constructor(flag: Boolean?, callback: Function1?, state: d1_2?) : this(flag, state, callback, 7)
    /**
     * Puts scope in first and activity in second, matching the casts kind 3 makes before it calls
     * activityItemClickHandler.
     */
    constructor(callback: Function1?, scope: NavController?, activity: ActivityUIModel?) : this(scope, activity, callback, 3)

    /**
     * Kinds 0 to 7 each have their own branch; any other value, negative ones included, falls
     * through to the pressedModifier branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> removeViewAndNotifyDismissed(first as ViewGroup, second as ComposeView, third as Function1)
        // The values held by first and second, and the number returned by calling third, are all
        // read only when invoke runs.
        1 -> o_2(
            (first as d1_2).value as Function4,
            (second as d1_2).value as Function1,
            ((third as () -> Any?).invoke() as Number).toInt()
        )
        2 -> {
            val node = first as i_2
            val bounds = i_2.t0(node, second as NodeCoordinator, third as t_2)
            // When t0 returns null, this kind returns null without reading the parent node.
            if (bounds != null) {
                val parentNode = node.d
                if (l.a(parentNode.k, 0L)) {
                    b.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping the sign bit of both packed floats negates the offset.
                bounds.j(parentNode.w0(bounds, parentNode.k, 0L) xor -0x7fffffff80000000L)
            } else {
                null
            }
        }
        3 -> activityItemClickHandler(third as Function1, first as NavController, second as ActivityUIModel)
        4 -> {
            val uriHandler = third as k3_2
            val link = (second as e_2).a as n_2
            // Only an m_2 link is handed to the handler; any other link type does nothing, and
            // both paths return Unit.
            if (link is m_2) {
                try {
                    (uriHandler as l1_2).a(link.a)
                } catch (e: IllegalArgumentException) {
                    // Links that cannot be opened are ignored.
                }
            }
            Unit
        }
        5 -> {
            (first as r1.b).a()
            val counter: AtomicInteger = (second as nb.c_2).g as r1.a_2
            val expected = (third as x_2).d
            var current: Int
            // Decrements the counter only while its 4-bit tag (bits 27-30) still matches.
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
            Unit
        }
        6 -> trackBackToJourneyAndInvoke(first as AchievementDetail, second as AnalyticsTracker, third as () -> Unit)
        7 -> onHeaderClick(first as Boolean?, (third as Function1), (second as d1_2))
        else -> pressedModifier(first as w_2, second as z_2, (third as y_2))
    }
}
