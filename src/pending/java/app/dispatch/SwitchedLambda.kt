package app.dispatch

import android.content.Context
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import life.league.albertahealth.ui.uicomponents.PhotoSourceBottomSheetKt
import life.league.carecollections.presentation.detail.component.CareCollectionScreenKt
import life.league.carecollections.presentation.landingpage.CareCollectionLandPageScreenKt
import life.league.carecollections.presentation.landingpage.CareCollectionsLandingPageViewModel
import life.league.carecollections.presentation.landingpage.model.CareCollectionsDataUIModel
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.internal.featureflags.FeatureFlagDetailFragmentKt
import life.league.core.internal.featureflags.FeatureFlagsFragmentKt
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsScreenKt
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsState
import life.league.core.observable.Loaded
import life.league.core.standalonesdk.CoreConfigurationExtensionKt
import life.league.core.state.Store
import life.league.core.util.SessionUtils
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt
import life.league.dashboard.presentation.report.ReportMetricViewKt
import life.league.dashboard.presentation.settings.component.UnitSettingsScreenKt
import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.dashboard.presentation.settings.model.UnitConfigUIModel
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPickerKt
import life.league.genesis.commons.widget.FeedbackView
import life.league.genesis.commons.widget.button.NumericCircleButton
import life.league.genesis.commons.widget.question.MultipleSelectionQuestion
import life.league.genesis.core.component.bar.params.GenesisScrollBehaviorKt
import life.league.genesis.core.component.bar.params.GenesisTopAppBarState
import life.league.genesis.core.component.card.elevated.GenesisCardKt
import life.league.genesis.core.component.modal.GenesisModalBottomSheetKt
import life.league.genesis.core.component.modal.params.SheetState
import life.league.health.model.profile.HealthProfile
import life.league.health.profile.assessment.ui.views.DropDownQuestionDataModel
import life.league.health.profile.assessment.ui.views.DropDownQuestionViewKt
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyPresentationModuleImpl
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyRepositoryModule
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemFragment
import life.league.healthjourney.carelibrary.components.searchField.masonry2.CareLibrarySearchFieldRenderer
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarScreenKt
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingViewModel
import life.league.healthjourney.challenges.challenge.usecase.models.ChallengeDetailsUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.networking.contract.NetworkingAuthenticator
import life.league.networking.models.ExpiredSession

/**
 * Shared function object; [caseId] selects which body runs on the captured values.
 */
class SwitchedLambda : (Any?) -> Any? {

    /**
     * Chooses which branch of invoke runs; it is fixed at construction and read on every call. The
     * two typed constructors set it to 4 and 5. The general constructor accepts any Int, and every
     * id outside 0 to 28, negatives included, falls to the last branch.
     */
    @JvmField
    val caseId: Int

    /**
     * first, second and third hold the captured values untyped. Each branch casts them to the
     * types it expects, so a caseId paired with values of the wrong type only fails with a
     * ClassCastException when invoke runs, not when the object is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(node: e0.i_2, animationState: e0.d3_2, animationJob: oo.c1_2, scrollScope: e0.o2_2) {
        // Stores node, animationJob and scrollScope in the slots that branch 4 reads them back
        // from, in that order.
        caseId = 4
        first = node
        second = animationJob
        third = scrollScope
    }

    /**
     * The caller must pass the three values in the order and with the types that the chosen
     * caseId's branch casts them to; nothing here checks them.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes caseId at 5 and stores prevPosition, scrollScope and velocity in the order that branch
     * 5 reads them. Both FloatRefs are shared by reference, so branch 5's writes to them stay
     * visible to whoever created this object.
     */
    constructor(
        prevPosition: Ref.FloatRef,
        scrollScope: e0.m2_2,
        velocity: Ref.FloatRef,
        flingBehavior: e0.k_2,
    ) {
        caseId = 5
        first = prevPosition
        second = scrollScope
        third = velocity
    }

    /**
     * The single argument it is cast to the type of the selected branch. Its value changes on
     * every call, while first, second and third stay the same across calls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // Branches 0 to 5 and 7 run inline and always return Unit. All other branches return
        // whatever their delegated function returns.
        return when (caseId) {
            0 -> {
                val handler = first as c1.p_2
                val target = second as c1.f0_2
                val hasSelection = third as Ref.BooleanRef
                // The change is acted on only when handler.a accepts change.c for target. In that
                // case change.a() is called and the shared BooleanRef is set to true. The flag is
                // never reset to false here, so once any call sets it, it stays true.
                val change = it as t2.w_2
                if (handler.a(change.c, target)) {
                    change.a()
                    hasSelection.element = true
                }
                Unit
            }

            1 -> {
                val state = first as c1.k2_2
                val scope = second as oo.y_2
                val context = third as Context
                val builder = it as t0.a_2
                // builder.a() is called once before any item is added and again after the last
                // one, so the five optional entries are added between those two calls.
                builder.a()
                val items = builder.a

                // Cut
                val collapsed = k3.q0_2.c(state.n().b)
                val canCut = !collapsed && state.j() && state.f !is p3.q_2 && state.h != null
                // Each action and click object is built whether or not its item is added. Only the
                // boolean guard decides whether items.a receives the entry.
                val cutAction = c1.e2_2(state, null, 1)
                val cutLauncher = a0.f_2(scope, cutAction)
                val cutResources = context.getResources()
                val cutClick = c1.r1_2(cutLauncher, null, 1)
                if (canCut) {
                    val title = cutResources.getString(android.R.string.cut)
                    items.a(u0.d_2(u0.e_2.a, title, android.R.attr.actionModeCutDrawable, cutClick))
                }

                // Copy
                val canCopy = !k3.q0_2.c(state.n().b) && state.f !is p3.q_2 && state.h != null
                // Copy uses the same test as cut without the state.j() condition. So when
                // state.j() is false and the other conditions hold, copy is offered and cut is
                // not.
                val copyAction = c1.e2_2(state, null, 2)
                val copyLauncher = a0.f_2(scope, copyAction)
                val copyResources = context.getResources()
                val copyClick = c1.r1_2(copyLauncher, null, 1)
                if (canCopy) {
                    val title = copyResources.getString(android.R.string.copy)
                    items.a(u0.d_2(u0.e_2.b, title, android.R.attr.actionModeCopyDrawable, copyClick))
                }

                // Paste
                val canPaste = state.j() && (state.x.value as Boolean) && state.h != null
                // Paste needs state.j(), state.h non-null, and state.x.value read as true. It does
                // not depend on the k3.q0_2.c check at all.
                val pasteAction = c1.e2_2(state, null, 3)
                val pasteLauncher = a0.f_2(scope, pasteAction)
                val pasteResources = context.getResources()
                val pasteClick = c1.r1_2(pasteLauncher, null, 1)
                if (canPaste) {
                    val title = pasteResources.getString(android.R.string.paste)
                    items.a(u0.d_2(u0.e_2.c, title, android.R.attr.actionModePasteDrawable, pasteClick))
                }

                // Select all
                val canSelectAll = k3.q0_2.d(state.n().b) != state.n().a.e.length
                // Select all is offered when k3.q0_2.d of the selection differs from the length of
                // state.n().a.e. For example, with a value of 5 against a length of 12 it is
                // shown, and with 12 against 12 it is not.
                val selectAllFirst = c1.n2_2(state, 0)
                val selectAllSecond = c1.n2_2(state, 1)
                val selectAllResources = context.getResources()
                val selectAllClick = c1.r1_2(selectAllSecond, selectAllFirst, 1)
                if (canSelectAll) {
                    val title = selectAllResources.getString(android.R.string.selectAll)
                    items.a(u0.d_2(u0.e_2.d, title, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
                }

                // Autofill
                val autofill = r0.v0_2.Autofill
                // Autofill needs k3.q0_2.c to be true, which is the opposite of the cut and copy
                // guards. So autofill can never appear alongside cut or copy in the same menu.
                val canAutofill = state.j() && k3.q0_2.c(state.n().b)
                val autofillAction = c1.n2_2(state, 2)
                val autofillResources = context.getResources()
                val autofillClick = c1.r1_2(autofillAction, null, 1)
                if (canAutofill) {
                    val key = autofill.d
                    val title = autofillResources.getString(autofill.e)
                    val icon = autofill.f
                    items.a(u0.d_2(key, title, icon, autofillClick))
                }
                // This is the closing call that pairs with the builder.a() made before the items
                // were added.
                builder.a()
                Unit
            }

            2 -> {
                val measureScope = first as x2.v0_2
                val node = second as d1.u1_2
                val placeable = third as x2.m1_2
                val placementScope = it as x2.l1_2
                // Which of the two offset sources is used depends only on measureScope.Y(). The
                // result is one float that is then routed to a single axis.
                val offset = if (measureScope.Y()) {
                    node.d.d().c(node.d.h.value)
                } else {
                    node.d.f()
                }
                val orientation = node.f
                // Only the axis matching node.f receives the offset. For example, with Horizontal
                // and an offset of 12.5, the placeable is placed at x from 12.5 and y from 0. An
                // orientation equal to neither value gets 0 on both axes.
                val offsetX = if (orientation == e0.o1_2.Horizontal) offset else 0.0f
                val offsetY = if (orientation == e0.o1_2.Vertical) offset else 0.0f
                x2.l1_2.h(ql.a_2.U(offsetX), placeable, ql.a_2.U(offsetY), placementScope)
                Unit
            }

            3 -> {
                val transformOrigin = first as j1.d1_2
                val scale = second as j1.z2_2
                val alpha = third as j1.z2_2
                val layerScope = it as g2.f0_2
                // The same scale value is read and passed to both k and l, while alpha goes to c.
                // The field a of the transform origin's current value goes to x.
                val scaleValue = (scale.value as Number).toFloat()
                val graphicsLayer = layerScope as g2.v0_2
                graphicsLayer.k(scaleValue)
                graphicsLayer.l((scale.value as Number).toFloat())
                graphicsLayer.c((alpha.value as Number).toFloat())
                graphicsLayer.x((transformOrigin.value as g2.c1_2).a)
                Unit
            }

            4 -> {
                val node = first as e0.i_2
                val animationJob = second as oo.c1_2
                val scrollScope = third as e0.o2_2
                val delta = it as Float
                // When node.f is false the incoming delta is flipped. consumed is multiplied back
                // by the same direction, so it is compared against delta in the caller's sign
                // frame.
                val direction = if (node.f) 1.0f else -1.0f
                val adjustedDelta = direction * delta
                val scrollingLogic = node.e
                val scrollOffset = scrollingLogic.e(scrollingLogic.h(adjustedDelta))
                val target = scrollScope.a
                val consumed =
                    scrollingLogic.g(scrollingLogic.e(target.c(target.k, scrollOffset, 1))) * direction
                // Stop the animation once the scroll is no longer fully consumed
                if (Math.abs(consumed) < Math.abs(delta)) {
                    // With delta 10 and consumed 6, the absolute value 6 is less than 10, so an
                    // exception carrying both numbers is handed to animationJob.d. With consumed
                    // 10 nothing happens. This step runs after the offset has already been passed
                    // to target.c.
                    val exception = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    )
                    exception.initCause(null)
                    animationJob.d(exception)
                }
                Unit
            }

            5 -> {
                val prevPosition = first as Ref.FloatRef
                val scrollScope = second as e0.m2_2
                val velocity = third as Ref.FloatRef
                val animationScope = it as a0.m_2
                // The delta is the distance moved since the previous frame. For example, an
                // animated value of 120 with prevPosition 100 gives a delta of 20, which is
                // offered to scrollScope.a.
                val delta = (animationScope.e.value as Number).toFloat() - prevPosition.element
                val consumed = scrollScope.a(delta)
                // prevPosition and velocity are written after the scroll call whatever amount was
                // consumed. The next frame therefore measures its delta from this frame's value,
                // not from where the scroll actually ended up.
                prevPosition.element = (animationScope.e.value as Number).toFloat()
                velocity.element = (animationScope.b() as Number).toFloat()
                val remaining = delta - consumed
                val parameter = 0.5f
                // Continuing the example, a delta of 20 with 18 consumed leaves 2, which is above
                // 0.5, so animationScope.a() is called. A remainder of 0.3 or exactly 0.5 does not
                // trigger it.
                if (kotlin.math.abs(remaining) > parameter) {
                    animationScope.a()
                }
                Unit
            }

            // This and the branches after it only unpack the three captured values plus the
            // argument and call the named function, returning its result directly.
            6 -> GenesisCardKt.clickableModifier(
                first as g0.l,
                second as String,
                third as () -> Unit,
                it as androidx.compose.ui.Modifier
            )

            7 -> {
                val labelSize = first as h1.l
                val paddingValues = second as i0.a2_2
                val alignment = third as z1.e_2
                val contentScope = it as i2.c_2
                // The size is stored as one Long holding two float bit patterns. The high 32 bits
                // are read as the width and the low 32 bits as the height.
                val packedSize = (labelSize.get() as f2.e_2).a_4
                val labelWidth = Float.fromBits((packedSize shr 32).toInt())
                // A width of zero or less takes the else path, which calls drawScope.a() with no
                // clip step at all.
                if (labelWidth > 0.0f) {
                    val padding = g1.c0_2.a
                    val drawScope = contentScope as z2.g0_2
                    val paddingPx = drawScope.Z(padding)
                    val drawContext = drawScope.d
                    val startPx = drawScope.Z(paddingValues.b(drawScope.layoutDirection))
                    val endPx = drawScope.Z(paddingValues.d(drawScope.layoutDirection))
                    val labelWidthPx = ql.a_2.U(labelWidth)
                    val availableWidth =
                        ql.a_2.U(Float.fromBits((drawContext.b() shr 32).toInt()) - startPx - endPx)
                    val layoutDirection: x3.m_2 = drawScope.layoutDirection
                    val labelStart =
                        (alignment as z1.i_2).a(labelWidthPx, availableWidth, layoutDirection) + startPx
                    // For example, with labelStart 10, labelWidth 40 and paddingPx 4, the center
                    // is 30, rawLeft is 6 and rawRight is 54. The padding widens the label gap on
                    // both sides.
                    val two = 2f
                    val halfWidth = labelWidth / two
                    val labelCenter = labelStart + halfWidth
                    val rawLeft = labelCenter - halfWidth - paddingPx
                    // left is clamped at 0, and right is clamped to the container width taken from
                    // the high 32 bits of drawContext.b(). With a container 50 wide, the rawRight
                    // of 54 in the example becomes 50.
                    val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = labelCenter + halfWidth + paddingPx
                    val containerWidth = Float.fromBits((drawContext.b() shr 32).toInt())
                    val right = if (rawRight > containerWidth) containerWidth else rawRight
                    val labelHeight = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // The clipped band is centered vertically on y 0, spanning from minus half to
                    // plus half of the label height. For example, a height of 16 gives a band from
                    // -8 to 8.
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    // Draw the content with the label area clipped
                    val transform = drawContext.e
                    // The value read from r() before the change is handed back to z8.a_2.w in the
                    // finally block. That call therefore runs even if the clip or the drawing
                    // throws.
                    val previousSize = transform.r()
                    transform.l().d()
                    try {
                        (transform.e as he.d_2).A(left, top, right, bottom, 0)
                        drawScope.a()
                    } finally {
                        z8.a_2.w(transform, previousSize)
                    }
                } else {
                    (contentScope as z2.g0_2).a()
                }
                Unit
            }

            8 -> PhotoSourceBottomSheetKt.onPermissionResult(
                first as j1.d1_2,
                second as f.i_2,
                third as Context,
                it as Boolean
            )

            9 -> CareCollectionScreenKt.onItemClicked(
                first as (Any?, Any?, Any?) -> Unit,
                second as Loaded,
                third as String,
                it as Int
            )

            10 -> CareCollectionLandPageScreenKt.onCollectionClicked(
                first as s8.v_2,
                second as (Any?) -> Unit,
                third as CareCollectionsLandingPageViewModel,
                it as CareCollectionsDataUIModel
            )

            11 -> FeatureFlagDetailFragmentKt.onKeyboardAction(
                first as e2.m_2,
                second as (Any?) -> Unit,
                third as String,
                it as r0.o0_2
            )

            12 -> FeatureFlagsFragmentKt.featureFlagListContent(
                first as List<Nothing>,
                second as () -> Unit,
                third as (Any?) -> Unit,
                it as k0.r_2
            )

            13 -> BackendUserFeatureFlagsScreenKt.onSearchTextChanged(
                first as BackendUserFeatureFlagsState,
                second as j1.d1_2,
                third as j1.d1_2,
                it as String
            )

            14 -> CoreConfigurationExtensionKt.onSessionExpired(
                first as NetworkingAuthenticator,
                second as SessionUtils,
                third as Context,
                it as ExpiredSession
            )

            15 -> AllRecordedDataViewKt.onToggleChanged(
                first as Store,
                second as String,
                third as j1.z2_2,
                it as Boolean
            )

            16 -> ReportMetricViewKt.onDateSelected(
                first as (Any?, Any?) -> Unit,
                second as ValueField,
                third as String,
                it as Date
            )

            17 -> UnitSettingsScreenKt.onUnitSelected(
                first as (Any?) -> Unit,
                second as UnitConfigUIModel,
                third as DatatypeGroup,
                it as Int
            )

            18 -> GenesisMonthYearPickerKt.monthListContent(
                first as List<Nothing>,
                second as Int,
                third as (Any?) -> Unit,
                it as k0.r_2
            )

            19 -> FeedbackView.onNumericButtonClicked(
                first as FeedbackView,
                second as NumericCircleButton,
                third as (Any?) -> Unit,
                it as Int
            )

            20 -> MultipleSelectionQuestion.onCustomOptionChecked(
                first as MultipleSelectionQuestion.CustomOption,
                second as MultipleSelectionQuestion.Option,
                third as MultipleSelectionQuestion,
                it as Boolean
            )

            21 -> GenesisScrollBehaviorKt.onSettleAnimationFrame(
                first as Ref.FloatRef,
                second as GenesisTopAppBarState,
                third as Ref.FloatRef,
                it as a0.m_2
            )

            22 -> GenesisModalBottomSheetKt.onSheetDragged(
                first as oo.y_2,
                second as SheetState,
                third as () -> Unit,
                it as Float
            )

            23 -> DropDownQuestionViewKt.onOptionSelected(
                first as j1.d1_2,
                second as (Any?) -> Unit,
                third as DropDownQuestionDataModel,
                it as Int
            )

            24 -> HealthProfileComposeComponentsKt.onValueSelected(
                first as j1.d1_2,
                second as (Any?, Any?) -> Unit,
                third as HealthProfile,
                it as Int
            )

            25 -> ActivityLegacyPresentationModuleImpl.createViewModel(
                first as ActivityLegacyPresentationModuleImpl,
                second as ActivityLegacyRepositoryModule,
                third as LeagueCommonServices,
                it as c6.c_2
            )

            26 -> HealthJourneyItemFragment.onCompletionToggled(
                first as androidx.lifecycle.y0_2,
                second as HealthJourneyItemDetail,
                third as HealthJourneyItemFragment,
                it as Boolean
            )

            27 -> CareLibrarySearchFieldRenderer.onSearchQueryChanged(
                first as oo.y_2,
                second as CareLibrarySearchFieldRenderer,
                third as MasonryController,
                it as String
            )

            // The else branch after this one catches every caseId other than 0 to 28 and casts its
            // values as a ChallengeLandingViewModel call.
            28 -> ChallengeChooseAvatarScreenKt.avatarGridContent(
                first as List<Nothing>,
                second as Int,
                third as (Any?, Any?) -> Unit,
                it as l0.t_2
            )

            else -> ChallengeLandingViewModel.onHighlightReaction(
                first as ChallengeLandingViewModel,
                second as HighlightCardUiModel,
                third as HighlightReaction,
                it as ChallengeDetailsUiModel
            )
        }
    }
}
