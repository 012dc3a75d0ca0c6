/*
 * Packs many unrelated one-argument callbacks into one Function1 class. caseIndex picks the
 * behavior in invoke, captured is the object bound at construction, and value is the argument
 * passed on each call. Each branch casts both to the types its case expects, so an instance built
 * with a mismatched pair fails with a cast exception only when invoked. The class keeps no mutable
 * state of its own; cases that accumulate or mutate work through captured objects such as a Ref, a
 * scroll state or an observer holder.
 */
package life.league.masonry.engine.node.checkboxgroup

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.widget.TextView
import androidx.collection.g0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import collections.ArrayUtils
import contextmenu.ContextMenuNode
import contextmenu.TextContextMenuDataNode
import disposables.Disposable
import drawing.Density
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteSurroundingTextCommand
import editing.DeleteSurroundingTextInCodePointsCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.SetComposingRegionCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import effects.EffectResult
import format.ToStringHelper
import kotlin.jvm.functions.Function1
import graphics.CanvasConverter
import ui.state.StateHost
import kotlin.jvm.internal.Ref
import lazylayout.LayoutItemHolder
import lazylayout.LayoutItemState
import lazylayout.PrefetchState
import lazylayout.TraversablePrefetchStateNode
import life.league.albertahealth.features.privacypolicy.renderer.ConsentManagementRenderer
import life.league.albertahealth.features.privacypolicy.renderer.RichTextRenderer
import life.league.core.configuration.Core
import life.league.genesis.commons.compose.component.richtext.applyRichText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.masonry.engine.core.state.MasonryFormStatusMessage
import life.league.masonry.engine.node.form.MasonryFormMutator
import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel
import life.league.masonry.legacy.usecases.data.MasonryWidgetDataFetchUseCaseImpl
import life.league.masonry.legacy.usecases.data.mock.MasonryWidgetDataFetchUseCaseMock
import life.league.networking.rest.LeagueRestAPIBase
import life.league.networking.socket.API
import life.league.networking.socket.cancellable.CancellableWebSocketRequest
import life.league.observability.tracer.ObservabilityTracer
import life.league.rewards.ui.pointspillinfo.RewardsPointsInfoDialogFragment
import math.ColorMath
import menu.DrawScope
import node.NodeLocals
import node.TraversableNode
import node.TraversalAction
import observation.ObserverHolder
import pager.PagerScrollHandler
import reactive.Observable
import requests.RequestSender
import runtime.IntState
import androidx.compose.runtime.MutableState as StateValue
import saveable.SaveableHolder
import saveable.SaveableValidator
import selection.Handle
import selection.ScrollOffsetState
import semantics.SemanticsScope
import snapshots.ScopeMap
import text.TextMeasurer
import text.TextRange
import textfield.CursorHandleState
import textfield.HandleAnchor
import textfield.HandleInfo
import textfield.HandleKeys
import util.HashCombiner

/**
 * caseIndex is fixed at construction, so one instance always runs the same branch; captured may be
 * null only where its case casts to a nullable type, as in case 10.
 */
class CaseDispatchFunction(
    val caseIndex: Int,
    val captured: Any?
) : Function1<Any?, Any?> {

    constructor(caseIndex: Int, captured: Any?, secondCapture: Any?) : this(caseIndex, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 -> applyColumnCollectionInfo(captured as MasonryCheckboxGroupRendererProperties, value as SemanticsScope)
            1 -> MasonryFormMutator.setAndFocusUpdate(captured as MasonryFormStatusMessage, value as StateValue)
            2 -> MasonryWidgetDataFetchUseCaseImpl.fetchContractWidgetData(captured as MasonryWidgetDataFetchUseCaseImpl, value as BaseWidgetModel)
            3 -> MasonryWidgetDataFetchUseCaseMock.resolveWidgetData(captured as MasonryWidgetDataFetchUseCaseMock, value as BaseWidgetModel)
            4 -> LeagueRestAPIBase.execute(captured as Observable, value as Boolean)
            5 -> API.clearSession(captured as API, value as Boolean)
            6 -> RewardsPointsInfoDialogFragment.setupCommonOnClickListener(captured as RewardsPointsInfoDialogFragment, value as String)
            7 -> (captured as RequestSender).send(value as Int)
            // Ignores value and wraps captured in an EffectResult with a fixed leading argument;
            // case 9 and the final branch follow the same pattern with other types.
            8 -> EffectResult(6, captured as LayoutItemState)
            9 -> EffectResult(8, captured as LayoutItemHolder)
            // A null captured validator yields true, so saving is allowed when no validator is
            // present; otherwise the validator's answer is returned.
            10 -> (captured as SaveableValidator?)?.canBeSaved(value) ?: true
            11 -> {
                // Collects the prefetch state of each nested node into the shared list
                val listRef = captured as Ref.ObjectRef<MutableList<PrefetchState>?>
                val prefetchState = (value as TraversablePrefetchStateNode).prefetchState
                // The list is created on the first matched node and written back into the shared
                // Ref, so later calls append to it; after three matching nodes it holds three
                // states in visit order.
                var nestedStates = listRef.element
                if (nestedStates != null) {
                    nestedStates.add(prefetchState)
                } else {
                    nestedStates = ArrayUtils.toMutableList(arrayOf(prefetchState))
                }
                listRef.element = nestedStates
                // Returning SkipSubtreeAndContinueTraversal keeps the traversal out of this node's
                // children, so prefetch nodes nested inside a matched node are not collected
                // separately.
                TraversalAction.SkipSubtreeAndContinueTraversal
            }
            12 -> {
                val handler = captured as PagerScrollHandler
                val floatValue = value as Float
                val state = handler.state
                // Converts the scroll amount into whole pages by dividing by pageSize, using 0
                // when pageSize is 0 to avoid dividing by zero; for example 230 with a page size
                // of 100 gives 2.3, rounded to 2.
                val pageDelta = ColorMath.roundToInt(if (state.pageSize() != 0) floatValue / state.pageSize() else 0.0f)
                // The page delta is added to the current page and passed through coercePage before
                // being stored as the target, so from page 4 a delta of 2 targets page 6 if
                // coercePage keeps it.
                val targetPage = state.coercePage((state.scrollPosition.currentPage as IntState).intValue() + pageDelta)
                state.targetPage.setIntValue(targetPage)
                Unit
            }
            13 -> applyRichText(captured as Spanned, value as TextView)
            14 -> {
                val measurer = captured as TextMeasurer
                val range = value as TextRange
                // Measures a copy of the range that keeps decoration, start, end and key but
                // passes null as the first field, and returns the measurement's value.
                measurer.measure(TextRange(null, range.decoration, range.start, range.end, range.key)).value
            }
            15 -> ConsentManagementRenderer.render(captured as ConsentManagementRenderer, value as GenesisHtmlLink)
            16 -> RichTextRenderer.render(captured as RichTextRenderer, value as GenesisHtmlLink)
            17 -> {
                val current = captured as EditCommand
                val command = value as EditCommand
                // Both prefixes are three characters wide, so lines stay aligned; the arrow marks
                // the command that is the same instance as captured, compared by reference.
                val builder = HashCombiner.newBuilder(if (current === command) " > " else "   ")
                val description = when (command) {
                    is CommitTextCommand -> {
                        // Text commands report only the text length, never the text itself.
                        val commandBuilder = StringBuilder("CommitTextCommand(text.length=")
                        commandBuilder.append(command.annotatedString.text.length)
                        commandBuilder.append(", newCursorPosition=")
                        ToStringHelper.finish(commandBuilder, command.newCursorPosition, ')')
                    }
                    is SetComposingTextCommand -> {
                        val commandBuilder = StringBuilder("SetComposingTextCommand(text.length=")
                        commandBuilder.append(command.annotatedString.text.length)
                        commandBuilder.append(", newCursorPosition=")
                        ToStringHelper.finish(commandBuilder, command.newCursorPosition, ')')
                    }
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // simpleName is null for anonymous classes, which get a fixed placeholder
                        // instead.
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }
                builder.append(description).toString()
            }
            18 -> CancellableWebSocketRequest.executeWithRawMessage(captured as CancellableWebSocketRequest, value as String)
            19 -> {
                val cursorState = captured as CursorHandleState
                (value as SemanticsScope).set(
                    HandleKeys.handleInfoKey,
                    HandleInfo(Handle.Cursor, cursorState.position(), HandleAnchor.Middle, true)
                )
                Unit
            }
            20 -> {
                // Clamps the scroll delta so the offset stays within [0, maxOffset]
                val scrollState = captured as ScrollOffsetState
                var delta = value as Float
                val offset = scrollState.offset
                // Returns the delta actually applied: at offset 90 with maxOffset 100, a delta of
                // 20 targets 110 and is cut to 10; at offset 5, a delta of -8 is cut to -5,
                // leaving the offset at 0.
                val target = offset.floatValue() + delta
                val maxOffset = scrollState.maxOffset
                if (target > maxOffset.floatValue()) {
                    delta = maxOffset.floatValue() - offset.floatValue()
                } else if (target < 0.0f) {
                    delta = -offset.floatValue()
                }
                offset.setFloatValue(offset.floatValue() + delta)
                delta
            }
            // Bounds are reset from the current draw size on every call before drawing, so the
            // drawable fills the area from the origin; fractional sizes are truncated toward zero
            // by toInt.
            21 -> {
                val drawable = captured as Drawable
                val scope = value as Density
                val canvas = scope.drawContext().canvas()
                // Size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(CanvasConverter.nativeCanvas(canvas))
                Unit
            }
            // Same rule as case 10, but the validator comes from the holder, so a holder without
            // one allows saving.
            22 -> (captured as SaveableHolder).validator?.canBeSaved(value) ?: true
            23 -> {
                val node = captured as ContextMenuNode
                // The node's builder receives the draw scope plus the current value of a
                // composition local read through the node at the time of the call.
                node.builder.invoke(value as DrawScope, NodeLocals.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            // Here the roles swap: value is the callback and captured is the scope passed to it.
            24 -> {
                (value as Function1<Any?, Any?>).invoke(captured as DrawScope)
                Unit
            }
            25 -> {
                val callback = captured as CaseDispatchFunction
                val node = value as TraversableNode
                // Any other node type carrying this traverse key throws; a matching node's data
                // goes to the nested dispatcher and true is returned.
                if (node !is TextContextMenuDataNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                callback.invoke(node.data)
                true
            }
            26 -> {
                val holder = captured as ObserverHolder
                // All access to the shared scope map happens under the holder's lock; the current
                // map and current scope must be set first, or the non-null assertions throw.
                synchronized(holder.lock) {
                    val scopeMap = (holder.current as ScopeMap?)!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var values = scopeMap.currentValues
                    // The value container for the current scope is created on first read and
                    // stored both as the current values and in scopeValues, so later reads in the
                    // same scope reuse it.
                    if (values == null) {
                        values = g0_2()
                        scopeMap.currentValues = values
                        scopeMap.scopeValues.put(scope, values)
                    }
                    scopeMap.recordRead(value, token, scope, values)
                }
                Unit
            }
            27 -> {
                (captured as Disposable).dispose(null)
                Unit
            }
            // Any index past this case, including a negative one, reaches the EffectResult branch
            // below with captured treated as a StateHost.
            28 -> Core.trackState(captured as ObservabilityTracer, value as Boolean)
            else -> EffectResult(11, captured as StateHost)
        }

}
