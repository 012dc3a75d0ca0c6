/*
 * Packs a call to one of thirty composable targets into a Function2. The target is chosen by an
 * int selector and receives two captured objects and a captured int, all stored at construction.
 * Three constructors fill the same four final fields, and the last one fixes selector 20. When
 * invoked with the composer and an int, the chosen case casts the captures to its own parameter
 * types, forwards five arguments in the order that target declares, and returns its result.
 * Nothing changes after construction, so repeated calls see the same captures.
 */
package life.league.dashboard.presentation.insights.component;

import android.content.Context;

import androidx.fragment.app.n1_2;

import g0.l;

import i0.v_2;

import app.data.store.d1_2;
import app.data.store.z2_2;

import java.util.Map;

import life.league.dashboard.presentation.insights.model.DataInsightUIModel;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.dashboard.presentation.widget.horizontalbargraph.ProvideDashboardHorizontalGraphWidgetUseCase;
import life.league.dashboard.presentation.widget.verticalstackbargraph.ProvideDashboardVerticalGraphWidgetUseCase;
import life.league.genesis.commons.compose.component.graph.linegraph.GenesisLineGraphKt;
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData;
import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.genesis.commons.compose.component.pager.GenesisHorizontalPagerKt;
import life.league.genesis.commons.compose.component.pager.ProgressBarStyle;
import life.league.genesis.commons.compose.modifier.TappableKt;
import life.league.genesis.core.theme.GDSTheme;
import life.league.genesis.core.theme.GenesisThemeKt;
import life.league.health.model.profile.HealthProfile;
import life.league.health.model.profile.Info;
import life.league.health.profile.dialog.HealthProfileDialogViewKt;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.CompleteBannerKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep.MultiStepHealthJourneyItemCompletionScreenKt;
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarScreenKt;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderScreenKt;
import life.league.healthjourney.challenges.components.ChallengeAvatarImage;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.ActivitiesTabCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardsProgramCustomGenericCarousel;
import life.league.healthjourney.history.contract.ContentUi;
import life.league.healthjourney.history.contract.EmptyStateUi;
import life.league.healthjourney.history.domain.model.HistoryItemBadge;
import life.league.healthjourney.history.domain.model.HistoryItemContent;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;
import life.league.healthjourney.programs.models.Modal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ro.v1_2;

import zk.e_2;

// Two-argument composable lambda: the selector picks the target, which receives the captured
// arguments, the captured int and the composer/int pair passed to invoke.
public final class InsightsComposableLambda implements Function2 {
    /**
     * Holds whatever the chosen case casts to its first typed parameter. The constructors do not
     * check it, so a mismatch only shows up as ClassCastException on the first invoke.
     */
    public final Object firstArg;
    /**
     * Forwarded unchanged to every target, but its position in the call differs by case. See cases
     * 6, 14 and 20.
     */
    public final int changedFlags;
    /**
     * Cast per case to the target's second typed parameter. In most cases this is a callback of
     * type Function0, Function1, Function2 or Function3. Cases 7, 8, 9, 16, 19, 20, 21, 25, 26 and
     * 27 cast it to some other type instead, so the kind of object to capture depends on the
     * selector.
     */
    public final Object secondArg;
    /**
     * Values 0 to 28 pick a named target. Every other value, negatives included, reaches the
     * default branch, which casts to Modal and a_2.
     */
    public final int selector;

    /**
     * General constructor. The caller must pair the selector with captured values of exactly the
     * types that case casts firstArg and secondArg to.
     */
    public InsightsComposableLambda(Object firstArg, Object secondArg, int changedFlags, int selector) {
        // Each constructor assigns all four fields, as Java requires for final fields. The
        // assignment order differs between constructors but has no effect, since no field is read
        // during construction.
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Same fields, different parameter order. The chosen case still casts secondArg to its own
     * type, so this overload only works with a selector whose cast an e_2 instance passes.
     */
    public InsightsComposableLambda(int changedFlags, Object firstArg, e_2 secondArg, int selector) {
        // changedFlags arrives first in this overload, yet it lands in the same field. Cases 6 and
        // 14 therefore still forward it as their leading argument, and every other case forwards
        // it in its usual position.
        this.selector = selector;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Hard-wires selector 20. That case casts firstArg to n_2 and secondArg to
     * ChallengeAvatarImage, which are the types stored here.
     */
    public InsightsComposableLambda(final Function2 function, final int flags, final ChallengeAvatarImage member) {
        // For example, an instance built here and invoked as invoke(composer, 0) reaches case 20
        // and calls callAvatarItemLambda(function, flags, member, composer, 0), in exactly that
        // order.
        this.selector = 20;
        this.firstArg = function;
        this.changedFlags = flags;
        this.secondArg = member;
    }

    /**
     * first is the composer and second its int argument. The captured values are re-read from the
     * fields on every call, so one instance can be invoked repeatedly with the same captures.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Every case turns second into an int by unboxing through Integer. A null or non-Integer
        // second argument therefore throws before any target runs. Callers rely on these indices,
        // so renumbering a case rebinds existing instances.
        switch (this.selector) {
            case 0:
                // A null capture passes any of these casts, because casting null never throws in
                // Java, so nulls reach the target unchecked. By type, only a composer argument of
                // the wrong class fails here, and the invoked int must be a non-null Integer for
                // the unboxing that follows.
                final AboutMeHomeDashboardTab parameter = (AboutMeHomeDashboardTab) this.firstArg;
                final Function1 function8 = (Function1) this.secondArg;
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) first;
                final int n11;
                n11 = (int) second;
                // This is the argument order most cases use: first capture, second capture,
                // changedFlags, composer, then the invoked int. Cases 6, 14 and 20 depart from it,
                // so check the target's parameter list before copying a case.
                return AboutMeHomeDashboardTab.invokeContent(parameter, function8, (int) this.changedFlags, composer3, n11);
            case 1:
                // The Map cast checks only the Map type. Its key and value types are erased, so
                // entries of the wrong type are not caught here and fail, if at all, where the
                // target reads them.
                final Map widgets2 = (Map) this.firstArg;
                final Function1 paddingValues = (Function1) this.secondArg;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) first;
                final int n9;
                n9 = (int) second;
                return AllInsightsViewKt.allInsightsMapContent(widgets2, paddingValues, (int) this.changedFlags, composer2, n9);
            case 2:
                final DataInsightUIModel component = (DataInsightUIModel) this.firstArg;
                final Function1 getGridColumnSpan = (Function1) this.secondArg;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                final int n4 = (int) second;
                return AllInsightsViewKt.detailItemViewContent(component, getGridColumnSpan, (int) this.changedFlags, composer, n4);
            case 3:
                // Only an object of MetricDetailsViewMode.FullMasonry2, or of a subclass of it,
                // passes this cast. Any other view mode object throws ClassCastException before
                // the screen body runs.
                final MetricDetailsViewMode.FullMasonry2 getDashboardInsightsCard = (MetricDetailsViewMode.FullMasonry2) this.firstArg;
                final Function1 function4 = (Function1) this.secondArg;
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) first;
                final int n10;
                n10 = (int) second;
                return MetricDetailsScreenKt.fullMasonryScreen(getDashboardInsightsCard, function4, (int) this.changedFlags, composer4, n10);
            case 4:
                // Cases 4 and 5 mirror each other for the horizontal and vertical graph use cases.
                // In both, the use case instance is passed as an explicit first argument to a
                // static method on its own class rather than being the receiver.
                final ProvideDashboardHorizontalGraphWidgetUseCase provideDashboardHorizontalGraphWidgetUseCase = (ProvideDashboardHorizontalGraphWidgetUseCase) this.firstArg;
                final Function1 alternateDataSourceCta = (Function1) this.secondArg;
                final androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) first;
                final int n15;
                n15 = (int) second;
                return ProvideDashboardHorizontalGraphWidgetUseCase.redisplayCustomWidget(provideDashboardHorizontalGraphWidgetUseCase, alternateDataSourceCta, (int) this.changedFlags, composer13, n15);
            case 5:
                final ProvideDashboardVerticalGraphWidgetUseCase provideDashboardVerticalGraphWidgetUseCase = (ProvideDashboardVerticalGraphWidgetUseCase) this.firstArg;
                final Function1 getAlternateDataSourceCta = (Function1) this.secondArg;
                final androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) first;
                final int n16;
                n16 = (int) second;
                return ProvideDashboardVerticalGraphWidgetUseCase.redisplayCustomWidget(provideDashboardVerticalGraphWidgetUseCase, getAlternateDataSourceCta, (int) this.changedFlags, composer14, n16);
            case 6:
                final GenesisLineGraphData data = (GenesisLineGraphData) this.firstArg;
                // Case 6 is one of two cases whose callback is a Function3; case 17 is the other.
                final Function3 function5 = (Function3) this.secondArg;
                final androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) first;
                final int n12;
                n12 = (int) second;
                // Unlike most cases, changedFlags goes first here, ahead of the captured data and
                // callback.
                return GenesisLineGraphKt.renderDataPointItem(this.changedFlags, data, function5, composer5, n12);
            case 7:
                // Both captures are cast to DropdownItem, so swapping them passes every cast and
                // reaches the target with the roles reversed, raising no error. Only the caller
                // can keep firstArg and secondArg in the intended order for this case.
                final DropdownItem dropdownItem2 = (DropdownItem) this.firstArg;
                final DropdownItem dropdownItem3;
                dropdownItem3 = (DropdownItem) this.secondArg;
                final androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) first;
                final int n13;
                n13 = (int) second;
                return GenesisSectionedDropdownKt.genesisDropdownItem(dropdownItem2, dropdownItem3, (int) this.changedFlags, composer6, n13);
            case 8:
                final ProgressBarStyle progressBarStyle = (ProgressBarStyle) this.firstArg;
                final z2_2 pagerState = (z2_2) this.secondArg;
                final androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) first;
                final int n6 = (int) second;
                return GenesisHorizontalPagerKt.progressBarContent(progressBarStyle, pagerState, (int) this.changedFlags, composer7, n6);
            case 9:
                final l mutableInteractionSource = (l) this.firstArg;
                final d1_2 pressedInSession = (d1_2) this.secondArg;
                final androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) first;
                final int n7 = (int) second;
                return TappableKt.runPressedInteractionEffect(mutableInteractionSource, pressedInSession, (int) this.changedFlags, composer8, n7);
            case 10:
                final GDSTheme theme = (GDSTheme) this.firstArg;
                final Function2 tokens = (Function2) this.secondArg;
                final androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) first;
                final int n8;
                n8 = (int) second;
                return GenesisThemeKt.provideThemeLocals(theme, tokens, (int) this.changedFlags, composer9, n8);
            case 11:
                final Info info = (Info) this.firstArg;
                final Function0 function6 = (Function0) this.secondArg;
                final androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) first;
                final int n14;
                n14 = (int) second;
                // Cases 11 and 12 both target the health profile dialog and both take a Function0
                // as the second capture. They differ only in the first capture, an Info for 11 and
                // a v1_2 for 12.
                return HealthProfileDialogViewKt.loadedDialog(info, function6, (int) this.changedFlags, composer10, n14);
            case 12:
                final v1_2 state = (v1_2) this.firstArg;
                final Function0 function7 = (Function0) this.secondArg;
                final androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) first;
                final int n18;
                n18 = (int) second;
                return HealthProfileDialogViewKt.healthProfileDialogContent(state, function7, (int) this.changedFlags, composer11, n18);
            case 13:
                final HealthProfile healthProfile = (HealthProfile) this.firstArg;
                final Function2 function9 = (Function2) this.secondArg;
                final androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) first;
                final int n21;
                n21 = (int) second;
                return HealthProfileComposeComponentsKt.recomposeRatingsView(healthProfile, function9, (int) this.changedFlags, composer12, n21);
            case 14:
                // The first capture must be the nested type InputDateComponent.DateOption.
                final InputDateComponent.DateOption dateOption = (InputDateComponent.DateOption) this.firstArg;
                final Function0 onOptionSelected = (Function0) this.secondArg;
                final androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) first;
                final int n17;
                n17 = (int) second;
                // changedFlags leads the argument list for this target, as in case 6.
                return ActivityToolboxInputDateComponentKt.renderDateOptionRadio((int) this.changedFlags, dateOption, onOptionSelected, composer15, n17);
            case 15:
                final v_2 modifier = (v_2) this.firstArg;
                final Function2 function11 = (Function2) this.secondArg;
                final androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) first;
                final int n19;
                n19 = (int) second;
                return ActivityToolboxDetailsScreenKt.renderSneakPeekOverlay(modifier, function11, (int) this.changedFlags, composer16, n19);
            case 16:
                final HealthJourneyItemDetail detail = (HealthJourneyItemDetail) this.firstArg;
                // The Context stays referenced by this lambda for as long as the lambda itself is
                // retained.
                final Context context = (Context) this.secondArg;
                final androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) first;
                final int n24;
                n24 = (int) second;
                return HealthJourneyItemScreenKt.HeaderUnderlineRecompose(detail, context, (int) this.changedFlags, composer17, n24);
            case 17:
                final String prizeId = (String) this.firstArg;
                final Function3 function12 = (Function3) this.secondArg;
                final androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) first;
                final int n23;
                n23 = (int) second;
                return CompleteBannerKt.invokeRenderWhenNotEmpty(prizeId, function12, (int) this.changedFlags, composer18, n23);
            case 18:
                final HealthJourneyItemCompletionScreen completionScreen = (HealthJourneyItemCompletionScreen) this.firstArg;
                final Function0 onModalClosed = (Function0) this.secondArg;
                final androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) first;
                final int n26;
                n26 = (int) second;
                return CompleteBannerKt.invokeCompleteBanner(completionScreen, onModalClosed, (int) this.changedFlags, composer19, n26);
            case 19:
                // Case 19 reverses the usual capture roles: the callback is firstArg and the other
                // value is secondArg. A caller that follows the usual state-then-callback order
                // must swap the two for this selector.
                final Function0 function13 = (Function0) this.firstArg;
                final ac.v_2 setViewMode = (ac.v_2) this.secondArg;
                final androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) first;
                final int n25;
                n25 = (int) second;
                return MultiStepHealthJourneyItemCompletionScreenKt.multiStepCompletionContent(function13, setViewMode, (int) this.changedFlags, composer20, n25);
            case 20:
                // changedFlags is read into a local before the second cast. Because the field is
                // final, the value is the same whichever order the reads happen in.
                final Function2 like = (Function2) this.firstArg;
                final int changedFlags2 = this.changedFlags;
                final ChallengeAvatarImage challengeAvatarImage = (ChallengeAvatarImage) this.secondArg;
                final androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) first;
                final int n27 = (int) second;
                // changedFlags sits between the two captured values here, in the same order the
                // dedicated constructor takes them.
                return ChallengeChooseAvatarScreenKt.callAvatarItemLambda(like, changedFlags2, challengeAvatarImage, composer21, n27);
            case 21:
                // Cases 21 and 26 both capture a NavController as the second value, so one
                // NavController can back instances of both. Only the first capture, a ro.j_2 or an
                // EmptyStateUi, tells them apart.
                final ro.j_2 teamLandingHeaderState = (ro.j_2) this.firstArg;
                final androidx.navigation.NavController actionHandler = (androidx.navigation.NavController) this.secondArg;
                final androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) first;
                final int n28 = (int) second;
                return TeamLandingHeaderScreenKt.invokeTeamLandingHeaderScreenEvents(teamLandingHeaderState, actionHandler, (int) this.changedFlags, composer22, n28);
            case 22:
                // Cases 22, 23 and 24 follow the pattern of cases 4 and 5. The widget or carousel
                // instance is the first capture and is handed to a static method on its own class,
                // with a Function1 as the second capture.
                final ActivitiesTabCustomMasonryWidget activitiesTabCustomMasonryWidget = (ActivitiesTabCustomMasonryWidget) this.firstArg;
                final Function1 iconForModel = (Function1) this.secondArg;
                final androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) first;
                final int n29 = (int) second;
                return ActivitiesTabCustomMasonryWidget.displayCustomWidgetUpdate(activitiesTabCustomMasonryWidget, iconForModel, (int) this.changedFlags, composer23, n29);
            case 23:
                final StandaloneActivitiesCustomMasonryWidget standaloneActivitiesCustomMasonryWidget = (StandaloneActivitiesCustomMasonryWidget) this.firstArg;
                final Function1 getPagerState = (Function1) this.secondArg;
                final androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) first;
                final int n30 = (int) second;
                return StandaloneActivitiesCustomMasonryWidget.recomposeCustomWidget(standaloneActivitiesCustomMasonryWidget, getPagerState, (int) this.changedFlags, composer24, n30);
            case 24:
                final RewardsProgramCustomGenericCarousel rewardsProgramCustomGenericCarousel = (RewardsProgramCustomGenericCarousel) this.firstArg;
                final Function1 alternateDataSourceCta2 = (Function1) this.secondArg;
                final androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) first;
                final int n31 = (int) second;
                return RewardsProgramCustomGenericCarousel.forwardDisplayCustomWidget(rewardsProgramCustomGenericCarousel, alternateDataSourceCta2, (int) this.changedFlags, composer25, n31);
            case 25:
                // Cases 25 and 27 both take a ContentUi second and differ in the first capture: a
                // HistoryItemContent for 25 and a HistoryItemBadge for 27. Swapping their
                // selectors therefore fails at the first cast rather than rendering the wrong
                // item.
                final HistoryItemContent item = (HistoryItemContent) this.firstArg;
                final ContentUi content = (ContentUi) this.secondArg;
                final androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) first;
                final int n32 = (int) second;
                return HistoryViewKt.footerWrapperWithIndex(item, content, (int) this.changedFlags, composer26, n32);
            case 26:
                final EmptyStateUi item2 = (EmptyStateUi) this.firstArg;
                final androidx.navigation.NavController actionHandler2 = (androidx.navigation.NavController) this.secondArg;
                final androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) first;
                final int n33 = (int) second;
                return HistoryViewKt.emptyStateWrapper(item2, actionHandler2, (int) this.changedFlags, composer27, n33);
            case 27:
                final HistoryItemBadge item3 = (HistoryItemBadge) this.firstArg;
                final ContentUi content2 = (ContentUi) this.secondArg;
                final androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) first;
                final int n34 = (int) second;
                return HistoryViewKt.programBadgeWrapper(item3, content2, (int) this.changedFlags, composer28, n34);
            case 28:
                // The fragment manager stays referenced by this lambda for as long as the lambda
                // is retained.
                final n1_2 fragmentManager = (n1_2) this.firstArg;
                // Case 28 and the default both target the health program screen and both take a
                // Function0 as the second capture. Only the first capture, n1_2 versus Modal,
                // separates them.
                final Function0 function14 = (Function0) this.secondArg;
                final androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) first;
                final int n35 = (int) second;
                return HealthProgramScreenKt.displayErrorDialog(fragmentManager, function14, (int) this.changedFlags, composer29, n35);
            // Index 29 and any selector outside 0 to 28 land here. A wrong selector reaches this
            // Modal cast instead of being rejected earlier.
            default:
                // For example, selector 35 with a Modal and a Function0 captured renders
                // contentProviderSection exactly as selector 29 would.
                final Modal modal = (Modal) this.firstArg;
                final Function0 function15 = (Function0) this.secondArg;
                final androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) first;
                final int n36 = (int) second;
                return HealthProgramScreenKt.contentProviderSection(modal, function15, (int) this.changedFlags, composer30, n36);
        }
    }
}
