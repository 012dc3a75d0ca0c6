/*
 * Packs many different zero-argument callbacks into one class. A constructor stores up to three
 * captured values in first, second and third, along with an integer kind, and invoke switches on
 * kind to cast those values back to the types that branch expects. Three constructors fix kind
 * themselves (2, 16, 17), and the other two take it from the caller. Because every value is stored
 * as Any?, the captured values must match the types the chosen branch casts to, or invoke fails
 * with a cast error when it runs. Kinds 0 to 5 run their logic inline, and each later kind
 * forwards its values to one function.
 */
package app.ui.compose

import android.content.Context
import android.net.Uri
import android.widget.DatePicker
import android.widget.TimePicker

import java.util.NoSuchElementException

import life.league.aboutme.presentation.home.compose.AboutMeHomeScreenKt
import life.league.core.analytics.AnalyticsTracker
import life.league.core.state.Store
import life.league.core.util.ImageUtils
import life.league.dashboard.presentation.alldata.components.AllRecordedDataItemViewKt
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt
import life.league.dashboard.presentation.settings.component.UnitSettingsScreenKt
import life.league.dashboard.presentation.settings.component.state.ErrorDialogInfo
import life.league.devicescontract.model.DevicesDataType
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageViewKt
import life.league.fhirquestionnaireflow.presentation.model.ImmutableResponsesUIModels
import life.league.genesis.commons.compose.component.pager.PagerControlsKt
import life.league.genesis.core.component.bar.GenesisTopAppBarKt
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.input.select.GenesisSelectInputKt
import life.league.genesis.core.component.input.select.GenesisSelectInputMenuKt
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Topic
import life.league.health.outcomes.data.OutcomesScreenDataModel
import life.league.health.outcomes.data.Suggestion
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSection
import life.league.healthjourney.challenges.challenge.landing.activities.ChallengesActivityType
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeLandingActivitiesScreenKt
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreenKt
import life.league.healthjourney.challenges.di.ChallengesViewModelModuleImpl
import life.league.healthneedspages.HealthNeedsPagesComponentImpl
import life.league.healthneedspages.HealthNeedsPagesSettings
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.node.actions.MasonryMetricCardActions
import life.league.masonry.engine.node.actions.MasonryProgressBarActions
import life.league.masonry.engine.node.renderer.MasonryMetricCardRenderer
import life.league.masonry.engine.node.renderer.MasonryProgressBarRenderer
import life.league.networking.callback.RequestCallback
import life.league.rewards.achievements.data.model.Category
import life.league.rewards.achievements.presentation.recentlyearned.RecentlyEarnedAchievementsKt
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsContentKt
import life.league.rewards.core.navigation.InternalRewardsNavigator

class DispatchingLambda : () -> Any? {
    /**
     * Selects the branch of invoke and never changes, so one instance always performs the same
     * action.
     */
    val kind: Int
    /**
     * The meaning of these three slots depends on kind, and several kinds keep their callback in
     * second or third, so slot order need not match the parameter order of the called function.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(host: j1.s, replacement: k1.a_2, state: j1.l2_2, extra: j1.z0_2) {
        // Only kind 2 uses this constructor, and the extra parameter is accepted but never stored.
        kind = 2
        first = host
        second = replacement
        third = state
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // General form: the caller picks kind and must supply values whose runtime types match the
        // casts in that branch of invoke.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: () -> Any?, third: (Any?) -> Any?, second: j1.d1_2) {
        // Swaps the order: the third parameter lands in second and the second in third, which is
        // where branch 16 reads them.
        kind = 16
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(third: (Any?) -> Any?, first: Any?, second: Any?, kind: Int) {
        // The one-argument callback comes first in the parameter list but is stored in third,
        // where kinds 6, 8, 12, 13, 18 and 22 read it.
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(second: (Any?, Any?) -> Any?, first: Any?, third: GenesisSelectGroup) {
        // The two-argument callback goes into second and the group into third, matching branch 17.
        kind = 17
        this.second = second
        this.first = first
        this.third = third
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val value = second as a0.n_2
                val callback = third as (Any?) -> Any?
                return z5_2(first, value, callback)
            }
            1 -> {
                val node = first as e0.i_2
                val holder = second as e0.d3_2
                val request = third as e0.d_2
                // Drains requests from the end of the node's vector, resuming each with Unit, as
                // long as the bounds a request reports are null or accepted by u0. It stops at the
                // first request whose bounds fail, or when the vector is empty. For example, with
                // three entries where the last passes and the middle one fails, only the last is
                // removed, leaving two.
                val queue = node.i
                var result: Unit = Unit
                while (true) {
                    val vector = queue.a
                    var size = vector.f
                    result = Unit
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = ((vector.d[size] as e0.g_2).a_4.invoke()) as f2.c_2?
                    if (if (bounds == null) false else !e0.i_2.u0(node, bounds, 0L, 0L, 3)) {
                        break
                    }
                    // Removes the same last element that was just inspected, then resumes its
                    // continuation so the waiting caller can continue.
                    val requests = queue.a
                    (requests.m(requests.f - 1) as e0.g_2).b_3.resumeWith(Result.success(result))
                }
                // Clears j only when h yields non-null bounds that u0 accepts, so null bounds
                // leave the flag set.
                if (node.j) {
                    val bounds = node.h.invoke() as f2.c_2?
                    if ((bounds == null || !e0.i_2.u0(node, bounds, 0L, 0L, 3)) == false) {
                        node.j = false
                    }
                }
                // Runs after the queue has been drained as far as the bounds allow, and stores the
                // result of t0 for this request on the holder.
                holder.e = e0.i_2.t0(node, request, 0L)
                return result
            }
            2 -> {
                val host = first as j1.s
                val replacement = second as k1.a_2
                val state = third as j1.l2_2
                // Temporarily swaps tracker.b, the host fields G, o and v, and tracker.e, then
                // restores each one in nested finally blocks, innermost first. This leaves host
                // and tracker as they were even though the branch ends by throwing.
                val tracker = host.M
                val previous = tracker.b
                try {
                    tracker.b = replacement
                    val previousState = host.G
                    val previousInts = host.o
                    val previousMap = host.v
                    // Unlike G, which is replaced with state, o and v are cleared to null for the
                    // duration of the swap.
                    host.o = null
                    host.v = null
                    try {
                        host.G = state
                        val previousFlag = tracker.e
                        try {
                            tracker.e = false
                            // always throws; the finally blocks restore the saved state
                            throw NullPointerException()
                        } finally {
                            tracker.e = previousFlag
                        }
                    } finally {
                        host.G = previousState
                        host.o = previousInts
                        host.v = previousMap
                    }
                } finally {
                    tracker.b = previous
                }
            }
            3 -> {
                val container = first as fx.k_2
                val listSource = second as fx.a0_2
                val options = third as fx.a_2
                // Requires the container's b to be set already, because the !! throws
                // NullPointerException when it is null.
                val builder = container.b!!
                val items = listSource.a()
                return builder.d(options.h.d, items)
            }
            4 -> {
                val state = first as j1.g0_2
                val owner = second as k0.x_2
                val config = third as k0.c_2
                // Reads the state once, so the pair and the final call both see the same snapshot
                // even if the state changes meanwhile.
                val value = state.getValue() as k0.i_2
                val pair = androidx.appcompat.widget.d0_2(owner.e.f.getValue() as ul.g_2, value)
                return k0.k_2(owner, value, config, pair)
            }
            5 -> {
                val anchor = first as j1.a_2?
                val slots = second as j1.p2_2
                val source = third as k1.j0_2
                // With no anchor, slots is used from its current t as is; otherwise a is first
                // called with the gap between the anchor's index and t.
                if (anchor != null) {
                    slots.a(slots.c(anchor) - slots.t)
                }
                val current = slots.t
                var key: Int? = null
                val entries = t1.c_2.c(slots, null, current, null)
                // When the collected entries give no candidate, key stays null and is passed to Q
                // as null.
                val candidate = al.q_2.J1(entries) as y1.b?
                if (candidate != null) {
                    key = candidate.b
                }
                var extra = source.Q(key)
                // Only when a key was found and Q returned something is the head of that result
                // rebuilt from its a value and key, with the remaining elements kept after it;
                // otherwise Q's result is combined with entries unchanged.
                if (key != null && !extra.isEmpty()) {
                    val head = al.q_2.z1(extra) as y1.b
                    val rest = al.q_2.t1(extra as Iterable<*>, 1)
                    val headValue = head.a
                    extra = al.q_2.S1(ff.c_2.A0(y1.b(headValue, null, key)) as Collection<*>, rest as Iterable<*>)
                }
                return y1.a_2(al.q_2.S1(entries as Collection<*>, extra as Iterable<*>))
            }
            // From here each kind forwards the three slots to a single function; the cast order
            // shows which slot feeds which argument, e.g. kind 6 passes third as the callback,
            // then first and second.
            6 -> return AboutMeHomeScreenKt.m(third as (Any?) -> Any?, first as String, second as s8.v_2)
            7 -> return ImageUtils.a(first as Context, second as Uri, third as RequestCallback)
            8 -> return AllRecordedDataItemViewKt.d(third as (Any?) -> Any?, first as String, second as AllRecordedDataItemUIModel)
            9 -> return AllRecordedDataViewKt.q(first as () -> Any?, second as kotlinx.coroutines.CoroutineScope, third as n3_2)
            10 -> return DateAndTimePickerViewKt.k(first as kotlin.jvm.functions.Function3, second as DatePicker, third as () -> Any?)
            11 -> return DateAndTimePickerViewKt.t(first as kotlin.jvm.functions.Function3, second as TimePicker, third as () -> Any?)
            12 -> return UnitSettingsScreenKt.j(third as (Any?) -> Any?, first as ErrorDialogInfo, second as s8.v_2)
            13 -> return QuestionnairePageViewKt.r(third as (Any?) -> Any?, first as String, second as ImmutableResponsesUIModels)
            14 -> return PagerControlsKt.c(first as kotlinx.coroutines.CoroutineScope, second as () -> Any?, third as ac.v_2)
            15 -> return GenesisTopAppBarKt.B(
                first as GenesisTopAppBarScrollBehavior,
                second as kotlin.jvm.internal.w_2,
                third as kotlin.jvm.internal.w_2
            )
            16 -> return GenesisSelectInputKt.C(first as () -> Any?, third as (Any?) -> Any?, second as j1.d1_2)
            17 -> {
                // first is forwarded without a cast, so this branch accepts any value type for it.
                val onSelect = second as (Any?, Any?) -> Any?
                val group = third as GenesisSelectGroup
                return GenesisSelectInputMenuKt.j(onSelect, first, group)
            }
            18 -> return OutcomeSuggestionsFragmentKt.o(third as (Any?) -> Any?, first as Suggestion, second as OutcomesScreenDataModel)
            19 -> return HealthProfileComposeComponentsKt.y(first as (Any?, Any?) -> Any?, second as HealthProfile, third as Topic)
            20 -> return GoalProgressKt.B(first as (Any?, Any?) -> Any?, second as HealthJourneyItemDetail, third as DevicesDataType)
            21 -> return HealthJourneyItemScreenKt.i0(first as (Any?, Any?) -> Any?, second as HealthJourneyItemDetail, third as HelpfulTip)
            22 -> return ChallengeLandingActivitiesScreenKt.g(third as (Any?) -> Any?, first as String, second as ActivitiesSection)
            23 -> return ActivityHistoryScreenKt.j(first as Store, second as String, third as ChallengesActivityType)
            24 -> return ChallengesViewModelModuleImpl.a(first as ChallengesViewModelModuleImpl, second as String, third as String)
            25 -> return HealthNeedsPagesComponentImpl.h(
                first as HealthNeedsPagesComponentImpl,
                second as () -> Any?,
                third as HealthNeedsPagesSettings
            )
            26 -> return MasonryMetricCardRenderer.d(first as kotlinx.coroutines.CoroutineScope, second as MasonryController, third as MasonryMetricCardActions)
            27 -> return MasonryProgressBarRenderer.b(first as kotlinx.coroutines.CoroutineScope, second as MasonryActionController, third as MasonryProgressBarActions)
            // Kind 28 calls the rewards helper; every kind not handled above, including values
            // over 28 or negative ones, takes the else branch and becomes the achievements list
            // call.
            28 -> return RecentlyEarnedAchievementsKt.a(first as AnalyticsTracker, second as s8.v_2, third as InternalRewardsNavigator)
            else -> return ViewAllAchievementsContentKt.g(first as s8.v_2, second as InternalRewardsNavigator, third as Category)
        }
    }
}
