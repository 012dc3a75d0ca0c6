/*
 * Bundles many unrelated callbacks into one Function1 class. Each instance captures up to three
 * values and an integer kind. invoke casts those captures, plus its single call-time argument, to
 * the types the chosen branch expects. Most kinds forward straight to a function elsewhere in the
 * app. The rest run inline: drawing a text field's selection, cursor and text; reconciling a
 * cached layout entry; applying an edit list; executing a keyboard edit command; observing a
 * lifecycle-aware value; filling menu slots; and registering a keyed entry. Instances share no
 * state, though several branches write to Ref objects they were given so the creator can read a
 * result back.
 */
package life.league.healthjourney.challenges.challenge.signup.privacypolicy

import android.content.Context
import android.os.Build
import android.widget.TimePicker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.j0_2
import androidx.lifecycle.l
import animation.ObserverDisposable
import chat.ActionThunk
import com.google.android.gms.internal.measurement.i4_2
import app.common.AppHelpers
import compose.ComposableLambdaImpl
import kotlinx.coroutines.CoroutineScope
import dispatch.EditingController
import drawing.Density
import drawing.Flow
import effect.SideEffectFactory
import graphics.Color
import graphics.DrawScope
import graphics.ShadowValue
import input.InputSession
import input.OffsetMapping
import input.TextFieldValue
import input.TextInsertion
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.x_2
import layout.FieldValidator
import layout.LayoutCacheEntry
import layout.ParsedValue
import layout.TextLayoutState
import layout.TextRange
import lazy.LazyListScope2
import life.league.core.analytics.AnalyticsTracker
import life.league.core.state.Store
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaireflow.presentation.mapper.toViewItemsWithResponse
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.healthjourney.challenges.challenge.team.TeamLandingViewModel
import life.league.healthjourney.challenges.challenge.usecase.GetUserTeamLeaderboardRankUseCase
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.team.CreateTeamUseCase
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics
import life.league.healthjourney.experience.presentation.landing.view.onProgramDeeplinkClicked
import life.league.healthjourney.programs.di.modules.ProgramsPresentationModuleImpl
import life.league.healthjourney.programs.di.modules.ProgramsRepositoryModule
import life.league.healthjourney.programs.di.modules.ProgramsUseCaseModule
import life.league.healthjourney.programs.models.HealthProgramsSections
import life.league.healthjourney.programs.progress.onProgressBannerPromptClick
import life.league.healthjourney.rewardsprogram.di.DefaultRewardsProgramPresentationModule
import life.league.healthjourney.rewardsprogram.di.RewardsProgramDomainModule
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.component.urlClickLambda
import life.league.livechat.presentation.livechat.messageListContent
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.node.composablecard.MasonryComposableCardActions
import life.league.masonry.engine.node.composablecard.MasonryComposableCardRenderer
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowMutator
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowNavigationDirection
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRenderer
import life.league.masonry.engine.node.textinput.configureTimePicker
import life.league.rewards.RewardsServices
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.presentation.viewallachievements.buildSectionItems
import menu.ItemList
import menu.MenuDivider
import menu.MenuEntry
import menu.MenuItem
import menu.MenuSectionHeader
import menu.MenuState
import navigation.NavigationAction
import app.holder.ObjectHolder
import query.IndexedCallback
import registry.Entry
import registry.Registration
import registry.Registry
import app.selection.ActionIconLambda
import selection.SectionRenderer
import semantics.SemanticsScope
import shapes.RectHelpers
import app.compose2.ComposableSlotList
import app.compose2.MenuItemLambdas
import androidx.compose.runtime.MutableState as StateValue
import store.StoreHolder
import textfield.EditCommand
import textfield.InputBridge
import textfield.TextFieldState
import textstyle.TextStyleFlags
import app.textstyle.UnspecifiedTextForegroundStyle
import util.ArrayUtils

/**
 * One function object shared by several call sites; [kind] selects what [invoke] does with the
 * captured [receiver], [firstArg] and [secondArg] and the argument it is called with.
 */
class DispatchingFunction(
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes the BooleanRef and the String in the opposite order from the primary constructor and
     * stores them swapped, with kind fixed at 11. Branch 11 of invoke passes secondArg before
     * firstArg, so applyStepNavigation receives them in this constructor's order.
     */
    constructor(receiver: MasonryLinearFlowNavigationDirection, secondArg: Ref.BooleanRef, firstArg: String) :
        this(receiver, firstArg, secondArg, 11)

    /**
     * Dispatches on kind, and any kind outside 0 to 23 falls to the questionnaire mapping branch.
     * Each cast throws if a capture or the argument has the wrong type, so whoever creates an
     * instance must pair kind with captures of matching types. Inline branches return Unit, except
     * 18, 21 and 23, which return a cache entry, a disposable and a registration.
     */
    override fun invoke(arg: Any?): Any? {
        // One Unit value is shared by every inline branch, so every return path of those branches
        // yields the same object.
        val unit = Unit
        when (kind) {
            // Kinds 0 to 16 only cast and forward, returning whatever the target function returns.
            // The order of the three captures plus the argument must match the target's parameter
            // order.
            0 -> return invokeSemanticsLinkClick(receiver as FieldValidator, firstArg as String, secondArg as Function0<*>, arg as SemanticsScope)
            1 -> return TeamLandingViewModel.reactionButtonAction(receiver as TeamLandingViewModel, firstArg as HighlightCardUiModel, secondArg as HighlightReaction, arg as Team)
            // firstArg, secondArg and arg are all Strings here, so captures swapped at
            // construction still pass every cast and silently reach the wrong parameters.
            2 -> return GetUserTeamLeaderboardRankUseCase.fetchUserRank(receiver as GetUserTeamLeaderboardRankUseCase, firstArg as String, secondArg as String, arg as String)
            // Kinds 3, 9 and 15 receive a LazyListScope2 at call time and capture the data and
            // helpers that the forwarded function uses with it.
            3 -> return life.league.healthjourney.experience.presentation.history.view.populateHistoryList(receiver as Map<*, *>, firstArg as Locale, secondArg as Function1<Any?, Any?>, arg as LazyListScope2)
            4 -> return onProgramDeeplinkClicked(receiver as ExperienceProgressTabAnalytics, firstArg as Context, secondArg as NavigationAction, arg as String)
            // Kinds 5 and 7 take a SideEffectFactory as the call-time argument, while the module
            // objects are fixed when the instance is built.
            5 -> return ProgramsPresentationModuleImpl.createHealthProgramsProgressViewModel(receiver as ProgramsRepositoryModule, firstArg as RewardsServices, secondArg as ProgramsUseCaseModule, arg as SideEffectFactory)
            6 -> return onProgressBannerPromptClick(receiver as AnalyticsTracker, firstArg as HealthProgramsSections, secondArg as NavigationAction, arg as String)
            7 -> return DefaultRewardsProgramPresentationModule.createViewModel(receiver as RewardsProgramDomainModule, firstArg as DefaultRewardsProgramPresentationModule, secondArg as List<*>, arg as SideEffectFactory)
            // The argument arrives boxed through Function1, so a null or non-Int argument fails at
            // this cast before urlClickLambda runs.
            8 -> return urlClickLambda(receiver as FieldValidator, firstArg as Function1<Any?, Any?>, secondArg as FieldValidator, arg as Int)
            9 -> return messageListContent(receiver as LiveChatState, firstArg as LiveChatDrawables, secondArg as Store, arg as LazyListScope2)
            10 -> return MasonryComposableCardRenderer.onDeeplinkClick(receiver as CoroutineScope, firstArg as MasonryController, secondArg as MasonryComposableCardActions, arg as GenesisHtmlLink)
            // The casts follow the secondary constructor: secondArg holds the BooleanRef and
            // firstArg holds the String, and they are passed in that swapped order.
            11 -> return MasonryLinearFlowMutator.applyStepNavigation(receiver as MasonryLinearFlowNavigationDirection, secondArg as Ref.BooleanRef, firstArg as String, arg as StateValue)
            12 -> return MasonryFormTextInputRenderer.onDateSelected(receiver as MasonryFormFieldProperties, firstArg as Function1<Any?, Any?>, secondArg as Function1<Any?, Any?>, arg as LocalDate)
            // One Context is captured at construction and another is supplied at call time. Both
            // reach configureTimePicker as separate parameters.
            13 -> return configureTimePicker(receiver as TimePicker, firstArg as Context, secondArg as LocalDateTime, arg as Context)
            14 -> return life.league.rewards.achievements.presentation.recentlyearned.onBadgeClick(receiver as AnalyticsTracker, firstArg as Context, secondArg as NavigationAction, arg as AchievementDetail)
            15 -> return buildSectionItems(receiver as List<*>, firstArg as NavigationAction, secondArg as AnalyticsTracker, arg as LazyListScope2)
            // As in kind 2, all three String inputs share a type, so their order at construction
            // is the only thing that routes each one correctly.
            16 -> return CreateTeamUseCase.createTeamWithPhoto(receiver as CreateTeamUseCase, firstArg as String, secondArg as String, arg as String)
            // Draws a text field in three stages: at most one selection highlight, then an
            // optional cursor rectangle, then the text itself. A save on the canvas is paired with
            // a restore on both the success path and the failure path.
            17 -> {
                val textField = receiver as TextFieldState
                val value = firstArg as TextFieldValue
                val offsetMapping = secondArg as OffsetMapping
                val density = arg as Density
                // Without a current layout there is nothing to measure against, so the branch
                // skips all drawing and returns Unit at the end.
                val layoutWrapper = textField.currentLayout()
                if (layoutWrapper != null) {
                    val drawScope = density.drawContext().canvas()
                    // Both ranges are packed Longs read from state values. TextRange.min, max and
                    // isCollapsed extract their ends.
                    val anchorRange = (textField.anchorState.value as TextRange).packed
                    val focusRange = (textField.focusState.value as TextRange).packed
                    val holder = layoutWrapper.holder
                    val handle = textField.cursorHandle
                    val dragOffset = textField.dragOffset
                    // Selection precedence: a non-empty anchor range wins, then a non-empty focus
                    // range, then the value's own selection. Only the first non-collapsed one is
                    // highlighted, and when all three are collapsed no highlight is drawn.
                    if (!TextRange.isCollapsed(anchorRange)) {
                        // The handle is set from dragOffset before it is passed to drawSelection.
                        // The focus branch below sets it from a colour instead.
                        handle.setPosition(dragOffset)
                        // Ends are converted from original to transformed offsets before
                        // selectionPath is asked for a path. With an identity mapping, a range
                        // 2..6 stays 2..6.
                        val start = offsetMapping.originalToTransformed(TextRange.min(anchorRange))
                        val end = offsetMapping.originalToTransformed(TextRange.max(anchorRange))
                        // If mapping makes both ends equal, for example both map to 5, no path is
                        // built and nothing is drawn.
                        if (start != end) {
                            drawScope.drawSelection(holder.selectionPath(start, end), handle)
                        }
                    } else if (!TextRange.isCollapsed(focusRange)) {
                        // The style colour decides the focus highlight. The value 16L is treated
                        // as no colour, so resolvedColor falls back to Color.Unspecified.
                        val backgroundColor = holder.data.style.color
                        var customColor: Color? = Color(backgroundColor)
                        if (backgroundColor == 16L) {
                            customColor = null
                        }
                        val resolvedColor: Long = if (customColor != null) customColor.value else Color.Unspecified
                        // The highlight keeps the resolved colour but scales its alpha to a fifth,
                        // so a fully opaque colour with alpha 1.0 is drawn at 0.2.
                        handle.setPosition(Color.withAlpha(Color.alphaOf(resolvedColor) * 0.2F, resolvedColor))
                        val start = offsetMapping.originalToTransformed(TextRange.min(focusRange))
                        val end = offsetMapping.originalToTransformed(TextRange.max(focusRange))
                        if (start != end) {
                            drawScope.drawSelection(holder.selectionPath(start, end), handle)
                        }
                    } else if (!TextRange.isCollapsed(value.selection)) {
                        // The value's selection is highlighted only when neither the anchor range
                        // nor the focus range is set. It uses dragOffset like the anchor case.
                        handle.setPosition(dragOffset)
                        val selection = value.selection
                        val start = offsetMapping.originalToTransformed(TextRange.min(selection))
                        val end = offsetMapping.originalToTransformed(TextRange.max(selection))
                        if (start != end) {
                            drawScope.drawSelection(holder.selectionPath(start, end), handle)
                        }
                    }
                    val showCursor: Boolean
                    // The cursor is drawn only when the holder reports one and the overflow
                    // setting is not 3. showCursor also decides later whether restore runs, which
                    // keeps save and restore paired.
                    showCursor = holder.hasCursor() && holder.data.overflow != 3
                    if (showCursor) {
                        // cursorOffset packs two 32-bit integers. For example, high half 10 and
                        // low half 20 give a far corner at 10f by 20f, while 0L makes the near
                        // corner 0f by 0f.
                        val cursorOffset = holder.cursorOffset
                        // Both packed halves become float bits of the rectangle's far corner.
                        val cursorRect = RectHelpers.rectFromLongs(0L, java.lang.Float.floatToRawIntBits((cursorOffset shr 32).toInt().toFloat()).toLong() shl 32 or (java.lang.Float.floatToRawIntBits((cursorOffset and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL))
                        // save is called only here, under showCursor. That is why both exit paths
                        // below call restore only under the same condition.
                        drawScope.save()
                        DrawScope.drawRect(drawScope, cursorRect)
                    }
                    val styleData = holder.data.style
                    val parsed = styleData.parsed
                    val foregroundStyle = parsed.style
                    val textLayoutState = holder.state
                    // Missing layout, direction and flow settings fall back to None or Default, so
                    // the paint calls never receive null for them.
                    val layoutStyle = parsed.layout ?: TextStyleFlags.None
                    val layoutDirection = parsed.direction ?: ShadowValue.None
                    val shadowFlow = parsed.flow ?: Flow.Default
                    val failure: Throwable?
                    var caught: Throwable? = null
                    // A throwable from reading the brush or from painting is held in caught
                    // instead of escaping at once. This lets the canvas be restored before the
                    // exception leaves the branch.
                    val brush = try {
                        foregroundStyle.brush
                    } catch (e2: Throwable) {
                        caught = e2
                        null
                    }
                    if (caught == null) {
                        try {
                            // A brush takes priority over a plain colour. For an unspecified
                            // foreground style the brush alpha becomes 1.0 and the colour becomes
                            // Color.Unspecified.
                            if (brush != null) {
                                textLayoutState.paintBrush(drawScope, brush, if (foregroundStyle != UnspecifiedTextForegroundStyle.UNSPECIFIED) foregroundStyle.alpha else 1.0F, layoutDirection, layoutStyle, shadowFlow)
                            } else {
                                TextLayoutState.paint(textLayoutState, drawScope, if (foregroundStyle != UnspecifiedTextForegroundStyle.UNSPECIFIED) foregroundStyle.color else Color.Unspecified, layoutDirection, layoutStyle, shadowFlow, 32)
                            }
                        } catch (e2: Throwable) {
                            caught = e2
                        }
                        // Success path: the saved canvas state is restored if the cursor was
                        // drawn, and the branch returns Unit.
                        if (caught == null) {
                            if (showCursor) {
                                drawScope.restore()
                            }
                            return unit
                        }
                    }
                    // Failure path: the canvas is restored first, and then the held throwable is
                    // rethrown, so the caller sees the original exception and not one raised by a
                    // missing restore.
                    failure = caught
                    if (showCursor) {
                        drawScope.restore()
                    }
                    throw failure!!
                }
                // Reached only when the field had no current layout.
                return unit
            }
            // Reconciles a cached layout entry with a requested one. It records in changed whether
            // the two were equal, for use by the next call.
            18 -> {
                val changed = receiver as Ref.BooleanRef
                val request = firstArg as LayoutCacheEntry
                val fallback = secondArg as ParsedValue?
                val current = arg as LayoutCacheEntry
                // current is replaced only when the previous call flagged equality, current holds
                // a ParsedValue and both sizes match. Example: changed true, current 100 by 40
                // with a ParsedValue, request 100 by 40 gives a new 100 by 40 entry holding
                // fallback or a fresh ParsedValue. A request of 100 by 50 returns current as is.
                val result: LayoutCacheEntry = if (changed.element && current.value is ParsedValue && current.width == request.width && current.height == request.height) {
                    LayoutCacheEntry(fallback ?: ParsedValue(), current.width, current.height)
                } else {
                    current
                }
                // The flag is written after the decision, so it affects the next invocation and
                // not this one. The comparison uses LayoutCacheEntry's equals.
                changed.element = request == current
                return result
            }
            19 -> {
                // Applies a list of edits through the holder, then hands the resulting value to
                // the input session and to onChange, in that order.
                val holder = receiver as ObjectHolder
                val onChange = firstArg as Function1<Any?, Any?>
                val ref = secondArg as Ref.ObjectRef<*>
                val list = arg as List<*>
                // ref.element is read at call time, not at construction, so a session attached
                // later is still seen. When it is null, only onChange is told.
                val session = ref.element as InputSession?
                val value = holder.applyEdits(list)
                if (session != null) {
                    session.updateState(null, value)
                }
                // onChange receives the value after the edits whether or not a session exists.
                onChange.invoke(value)
                return unit
            }
            20 -> {
                // Applies a key command to the text being edited.
                val command = receiver as EditCommand
                val bridge = firstArg as InputBridge
                // flag belongs to the caller. Only Enter and Tab in a single-line field set it to
                // false, and every other command leaves it as the caller set it.
                val flag = secondArg as Ref.BooleanRef
                val editing = arg as EditingController
                run {
                    // Commands are chosen by ordinal, so reordering EditCommand's constants
                    // changes which branch runs. Ordinals 0 to 48 are handled, 12 and 48 do
                    // nothing, and any higher ordinal throws.
                    when (command.ordinal) {
                        // pending is cleared before the caret moves. A collapsed selection moves
                        // left; a range collapses to min in right-to-left text and to max
                        // otherwise, so 3..7 in left-to-right text becomes 7..7. Empty text
                        // changes nothing after the clear.
                        0 -> {
                            editing.pending.value = null
                            if (editing.value.text.length > 0) {
                                if (TextRange.isCollapsed(editing.selection)) {
                                    editing.moveLeft()
                                } else if (editing.isRtl()) {
                                    val start = TextRange.min(editing.selection)
                                    editing.select(start, start)
                                } else {
                                    val end = TextRange.max(editing.selection)
                                    editing.select(end, end)
                                }
                            }
                        }
                        // Mirror of case 0: a collapsed selection moves right, and a range
                        // collapses to max in right-to-left text and to min otherwise, so 3..7 in
                        // left-to-right text becomes 3..3.
                        1 -> {
                            editing.pending.value = null
                            if (editing.value.text.length > 0) {
                                if (TextRange.isCollapsed(editing.selection)) {
                                    editing.moveRight()
                                } else if (editing.isRtl()) {
                                    val end = TextRange.max(editing.selection)
                                    editing.select(end, end)
                                } else {
                                    val start = TextRange.min(editing.selection)
                                    editing.select(start, start)
                                }
                            }
                        }
                        // Places the caret at startOffset in right-to-left text and at endOffset
                        // otherwise. A null offset leaves the selection unchanged, and empty text
                        // does nothing beyond clearing pending.
                        2 -> {
                            val pending = editing.pending
                            pending.value = null
                            val text = editing.value
                            val textA = text.text
                            val textB = text.text
                            if (textA.length > 0) {
                                if (editing.isRtl()) {
                                    pending.value = null
                                    if (textB.length > 0) {
                                        val number = editing.startOffset()
                                        if (number != null) {
                                            val intValue = number.toInt()
                                            editing.select(intValue, intValue)
                                        }
                                    }
                                } else {
                                    pending.value = null
                                    if (textB.length > 0) {
                                        val number = editing.endOffset()
                                        if (number != null) {
                                            val intValue = number.toInt()
                                            editing.select(intValue, intValue)
                                        }
                                    }
                                }
                            }
                        }
                        // Same as case 2 with the offsets swapped: endOffset in right-to-left
                        // text, startOffset otherwise, with the same null and empty checks.
                        3 -> {
                            val pending = editing.pending
                            pending.value = null
                            val text = editing.value
                            val textA = text.text
                            val textB = text.text
                            if (textA.length > 0) {
                                if (editing.isRtl()) {
                                    pending.value = null
                                    if (textB.length > 0) {
                                        val number = editing.endOffset()
                                        if (number != null) {
                                            val intValue = number.toInt()
                                            editing.select(intValue, intValue)
                                        }
                                    }
                                } else {
                                    pending.value = null
                                    if (textB.length > 0) {
                                        val number = editing.startOffset()
                                        if (number != null) {
                                            val intValue = number.toInt()
                                            editing.select(intValue, intValue)
                                        }
                                    }
                                }
                            }
                        }
                        // Cases 4 to 7 call the movement directly. There is no empty-text check
                        // and no clearing of pending in this branch.
                        4 -> editing.moveToLineStart()
                        5 -> editing.moveToLineEnd()
                        6 -> editing.moveWordLeft()
                        7 -> editing.moveWordRight()
                        // Direction-aware word move: word left in right-to-left text and word
                        // right otherwise. Case 9 does the reverse, and both skip empty text after
                        // clearing pending.
                        8 -> {
                            editing.pending.value = null
                            if (editing.value.text.length > 0) {
                                if (editing.isRtl()) {
                                    editing.moveWordLeft()
                                } else {
                                    editing.moveWordRight()
                                }
                            }
                        }
                        9 -> {
                            editing.pending.value = null
                            if (editing.value.text.length > 0) {
                                if (editing.isRtl()) {
                                    editing.moveWordRight()
                                } else {
                                    editing.moveWordLeft()
                                }
                            }
                        }
                        // Moves one line up using layout with -1, and case 11 moves down with 1. A
                        // null layout or empty text leaves the selection unchanged, and pending is
                        // not cleared here.
                        10 -> {
                            if (editing.value.text.length > 0) {
                                val layout = editing.layout
                                if (layout != null) {
                                    val line = editing.verticalOffset(layout, -1)
                                    editing.select(line, line)
                                }
                            }
                        }
                        11 -> {
                            if (editing.value.text.length > 0) {
                                val layout = editing.layout
                                if (layout != null) {
                                    val line = editing.verticalOffset(layout, 1)
                                    editing.select(line, line)
                                }
                            }
                        }
                        12, 48 -> {}
                        // Same one-step vertical move as cases 10 and 11, but through wrapper and
                        // verticalOffsetOf. Case 14 is the downward twin, and both are skipped
                        // when wrapper is null.
                        13 -> {
                            if (editing.value.text.length > 0) {
                                val wrapper = editing.wrapper
                                if (wrapper != null) {
                                    val line = editing.verticalOffsetOf(wrapper, -1)
                                    editing.select(line, line)
                                }
                            }
                        }
                        14 -> {
                            if (editing.value.text.length > 0) {
                                val wrapper = editing.wrapper
                                if (wrapper != null) {
                                    val line = editing.verticalOffsetOf(wrapper, 1)
                                    editing.select(line, line)
                                }
                            }
                        }
                        // Puts the caret at offset 0. Case 16 puts it at the text length, for
                        // example 12..12 for a twelve-character text.
                        15 -> {
                            editing.pending.value = null
                            if (editing.value.text.length > 0) {
                                editing.select(0, 0)
                            }
                        }
                        16 -> {
                            editing.pending.value = null
                            val value = editing.value
                            if (value.text.length > 0) {
                                val length = value.text.length
                                editing.select(length, length)
                            }
                        }
                        // Cases 17 to 19 only change the bridge's toolbar and never touch the
                        // selection or the text.
                        17 -> bridge.toolbar.setVisible(false)
                        18 -> bridge.toolbar.show()
                        19 -> bridge.toolbar.hide()
                        // Cases 20 to 25 each collect a list using a different IndexedCallback and
                        // send it through the bridge. A null list sends nothing.
                        20 -> {
                            val list = editing.collectLines(IndexedCallback(14))
                            if (list != null) {
                                bridge.sendEdits(list)
                            }
                        }
                        21 -> {
                            val list = editing.collectLines(IndexedCallback(15))
                            if (list != null) {
                                bridge.sendEdits(list)
                            }
                        }
                        22 -> {
                            val list = editing.collectLines(IndexedCallback(16))
                            if (list != null) {
                                bridge.sendEdits(list)
                            }
                        }
                        23 -> {
                            val list = editing.collectLines(IndexedCallback(17))
                            if (list != null) {
                                bridge.sendEdits(list)
                            }
                        }
                        24 -> {
                            val list = editing.collectLines(IndexedCallback(18))
                            if (list != null) {
                                bridge.sendEdits(list)
                            }
                        }
                        25 -> {
                            val list = editing.collectLines(IndexedCallback(19))
                            if (list != null) {
                                bridge.sendEdits(list)
                            }
                        }
                        // Selects the whole text, for example 0..12 for twelve characters. Empty
                        // text leaves the selection alone.
                        26 -> {
                            editing.pending.value = null
                            val value = editing.value
                            if (value.text.length > 0) {
                                editing.select(0, value.text.length)
                            }
                        }
                        // Cases 27 to 42 each perform a movement like an earlier case and then
                        // call commit. commit runs even when the movement was skipped for empty
                        // text or a missing layout.
                        27 -> {
                            editing.moveLeft()
                            editing.commit()
                        }
                        28 -> {
                            editing.moveRight()
                            editing.commit()
                        }
                        29 -> {
                            if (editing.value.text.length > 0) {
                                val layout = editing.layout
                                if (layout != null) {
                                    val line = editing.verticalOffset(layout, -1)
                                    editing.select(line, line)
                                }
                            }
                            editing.commit()
                        }
                        30 -> {
                            if (editing.value.text.length > 0) {
                                val layout = editing.layout
                                if (layout != null) {
                                    val line = editing.verticalOffset(layout, 1)
                                    editing.select(line, line)
                                }
                            }
                            editing.commit()
                        }
                        31 -> {
                            if (editing.value.text.length > 0) {
                                val wrapper = editing.wrapper
                                if (wrapper != null) {
                                    val line = editing.verticalOffsetOf(wrapper, -1)
                                    editing.select(line, line)
                                }
                            }
                            editing.commit()
                        }
                        32 -> {
                            if (editing.value.text.length > 0) {
                                val wrapper = editing.wrapper
                                if (wrapper != null) {
                                    val line = editing.verticalOffsetOf(wrapper, 1)
                                    editing.select(line, line)
                                }
                            }
                            editing.commit()
                        }
                        33 -> {
                            editing.pending.value = null
                            if (editing.value.text.length > 0) {
                                editing.select(0, 0)
                            }
                            editing.commit()
                        }
                        34 -> {
                            editing.pending.value = null
                            val value = editing.value
                            if (value.text.length > 0) {
                                val length = value.text.length
                                editing.select(length, length)
                            }
                            editing.commit()
                        }
                        // Chooses endOffset in right-to-left text and startOffset otherwise, as
                        // case 3 does, then commits.
                        35 -> {
                            val pending = editing.pending
                            pending.value = null
                            val text = editing.value
                            val textA = text.text
                            val textB = text.text
                            if (textA.length > 0) {
                                if (editing.isRtl()) {
                                    pending.value = null
                                    if (textB.length > 0) {
                                        val number = editing.endOffset()
                                        if (number != null) {
                                            val intValue = number.toInt()
                                            editing.select(intValue, intValue)
                                        }
                                    }
                                } else {
                                    pending.value = null
                                    if (textB.length > 0) {
                                        val number = editing.startOffset()
                                        if (number != null) {
                                            val intValue = number.toInt()
                                            editing.select(intValue, intValue)
                                        }
                                    }
                                }
                            }
                            editing.commit()
                        }
                        // Chooses startOffset in right-to-left text and endOffset otherwise, as
                        // case 2 does, then commits.
                        36 -> {
                            val pending = editing.pending
                            pending.value = null
                            val text = editing.value
                            val textA = text.text
                            val textB = text.text
                            if (textA.length > 0) {
                                if (editing.isRtl()) {
                                    pending.value = null
                                    if (textB.length > 0) {
                                        val number = editing.startOffset()
                                        if (number != null) {
                                            val intValue = number.toInt()
                                            editing.select(intValue, intValue)
                                        }
                                    }
                                } else {
                                    pending.value = null
                                    if (textB.length > 0) {
                                        val number = editing.endOffset()
                                        if (number != null) {
                                            val intValue = number.toInt()
                                            editing.select(intValue, intValue)
                                        }
                                    }
                                }
                            }
                            editing.commit()
                        }
                        37 -> {
                            editing.moveToLineStart()
                            editing.commit()
                        }
                        38 -> {
                            editing.moveToLineEnd()
                            editing.commit()
                        }
                        39 -> {
                            editing.moveWordLeft()
                            editing.commit()
                        }
                        40 -> {
                            editing.moveWordRight()
                            editing.commit()
                        }
                        41 -> {
                            editing.pending.value = null
                            if (editing.value.text.length > 0) {
                                if (editing.isRtl()) {
                                    editing.moveWordLeft()
                                } else {
                                    editing.moveWordRight()
                                }
                            }
                            editing.commit()
                        }
                        42 -> {
                            editing.pending.value = null
                            if (editing.value.text.length > 0) {
                                if (editing.isRtl()) {
                                    editing.moveWordRight()
                                } else {
                                    editing.moveWordLeft()
                                }
                            }
                            editing.commit()
                        }
                        // Collapses the selection to the low 32 bits of the packed range. A packed
                        // value with high half 3 and low half 7 gives caret 7..7. Unlike cases 27
                        // to 42, there is no commit.
                        43 -> {
                            editing.pending.value = null
                            if (editing.value.text.length > 0) {
                                val packed = editing.selection
                                val i = (0xffffffffL and packed).toInt()
                                editing.select(i, i)
                            }
                        }
                        44 -> {
                            // In a multi-line field Enter inserts a newline. In a single-line
                            // field nothing is inserted, and the flag is cleared so the key is
                            // reported as unhandled.
                            if (!bridge.isSingleLine) {
                                bridge.sendEdits(ArrayUtils.singletonList(TextInsertion("\n", 1)))
                            } else {
                                flag.element = false
                            }
                        }
                        // Tab follows the same rule as Enter: it is inserted only in a multi-line
                        // field, and otherwise the flag is cleared.
                        45 -> {
                            if (!bridge.isSingleLine) {
                                bridge.sendEdits(ArrayUtils.singletonList(TextInsertion("\t", 1)))
                            } else {
                                flag.element = false
                            }
                        }
                        // The current annotated text, value and selection are pushed as a snapshot
                        // before the undo list is read. Both steps use the same undoStack, which
                        // may be null, and then nothing happens.
                        46 -> {
                            val undo = bridge.undoStack
                            if (undo != null) {
                                undo.push(TextFieldValue.snapshot(editing.annotated, editing.value, editing.selection, 4))
                            }
                            val redo = bridge.undoStack
                            if (redo != null) {
                                val head = redo.undoHead
                                val restored: TextFieldValue?
                                if (head != null && (head.d as i4_2?) != null) {
                                    val next = head.d as i4_2
                                    redo.undoHead = next
                                    // length drops by the popped value's text length, for example
                                    // from 20 to 15 for a five-character value. The redo branch
                                    // adds the same amount back.
                                    redo.length -= (head.e as TextFieldValue).text.text.length
                                    val value = head.e as TextFieldValue
                                    val redoHead = redo.redoHead
                                    // The popped value is linked in front of the old redoHead, so
                                    // the next redo command returns it first.
                                    redo.redoHead = i4_2(redoHead, value)
                                    restored = next.e as TextFieldValue?
                                } else {
                                    restored = null
                                }
                                // onChange is called only when there is something to restore, so
                                // an exhausted undo list leaves the field as it is.
                                if (restored != null) {
                                    bridge.onChange.invoke(restored)
                                }
                            }
                        }
                        // Redo pops redoHead, links its value in front of undoHead and adds its
                        // text length to length. For example, 15 plus a four-character value gives
                        // 19, and the value is then sent to onChange.
                        47 -> {
                            val undo = bridge.undoStack
                            if (undo != null) {
                                val redoHead = undo.redoHead
                                val restored: TextFieldValue?
                                if (redoHead != null) {
                                    undo.redoHead = redoHead.d as i4_2?
                                    val value = redoHead.e as TextFieldValue
                                    val undoHead = undo.undoHead
                                    undo.undoHead = i4_2(undoHead, value)
                                    val length = undo.length
                                    undo.length = value.text.text.length + length
                                    restored = redoHead.e as TextFieldValue?
                                } else {
                                    restored = null
                                }
                                if (restored != null) {
                                    bridge.onChange.invoke(restored)
                                }
                            }
                        }
                        else -> throw androidx.datastore.preferences.protobuf.i1_2(0)
                    }
                }
                return unit
            }
            // Observes the captured value for the owner's lifecycle through an observer built from
            // stateValue. It returns an ObserverDisposable holding the same observable and
            // observer instance.
            21 -> {
                val lazy = receiver as j0_2
                val owner = firstArg as LifecycleOwner
                val stateValue = secondArg as StateValue
                val store = arg as StoreHolder
                val observer = l(2, stateValue)
                lazy.observe(owner, observer)
                return ObserverDisposable(10, lazy, observer)
            }
            // Fills the slot list from the menu entries in list order. A null entry, or one that
            // is none of the three handled types, adds nothing.
            22 -> {
                val items = receiver as ItemList
                val context = firstArg as Context
                val menuState = secondArg as MenuState
                val slots = arg as ComposableSlotList
                val entries = items.entries as List<*>
                val size = entries.size
                for (i in 0 until size) {
                    val entry = entries[i] as MenuEntry?
                    if (entry is MenuItem) {
                        val item = entry
                        val adapter = AppHelpers(12, item)
                        val lambda: ComposableLambdaImpl?
                        if (item.iconRes == 0) {
                            lambda = null
                        } else {
                            val icon = ActionIconLambda(0, item)
                            lambda = ComposableLambdaImpl(icon, true, -1930700965)
                        }
                        // The click thunk captures both the item and menuState, so each item's
                        // action sees the same menu state.
                        ComposableSlotList.addContent(slots, adapter, lambda, ActionThunk(4, item, menuState), 6)
                    } else if (entry is MenuSectionHeader) {
                        // Section headers are rendered only on API level 28 or higher. On older
                        // versions they are skipped with no placeholder.
                        if (Build.VERSION.SDK_INT >= 28) {
                            SectionRenderer.render(slots, context, entry)
                        }
                    } else if (entry is MenuDivider) {
                        // Dividers add the shared dividerLambda straight to contents instead of
                        // going through addContent.
                        slots.contents.add(MenuItemLambdas.dividerLambda)
                    }
                }
                return unit
            }
            // Registers entryValue under the key firstArg and returns a Registration for that
            // pair.
            23 -> {
                val registry = receiver as Registry
                val entryValue = secondArg as Entry
                val store = arg as StoreHolder
                val policy = registry.policy
                // A key that policy.b reports is rejected with IllegalArgumentException before
                // entries or policy are changed.
                if (policy.b(firstArg)) {
                    val message = "Key " + firstArg + " was used multiple times "
                    throw IllegalArgumentException(message.toString())
                }
                // The key is removed from entries before policy.m stores the new value, so entries
                // no longer holds an earlier value under that key.
                registry.entries.remove(firstArg)
                policy.m(firstArg, entryValue)
                return Registration(registry, firstArg, entryValue, 0)
            }
            else -> return toViewItemsWithResponse(receiver as x_2, firstArg as List<*>, secondArg as Function1<Any?, Any?>, arg as QuestionnaireItemComponent)
        }
    }
}
