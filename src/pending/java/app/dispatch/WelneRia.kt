/*
 * Bundles many two-argument callbacks into one Function2: kind picks the body, and first and
 * second carry the captured values. Most bodies are composable content, where p1 is the composer
 * and p2 the changed-flag bits; they run their content when shouldExecute allows it and otherwise
 * call skipToGroupEnd. Other bodies update drag state, add context-menu items, compute grid cell
 * sizes, handle slots removed from a slot table, or forward straight to screen content functions.
 * Case 14 builds a kind-15 instance, so subcomposed content also runs through this class.
 */
package app.dispatch

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.ComposeView
import app.data.store.ComposerRuntime
import app.data.store.ComposerScope
import app.data.store.ComposerSentinels
import app.data.store.ComposerUpdater
import app.data.store.ForgetObserver
import app.data.store.NodeLifecycleCallback
import app.data.store.RecomposeScopeEntry
import app.data.store.ReusableObserver
import app.data.store.SlotTableWriter
import app.data.store.State2
import app.data.store.StateValue
import app.ui.compose.ChartComposables
import app.ui.compose.ChartLocals
import app.ui.compose.DropdownState
import app.ui.compose.ExpandableItem
import app.ui.compose.ExpandableStateHolder
import app.ui.compose.NavEntry
import app.ui.compose.RangeDragState
import app.ui.compose.SlotContent
import app.ui.compose.Spacing
import app.ui.compose.TextComponent
import app.wrapper.Preconditions
import composable.ComposableContent
import composable.ComposableLambdas
import composable.RememberTracker
import contextmenu.MenuScope
import app.ui.lazy.FixedItemCount
import grid.GridColumns
import helpers.ToStringHelper
import holders.FloatStateHolder
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import layout.AlignmentProvider
import layout.ArrangementValues
import layout.BoxWithConstraintsDensityScope
import layout.ContainerScope
import layout.RowScope2
import layout.ScopeModifiers
import layout.SpacedArrangement
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostState
import life.league.albertahealth.features.navhost.NavHostBottomNavigationKt
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameScreenKt
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameState
import life.league.carehome.presentation.carehome.CareHomePageFragment
import life.league.carehome.presentation.carehome.CareHomeToolbarColumnForScreenshotKt
import life.league.carehome.presentation.compponents.SubMenuComponentsKt
import life.league.carehome.presentation.masonry.MasonryCareHomeScreenKt
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.core.internal.osslicenses.LicensesFragment
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.labs.contract.LabsSettings
import life.league.dashboard.labs.landing.LabsLandingScreenKt
import life.league.dashboard.presentation.insights.component.YourInsightsErrorViewKt
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt
import life.league.dashboard.presentation.report.ReportMetricFragment
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageFragment
import measure.SubcomposePolicy
import measure.SubcomposeScope
import app.compose2.ComposableSlotList
import app.compose2.ContextMenuColors
import modifiers.ModifierDecorations
import node.UiNodeOps
import pointer.PointerModifierFactory
import app.gesture.state.FloatDecay
import selection.HandleDragObserver
import selection.TextMeasureUtils
import tasks.TaskScope
import text.SelectionRange
import text.SelectionRanges
import text.TextLayoutHolder
import ui.AlignmentValues
import ui.ModifierCompanion
import ui.ModifierFactory
import ui.UiModifier
import unit.LayoutConstraints
import unit.PixelDensity
import unit.WritingDirection

// Several two-argument lambdas merged into one class; [kind] selects the body.
class WelneRia(val kind: Int, val first: Any?, val second: Any?  ) : Function2<Any?, Any?, Any?> {

    /**
     * Takes second before first and ignores extra.
     */
    constructor(second: Any?, first: Any?, extra: Int, kind: Int) : this(kind, first, second)

    /**
     * Ignores flag; case 14 calls this constructor to build its kind-15 body.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) : this(kind, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
             0 -> {
                val t0 = second as UiModifier
                val t1 = first as Function2<ComposerScope, Int, Unit>
                // Calls the group with the captured modifier and content and a fixed flags value;
                // p2 is not read.
                RadioButtonGroup.Group(t0, t1, p1 as ComposerScope, ComposerUpdater.updateChangedFlags(49))
                return Unit
             }
             1 -> {
                val t0 = first as Function2<ComposerScope, Int, Unit>
                val t1 = second as RadioOptionModifier
                val p0 = p1 as ComposerScope
                val p1i = p2 as Int
                val composer = p0 as ComposerRuntime
                // The call gets bit 0 of the flags and whether the low two bits differ from 2. So
                // p2 = 0 passes (0, true), p2 = 2 passes (0, false) and p2 = 3 passes (1, false);
                // when it returns false, the group is skipped.
                if (composer.shouldExecute(p1i and 1, (p1i and 3) != 2)) {
                    t0.invoke(composer, 0)
                    // Handles are drawn only when the option has focus, handlesVisible holds true
                    // and the selection is not collapsed, meaning start differs from end.
                    if (t1.hasFocus() && t1.handlesVisible.value as Boolean) {
                        val g2 = t1.selection()
                        if (g2 != null && g2.start != g2.end) {
                            // Each branch opens a group with its own key so the slot table can
                            // tell which branch ran; every startGroup here is closed by a matching
                            // end(false) further down.
                            composer.startGroup(-1736224054)
                            // Reads the selection a second time; a null result gets its own empty
                            // group instead of the handles.
                            val f2 = t1.selection()
                            if (f2 == null) {
                                composer.startGroup(2011629175)
                                composer.end(false)
                            } else {
                                composer.startGroup(2011629176)
                                composer.startGroup(-1736222526)
                                // Runs once for the start handle (true) and once for the end
                                // handle (false), and each pass emits one Option.
                                for (selected in listOf(true, false)) {
                                    // Each remembered value is rebuilt when its key changed or the
                                    // slot still holds the empty sentinel, and is otherwise
                                    // reused. Slots are read by position, so these remember steps
                                    // must keep their order within each pass.
                                    val observerChanged = composer.changed(selected)
                                    var observer = composer.rememberedValue()
                                    val empty = ComposerSentinels.empty
                                    if (observerChanged || observer === empty) {
                                        observer = OptionDragObserver(selected, t1)
                                        composer.updateRememberedValue(observer)
                                    }
                                    val value = observer as HandleDragObserver
                                    val actionChanged = composer.changed(selected)
                                    var action = composer.rememberedValue()
                                    if (actionChanged || action === empty) {
                                        // The start handle's action gets 1 and the end handle's
                                        // gets 0.
                                        action = if (selected) OptionAction(t1, 1) else OptionAction(t1, 0)
                                        composer.updateRememberedValue(action)
                                    }
                                    val positionProvider = action as Function0<*>
                                    val dotTint = (if (selected) f2.start else f2.end).direction
                                    // Stays 0 when the latest selection, the layout for the anchor
                                    // or its text layout result is missing; otherwise it becomes
                                    // the line height at the anchor's offset.
                                    var density = 0.0f
                                    val latest = t1.selection()
                                    if (latest != null) {
                                        val target = if (selected) latest.start else latest.end
                                        val layout = t1.layoutFor(target)
                                        if (layout != null) {
                                            val offset = target.offset
                                            val delegate = layout.layoutResult.invoke() as TextLayoutHolder?
                                            if (delegate != null) {
                                                density = TextMeasureUtils.lineHeight(delegate, offset)
                                            }
                                        }
                                    }
                                    val radioButtonModifier = OptionOffsetProvider(positionProvider)
                                    val p = f2.crossed
                                    // changedInstance compares by identity, so a new drag observer
                                    // also replaces the pointer handler.
                                    val handlerChanged = composer.changedInstance(value)
                                    var handler = composer.rememberedValue()
                                    if (handlerChanged || handler === empty) {
                                        handler = OptionPointerHandler(value, 0)
                                        composer.updateRememberedValue(handler)
                                    }
                                    val modifier = handler as PointerInputEventHandler
                                    // The pointer-input modifier is keyed on the drag observer, so
                                    // it restarts when the observer instance changes.
                                    val c3 = PointerModifierFactory.pointerInput(ModifierCompanion.instance, value, modifier)
                                    RadioButtonGroup.Option(radioButtonModifier, selected, dotTint, p, 0L, density, c3, composer, 0)
                                }
                                composer.end(false)
                                composer.end(false)
                            }
                        } else {
                            composer.startGroup(2005806539)
                        }
                    } else {
                        composer.startGroup(2005806539)
                    }
                    // Closes whichever group the focus and selection branches opened above.
                    composer.end(false)
                } else {
                    // Leaves every slot of this group as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
             }
             2 -> {
                val t0 = second as UiModifier
                val t1 = first as ComposableContent
                // Calls the content variant with the captured modifier and content and a fixed
                // flags value, as case 0 does.
                RadioButtonGroup.GroupWithContent(t0, t1, p1 as ComposerScope, ComposerUpdater.updateChangedFlags(49))
                return Unit
             }
             3 -> {
                val t0 = second as ColorValue
                val t1 = first as TaskScope
                val scope = p1 as MenuScope
                val context = p2 as Context
                val editable = t0.isEditable()
                val text = t0.currentText()?.text
                val range = t0.selectionRange?.let {
                    // packed holds the start offset in the high 32 bits and the end offset in the
                    // low 32 bits. Each is mapped from original to transformed offsets and then
                    // packed again; for example, (2 shl 32) or 5 gives start 2 and end 5. range is
                    // null when there is no selection.
                    val packed = it.packed
                    val mapping = t0.offsetMapping
                    SelectionRange(SelectionRanges.pack(
                        mapping.originalToTransformed((packed shr 32).toInt()),
                        mapping.originalToTransformed((packed and 0xffffffffL).toInt())
                    ))
                }
                // Policy is built from t0, t1, the context and 1; addItems uses editability, the
                // current text, the mapped range and the toolbar state to fill the menu scope.
                TextFieldDecorator.addItems(scope, context, editable, text, range, t0.toolbarState, Policy(t0, t1, context, 1))
                return Unit
             }
             4 -> {
                val t0 = second as ComposableSlotList
                val t1 = first as ContextMenuColors
                // Renders the captured slot list with the captured colors and a fixed flags value.
                t0.render(t1, p1 as ComposerScope, ComposerUpdater.updateChangedFlags(1))
                return Unit
             }
             5 -> {
                val t0 = second as RangeDragState
                // Writes both range ends from the drag values and stores the new start in the
                // shared FloatRef, so whoever holds that ref sees the last start applied.
                t0.range.startValue.update(p1 as Float)
                t0.range.endValue.update(p2 as Float)
                (first as Ref.FloatRef).element = (p1 as Float)
                return Unit
             }
             6 -> {
                val t0 = second as ComposableContent
                val t1 = first as State2
                val p0 = p1 as ComposerScope
                val p1i = p2 as Int
                val composer = p0 as ComposerRuntime
                if (composer.shouldExecute(p1i and 1, (p1i and 3) != 2)) {
                    // Reads the state value during composition and passes it on as a Float.
                    t0.invoke((t1.value as Number).toFloat(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
             }
             7 -> {
                val t0 = second as ContainerScope
                val t1 = first as ComposableContent
                val p0 = p1 as ComposerScope
                val p1i = p2 as Int
                val composer = p0 as ComposerRuntime
                if (composer.shouldExecute(p1i and 1, (p1i and 3) != 2)) {
                    // Builds the row modifier by applying the container scope to one layout
                    // helper, then adding padding of Spacing.defaultPadding and decorating the
                    // result. The measure policy uses the default horizontal arrangement and
                    // vertical alignment.
                    val g2 = ScopeModifiers.applyScope(t0, androidx.compose.foundation.layout.b.d(1.0f,
                                ModifierCompanion.instance)).let {
                        ModifierDecorations.decorate(androidx.compose.foundation.layout.b.b(it, 0.0f, Spacing.defaultPadding,
                                    1))
                    }
                    val h2 = AlignmentProvider.measurePolicy(ArrangementValues.defaultHorizontal,
                            AlignmentValues.verticalAlignment, composer, 6)
                    val a3 = composer.compoundKeyHash.hashCode()
                    val b2 = composer.currentLocals()
                    val c3 = ModifierFactory.materialize(composer, g2)
                    val i = UiNodeOps.factory
                    // Emits one layout node: it is created while inserting and reused otherwise.
                    // Measure policy, locals, key hash and modifier are then written in that order
                    // before the children run.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(i)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.update(composer, h2, UiNodeOps.setMeasurePolicy)
                    ComposerUpdater.update(composer, b2, UiNodeOps.setLocals)
                    val f = UiNodeOps.setKeyHash
                    // Writes the key hash only on insert or when the stored value differs from the
                    // current hash.
                    if (composer.inserting || composer.rememberedValue() != a3) {
                        ToStringHelper.updateKeyHash(a3, composer, a3, f)
                    }
                    ComposerUpdater.update(composer, c3, UiNodeOps.setModifier)
                    // Children run with RowScope2 as receiver; end(true) closes the node group
                    // that startReusableNode opened.
                    t1.invoke(RowScope2.instance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
             }
             8 -> {
                val t0 = second as ExpandableStateHolder
                val t1 = first as ComposableContent
                val p0 = p1 as ComposerScope
                val p1i = p2 as Int
                val composer = p0 as ComposerRuntime
                if (composer.shouldExecute(p1i and 1, (p1i and 3) != 2)) {
                    // Wraps the content in a SlotContent that ComposableLambdas.remember keeps
                    // under a fixed key, and renders it with the holder's style.
                    TextComponent.Render(t0.style, ComposableLambdas.remember(905505767,
                                SlotContent(t1,
                                0), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
             }
             9 -> {
                val t0 = second as ComposableContent
                val t1 = first as DropdownState
                val p0 = p1 as ComposerScope
                val p1i = p2 as Int
                val composer = p0 as ComposerRuntime
                if (composer.shouldExecute(p1i and 1, (p1i and 3) != 2)) {
                    t0.invoke(t1, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
             }
             10 -> {
                val t0 = second as Function3<Any?, ComposerScope, Int, Unit>
                val t1 = first as NavEntry
                val p0 = p1 as ComposerScope
                val p1i = p2 as Int
                val composer = p0 as ComposerRuntime
                if (composer.shouldExecute(p1i and 1, (p1i and 3) != 2)) {
                    // Passes the entry's value to the content, not the entry itself.
                    t0.invoke(t1.value, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
             }
             11 -> {
                val t0 = second as ChartComposables
                val t1 = first as ComposableContent
                val p0 = p1 as ComposerScope
                val p1i = p2 as Int
                val composer = p0 as ComposerRuntime
                if (composer.shouldExecute(p1i and 1, (p1i and 3) != 2)) {
                    // Makes the chart composables available through ChartLocals.current while the
                    // content runs.
                    ComposerUpdater.provide(ChartLocals.current.provides(t0), t1, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
             }
             12 -> {
                val t0 = second as Function3<ExpandableItem, ComposerScope, Int, Unit>
                val t1 = first as ExpandableItem
                val p0 = p1 as ComposerScope
                val p1i = p2 as Int
                val composer = p0 as ComposerRuntime
                if (composer.shouldExecute(p1i and 1, (p1i and 3) != 2)) {
                    t0.invoke(t1, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
             }
             13 -> {
                val t0 = second as Ref.FloatRef
                val t1 = first as FloatDecay
                // Passes only the change since the last recorded value to consume and adds back
                // what it returns, so element tracks the total consumed. For example, element 10
                // and p1 15 pass 5, and a return of 3 leaves element at 13.
                t0.element += t1.consume((p1 as Float) - t0.element)
                (p2 as Float)
                return Unit
             }
             14 -> {
                val t0 = second as SubcomposePolicy
                val t1 = first as ComposableContent
                val receiver = p1 as SubcomposeScope
                val p0 = p2 as LayoutConstraints
                // Subcomposes under the Unit slot id, wrapping the content in a kind-15 instance
                // that gets a density scope built from the receiver and these constraints. The
                // policy then measures with the result and the same constraints.
                return t0.measure_3p2s80s(receiver, receiver.subcompose(
                    Unit,
                    ComposableContent(WelneRia(t1, false, BoxWithConstraintsDensityScope(receiver, p0.value),
                                15), true, -431986394)),
                    p0.value)
             }
             15 -> {
                val t0 = second as ComposableContent
                val t1 = first as BoxWithConstraintsDensityScope
                val p0 = p1 as ComposerScope
                val p1i = p2 as Int
                val composer = p0 as ComposerRuntime
                if (composer.shouldExecute(p1i and 1, (p1i and 3) != 2)) {
                    t0.invoke(t1, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
             }
             16 -> {
                val t0 = second as RememberTracker
                val t1 = first as SlotTableWriter
                val p0 = p1 as Int
                val p1i = p2
                // Handles a removed slot by its type, and the first matching branch wins.
                // Lifecycle callbacks are queued in released and forget observers are left alone.
                // Reusable observers and recompose scopes are first cleared at index p0, then
                // forgotten or released.
                if (p1i is NodeLifecycleCallback) {
                    t0.released.add(p1i)
                } else if (p1i is ForgetObserver) {
                    // nothing to do for this kind of slot
                } else if (p1i is ReusableObserver) {
                    ComposerUpdater.clearSlot(t1, p0, p1i)
                    t0.forget(p1i)
                } else if (p1i is RecomposeScopeEntry) {
                    ComposerUpdater.clearSlot(t1, p0, p1i)
                    p1i.release()
                }
                return Unit
             }
             17 -> {
                 // Most cases from here forward directly to another function and return its
                 // result; the order in which first and second are passed differs from case to
                 // case.
                 return LabsLandingScreenKt.labsSettingsContent(first as LabsSettings, second as UiModifier, p1 as ComposerScope, p2 as Int)
             }
             18 -> {
                val t0 = second as GridColumns
                val t1 = first as SpacedArrangement
                val density = p1 as PixelDensity
                val p0 = p2 as LayoutConstraints
                // Rejects unbounded width before the cell math, since Int.MAX_VALUE cannot be
                // split into real cells.
                if (LayoutConstraints.maxWidth(p0.value) == Int.MAX_VALUE) {
                    Preconditions.fail("LazyVerticalGrid's width should be bound by parent.")
                }
                val availableSize = LayoutConstraints.maxWidth(p0.value)
                val gridSpacing = density.roundToPx(t1.spacing())
                val count = (t0 as FixedItemCount).count
                // Gaps are removed first, and any leftover pixels go one each to the first cells.
                // For width 101, 3 columns and spacing 5: 101 minus 10 is 91, base 30, remainder
                // 1, sizes 31, 30, 30. Dividing by count assumes at least one column.
                val nonGridSpace = availableSize - (count - 1) * gridSpacing
                val baseCellSize = nonGridSpace / count
                val cellSizeRemainder = nonGridSpace % count
                val sizes = ArrayList<Int>(count)
                for (i_3 in 0 until count) {
                    sizes+=((if (i_3 < cellSizeRemainder) 1 else 0) + baseCellSize)
                }
                val cellSizes = sizes.toIntArray()
                val out = IntArray(cellSizes.size)
                // arrange fills out with each cell's position, always using left-to-right
                // direction here; both arrays go into the returned holder.
                t1.arrange(density, availableSize, cellSizes, WritingDirection.Ltr, out)
                return FloatStateHolder(17, cellSizes, out)
             }
             19 -> {
                 return NavHostBottomNavigationKt.bottomNavigationContent(second as AlbertaHealthNavHostState, first as Function1<*, *>, p1 as ComposerScope, p2 as Int)
             }
             20 -> {
                 return EditPreferredNameScreenKt.editPreferredNameContent(second as EditPreferredNameState, first as Function1<*, *>, p1 as ComposerScope, p2 as Int)
             }
             21 -> {
                 return CareHomePageFragment.pageContent(second as CareHomePageFragment, first as Function2<*, *, *>, p1 as ComposerScope, p2 as Int)
             }
             22 -> {
                val t0 = second as UiModifier
                val t1 = first as String
                return CareHomeToolbarColumnForScreenshotKt.toolbarColumnContent(t1, t0, p1 as ComposerScope, p2 as Int)
             }
             23 -> {
                 return SubMenuComponentsKt.subMenuItemContent(second as QuickActionDetailUIModel, first as Function2<*, *, *>, p1 as ComposerScope, p2 as Int)
             }
             24 -> {
                 // This case receives a nullable message and a nullable throwable instead of
                 // composer arguments.
                 return MasonryCareHomeScreenKt.onMasonryLoadError(second as StateValue, first as StateValue, p1 as String?, p2 as Throwable?)
             }
             25 -> {
                 return LicensesFragment.licensesContent(second as LicensesFragment, first as ComposeView, p1 as ComposerScope, p2 as Int)
             }
             26 -> {
                 return YourInsightsErrorViewKt.insightsErrorContent(second as DashboardDrawables, first as Function0<*>, p1 as ComposerScope, p2 as Int)
             }
             27 -> {
                 return MetricDetailsScreenKt.metricDetailsContent(second as MetricUIData, first as DashboardDrawables, p1 as ComposerScope, p2 as Int)
             }
             28 -> {
                 return ReportMetricFragment.reportMetricContent(second as ReportMetricFragment, first as ComposeView, p1 as ComposerScope, p2 as Int)
             }
             else -> {
                 // Any kind outside 0 to 28 lands here.
                 return QuestionnairePageFragment.questionnaireContent(second as ComposeView, first as QuestionnairePageFragment, p1 as ComposerScope, p2 as Int)
             }
        }
    }
}
