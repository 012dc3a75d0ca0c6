/*
 * ComposableScreenLambda is a two-argument function object whose kind field selects one of thirty
 * bodies: kinds 0 to 28 plus a fallback. Kinds 0 to 2 build content inline from a composer and a
 * changed-bit Int. Kind 3 computes a threshold between two anchors, and kind 5 advances a running
 * float through a scroll state. Every other kind forwards the three stored values and both call
 * arguments to a screen restart or item function and returns its result. The fields are untyped,
 * so each branch's casts fix what must be stored for that kind, and the wrong values throw
 * ClassCastException.
 */
package app.ui.compose

import android.content.Context
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import life.league.aboutme.presentation.home.AboutMeHomeState
import life.league.aboutme.presentation.home.compose.aboutMeHomeScreenRestart
import life.league.aboutme.presentation.home.compose.masonry2AboutMeMetricsScreenRestart
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsState
import life.league.core.internal.featureflags.backend.backendUserFeatureFlagsScreenRestart
import life.league.core.ui.LeagueScreenContext
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.labs.contract.LabsSettings
import life.league.dashboard.labs.resultdetails.labsResultDetailsScreenRestart
import life.league.dashboard.presentation.aboutdatatype.component.dataTypeProgramsItem
import life.league.dashboard.presentation.insights.component.yourInsightsViewRestart
import life.league.dashboard.presentation.report.reportMetricViewRestart
import life.league.dashboard.presentation.report.state.ReportMetricState
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnaireflow.presentation.questionnairePageViewRestart
import life.league.genesis.commons.compose.component.banner.StatusBannerStyle
import life.league.genesis.commons.compose.component.banner.statusBannerRestart
import life.league.genesis.commons.compose.component.card.imageCardRestart
import life.league.genesis.commons.compose.component.card.multiProgressCardRestart
import life.league.genesis.commons.compose.component.input.GenesisTextFieldColors
import life.league.genesis.commons.compose.component.input.genesisSearchBarRestart
import life.league.genesis.commons.compose.component.input.radio.genesisBordedListTileRestart
import life.league.genesis.commons.widget.input.DropDownSectionedInputRow
import life.league.genesis.core.component.modal.`ComposableSingletons$GenesisPopoverKt`
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.completionTypeUnsupportedDialogRestart
import life.league.healthjourney.challenges.challenge.landing.LandingPagerTab
import life.league.healthjourney.challenges.challenge.landing.challengeLandingTabsRestart
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyFragment
import life.league.healthjourney.challenges.challenge.team.TeamLandingPagerTab
import life.league.healthjourney.challenges.challenge.team.createteam.createTeamErrorRestart
import life.league.healthjourney.challenges.challenge.team.teamLandingTabsRestart
import life.league.healthjourney.experience.presentation.landing.view.journeyExperienceLandingRestart
import life.league.healthjourney.programs.library.HealthProgramLibraryViewModel
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.node.pageheader.pageHeaderRestart
import life.league.masonry.engine.node.textinput.formDateInputSelected
import life.league.masonry.engine.ui.masonryRootContentRestart
import life.league.masonry.ui.MasonryScreenArgs
import life.league.masonry.ui.masonryScreenContentRestart
import outlines.ComposeOutlines

// Two-argument callback shared by several screens; kind selects which one runs.
class ComposableScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Because Function3 is more specific than Any?, a call whose second argument is a Function3
     * resolves here. That argument is moved into third, and the constructor's third argument is
     * stored as second.
     */
    constructor(first: Any?, content: Function3<*, *, *, *>, second: Any?, kind: Int) :
        this(first, second, content, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val colorState = first as j1.z2_2
                val padding = second as i0.a2_2
                val content = third as Function3<*, *, *, *>
                val composer = p1 as j1.s
                val changed = p2 as Int
                // Only the two low bits of changed feed this check. changed = 2 gives 0 and false,
                // since (2 and 3) == 2; changed = 3 gives 1 and true. When the check fails, the
                // else branch calls T instead of building content.
                if (composer.Q(1 and changed, (changed and 3) != 2)) {
                    // The content color comes from the current value of colorState read during
                    // this call. The padding and content are wrapped in PaddedContentLambda with
                    // kind 0, so they are applied inside that color.
                    j1.t_2.a(
                        LocalContentColor.a(g2.u_2.e((colorState.getValue() as g2.u_2).a)),
                        r1.e_2.d(-869936862, PaddedContentLambda(padding, content, 0), composer),
                        composer,
                        56
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
            1 -> {
                val style = first as k3.r0_2
                val styleOverride = second as v3.i_2
                val content = third as Function2<*, *, *>
                val composer = p1 as j1.s
                val changed = p2 as Int
                if (composer.Q(1 and changed, (changed and 3) != 2)) {
                    // A copy of style is made with styleOverride passed as one of its parameters,
                    // and content is composed under that merged text style.
                    ProvideTextStyle(
                        k3.r0_2.a(style, 0L, 0L, null, null, 0L, null, 0L, 0, 0L, null, styleOverride, 15728639),
                        content,
                        composer,
                        0
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
            2 -> {
                val modifier = first as androidx.compose.ui.Modifier
                val scrollState = second as c0.b2_2
                val content = third as r1.d_2
                val composer = p1 as j1.s
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // MenuVerticalPadding is applied to the modifier first. The padded modifier is
                    // then made vertically scrollable with scrollState, so the padding sits
                    // outside the scrolling region.
                    val padded = i0.e_2.G(modifier, 0.0f, MenuVerticalPadding, 1)
                    val intrinsicSize = i0.i1_2.Min
                    val scrolled = c0.p_2.s(i0.e_2.O(padded), scrollState, false, 14)
                    val measurePolicy = i0.z_2.a(i0.k_2.c, z1.d_2.p, composer, 0)
                    // The hash is captured before the node is started so that the comparison below
                    // can tell whether the stored composite key hash is stale.
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = z1.a_2.c(composer, scrolled)
                    val factory = z2.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    j1.t_2.G(composer, measurePolicy, z2.g_2.g)
                    j1.t_2.G(composer, localMap, z2.g_2.f)
                    val setHash = z2.g_2.i
                    // The composite key hash is rewritten only when S is set or N() differs from
                    // the hash captured above.
                    if (composer.S || composer.N() != hashCode) {
                        ComposeOutlines.updateCompositeKeyHash(hashCode, composer, hashCode, setHash)
                    }
                    j1.t_2.G(composer, materialized, z2.g_2.d)
                    // content receives 6 as its changed value, after the measure policy, local map
                    // and modifier have been set on the node.
                    content.invoke(i0.c0_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            3 -> {
                val anchors = first as Map<Float, Any?>
                val thresholds = second as (Any?, Any?) -> Any?
                val density = third as x3.c_2
                val from = p1 as Float
                val to = p2 as Float
                // Both positions must be keys of anchors, or getValue throws
                // NoSuchElementException, and thresholds must return a ThresholdConfig. With
                // anchors {0f: A, 100f: B} and from 0f, to 100f, the result is thresholds(A,
                // B).computeThreshold(density, 0f, 100f).
                return (thresholds(anchors.getValue(from), anchors.getValue(to)) as ThresholdConfig)
                    .computeThreshold(density, from, to)
            }
            // The forwarding kinds pass first, second and third as the leading arguments and the
            // call's composer and Int last, returning whatever the target returns.
            4 -> return statusBannerRestart(first as String, second as String, third as StatusBannerStyle, p1 as androidx.compose.runtime.Composer, p2 as Int)
            5 -> {
                val consumed = first as Ref.FloatRef
                val scrollState = second as e0.q2_2
                val dragScope = third as e0.o2_2
                val value = p1 as Float
                // consumed.element holds the running total already applied. With 10 consumed and
                // value 25, the difference of 15 goes through the scroll state's conversions and
                // is dispatched. Only the amount reported back as used is added, so the next
                // call's difference excludes what was taken.
                val delta = scrollState.h(scrollState.d(value - consumed.element))
                val scrollable = dragScope.a
                val used = scrollState.d(scrollState.g(scrollable.c(scrollable.k, delta, 1)))
                consumed.element += used
                return Unit
            }
            6 -> return pageHeaderRestart(first as String, second as String, third as Function3<*, *, *, *>, p1 as androidx.compose.runtime.Composer, p2 as Int)
            7 -> return genesisBordedListTileRestart(
                first as Function0<*>, second as androidx.compose.ui.Modifier, third as Function3<*, *, *, *>, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            8 -> return aboutMeHomeScreenRestart(
                first as AboutMeHomeState, second as ArrayList<*>, third as Function1<*, *>, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            9 -> return masonry2AboutMeMetricsScreenRestart(
                first as MasonryDriver, second as j1.d1_2, third as j1.d1_2, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            10 -> return backendUserFeatureFlagsScreenRestart(
                first as j1.d1_2, second as BackendUserFeatureFlagsState, third as j1.d1_2, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            11 -> return labsResultDetailsScreenRestart(first as LabsSettings, second as String, third as androidx.compose.ui.Modifier, p1 as androidx.compose.runtime.Composer, p2 as Int)
            // Kind 12 differs from the others: third is passed before second, and p1 and p2 are
            // cast to k0.r_2 and Modifier rather than a composer and an Int.
            12 -> return dataTypeProgramsItem(first as List<*>, third as Function3<*, *, *, *>, second as String, p1 as k0.r_2, p2 as androidx.compose.ui.Modifier)
            13 -> return yourInsightsViewRestart(
                first as DashboardDrawables, second as Function0<*>, third as Function0<*>, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            14 -> return reportMetricViewRestart(
                first as ReportMetricState, second as Function0<*>, third as Function0<*>, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            15 -> return questionnairePageViewRestart(
                first as QuestionnairePageState, second as s8.v_2, third as Function1<*, *>, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            // Kind 16 also swaps the stored values, passing third before second.
            16 -> return imageCardRestart(
                first as Function0<*>, third as Function3<*, *, *, *>, second as Function3<*, *, *, *>, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            17 -> return multiProgressCardRestart(first as String, second as String, third as l2.a_2, p1 as androidx.compose.runtime.Composer, p2 as Int)
            18 -> return genesisSearchBarRestart(first as j1.d1_2, second as Function1<*, *>, third as g2.u_2, p1 as androidx.compose.runtime.Composer, p2 as Int)
            19 -> return DropDownSectionedInputRow.textFieldRestart(
                first as GenesisTextFieldColors, second as String, third as k3.r0_2, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            20 -> return `ComposableSingletons$GenesisPopoverKt`.popoverSheetRestart(
                first as oo.y_2, second as SheetState, third as j1.d1_2, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            21 -> return completionTypeUnsupportedDialogRestart(
                first as Function0<*>, second as Function0<*>, third as Function0<*>, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            22 -> return challengeLandingTabsRestart(
                first as List<*>, second as LandingPagerTab, third as Function1<*, *>, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            // The stored fragment instance is passed as first, so the fragment must be the value
            // captured for kind 23.
            23 -> return ChallengeSignUpPrivacyPolicyFragment.privacyPolicyContentRestart(
                first as ChallengeSignUpPrivacyPolicyFragment, second as s8.v_2, third as Context, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            24 -> return teamLandingTabsRestart(
                first as List<*>, second as TeamLandingPagerTab, third as Function1<*, *>, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            25 -> return createTeamErrorRestart(
                first as GenesisStatusMessageStyle.Error, second as String, third as Function1<*, *>, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            26 -> return journeyExperienceLandingRestart(
                first as HealthProgramLibraryViewModel, second as s8.v_2, third as androidx.fragment.app.n1_2,
                p1 as androidx.compose.runtime.Composer, p2 as Int
            )
            // Here both call arguments are Ints, so callers of kind 27 pass two Ints rather than a
            // composer and changed bits.
            27 -> return formDateInputSelected(first as LocalDate, second as Function1<*, *>, third as Function0<*>, p1 as Int, p2 as Int)
            // Any kind above 28 or below 0 falls through to masonryScreenContentRestart in the
            // final branch.
            28 -> return masonryRootContentRestart(first as MasonryNode, second as androidx.compose.ui.Modifier, third as oo.u_2, p1 as androidx.compose.runtime.Composer, p2 as Int)
            else -> return masonryScreenContentRestart(
                first as MasonryScreenArgs, second as LeagueScreenContext, third as androidx.compose.ui.Modifier, p1 as androidx.compose.runtime.Composer, p2 as Int
            )
        }
    }
}
