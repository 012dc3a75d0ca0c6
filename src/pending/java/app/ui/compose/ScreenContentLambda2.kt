/*
 * Packs several Compose content bodies into one three-argument function object. Five captured
 * values and an integer kind are stored at construction, and invoke casts them, along with the
 * call-time arguments, to the types of the body that kind selects. Every kind other than 0
 * forwards directly to a named content function, passing p2 as the Composer and p3 as the change
 * flags. Kind 0 instead builds an animated layout node inline. The secondary constructors store
 * their String argument in arg4 and the rest in order, so invoke reorders them back into each
 * callee's parameter list.
 */
package app.ui.compose

import android.content.Context
import app.ui.compose.f2_2
import app.ui.compose.n3_2
import app.ui.compose.p4_2
import app.ui.compose.u4_2
import app.ui.compose.x4
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueUiServices
import life.league.core.observable.State
import life.league.core.state.Store
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.labs.core.labsMasonryContent
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState
import life.league.dashboard.presentation.metrics.detail.view.metricDetailsContent
import life.league.dashboard.presentation.view.dashboardContent
import life.league.fhirquestionnaireflow.presentation.model.ImmutableResponsesUIModels
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnaireflow.presentation.questionnairePageContent
import life.league.genesis.commons.compose.component.banner.tagBannerContent
import life.league.genesis.core.component.flow.navigation.genesisFlowNavigationContent
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.livechat.liveChatContent
import life.league.livechat.presentation.livechat.liveChatPaddedContent
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.legacy.usecases.MasonryListUseCase

/**
 * Composable content body selected by [kind], run on the captured arguments.
 */
class ScreenContentLambda2(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val current = arg0 as u4_2
            val shown = arg1 as u4_2
            val items = arg2 as ArrayList<*>
            val state = arg3 as f2_2
            val label = arg4 as String
            val content = p1 as (Any?, Any?) -> Any?
            val composer = p2 as androidx.compose.runtime.Composer
            var changed = p3 as Int
            // When bits 1–2 of changed are clear, that slot is filled with 4 or 2 depending on
            // h(content); for example, changed = 0 with h returning false becomes 2.
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as j1.s).h(content)) 4 else 2
            }
            // Masks bits 0, 1 and 4 and compares the result to 18: changed = 18 gives 18 and turns
            // needsUpdate false, while changed = 2 gives 2 and leaves it true.
            val needsUpdate = (changed and 0x13) != 18
            val impl = composer as j1.s
            // When Q rejects the flags, the else branch calls T() and nothing below is rebuilt.
            if (impl.Q(changed and 1, needsUpdate)) {
                val isShown = current == shown
                var delay = 75
                // Timing example: when shown, the duration is 150 with a delay of 75, and the
                // delay drops to 0 when the list returned by z3.a_2.a(items) has exactly one
                // entry; when hidden, the duration is 75 and the delay 0.
                val duration = if (isShown) 150 else 75
                if (!isShown || z3.a_2.a(items).size == 1) {
                    delay = 0
                }
                // Each N() result below is compared by identity against this marker; a match means
                // the slot holds nothing yet, so a fresh value is built and handed to k0.
                val empty = j1.m_2.a

                val opacitySpec = a0.e2_2(duration, delay, a0.d0_2.d)
                // Kotlin's or does not short-circuit, so both h checks run on every pass even when
                // the first already returns true.
                val finishedChanged = impl.h(current) or impl.h(state)
                var finished = impl.N()
                if (finishedChanged || finished === empty) {
                    finished = a0.f_2(7, current, state)
                    impl.k0(finished)
                }
                val onFinished = finished as () -> Unit
                var remembered = impl.N()
                if (remembered === empty) {
                    // The start value depends only on isShown at first composition: 1.0 when
                    // hidden and 0.0 when shown; later passes reuse the stored object rather than
                    // rebuilding it.
                    remembered = a0.e_2.a(if (!isShown) 1.0f else 0.0f)
                    impl.k0(remembered)
                }
                val opacity = remembered as a0.d_2
                val opacityChanged =
                    impl.h(opacity) or impl.g(isShown) or impl.h(opacitySpec) or impl.f(onFinished)
                var opacityEffect = impl.N()
                if (opacityChanged || opacityEffect === empty) {
                    opacityEffect = androidx.room.e0_2(opacity, isShown, opacitySpec, onFinished, null)
                    impl.k0(opacityEffect)
                }
                j1.t_2.g(impl, isShown, opacityEffect as (Any?, Any?) -> Any?)
                val opacityState = opacity.c

                val scaleSpec = a0.e2_2(duration, delay, a0.d0_2.a)
                var rememberedScale = impl.N()
                if (rememberedScale === empty) {
                    // Scale follows the same pattern, starting at 1.0 when hidden and 0.8 when
                    // shown, with a spec built from the same duration and delay.
                    rememberedScale = a0.e_2.a(if (!isShown) 1.0f else 0.8f)
                    impl.k0(rememberedScale)
                }
                val scale = rememberedScale as a0.d_2
                val scaleChanged = impl.h(scale) or impl.g(isShown) or impl.h(scaleSpec)
                var scaleEffect = impl.N()
                if (scaleChanged || scaleEffect === empty) {
                    scaleEffect = androidx.room.f0_2(scale, isShown, scaleSpec, null, 1)
                    impl.k0(scaleEffect)
                }
                j1.t_2.g(impl, isShown, scaleEffect as (Any?, Any?) -> Any?)
                val scaleState = scale.c

                // The current scale value is passed as both of the first two arguments and the
                // current opacity as the third, so each pass reads both animated values.
                val layered = g2.e0_2.o(
                    (scaleState.e.value as Number).toFloat(),
                    (scaleState.e.value as Number).toFloat(),
                    (opacityState.e.value as Number).toFloat(),
                    0.0f,
                    null,
                    131064,
                )
                // The block given to h3.q_2.c is rebuilt when any of the g, f or h checks on
                // isShown, label and current returns true, or when the slot is empty.
                val semanticsChanged = impl.g(isShown) or impl.f(label) or impl.h(current)
                var semanticsBlock = impl.N()
                if (semanticsChanged || semanticsBlock === empty) {
                    semanticsBlock = x4(isShown, label, current, 0)
                    impl.k0(semanticsBlock)
                }
                val modifier = h3.q_2.c(layered, false, semanticsBlock as (Any?) -> Any?)

                // Emits the layout node that hosts the content.
                val measurePolicy = i0.r_2.d(z1.d_2.d, false)
                val keyHash = impl.T.hashCode()
                val locals = impl.l()
                val materialized = z1.a_2.c(impl, modifier)
                val factory = z2.g_2.b
                impl.d0()
                // S chooses between k(factory) and n0(); the G calls below run in both cases.
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.n0()
                }
                j1.t_2.G(impl, measurePolicy, z2.g_2.g)
                j1.t_2.G(impl, locals, z2.g_2.f)
                val setKeyHash = z2.g_2.i
                // The hash of T is written through setKeyHash only when S is true or the stored
                // N() value differs, so an unchanged hash is not written again.
                if (impl.S || impl.N() != keyHash) {
                    cj.b.s(keyHash, impl, keyHash, setKeyHash)
                }
                j1.t_2.G(impl, materialized, z2.g_2.d)
                // Only bits 1–3 of changed (mask 0xe) are forwarded with content; that is the slot
                // filled from h(content) above.
                cj.b.u(changed and 0xe, content, impl, true)
            } else {
                impl.T()
            }
            Unit
        }
        // The kind 1 constructor stores primaryText in arg4, so arg4 is passed first here to
        // restore the order primary, secondary, tertiary, leading, trailing.
        1 -> tagBannerContent(
            arg4 as String,
            arg0 as String,
            arg1 as String,
            arg2 as (Any?, Any?, Any?) -> Any?,
            arg3 as (Any?, Any?, Any?) -> Any?,
            p1 as i0.b0_2,
            p2 as androidx.compose.runtime.Composer,
            p3 as Int,
        )
        2 -> labsMasonryContent(
            arg0 as MasonryDriver,
            arg1 as androidx.compose.ui.Modifier,
            arg2 as i0.a2_2,
            arg3 as LeagueUiServices,
            arg4 as j1.d1_2,
            p1 as Boolean,
            p2 as androidx.compose.runtime.Composer,
            p3 as Int,
        )
        3 -> genesisFlowNavigationContent(
            arg0 as GenesisFlowNavigationCTAProperties,
            arg1 as GenesisFlowNavigationCTAProperties,
            arg2 as GenesisFlowNavigationContainerWidthProperties,
            arg4 as String,
            arg3 as GenesisFlowNavigationProgressBarProperties,
            p1 as i0.x_2,
            p2 as androidx.compose.runtime.Composer,
            p3 as Int,
        )
        // arg4 holds the label from the kind 4 constructor and goes back into the second parameter
        // position.
        4 -> metricDetailsContent(
            arg0 as MetricDetailViewState,
            arg4 as String,
            arg1 as (Any?) -> Unit,
            arg2 as (Any?) -> Unit,
            arg3 as DashboardDrawables,
            p1 as State,
            p2 as androidx.compose.runtime.Composer,
            p3 as Int,
        )
        5 -> dashboardContent(
            arg0 as AnalyticsTracker,
            arg1 as (Any?) -> Unit,
            arg2 as () -> Unit,
            arg3 as MasonryListUseCase,
            arg4 as Store,
            p1 as State,
            p2 as androidx.compose.runtime.Composer,
            p3 as Int,
        )
        6 -> questionnairePageContent(
            arg0 as QuestionnairePageState,
            arg1 as (Any?) -> Unit,
            arg4 as String,
            arg2 as ImmutableResponsesUIModels,
            arg3 as () -> Unit,
            p1 as i0.a2_2,
            p2 as androidx.compose.runtime.Composer,
            p3 as Int,
        )
        // Kind 7 is the last explicit case; any other kind, including negative values or values
        // above 7, reaches liveChatPaddedContent below.
        7 -> liveChatContent(
            arg0 as LiveChatState,
            arg1 as Store,
            arg2 as Context,
            arg3 as p4_2,
            arg4 as LiveChatDrawables,
            p1 as Boolean,
            p2 as androidx.compose.runtime.Composer,
            p3 as Int,
        )
        else -> liveChatPaddedContent(
            arg0 as n3_2,
            arg1 as Store,
            arg2 as LiveChatState,
            arg3 as p4_2,
            arg4 as LiveChatDrawables,
            p1 as i0.a2_2,
            p2 as androidx.compose.runtime.Composer,
            p3 as Int,
        )
    }

    /**
     * Each secondary constructor fixes kind and moves its String parameter into arg4; kinds 0, 2,
     * 5, 7 and the else body are reachable only through the primary constructor.
     */
    constructor(
        primaryText: String,
        secondaryText: String,
        tertiaryText: String,
        leadingContent: (Any?, Any?, Any?) -> Any?,
        trailingContent: (Any?, Any?, Any?) -> Any?,
    ) : this(secondaryText, tertiaryText, leadingContent, trailingContent, primaryText, 1)

    constructor(
        viewState: MetricDetailViewState,
        label: String,
        onFirstAction: (Any?) -> Unit,
        onSecondAction: (Any?) -> Unit,
        drawables: DashboardDrawables,
    ) : this(viewState, onFirstAction, onSecondAction, drawables, label, 4)

    constructor(
        pageState: QuestionnairePageState,
        onAction: (Any?) -> Unit,
        label: String,
        responses: ImmutableResponsesUIModels,
        onClick: () -> Unit,
    ) : this(pageState, onAction, responses, onClick, label, 6)

    constructor(
        primaryCta: GenesisFlowNavigationCTAProperties,
        secondaryCta: GenesisFlowNavigationCTAProperties,
        containerWidth: GenesisFlowNavigationContainerWidthProperties,
        label: String,
        progressBar: GenesisFlowNavigationProgressBarProperties,
    ) : this(primaryCta, secondaryCta, containerWidth, progressBar, label, 3)
}
