/*
 * Packs many small one-argument callbacks into one Function1 whose branch is picked by caseIndex,
 * with first and second holding the values each branch captured. invoke casts first, second and
 * the argument to the types its branch expects. A caseIndex paired with the wrong captures
 * therefore fails with a ClassCastException when the callback runs, not when it is built. Cases 0
 * to 4 return a DisposeAction or EmptyDisposable, and cases 0, 2 and 4 register something first.
 * The other branches launch coroutines, update holders, draw, build menus or place layout
 * children.
 */
package app.animation

import android.content.Context

import app.data.store.EffectScope
import app.data.store.MutableValue
import app.data.store.State2

import kotlinx.coroutines.CoroutineScope
import coroutines.Launcher

import app.gesture.state.DragController
import androidx.compose.foundation.gestures.Orientation
import gestures.ScrollAxisConfig
import gestures.ScrollDeltaAccumulator

import layout.Insets

import sheet.KeyedContent
import sheet.SheetAction
import sheet.SheetInsetsHolder
import sheet.SheetPosition
import sheet.SheetStateHolder

import java.io.IOException

import life.league.core.navigation.NavigationRouter
import life.league.genesis.commons.compose.component.feedback.FeedbackViewComposeKt
import life.league.healthjourney.landing.presentation.components.personalizedHeader.PersonalizedHeaderUiModel
import life.league.healthjourney.landing.presentation.components.personalizedHeader.PersonalizedHeaderViewKt
import life.league.healthjourney.landing.presentation.landing.LandingHubFragment
import life.league.masonry.engine.action.MasonryDeeplinkAction

/**
 * caseIndex selects the branch in invoke; any value other than 0 to 28 falls to the else branch,
 * which handles offset-provider placement.
 */
class CallbackLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any> {

    /**
     * This constructor discards its first argument: second becomes first, third becomes second,
     * and caseIndex moves from last place here to first place in the primary call.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) : this(caseIndex, second, third)

    override fun invoke(input: Any?): Any {
        return when(caseIndex) {
            0 -> {
                // Registers the entry on the callback's entries and sets activeState to true. It
                // then returns DisposeAction case 0 over the same pair, so the disposal side
                // receives exactly what was registered.
                var list = first as PointerCallback; var onEvent = second as PointerEntry; var event = input as EffectScope; list.entries.register(onEvent)
                list.activeState.value = true; DisposeAction(0, list, onEvent)
            }
            1 -> {
                // Launches TransitionLaunchBlock for the transition on the captured scope and
                // returns an EmptyDisposable instead of a DisposeAction.
                var scope = first as CoroutineScope; var lambdaInvokeNode = second as AnimationTransition; var event = input as EffectScope; var dispatcher = coroutines.StartMode.DEFAULT; Launcher.launch(scope, null, TransitionLaunchBlock(lambdaInvokeNode, null), 1); EmptyDisposable()
            }
            2 -> {
                // Adds the child to the parent's childTransitions and returns DisposeAction case 1
                // over the same parent and child.
                var list = first as AnimationTransition; var onEvent = second as AnimationTransition; var event = input as EffectScope; list.childTransitions.add(onEvent); DisposeAction(1, list, onEvent)
            }
            3 -> {
                // Adds nothing to the transition; it only returns DisposeAction case 2 holding the
                // transition and the composition context.
                var list = first as AnimationTransition; var onEvent = second as CompositionContext; var event = input as EffectScope; DisposeAction(2, list, onEvent)
            }
            4 -> {
                // Adds the animation to the transition's animations and returns DisposeAction case
                // 3 over the same pair.
                var list = first as AnimationTransition; var onEvent = second as TransitionAnimation; var event = input as EffectScope; list.animations.add(onEvent); DisposeAction(3, list, onEvent)
            }
            5 -> {
                var block = first as kotlin.jvm.internal.Ref.IntRef; var list = second as kotlin.jvm.internal.Ref.IntRef; var event = input as matching.MatchResultView
                // Tracks the span covered by successive matches. Only the first match, while block
                // is still -1, sets block to its range start, and every match moves list to one
                // past its range end. For matches at 3..5 and then 9..12, block ends at 3 and list
                // at 13. Returns an empty string.
                if (block.element == -1) { block.element = (event as matching.MatcherResult).range().first }; list.element = (event as matching.MatcherResult).range().last + 1; ""
            }
            6 -> {
                var list = first as androidx.lifecycle.m0_2; var block = second as kotlin.jvm.internal.Ref.BooleanRef; var event = input; var localValue = list.value
                // Writes the input when the boolean ref is set (and clears it), or when the input
                // differs by equals from the stored value. A null input over a null value is
                // skipped, as is an equal value.
                if (block.element || (localValue == null && event != null) || (localValue != null && localValue != event)) { block.element = false; list.value = event }; Unit
            }
            7 -> {
                // Unregisters the entry from the registry however it is invoked, whether with a
                // Throwable or with null.
                var list = first as registry.Registry; var onEvent = second as registry.RegistryEntry; var event = input as Throwable?; (list as registry.RegistryImpl).unregister(onEvent); Unit
            }
            8 -> {
                // Draws the node's own content first and the shape path with the fill after it, so
                // the shape paints over the content.
                var list = first as graphics.ShapePath; var block = second as graphics.Fill; var event = input as drawing.DrawingScope; event = event as node.NodeDrawScope; event.drawContent(); drawing.Density.drawShape(event, list, block, 0.0f, null, 60)
                Unit
            }
            9 -> {
                // Same as case 8, but the path is read from the PathHolder at draw time.
                var list = first as graphics.PathHolder; var block = second as graphics.Fill; var event = input as drawing.DrawingScope; event = event as node.NodeDrawScope; event.drawContent(); drawing.Density.drawShape(event, list.path, block, 0.0f, null, 60)
                Unit
            }
            10 -> {
                // Same as case 7, for a registry callback instead of an entry.
                var list = first as registry.Registry; var onEvent = second as registry.RegistryCallback; var event = input as Throwable?; (list as registry.RegistryImpl).unregister(onEvent); Unit
            }
            11 -> {
                // Appends the selection of the whole styled text of the layout, from offset 0 to
                // its length.
                var list = first as androidx.collection.e0_2; var onEvent = second as selection.TextSelection; var event = input as selection.SelectableLayout; selection.SelectionHelpers.appendSelection(list, onEvent, event, 0, event.layoutResult.layoutInput.styledText.text.length); Unit
            }
            12 -> {
                // Starts a SuspendTask for the handler and the styled text on the captured scope,
                // so that work runs outside this call.
                var scope = first as CoroutineScope; var lambdaInvokeNode = second as textinput.TextInputHandler; var event = input as richtext.StyledText; var dispatcher = coroutines.StartMode.DEFAULT; Launcher.launch(scope, null, tasks.SuspendTask(lambdaInvokeNode, event, null, 18), 1); Unit
            }
            13 -> {
                // Updates the manager first and only then forwards the selection to onEvent, so
                // the callback sees the manager already updated.
                var list = first as selection.SelectionManager; var onEvent = second as Function1<Any, Any>; var event = input as selection.TextSelection; list.updateSelection(event); onEvent.invoke(event); Unit
            }
            14 -> {
                // Builds the menu between two dividers. Copy is added only when canCopy is true,
                // and Select All only when some selectable's text is not fully selected.
                var list = first as selection.SelectionManager; var context = second as Context; var event = input as contextmenu.MenuBuilder; event.addDivider(); var block = event.items; var type = menukind.MenuKind.Autofill
                // The Copy item's callback wraps SelectionAction case 5 of the same manager.
                var canCut = list.canCopy(); var canPaste = selection.SelectionAction(list, 5); var resources = context.resources; var permission = selection.MenuItemCallback(canPaste, null, 0)
                if (canCut) {
                    var type = menu.MenuItemKeys.COPY; var label = resources.getString(android.R.string.copy); block.a(menu.MenuItem(type, label, android.R.attr.actionModeCopyDrawable, permission))
                }; var canCopy = menukind.MenuKind.Autofill; var onEvent = list.registry; var onEvt= onEvent.sortedSelectables(list.containerLayout()); var enabled = true
                // enabled stays true only if every selectable with non-empty text has a
                // subselection whose offsets span the whole text. The first selectable without
                // one, or with a shorter span, clears it and stops the scan. A 10-character text
                // selected 2..10 spans 8, so Select All is offered.
                if (!onEvt.isEmpty()) { for (elem in onEvt.indices) { var element = onEvt.get(elem) as selection.Selectable; var text = element.text(); if (text.text.length != 0) { var textRange = onEvent.subselections().find(element.selectableId) as selection.TextSelection?; if (textRange == null || Math.abs(textRange.start.offset - textRange.end.offset) != text.text.length) { enabled = false; break } } } }
                // The Select All callback pairs SelectionAction cases 7 and 6 of the manager.
                var extraProvider = selection.SelectionAction(list, 6); var enabledProvider = selection.SelectionAction(list, 7); var selectAllResources = context.resources; var disabled = selection.MenuItemCallback(enabledProvider, extraProvider, 0)
                if (!enabled) { var type = menu.MenuItemKeys.SELECT_ALL; var label = selectAllResources.getString(android.R.string.selectAll); block.a(menu.MenuItem(type, label, android.R.attr.actionModeSelectAllDrawable, disabled)) }; event.addDivider(); Unit
            }
            15 -> {
                // Adds accessibility actions only while the sheet is visible. Dismiss always comes
                // first. Expand is added when the sheet sits at HalfExpanded; otherwise collapse
                // is added, but only if a HalfExpanded anchor exists. These are SheetAction cases
                // 0, 1 and 2 on the same scope.
                var list = first as SheetStateHolder; var onEvent = list.anchoredState; var event = second as CoroutineScope; var semantics = input as accessibility.SemanticsReceiver
                if (list.isVisible()) {
                    var action = SheetAction(list, event, 0); var key = accessibility.SemanticsProperties.delegatedProperties; semantics.set(accessibility.SemanticsActionKeys.dismiss, accessibility.SemanticsAction(null, action))
                    var state = onEvent.currentValueHolder.value; var end = SheetPosition.HalfExpanded
                    if (state == end) { accessibility.SemanticsProperties.expand(null, SheetAction(list, event, 1), semantics) } else if (onEvent.anchors().positions.containsKey(end)) { accessibility.SemanticsProperties.collapse(null, SheetAction(list, event, 2), semantics) }
                }; Unit
            }
            16 -> {
                // Combines the captured source with the new insets and publishes the combination
                // through insetsState.
                var list = first as SheetInsetsHolder; var onEvent = second as layout.InsetsSource; var event = input as Insets; var positional = layout.CombinedInsets(onEvent, event)
                list.insetsState.value = positional; Unit
            }
            17 -> {
                // Passes the input, the composer and the content lambda to KeyedContent and
                // returns whatever it returns.
                var list = first as Composer; var onEvent = second as Function1<Any, Any>; KeyedContent(input, list, onEvent)
            }
            18 -> {
                // Drags only by the change since the previous value, which the float ref holds.
                // Values 0, 30 and then 45 give drags of 30 and then 15. The ref is updated after
                // each drag.
                var list = first as DragController; var onEvent = second as kotlin.jvm.internal.Ref.FloatRef; var event = input as AnimatedValue; list.dragBy((event.currentValue() as Number).toFloat() - onEvent.element); onEvent.element = (event.currentValue() as Number).toFloat()
                Unit
            }
            19 -> {
                // Removes the request from the owner's queue whatever Throwable, or null, is
                // passed.
                var list = first as gestures.RequestQueueOwner; var onEvent = second as gestures.ViewRequest; var event = input as Throwable?; list.requests.remove(onEvent); Unit
            }
            20 -> {
                var list = first as DragController; var onEvent = second as gestures.DragNode; var event = input as gestures.DragEvent
                // The packed offset keeps x in the high 32 bits and y in the low 32 bits as float
                // bits, and reverseDirection negates both. Vertical takes the low half (y); any
                // other orientation takes the high half (x). For (3, -5) reversed and vertical,
                // the drag is 5.
                var packedPosition = if (onEvent.reverseDirection) geometry.Offsets.scale(-1.0f, event.packedOffset) else geometry.Offsets.scale(1.0f, event.packedOffset); var value = onEvent.orientation
                var function = gestures.ScrollDefaults.motionConfig; var result = if (value == Orientation.Vertical) { packedPosition and 0xffffffffL } else { packedPosition shr 32 }
                list.dragBy(java.lang.Float.intBitsToFloat(result.toInt())); Unit
            }
            21 -> {
                // isReversed flips the sign of the chosen copy of the offset, and the orientation
                // picks which copy mode is applied before dispatchScroll.
                var list = first as gestures.ScrollDispatcher; var onEvent = second as ScrollAxisConfig; var event = input as gestures.DragEvent; var dragScale = if (event.isReversed) -1.0f else 1.0f
                var pointer = event.packedOffset; var result = if (onEvent.orientation == Orientation.Horizontal) { geometry.Offsets.copy(pointer, 0.0f, 0.0f, 1) } else { geometry.Offsets.copy(pointer, 0.0f, 0.0f, 2) }
                list.dispatchScroll(1, geometry.Offsets.scale(dragScale, result)); Unit
            }
            22 -> {
                // Resets pendingDelta to zero before calling onEvent with the old total, so deltas
                // added during or after the call start a new batch.
                var list = first as ScrollDeltaAccumulator; var onEvent = second as Function1<Any, Any>; var event = input as Long; var progress = list.pendingDelta; list.pendingDelta = 0.0f; onEvent.invoke(progress); Unit
            }
            // Cases 23 to 25 forward their captures and the input to top-level functions and
            // return those functions' results.
            23 -> PersonalizedHeaderViewKt.setAvatarSemantics(first as PersonalizedHeaderUiModel.Avatar, second as Function0<Any>, input as accessibility.SemanticsReceiver)
            24 -> FeedbackViewComposeKt.onFeedbackTextChanged(first as Function0<Any>, second as MutableValue, input as String)
            25 -> LandingHubFragment.deeplinkPayloadHandler(first as LandingHubFragment, second as NavigationRouter, input as MasonryDeeplinkAction.Payload)
            26 -> {
                var state = first as State2; var holder = second as MutableValue; var event = input as geometry.PackedSize
                // Scales the incoming size by the state's float, reading the width from the high
                // 32 bits and the height from the low 32 bits. A size of 100x40 with a factor of
                // 1.5 gives 150x60. The holder is rewritten only when either scaled part differs
                // from the stored one.
                var floatValue = (state.value as Number).toFloat(); var v1 = java.lang.Float.intBitsToFloat((event.packedValue shr 32).toInt()) * floatValue
                var v2 = java.lang.Float.intBitsToFloat((event.packedValue and 4294967295L).toInt()) * floatValue
                if (java.lang.Float.intBitsToFloat(((holder.value as geometry.PackedSize).packedValue shr 32).toInt()) != v1 ||
                    java.lang.Float.intBitsToFloat(((holder.value as geometry.PackedSize).packedValue and 4294967295L).toInt()) != v2) {
                    var v1Bits = java.lang.Float.floatToRawIntBits(v1); var v2Bits = java.lang.Float.floatToRawIntBits(v2)
                    // Re-packs the raw float bits with the width high and the height low, masking
                    // the height so its sign bits do not spill into the upper half.
                    holder.value = geometry.PackedSize((v1Bits.toLong() shl 32) or (v2Bits.toLong() and 4294967295L))
                }; Unit
            }
            27 -> {
                var list = first as storage.StorageLock; var onEvent = second as androidx.room.s; var event = input as IOException
                // Calls m on the captured object while holding the storage lock's monitor.
                synchronized(list) { onEvent.m() }; Unit
            }
            28 -> {
                var list = first as layout.OffsetModifierNode; var onEvent = second as placement.PlaceableItem; var event = input as placement.PlacementScope
                // Rounds the node's offsets to pixels. With rtlAware, placeRelative mirrors x in
                // right-to-left layouts; otherwise place uses the offsets as given.
                if (list.rtlAware) { placement.PlacementScope.placeRelative(event.roundToPx(list.offsetX), onEvent, event.roundToPx(list.offsetY), event) } else { event.place(onEvent, event.roundToPx(list.offsetX), event.roundToPx(list.offsetY), 0.0f) }; Unit
            }
            else -> {
                var block = first as layout.OffsetProviderNode; var onEvent = second as placement.PlaceableItem; var event = input as placement.PlacementScope
                // The provider is read again on every placement. Its packed offset gives x from
                // the high 32 bits and y from the low 32 bits, and the same rtlAware choice as in
                // case 28 decides between relative and absolute placement.
                var packedSize = (block.offsetProvider.invoke(event) as units.PackedIntOffset).packedValue; var v1Bits = packedSize shr 32; var v2Bits = packedSize and 4294967295L
                if (block.rtlAware) { placement.PlacementScope.placeRelativeAt(v1Bits.toInt(), onEvent, v2Bits.toInt(), event) } else { placement.PlacementScope.placeWithLayer(event, onEvent, v1Bits.toInt(), v2Bits.toInt(), null, 12) }; Unit
            }
        }
    }
}
