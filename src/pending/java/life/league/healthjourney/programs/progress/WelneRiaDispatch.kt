/*
 * Packs many different three-argument callbacks into one Function3 class. The constructor fixes a
 * kind and two captured values. invoke then picks a behaviour by kind and casts the captured
 * values and the call arguments to the types that behaviour expects. Most kinds forward to a
 * composable-style function, passing the two captured values plus p1, a Composer and an Int. Kind
 * 8 computes a pager snap bound from a fling velocity, kind 10 builds a pointer-input Modifier
 * from remembered state, and kind 11 resolves a typeface and sets it as a span. A caller must pair
 * each kind with the argument types of its branch.
 */
package life.league.healthjourney.programs.progress

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.abs
import kotlin.math.min
import life.league.genesis.commons.compose.modifier.TappableLambda
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.components.healthactivitycard.renderHealthActivityCardV3Item
import life.league.healthjourney.programs.models.HealthProgramsSection
import life.league.healthjourney.rewardsprogram.presentation.progress.drawChildren
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.component.chipscomponent.chipsSelectionRow
import life.league.livechat.presentation.livechat.liveChatItem
import life.league.livechat.presentation.livechat.model.ChipsList
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData
import life.league.masonry.engine.core.state.MasonryModalContent
import life.league.masonry.engine.ui.invokeAnimatedContent
import life.league.masonry.engine.ui.modal.NodeContent
import life.league.masonry.engine.ui.modal.alertDialogContent
import life.league.masonry.engine.ui.modal.drawModalContent
import life.league.masonry.engine.ui.utils.ImmutableMap
import life.league.masonry.legacy.usecases.widgets.DisplayTextSmallVisual

/** Runs one of several three-argument lambdas, chosen by [kind], with the two captured values. */
class WelneRiaDispatch(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts with as, so a captured value or argument of the wrong type throws
     * ClassCastException. Any kind outside 0 to 12, negative values included, reaches the
     * chipsSelectionRow branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kinds 0 to 7, 9 and 12 share one shape: firstArg and secondArg become the target's
            // leading parameters, p2 is the Composer, p3 is the Int passed with it, and the
            // target's result is returned.
            0 -> return programsSectionItem(firstArg as HealthProgramsSection, secondArg as androidx.navigation.NavController, p1 as k0.b, p2 as Composer, p3 as Int)
            1 -> return invokeNavigationItem(firstArg as Function3<Any?, Any?, Any?, Any?>, secondArg as androidx.navigation.NavController, p1 as k0.b, p2 as Composer, p3 as Int)
            2 -> return liveChatItem(firstArg as LiveChatState, secondArg as LiveChatDrawables, p1 as k0.b, p2 as Composer, p3 as Int)
            3 -> return invokeAnimatedContent(firstArg as String, secondArg as Function2<Any?, Any?, Any?>, p1 as z.b0_2, p2 as Composer, p3 as Int)
            4 -> return NodeContent(firstArg as MasonryModalContent.BottomSheetNode, secondArg as ImmutableMap<*, *>, p1 as i0.v_2, p2 as Composer, p3 as Int)
            5 -> return alertDialogContent(firstArg as MasonryModalContent.BottomSheetAlertDialog, secondArg as () -> Unit, p1 as i0.v_2, p2 as Composer, p3 as Int)
            6 -> return drawModalContent(firstArg as kotlin.jvm.internal.z_2, secondArg as kotlin.jvm.internal.z_2, p1 as i0.b0_2, p2 as Composer, p3 as Int)
            7 -> return DisplayTextSmallVisual.displayBadgeRow(firstArg as DisplayTextSmallVisual, secondArg as MasonryTextSmallVisualWidgetData, p1 as i0.j2_2, p2 as Composer, p3 as Int)
            8 -> {
                // Chooses the snapping bound from the fling velocity and the current page offset
                val pagerState = firstArg as n0.a0_2
                val layoutDirection = secondArg as LayoutDirection
                val velocity = p1 as Float
                // bound starts as p2 and is returned unchanged when no case below replaces it.
                var bound = p2 as Float
                val upperBound = p3 as Float
                var isForward = vl.j0_2.O(pagerState, velocity)
                var direction = 0
                // For a pager that is not vertical and not left-to-right, the forward sense from
                // vl.j0_2.O is flipped.
                if (pagerState.l().e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.l().b
                // A zero page size gives an offset fraction of 0 instead of dividing by zero.
                val offsetFraction: Float = if (pageSize == 0) 0f else vl.j0_2.q(pagerState) / pageSize
                // toInt truncates toward zero, so fractionalPart keeps the offset's sign: 2.7
                // gives 0.7 and -1.3 gives -0.3.
                val fractionalPart = offsetFraction - offsetFraction.toInt()
                val density = pagerState.q
                // A speed below the density-converted threshold leaves direction at 0. A faster
                // fling becomes 1 when velocity is positive and 2 otherwise.
                if (!(abs(velocity) < density.Z(f0.k_2.a))) {
                    direction = if (velocity > 0f) 1 else 2
                }
                if (direction == 0) {
                    // With no fling, being more than half a page past a boundary picks upperBound
                    // only when moving forward. For example, a fraction of 0.7 moving forward
                    // returns upperBound.
                    val useUpperBound = if (abs(fractionalPart) > 0.5f) {
                        isForward
                    } else if (abs(offsetFraction) >= abs(min(pagerState.q.Z(n0.d0_2.a), pagerState.n() / 2f) / pagerState.n())) {
                        !isForward
                    } else {
                        !(abs(bound) < abs(upperBound))
                    }
                    if (useUpperBound) {
                        bound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        bound = 0f
                    }
                } else {
                    bound = upperBound
                }
                return bound
            }
            9 -> return drawChildren(firstArg as HealthCampaignUIModel, secondArg as (Any?) -> Unit, p1 as i0.b0_2, p2 as Composer, p3 as Int)
            10 -> {
                val onClick = firstArg as Function1<*, *>
                val interactionSource = secondArg as g0.l
                val composer = p2 as Composer
                // The replace group keeps this block's remembered slots together. The
                // rememberedValue calls must run in the same order on every composition, because
                // each one reads the next slot.
                composer.startReplaceGroup(-102778667)
                var rememberedScope = composer.rememberedValue()
                // Composer.Empty marks the first composition, so the scope and the holder are
                // created once and then reused.
                if (rememberedScope == Composer.Empty) {
                    rememberedScope = j1.t_2.r(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as kotlinx.coroutines.CoroutineScope
                var rememberedHolder = composer.rememberedValue()
                if (rememberedHolder == Composer.Empty) {
                    rememberedHolder = j1.t_2.A(null)
                    composer.updateRememberedValue(rememberedHolder)
                }
                val stateHolder = rememberedHolder as j1.d1_2
                val currentOnClick = j1.t_2.E(onClick, composer)
                val sourceChanged = composer.changed(interactionSource)
                var effect = composer.rememberedValue()
                // The effect is rebuilt only when interactionSource changes, and the new one is
                // tied to the same stateHolder.
                if (sourceChanged || effect == Composer.Empty) {
                    effect = TappableLambda(stateHolder, interactionSource, 1)
                    composer.updateRememberedValue(effect)
                }
                j1.t_2.e(interactionSource, effect as Function1<*, *>, composer)
                // Kotlin's or does not short-circuit, so all three change checks run every time
                // and keep their slots in step. The handler is rebuilt if any key changed.
                val keysChanged = composer.changedInstance(scope) or composer.changed(interactionSource) or composer.changed(currentOnClick)
                var handler = composer.rememberedValue()
                if (keysChanged || handler == Composer.Empty) {
                    handler = r0.d1_2(scope, stateHolder, interactionSource, currentOnClick)
                    composer.updateRememberedValue(handler)
                }
                // pointerInput is keyed on interactionSource, so a new source restarts the pointer
                // handling.
                val modifier = Modifier.pointerInput(interactionSource, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                return modifier
            }
            11 -> {
                val text = firstArg as Spannable
                val resolver = secondArg as c1.h1_2
                val spanStyle = p1 as k3.i0_2
                val start = p2 as Int
                val end = p3 as Int
                val family = spanStyle.f
                // A missing weight, style or synthesis falls back to a fixed default before the
                // typeface is resolved.
                val weight = spanStyle.c ?: o3.k_2.l_2
                val style = spanStyle.d?.a ?: 0
                val synthesis = spanStyle.e?.a ?: 65535
                val resolverState = resolver.e as s3.c_2
                val resolved = (resolverState.h as o3.e_2).b(family, weight, style, synthesis)
                val typeface: Typeface
                // A result that is not o3.t_2 is wrapped in a new kc.c_2 built with the previous
                // resolverState.m, and that holder then replaces m. Its g field supplies the
                // typeface.
                if (resolved !is o3.t_2) {
                    val holder = kc.c_2(resolved, resolverState.m)
                    resolverState.m = holder
                    typeface = holder.g as Typeface
                } else {
                    typeface = resolved.d as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take on the typeface span.
                text.setSpan(n3.b(1, typeface), start, end, 33)
                return Unit
            }
            12 -> return renderHealthActivityCardV3Item(firstArg as HealthActivityCardUiModel, secondArg as Function3<Any?, Any?, Any?, Any?>, p1 as i0.b0_2, p2 as Composer, p3 as Int)
            else -> return chipsSelectionRow(firstArg as ChipsList, secondArg as (Any?) -> Unit, p1 as i0.v0_2, p2 as Composer, p3 as Int)
        }
    }

}
