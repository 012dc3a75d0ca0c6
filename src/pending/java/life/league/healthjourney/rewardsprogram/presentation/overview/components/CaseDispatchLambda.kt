/*
 * Runs one of many unrelated small bodies from a single function object, chosen by the integer
 * case id given at construction, against two values captured then and the one argument passed to
 * invoke. Each branch casts the captures and the argument to the types it needs, so a case id
 * paired with the wrong captures fails with ClassCastException only when invoke runs, not when the
 * object is built. Branches that forward to another function return that function's result, and
 * branches that work inline return Unit.a. Any id from 21 upward, or any negative id, runs the
 * last branch.
 */
package life.league.healthjourney.rewardsprogram.presentation.overview.components

import android.content.Context
import android.graphics.Matrix

import app.dispatch.w1_2

import c6.c_2

import app.ui.compose.g6_2

import g2.f0_2
import g2.i_2
import g2.q_2
import g2.v0_2

import i2.e_2

import app.data.store.d1_2
import app.data.store.j0_2
import app.data.store.z2_2

import java.io.InputStream
import java.net.HttpURLConnection

import javax.net.ssl.HttpsURLConnection

import k0.r_2

import k3.i0_2
import k3.n0_2
import k3.n_2

import kotlin.jvm.internal.v_2

import life.league.core.observable.State
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.health_needs_pages.databinding.FragmentHealthNeedBinding
import life.league.healthjourney.experience.presentation.campaigns.models.CampaignItemUiModel
import life.league.healthjourney.experience.presentation.progresstab.view.AchievementsCustomMasonryWidget
import life.league.healthjourney.experience.presentation.progresstab.view.ChallengesCustomMasonryWidget
import life.league.healthjourney.experience.presentation.progresstab.view.HealthProgramsCustomMasonryWidget
import life.league.healthjourney.rewardsprogram.presentation.program.rewardsProgramListContent
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramState
import life.league.healthneedspages.HealthNeedFragment
import life.league.healthneedspages.HealthNeedsPagesComponentImpl
import life.league.healthneedspages.HealthNeedsPagesSettings
import life.league.masonry.engine.core.debug.scrollRegisterEffect
import life.league.masonry.engine.core.debug.server.debugDataCaptureScrollEffect
import life.league.masonry.engine.core.state.MasonryNodeParentController
import life.league.networking.socket.API
import life.league.networking.socket.actions.SocketMessageListener
import life.league.networking.socket.actions.removeUnsolicitedListener

import m0.d_2
import m0.w0_2

import kotlin.jvm.functions.Function1

import p3.w_2

import po.b

import r0.k1_2
import r0.m0_2
import r0.r0_2
import r0.s0_2
import r0.u0_2

import w1.f_2

import x2.l1_2
import x2.m1_2

import x3.j_2

import z2.g0_2

import kotlin.Unit

/**
 * Function object shared by several lambdas; [caseId] selects which body [invoke] runs
 * with the two captured values.
 */
public final class CaseDispatchLambda(
    @JvmField val caseId: Int,
    @JvmField val firstCaptured: Any?,
    @JvmField val secondCaptured: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes the case id at 16; the owner argument is not stored, so only the two captures reach
     * invoke.
     */
    constructor(
        owner: k1_2,
        firstCaptured: k3.e_2,
        secondCaptured: s0_2
    ) : this(16, firstCaptured, secondCaptured)

    /**
     * The two captures never change after construction, so every call with the same case id sees
     * the same pair.
     */
    public override fun invoke(input: Any?): Any? = when (caseId) {

        // Cases 0 through 5 cast the captures and the argument and pass all three on, returning
        // whatever the callee returns.
        0 -> handleLegacyLinkClick(
            firstCaptured as kotlin.jvm.functions.Function0<*>,
            secondCaptured as Context,
            input as GenesisHtmlLink
        )

        1 -> HealthNeedFragment.renderViewState(
            firstCaptured as HealthNeedFragment,
            secondCaptured as FragmentHealthNeedBinding,
            input as State
        )

        2 -> HealthNeedsPagesComponentImpl.createCareCollectionDetailViewModel(
            firstCaptured as HealthNeedsPagesComponentImpl,
            secondCaptured as HealthNeedsPagesSettings,
            input as c_2
        )

        3 -> scrollRegisterEffect(
            firstCaptured as String,
            secondCaptured as o0.a_2,
            input as j0_2
        )

        4 -> debugDataCaptureScrollEffect(
            firstCaptured as String,
            secondCaptured as MasonryNodeParentController,
            input as j0_2
        )

        5 -> removeUnsolicitedListener(
            firstCaptured as API,
            secondCaptured as SocketMessageListener<*, *>,
            input as Throwable
        )

        // Calls holder.d's b() and passes Unit to owner.b's O before nulling both, so a second
        // invoke finds both null and the safe calls skip, doing nothing.
        6 -> {
            val holder = firstCaptured as m0.c_2
            val owner = secondCaptured as d_2
            holder.d?.b()
            holder.d = null
            owner.b?.O(Unit.a)
            owner.b = null
            Unit.a
        }

        // Passes the captured key to owner.f.i, then returns a new a0.q0_2 built with 7 and the
        // same owner and key rather than Unit.
        7 -> {
            val owner = firstCaptured as w0_2
            val key = secondCaptured
            owner.f.i(key)
            a0.q0_2(7, owner, key)
        }

        8 -> w0_2(
            firstCaptured as f_2,
            input as Map<*, *>,
            secondCaptured as w1.d_2
        )

        // Builds w1_2 with 1 over the captured list and runs it against the scope; if the block
        // throws, scope.d stays true because the reset is not in a finally.
        9 -> {
            val state: z2_2 = firstCaptured as d1_2
            val items = secondCaptured as ArrayList<*>
            val scope = input as l1_2
            val block = w1_2(1, items)
            // The flag is set only while the block runs
            scope.d = true
            block.invoke(scope)
            scope.d = false
            state.value
            Unit.a
        }

        10 -> rewardsProgramListContent(
            firstCaptured as RewardsProgramState,
            secondCaptured as Function1<*, *>,
            input as r_2
        )

        // Removes any pending posts of the captured task from context.e; nothing is posted here.
        11 -> {
            val context = firstCaptured as b
            val task = secondCaptured as tf.c_2
            context.e.removeCallbacks(task)
            Unit.a
        }

        // The stream is closed before the connection is disconnected, and each is in its own try
        // so a failure closing the stream still lets disconnect run.
        12 -> {
            val stream = firstCaptured as InputStream
            val conn: HttpURLConnection = secondCaptured as HttpsURLConnection
            // Cleanup failures are ignored
            try { stream.close() } catch (ignored: Throwable) {}
            try { conn.disconnect() } catch (ignored: Throwable) {}
            Unit.a
        }

        // The previous value is fixed at construction, so each input unequal to it fires onChange,
        // even a repeat: with previous A, inputs B then B both fire.
        13 -> {
            val previous = firstCaptured as w_2
            val onChange = secondCaptured as Function1<w_2, *>
            val current = input as w_2
            if (previous != current) {
                onChange.invoke(current)
            }
            Unit.a
        }

        // drawScope.a() runs on every call; the path is drawn only when state.s or state.t holds
        // true.
        14 -> {
            val state = firstCaptured as r0_2
            val path = secondCaptured as q_2
            val drawScope = input as g0_2
            drawScope.a()
            if ((state.s.value as Boolean) || (state.t.value as Boolean)) {
                e_2.M(drawScope, path, 0L, 0L, 0.0f, null, 126)
            }
            Unit.a
        }

        // When m0_2.o returns null nothing is placed; otherwise each entry's d is placed at the
        // offset from its e, or 0L when e is null.
        15 -> {
            val measurables = firstCaptured as List<*>
            val holder = secondCaptured as g6_2
            val scope = input as l1_2

            val fallback = m0_2.o(measurables, holder.b_3 as kotlin.jvm.functions.Function0<*>)
            if (fallback != null) {
                val size = fallback.size
                for (i in 0 until size) {
                    val region = fallback.get(i) as zk.l<*, *>
                    val node = region.d as m1_2
                    val offsetProvider = region.e as kotlin.jvm.functions.Function0<*>?
                    l1_2.j(scope, node, if (offsetProvider != null) (offsetProvider.invoke() as j_2).a else 0L)
                }
            }
            Unit.a
        }

        16 -> {
            val source = firstCaptured as k3.e_2
            val b1 = (secondCaptured as s0_2).b
            val target = input as u0_2
            val scope = source.a as n_2
            val snapshotParent = scope.a()
            val semanticsParent = snapshotParent?.a

            // Each bit of b1.g() picks one field of scope.a(): bit 1 picks b, bit 2 picks c, bit 4
            // picks d. With g() equal to 3 and a parent present, semanticsSelf becomes parent.d(b)
            // and layoutSelf becomes semanticsSelf.d(c), while drawingParent stays null.
            var semanticsSelf: i0_2? = if ((b1.g() and 1) != 0) scope.a()?.b else null
            if (semanticsParent != null) {
                semanticsSelf = semanticsParent.d(semanticsSelf)
            }

            var layoutSelf: i0_2? = if ((b1.g() and 2) != 0) scope.a()?.c else null
            if (semanticsSelf != null) {
                layoutSelf = semanticsSelf.d(layoutSelf)
            }

            var drawingParent: i0_2? = null
            if ((b1.g() and 4) != 0) {
                drawingParent = scope.a()?.d
            }
            // If layoutSelf is null, modifierParent is drawingParent unchanged, which is null
            // unless bit 4 was set.
            val modifierParent = if (layoutSelf != null) layoutSelf.d(drawingParent) else drawingParent

            val overridden = v_2()

            // Stores in target.b what target.a.c returns for a PrivacyPolicyCaseLambda with case
            // 18 that captures a fresh v_2, the source and modifierParent.
            target.b = target.a.c(
                life.league.healthjourney.challenges.challenge.signup.privacypolicy.PrivacyPolicyCaseLambda(
                    overridden,
                    source,
                    modifierParent,
                    18
                )
            )
            Unit.a
        }

        // Work happens only when owner.b_3 equals the root read from the layout state and k1_2.c
        // finds a node for the selection; otherwise the layer is left untouched.
        17 -> {
            val owner = firstCaptured as k1_2
            val selection = secondCaptured as k3.e_2
            val layer = input as f0_2
            val text = owner.b_3
            val layoutState = owner.a
            val nodeState = layoutState.value as n0_2?
            val candidateRoot = nodeState?.a?.a
            var plan: i_2? = null

            if (text == candidateRoot) {
                val rootState = layoutState.value as n0_2?
                if (rootState != null) {
                    val paragraphs = rootState.b
                    val toolbarNode = k1_2.c(selection, rootState)
                    if (toolbarNode != null) {
                        val end = toolbarNode.c
                        val start = toolbarNode.b
                        // The range runs from start up to but not including end, so the last box
                        // is read at end - 1.
                        val path = rootState.j(start, end)
                        val startBox = rootState.b(start)
                        val lastIndex = end - 1
                        val endBox = rootState.b(lastIndex)
                        // Takes the smaller a_4 of the two boxes only when start and lastIndex
                        // give the same value from paragraphs.d; for example, values 10 and 14
                        // give 10, and differing values give 0.
                        val topSpaceEnd = if (paragraphs.d(start) == paragraphs.d(lastIndex)) {
                            Math.min(endBox.a_4, startBox.a_4)
                        } else 0.0f
                        val top = startBox.b

                        // Packs (x, y) into one long and flips the sign of both halves
                        val xBits = topSpaceEnd.toRawBits().toLong()
                        // The low half holds top and the high half holds topSpaceEnd, so the
                        // translation below becomes (-topSpaceEnd, -top); for example, (10, 20)
                        // becomes (-10, -20).
                        val signed = ((top.toRawBits().toLong() and 0xFFFFFFFFL) or (xBits shl 32)) xor
                            0x8000000080000000UL.toLong()

                        // Reuses the matrix already on path.d after resetting it, and allocates
                        // one only when none is there.
                        val matrix = path.d
                        if (matrix == null) {
                            path.d = Matrix()
                        } else {
                            matrix.reset()
                        }
                        path.d!!.setTranslate(
                            Float.fromBits((signed shr 32).toInt()),
                            Float.fromBits((signed and 0xFFFFFFFFL).toInt())
                        )
                        // Applies the translation to path.a in place before the path is handed on
                        // as the plan.
                        path.a.transform(path.d!!)
                        plan = path
                    }
                }
            }

            // The layer gets the wrapped plan through r and then e(true) only when a plan was
            // built.
            val instance = if (plan != null) r0.j1_2(plan) else null
            if (instance != null) {
                val layoutNode = layer as v0_2
                layoutNode.r(instance)
                layoutNode.e(true)
            }
            Unit.a
        }

        // Either list may be null and is then skipped; placed entries are handled before
        // fallbacks.
        18 -> {
            val placed = firstCaptured as List<*>?
            val fallbacks = secondCaptured as List<*>?
            val scope = input as l1_2
            if (placed != null) {
                val size = placed.size
                for (i in 0 until size) {
                    val node = placed.get(i) as zk.l<*, *>
                    // A placed entry's e is cast to j_2 without a null check, unlike the fallbacks
                    // below, which default to 0L.
                    l1_2.j(scope, node.d as m1_2, (node.e as j_2).a)
                }
            }
            if (fallbacks != null) {
                val size = fallbacks.size
                for (i in 0 until size) {
                    val fallback = fallbacks.get(i) as zk.l<*, *>
                    val target = fallback.d as m1_2
                    val offsetProvider = fallback.e as kotlin.jvm.functions.Function0<*>?
                    val x = if (offsetProvider != null) (offsetProvider.invoke() as j_2).a else 0L
                    l1_2.j(scope, target, x)
                }
            }
            Unit.a
        }

        // Cases 19 and 20 pass the clicked item on with the captured callback and widget.
        19 -> AchievementsCustomMasonryWidget.onAchievementClicked(
            firstCaptured as Function1<*, *>,
            secondCaptured as AchievementsCustomMasonryWidget,
            input as String
        )

        20 -> ChallengesCustomMasonryWidget.onChallengeClicked(
            firstCaptured as Function1<*, *>,
            secondCaptured as ChallengesCustomMasonryWidget,
            input as CampaignItemUiModel
        )

        else -> HealthProgramsCustomMasonryWidget.onHealthProgramClicked(
            firstCaptured as Function1<*, *>,
            secondCaptured as HealthProgramsCustomMasonryWidget,
            input as CampaignItemUiModel
        )
    }
}
