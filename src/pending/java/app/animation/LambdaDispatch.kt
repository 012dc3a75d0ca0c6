/*
 * Packs many small callbacks into one (Any?) -> Any? class. Each instance stores four captured
 * values and a caseId, and invoke uses the caseId to cast those values and its single argument and
 * run one branch. Case 0 is the per-frame callback that AnimateLambda hands to
 * AnimationUtils.animate. Cases 1, 3 and 4 do their own work: frame timing for a
 * RepeatingTransition, offset consumption during an animation, and size summing for measured
 * items. Cases 2 and 5 to 28 only forward to functions in other classes, and any other caseId
 * starts a text input session.
 */
package app.animation

import android.content.Context
import android.widget.DatePicker
import controls.SwitchStyle
import gestures.Axis
import gestures.Deltas
import gestures.ScrollTarget
import interaction.StopCondition
import java.util.ArrayList
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import layout.OrientedLayout
import lazy.ListScope
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.observable.Loaded
import life.league.dashboard.masonry2.metricdetails.FullMasonryMetricDetailsScreenKt
import life.league.genesis.commons.compose.component.input.GenesisSwitchKt
import life.league.genesis.core.component.modal.params.AnchoredDraggableState
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.theme.locale.ComposeLocaleProviderKt
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgressTrackerComponentKt
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemFragment
import life.league.healthjourney.articles.ArticlesFragment
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.CallbackDispatch
import life.league.healthjourney.experience.contract.model.ExperienceExtensions
import life.league.healthjourney.experience.di.modules.ExperiencePresentationModuleImpl
import life.league.healthjourney.experience.di.modules.ExperienceRepositoryModule
import life.league.healthjourney.experience.di.modules.ExperienceUseCaseModule
import life.league.healthjourney.programs.di.modules.ProgramsPresentationModuleImpl
import life.league.healthjourney.programs.di.modules.ProgramsRepositoryModule
import life.league.healthjourney.programs.di.modules.ProgramsUseCaseModule
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.event.MasonryEventMap
import life.league.masonry.engine.core.event.MasonryEventType
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryModalContent
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.actions.MasonryAccordionActions
import life.league.masonry.engine.node.actions.MasonryCTACardActions
import life.league.masonry.engine.node.actions.MasonryCarouselActions
import life.league.masonry.engine.node.actions.MasonryLargeCardActions
import life.league.masonry.engine.node.actions.MasonryMicroCardActions
import life.league.masonry.engine.node.actions.MasonryNotificationBannerActions
import life.league.masonry.engine.node.actions.MasonryNotificationCardActions
import life.league.masonry.engine.node.actions.MasonrySmallCardActions
import life.league.masonry.engine.node.actions.MasonryXSCardActions
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupOptionRendererProperties
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupRendererKt
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupRendererProperties
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupValue
import life.league.masonry.engine.node.renderer.MasonryAccordionItemRenderer
import life.league.masonry.engine.node.renderer.MasonryCTACardRenderer
import life.league.masonry.engine.node.renderer.MasonryCarouselRenderer
import life.league.masonry.engine.node.renderer.MasonryLargeCardRenderer
import life.league.masonry.engine.node.renderer.MasonryMicroCardRenderer
import life.league.masonry.engine.node.renderer.MasonryNotificationBannerRenderer
import life.league.masonry.engine.node.renderer.MasonryNotificationCardRenderer
import life.league.masonry.engine.node.renderer.MasonrySmallCardRenderer
import life.league.masonry.engine.node.renderer.MasonryXSCardRenderer
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt
import life.league.masonry.engine.ui.modal.MasonryModalKt
import life.league.rewards.RewardsAdapter
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.presentation.moreprogress.MoreProgressKt
import measure.MeasuredItem
import org.joda.time.LocalDate
import runtime.EffectScope
import runtime.MutableValue
import runtime.StateSlot
import runtime.ValueSource
import scroll.DeltaConsumer
import textfield.FieldState
import textfield.InputDisposeResult
import textinput.FieldValue
import textinput.ImeConfig
import textinput.InputService
import textinput.InputSession
import viewmodel.CreationArgs

class LambdaDispatch : (Any?) -> Any? {
    /**
     * arg1 to arg4 hold the captured values, and their types depend on caseId. If a value does not
     * match what its branch expects, invoke throws ClassCastException at the cast.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?
    val caseId: Int

    /**
     * General constructor. The caller must pair caseId with values in the slots its branch reads;
     * for example, AnimateLambda passes animatable, state, block, clampingNeeded and 0.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, caseId: Int) {
        this.caseId = caseId
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Fixed to case 10. The parameters follow the order that case 10 passes them on (arg1, arg3,
     * arg2, arg4), so they do not follow the field numbering.
     */
    constructor(arg1: Int?, arg3: (Any?) -> Any?, arg2: MutableValue, arg4: MutableValue) {
        caseId = 10
        this.arg1 = arg1
        this.arg3 = arg3
        this.arg2 = arg2
        this.arg4 = arg4
    }

    /**
     * Fixed to case 4. arg1 collects the per-item sums, arg2 counts items up to the size of arg3,
     * and arg4 gives the orientation.
     */
    constructor(arg1: ArrayList<*>?, arg2: Ref.IntRef, arg3: List<*>, flags: Int, arg4: OrientedLayout) {
        caseId = 4
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Fixed to case 7. The parameter order differs both from the field numbering and from the
     * order case 7 passes the values to restoreFromSaved (arg3, arg1, arg2, arg4).
     */
    constructor(arg1: () -> Any?, arg3: (Any?) -> Any?, arg4: (Any?) -> Any?, arg2: () -> Any?) {
        caseId = 7
        this.arg3 = arg3
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg4 = arg4
    }

    /**
     * Every branch casts p to its own expected type, so the caller must pass an argument that fits
     * the case it built.
     */
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            // Frame callback for AnimateLambda. arg1 is the AnimatedValue, arg2 the MotionState
            // being animated, arg3 the optional user block, and arg4 the flag that AnimateLambda
            // reads after animate returns.
            0    -> {
                val authLoginViewModel = arg1 as AnimatedValue
                val phoneNumberLogin = arg2 as MotionState
                val function1 = arg3 as ((Any?) -> Any?)?
                val node = arg4 as Ref.BooleanRef
                val scope = p as FrameScope

                //update the internal state from the frame scope
                AnimationUtils.updateState(scope, authLoginViewModel.internalState)

                // Example: if clampToBounds maps a frame value of 104 to 100, the two differ and
                // the clamped path runs. A value it returns unchanged takes the else path.
                val valueState = scope.valueState

                //clamp the frame value to the bounds
                val diff = AnimatedValue.clampToBounds(authLoginViewModel, valueState.value)

                //if clamping changed the frame value, a bound was reached
                if (diff != valueState.value) {
                    //store the clamped value in the internal state
                    authLoginViewModel.internalState.valueState.value = diff

                    //store the clamped value in the running state
                    phoneNumberLogin.valueState.value = diff

                    // notify the frame callback
                    function1?.invoke(authLoginViewModel)
                    // block runs before cancel and after the clamped value is stored, so it sees
                    // the bound rather than the overshooting frame value. Cancelling ends the
                    // frames.
                    scope.cancel()

                    //remember that the animation stopped at a bound
                    node.element = true
                } else {
                    // Within bounds, the value stays as updateState stored it and the animation
                    // goes on. block runs on every frame, clamped or not.
                    function1?.invoke(authLoginViewModel)
                }
                return Unit
            }
            // Per-frame driver for a RepeatingTransition. arg1 may hold a ValueSource that
            // overrides the clock, arg3 remembers the last applied duration scale, arg4's
            // coroutine context supplies the current scale, and p is the frame time in
            // nanoseconds.
            1    -> {
                val authLoginViewModel = arg1 as MutableValue
                val node = arg2 as RepeatingTransition
                val ref = arg3 as Ref.FloatRef
                val layoutAnimScope = arg4 as CoroutineScope
                val longValue = (p as Long)

                // The override only replaces the clock used for playTime. A restart below still
                // records p itself as startTimeNanos.
                val value = authLoginViewModel.value as ValueSource?

                //an override state, if set, supplies the current time instead of the frame time
                val time =
                    if (value != null) (value.value as Number).toLong() else longValue

                var durationScale = ref.element
                val startTime = node.startTimeNanos
                val animations = node.animations

                // Restart when no start time exists yet (Long.MIN_VALUE) or the scale changed
                // since the last frame. A restart flags every entry so that each one rebases its
                // play time further down.
                if (startTime == Long.MIN_VALUE || durationScale != AnimationUtils.durationScale(layoutAnimScope.coroutineContext)) {
                    //update startTime
                    node.startTimeNanos = longValue
                    for (i in 0 until animations.size) {
                        val animator =
                            animations.content[i] as TransitionEntry
                        animator.restartPending = true
                    }
                    //remember the current duration scale
                    ref.element = AnimationUtils.durationScale(layoutAnimScope.coroutineContext)
                }
                // Re-read after a possible restart, so that the zero check and the division both
                // use the scale just stored.
                durationScale = ref.element
                // A zero scale cannot divide the elapsed time, so every entry jumps to its target
                // instead. restartPending makes each entry start again from offset 0 once time
                // runs.
                if (durationScale == 0.0.toFloat()) {
                    // no time passes: jump every animation to its target
                    for (index in 0 until animations.size) {
                        val animator = animations.content[index] as TransitionEntry
                        val targetValue = animator.animation.targetValue
                        animator.valueState.value = targetValue
                        animator.restartPending = true
                    }
                } else {
                    //calculate playTime from current time - start time, scaled by the duration scale
                    val playTime = ((time - node.startTimeNanos) / durationScale).toLong()
                    // Example: time 3_000_000_000, startTimeNanos 1_000_000_000 and scale 2.0 give
                    // a playTime of 1_000_000_000. allFinished stays true when every entry is
                    // finished or the list is empty, which sets running to false.
                    var allFinished = true
                    for (index in 0 until animations.size) {
                        val animator = animations.content[index] as TransitionEntry
                        if (animator.finished) {
                            // already finished
                            continue
                        }

                        //propagate the playTime to the animation -> calculate the next value via valueAt
                        animator.owner.refreshPending.value = false
                        if (animator.restartPending) { // offset played time to start from 0 when restarted
                            animator.restartPending = false
                            // Example: an entry restarted when playTime was 400 gets an offset of
                            // 400, so at playTime 1000 its animation is evaluated at 600.
                            animator.playTimeOffset = playTime
                        }
                        // Calculate offset time
                        val offsetPlayTime = playTime - animator.playTimeOffset
                        val value = animator.animation.valueAt(offsetPlayTime)
                        animator.valueState.value = value //update next state
                        // Once finished is true, the check at the top of this loop skips the entry
                        // on later frames.
                        animator.finished = animator.animation.isFinishedAt(offsetPlayTime) //check if anim is finished
                        if (!animator.finished) {
                            // If any of the animations are not finished, then they are not collectively finished
                            allFinished = false
                        }
                    }

                    //keep running while any animation is unfinished
                    node.runningState.value = !allFinished
                }
                return Unit
            }
            2    -> {
                // Returns whatever mapEventInfo builds from the three strings, the event type and
                // the event info passed as p.
                return MasonryEventMap.mapEventInfo(
                    arg1 as String,
                    arg2 as String,
                    arg3 as String,
                    arg4 as MasonryEventType,
                    p as MasonryEventMap.MasonryEventInfo
                )
            }
            // Per-frame callback for an animated offset. arg1 holds the offset already handed to
            // arg2, arg2 consumes deltas against arg3, arg4 decides when to stop, and p is the
            // FrameScope.
            3    -> {
                val ref = arg1 as Ref.FloatRef
                val animationDecayCurve = arg2 as DeltaConsumer
                val defaultFlingBehavior = arg3 as ScrollTarget
                val invoke = arg4 as StopCondition
                val scope = p as FrameScope

                //get current offset
                val value = (scope.valueState.value as Number).toFloat()

                //calculate delta from previous position
                val previousOffset = (value - ref.element)

                // Example: arg1 holds 10 and the frame value is 14, so the delta is 4. If consume
                // returns 4, nothing is left over and arg1 becomes 14.
                if (!Deltas.isNegligible(previousOffset)) {
                    // consume the delta; stop when part of it was left over
                    val velocityLeft = animationDecayCurve.consume(defaultFlingBehavior, previousOffset)
                    // If consume returns 3, the remaining 1 is tested. Unless Deltas.isNegligible
                    // accepts it, the scope is cancelled and arg1 keeps 10, since the increment
                    // below is skipped.
                    if (!Deltas.isNegligible(previousOffset - velocityLeft)) {
                        scope.cancel()
                        return Unit
                    }
                    // update animation offset for the next frame
                    ref.element += previousOffset
                }
                // The stop condition is checked on every frame, even when the delta was
                // negligible, and it receives the accumulated offset.
                val invoked = invoke.invoke(ref.element) as Boolean
                if (invoked) scope.cancel()
                return Unit
            }
            // Called once per MeasuredItem. It sums the sizes of the item's placeables along the
            // layout's orientation, records the sum, and advances a counter.
            4    -> {
                val otherWidths = arg1 as MutableList<Any?>?
                val prev = arg2 as Ref.IntRef
                val visibles = arg3 as List<*>
                val layoutOwner = arg4 as OrientedLayout
                val frame = p
                val measurable = frame as MeasuredItem
                val placeable = measurable.placeables
                // A null placeables gives a size of 0, so the item still records a sum of 0.
                val size = placeable?.count() ?: 0
                var sum = 0
                for (i in 0 until size) {
                    // Example: a packed size of 0x0000006400000032 adds 50 (0x32) for Vertical and
                    // 100 (0x64) otherwise.
                    val space = (if (layoutOwner.orientation == Axis.Vertical) {
                        //take the low 32 bits of the packed size
                        (measurable.placeables?.sizeAt(i) ?: 0L) and 0xFFFFFFFFL
                    } else {
                        //take the high 32 bits of the packed size
                        (measurable.placeables?.sizeAt(i) ?: 0L) shr 32
                    }).toInt()
                    sum += space
                }

                // If otherWidths is null, the sum is computed and then dropped.
                otherWidths?.add(sum)
                // prev grows by one per call and stops once it equals the number of visible items.
                if (prev.element != visibles.size) prev.element++
                return Unit
            }
            // Cases 5 to 28, like case 2, do no work of their own. Each casts the stored values
            // and p to the target's parameter types and returns the target's result, and a
            // mismatch throws before the call.
            5    -> {
                return FullMasonryMetricDetailsScreenKt.onControllerReady(
                    arg1 as Context,
                    arg2 as TimeZone,
                    arg3 as (Any?) -> Any?,
                    arg4 as MutableValue,
                    p as MasonryController
                )
            }
            6    -> {
                return GenesisSwitchKt.switchEffect(
                    arg1,
                    arg2 as SwitchStyle,
                    arg3 as (Any?) -> Any?,
                    arg4 as MutableValue,
                    p as EffectScope
                )
            }
            // restoreFromSaved receives the stored functions in the order arg3, arg1, arg2, arg4,
            // with the saved value p left uncast.
            7    -> {
                return AnchoredDraggableState.Companion.restoreFromSaved(
                    arg3 as (Any?) -> Any?,
                    arg1 as () -> Any?,
                    arg2 as () -> Any?,
                    arg4 as (Any?) -> Any?,
                    p
                )
            }
            8    -> {
                return ComposeLocaleProviderKt.localeEffect(
                    arg1 as androidx.lifecycle.b0_2,
                    arg2 as Context,
                    arg3 as MutableValue,
                    arg4 as StateSlot,
                    p as EffectScope
                )
            }
            // p supplies the Context. arg2 to arg4 are Joda LocalDate values, unlike the java.time
            // dates in case 26.
            9    -> {
                return ActivityToolboxInputDateComponentKt.configureDatePicker(
                    arg1 as DatePicker,
                    arg2 as LocalDate,
                    arg3 as LocalDate,
                    arg4 as LocalDate,
                    p as Context
                )
            }
            // p is the entered text as a String.
            10   -> {
                return ActivityToolboxProgressTrackerComponentKt.onProgressInput(
                    arg1 as Int?,
                    arg3 as (Any?) -> Any?,
                    arg2 as MutableValue,
                    arg4 as MutableValue,
                    p as String
                )
            }
            // p may be null here, since it is cast to Int?.
            11   -> {
                return HealthJourneyItemFragment.onItemSelected(
                    arg1 as HealthJourneyItemFragment,
                    arg2 as HealthJourneyItemDetail,
                    arg3 as MutableValue,
                    arg4 as MutableValue,
                    p as Int?
                )
            }
            12   -> {
                return ArticlesFragment.renderArticles(
                    arg1 as ArticlesFragment,
                    arg2 as Loaded,
                    arg3 as MutableValue,
                    arg4 as MutableValue,
                    p as Context
                )
            }
            // Cases 13 to 15 forward module, repository and service objects to the
            // create...ViewModel factories, with CreationArgs as p.
            13   -> {
                return ExperiencePresentationModuleImpl.createExperienceViewModel(
                    arg1 as ExperienceRepositoryModule,
                    arg2 as ExperienceUseCaseModule,
                    arg3 as ChallengeRepository,
                    arg4 as LeagueCommonServices,
                    p as CreationArgs
                )
            }
            14   -> {
                return ExperiencePresentationModuleImpl.createRewardsViewModel(
                    arg1 as LeagueCommonServices,
                    arg2 as ExperienceUseCaseModule,
                    arg3 as ExperienceExtensions,
                    arg4 as RewardsAdapter,
                    p as CreationArgs
                )
            }
            15   -> {
                return ProgramsPresentationModuleImpl.createProgramsViewModel(
                    arg1 as ProgramsRepositoryModule,
                    arg2 as ProgramsUseCaseModule,
                    arg3 as ChallengeRepository,
                    arg4 as LeagueCommonServices,
                    p as CreationArgs
                )
            }
            // p is the new checked state of one option, as a Boolean.
            16   -> {
                return MasonryCheckboxGroupRendererKt.onOptionCheckedChange(
                    arg1 as MasonryCheckboxGroupOptionRendererProperties,
                    arg2 as MasonryCheckboxGroupRendererProperties,
                    arg3 as (Any?) -> Any?,
                    arg4 as MasonryCheckboxGroupValue,
                    p as Boolean
                )
            }
            // Unlike the card cases that follow, arg4 here is the renderer itself rather than a
            // MasonryNode.
            17   -> {
                return MasonryAccordionItemRenderer.onExpandedChange(
                    arg1 as CoroutineScope,
                    arg2 as MasonryController,
                    arg3 as MasonryAccordionActions,
                    arg4 as MasonryAccordionItemRenderer,
                    p as Boolean
                )
            }
            // Cases 18 to 25 share one shape: scope, controller, actions, node, then the clicked
            // link as p, either a String or a GenesisHtmlLink. Cases 21, 24 and 25 take a
            // MasonryController instead of a MasonryActionController.
            18   -> {
                return MasonryCTACardRenderer.onLinkClick(
                    arg1 as CoroutineScope,
                    arg2 as MasonryActionController,
                    arg3 as MasonryCTACardActions,
                    arg4 as MasonryNode,
                    p as String
                )
            }
            19   -> {
                return MasonryCarouselRenderer.onHtmlLinkClick(
                    arg1 as CoroutineScope,
                    arg2 as MasonryActionController,
                    arg3 as MasonryCarouselActions,
                    arg4 as MasonryNode,
                    p as GenesisHtmlLink
                )
            }
            20   -> {
                return MasonryLargeCardRenderer.onLinkClick(
                    arg1 as CoroutineScope,
                    arg2 as MasonryActionController,
                    arg3 as MasonryLargeCardActions,
                    arg4 as MasonryNode,
                    p as String
                )
            }
            21   -> {
                return MasonryMicroCardRenderer.onLinkClick(
                    arg1 as CoroutineScope,
                    arg2 as MasonryController,
                    arg3 as MasonryMicroCardActions,
                    arg4 as MasonryNode,
                    p as String
                )
            }
            22   -> {
                return MasonryNotificationBannerRenderer.onHtmlLinkClick(
                    arg1 as CoroutineScope,
                    arg2 as MasonryActionController,
                    arg3 as MasonryNotificationBannerActions,
                    arg4 as MasonryNode,
                    p as GenesisHtmlLink
                )
            }
            23   -> {
                return MasonryNotificationCardRenderer.onHtmlLinkClick(
                    arg1 as CoroutineScope,
                    arg2 as MasonryActionController,
                    arg3 as MasonryNotificationCardActions,
                    arg4 as MasonryNode,
                    p as GenesisHtmlLink
                )
            }
            24   -> {
                return MasonrySmallCardRenderer.onLinkClick(
                    arg1 as CoroutineScope,
                    arg2 as MasonryController,
                    arg3 as MasonrySmallCardActions,
                    arg4 as MasonryNode,
                    p as String
                )
            }
            25   -> {
                return MasonryXSCardRenderer.onLinkClick(
                    arg1 as CoroutineScope,
                    arg2 as MasonryController,
                    arg3 as MasonryXSCardActions,
                    arg4 as MasonryNode,
                    p as String
                )
            }
            // Same shape as case 9, but with java.time LocalDate values.
            26   -> {
                return MasonryFormTextInputRendererKt.configureDatePicker(
                    arg1 as DatePicker,
                    arg2 as java.time.LocalDate,
                    arg3 as java.time.LocalDate,
                    arg4 as java.time.LocalDate,
                    p as Context
                )
            }
            // p is cast to a non-null Throwable, so invoking this case with null throws before
            // onHideCompleted runs.
            27   -> {
                return MasonryModalKt.onHideCompleted(
                    arg1 as SheetState,
                    arg2 as MasonryStateController,
                    arg3 as MasonryModalContent,
                    arg4 as () -> Any?,
                    p as Throwable
                )
            }
            // p is the ListScope that progressListContent fills.
            28   -> {
                return MoreProgressKt.progressListContent(
                    arg1 as List<*>,
                    arg2 as InternalRewardsDrawables,
                    arg3 as (Any?) -> Any?,
                    arg4 as () -> Any?,
                    p as ListScope
                )
            }
            else -> {
                // Reached for every caseId outside 0 to 28. p is ignored, and the four stored
                // values are the field state, the input service, the current field value and the
                // IME configuration.
                val fieldState = arg1 as FieldState
                val inputService = arg2 as InputService
                val fieldValue = arg3 as FieldValue
                val imeConfig = arg4 as ImeConfig
                // while the field has focus, start a new input session and remember it
                if (fieldState.hasFocus()) {
                    val processor = fieldState.processor
                    val onValueChange = fieldState.onValueChange
                    val onImeAction = fieldState.onImeAction
                    // The edit callback gets this ref rather than a session, because the session
                    // object is only built after startInput returns. The ref is filled a few steps
                    // later.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val onEditCommand = CallbackDispatch(processor, onValueChange, sessionRef, 19)
                    val platformService = inputService.platformService
                    // The platform service receives the current field value, the IME options and
                    // both callbacks before any session object exists.
                    platformService.startInput(fieldValue, imeConfig, onEditCommand, onImeAction)
                    val session = InputSession(inputService, platformService)
                    // The new session is stored in the service's currentSession, in the ref and in
                    // the field state, so all three point to the same object.
                    inputService.currentSession.set(session)
                    sessionRef.element = session
                    fieldState.inputSession = session
                }
                // A new InputDisposeResult is returned whether or not a session was started.
                return InputDisposeResult()
            }
        }
    }
}
