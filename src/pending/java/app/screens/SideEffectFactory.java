/*
 * Holds the arguments for one call to one of 29 composable functions and makes that call later,
 * when invoked with a composer and an int flag value. A constructor stores up to five object
 * arguments and two ints in final fields and sets classId, either fixed by the constructor or
 * passed in by the caller. invoke switches on classId, casts each stored slot to the parameter
 * type that branch needs, and forwards the composer and the unboxed flags last. The same slot can
 * hold a different kind of value in different branches, so each slot's content depends on classId,
 * not on its field name.
 */
package app.screens;

import app.animation.SelectionRange;
import app.animation.SlideTransitionScope;

import g2.Color2;
import g2.TextStyle2;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.TimeZone;

import life.league.albertahealth.features.settings.SettingsScreenKt;
import life.league.albertahealth.features.settings.SettingsState;
import life.league.carecollections.presentation.landingpage.CareCollectionLandPageScreenKt;
import life.league.carecollections.presentation.landingpage.CareCollectionsLandingPageViewModel;
import life.league.carecore.components.GenericErrorComposableKt;
import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueUiServices;
import life.league.core.observable.Failed;
import life.league.core.observable.State;
import life.league.core.state.Store;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.labs.resultdetails.LabsResultDetailsScreenKt;
import life.league.dashboard.masonry2.ChartDateFormatter;
import life.league.dashboard.masonry2.ChartDateParser;
import life.league.dashboard.masonry2.StringProvider;
import life.league.dashboard.masonry2.chart.data.ChartResponse;
import life.league.dashboard.masonry2.chart.ui.ChartViewKt;
import life.league.dashboard.masonry2.metricdetails.MetricDetailsMasonry2Headers;
import life.league.dashboard.masonry2.metricdetails.MetricDetailsMasonry2ScreenKt;
import life.league.dashboard.presentation.datasources.component.DataSourcesViewKt;
import life.league.dashboard.presentation.insights.component.AllInsightsViewKt;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.dashboard.presentation.report.state.ReportMetricState;
import life.league.dashboard.presentation.shared.MetricReportingResultViewModel;
import life.league.dashboard.presentation.view.DashboardContentViewKt;
import life.league.genesis.commons.compose.component.avatar.ProfileAvatarKt;
import life.league.genesis.commons.compose.component.banner.Style;
import life.league.genesis.commons.compose.component.banner.TagBannerKt;
import life.league.genesis.commons.compose.component.input.GenesisSearchBarKt;
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPickerKt;
import life.league.genesis.commons.compose.component.input.monthYear.MonthOption;
import life.league.genesis.commons.compose.component.widget.GenesisErrorScreenKt;
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics;
import life.league.genesis.core.component.badge.GenesisBadgeKt;
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties;
import life.league.genesis.core.component.image.params.GenesisImageProperties;
import life.league.health.model.assessmentmodels.BottomNavigationStateModel;
import life.league.health.outcomes.data.OutcomesScreenDataModel;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.health.profile.assessment.ui.views.AssessmentBottomNavigationBarKt;
import life.league.health.profile.assessment.ui.views.CrossSlideKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxComponent;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.LandingPagerTab;
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsUiState;
import life.league.healthjourney.challenges.challenge.leaderboard.ChallengeLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.leaderboard.ChallengeLeaderboardUiState;
import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeConfirmationBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.repository.models.Challenge;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.PodiumRank;
import life.league.healthjourney.challenges.challenge.usecase.models.TabsScrollState;
import life.league.masonry.legacy.usecases.MasonryListUseCase;

import l2.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ro.ConfigFetchState2;

import s8.NavigateCallback;

import androidx.compose.ui.Modifier;

import zk.ComposeState;

/**
 * Captures the arguments of one of several composables and re-invokes it with a composer;
 * {@code classId} selects which composable is called.
 */
public final class SideEffectFactory implements Function2 {
    /**
     * Picks the branch in invoke: each of 0 to 28 calls its own function, and any other value,
     * negative ones included, falls through to the default branch. Some constructors fix it, for
     * example 21, 18 or 10, and the others take it as a parameter.
     */
    public final int classId;
    /**
     * First object slot. Its type depends on the branch: a String in case 0, a SettingsState in
     * case 5, a List in case 25, a State in case 23 and the default branch. invoke casts it
     * without checking.
     */
    public final Object state;
    /**
     * Despite its name, this slot holds a Modifier only in some branches. Case 6 casts it to
     * NavigateCallback, cases 10 and 11 to Function0, case 13 to DashboardDrawables, case 19 to
     * Function1 and case 22 to Store.
     */
    public final Object modifier;
    /**
     * Object slot that several branches pass as an early argument. It holds a String in case 0 but
     * an Integer in case 1, a State in case 10 and one of three PodiumRank values in case 28. Case
     * 21 passes it on uncast.
     */
    public final Object onNavigate;
    /**
     * Forwarded unchanged as an int argument. In most branches it follows the five object
     * arguments. Case 21 passes it fourth and case 22 passes it second, right after the component.
     */
    public final int changed;
    /**
     * Object slot whose meaning varies by branch: GenesisBadgeProperties in cases 0 and 1, a
     * Painter in cases 2 and 18, a Store in case 13, a SelectionRange in case 21.
     */
    public final Object effect;
    /**
     * Last of the object slots in most constructors. It holds callbacks in many branches, but a
     * TextStyle2 in case 2, a Color2 in case 16 and an ActivityToolboxDetails.Status in case 22.
     */
    public final Object onAction;
    /**
     * Second forwarded int. Every branch passes it just before the composer, so its place stays
     * fixed even where changed moves.
     */
    public final int changed1;

    /**
     * Pins classId to 21, the CrossSlide branch. The parameter order matches that call exactly, so
     * the stored changed goes back out in fourth position.
     */
    public SideEffectFactory(SlideTransitionScope state, Modifier modifier, Object onNavigate, int changed, SelectionRange effect, Function3 onAction, int changed1) {
        this.classId = 21;
        this.state = state;
        this.modifier = modifier;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.effect = effect;
        this.onAction = onAction;
        this.changed1 = changed1;
    }

    /**
     * Called with a Composer and a boxed Integer. The flags are unboxed with intValue, so a
     * non-Integer argument throws ClassCastException and null throws NullPointerException. The
     * result is whatever the chosen function returns. Since every field is final, each call reuses
     * the same captured arguments and only the composer and flags change.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Nothing is cached between calls. Each invoke re-reads classId and re-casts the slots, so
        // a slot whose type does not fit its branch fails only here, never at construction.
        switch (this.classId) {
            case 0:
                // Cases 0 and 1 read the same slots in the same order. They differ only in
                // onNavigate, cast to String here and to Integer in case 1, which is why the badge
                // constructor accepts it as Object.
                return GenesisBadgeKt.GenesisBadge((String) this.state, (GenesisBadgeProperties) this.effect, (Modifier) this.modifier, (GenesisImageProperties) this.onAction, (String) this.onNavigate, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 1:
                return GenesisBadgeKt.GenesisBadgeWithIconRes((String) this.state, (GenesisBadgeProperties) this.effect, (Modifier) this.modifier, (GenesisImageProperties) this.onAction, (Integer) this.onNavigate, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 2:
                // Matches the constructor taking a Modifier first and a Painter and TextStyle2,
                // which pins classId to 2.
                return ProfileAvatarKt.ProfileAvatar((Modifier) this.modifier, (String) this.state, (Painter) this.effect, (TextStyle2) this.onAction, (String) this.onNavigate, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 3:
                return TagBannerKt.TagBanner((Modifier) this.modifier, (Style) this.state, (Function0) this.onNavigate, (Function3) this.effect, (Function3) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 4:
                return ChartViewKt.ChartView((ChartResponse) this.state, (ChartDateParser) this.onNavigate, (ChartDateFormatter) this.effect, (StringProvider) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 5:
                return SettingsScreenKt.SettingsScreen((SettingsState) this.state, (Function1) this.onNavigate, (Function0) this.effect, (Function0) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 6:
                // Here the modifier slot carries a NavigateCallback and onNavigate carries a
                // State. A caller building this branch has to use a constructor whose modifier
                // parameter is Object, not Modifier, unless the value is null.
                return CareCollectionLandPageScreenKt.CareCollectionLandPageScreen((CareCollectionsLandingPageViewModel) this.state, (State) this.onNavigate, (Function0) this.effect, (NavigateCallback) this.modifier, (Function1) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 7:
                return GenericErrorComposableKt.GenericErrorComposable((Modifier) this.modifier, (String) this.state, (String) this.onNavigate, (Failed) this.effect, (Function0) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 8:
                return LabsResultDetailsScreenKt.LabsResultDetailsScreen((String) this.state, (String) this.onNavigate, (LeagueUiServices) this.effect, (PaddingValues) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 9:
                return MetricDetailsMasonry2ScreenKt.MetricDetailsMasonry2Screen((String) this.state, (TimeZone) this.onNavigate, (MetricDetailsMasonry2Headers) this.effect, (Function1) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 10:
                // The State stored in onNavigate is passed first and the String in state second.
                // This mirrors the classId 10 constructor, which takes the State as its first
                // parameter.
                return DataSourcesViewKt.DataSourcesView((State) this.onNavigate, (String) this.state, (Function0) this.effect, (Function0) this.modifier, (DashboardDrawables) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 11:
                return AllInsightsViewKt.AllInsightsView((ConfigFetchState2) this.state, (Function0) this.onNavigate, (Function1) this.effect, (Function0) this.modifier, (DashboardDrawables) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 12:
                // Cases 12 and 13 call two functions from the same file with different slot
                // layouts. Case 12 reads two Function1 values from effect and modifier. Case 13
                // reads a Store from effect and DashboardDrawables from modifier.
                return MetricDetailsScreenKt.MetricDetailsContent((String) this.state, (MetricDetailViewState) this.onNavigate, (Function1) this.effect, (Function1) this.modifier, (DashboardDrawables) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 13:
                return MetricDetailsScreenKt.MetricDetailsScreen((String) this.state, (Function1) this.onNavigate, (Store) this.effect, (DashboardDrawables) this.modifier, (MetricReportingResultViewModel) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 14:
                return ReportMetricViewKt.ReportMetricView((ReportMetricState) this.state, (Function2) this.onNavigate, (Function1) this.effect, (Function0) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 15:
                return DashboardContentViewKt.DashboardContentView((Store) this.state, (AnalyticsTracker) this.onNavigate, (Function1) this.effect, (Function0) this.modifier, (MasonryListUseCase) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 16:
                // Mirrors the classId 16 constructor: the Function1 in onNavigate comes first and
                // the String in state comes last.
                return GenesisSearchBarKt.GenesisSearchBar((Function1) this.onNavigate, (Modifier) this.modifier, (Function2) this.effect, (Color2) this.onAction, (String) this.state, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 17:
                return GenesisMonthYearPickerKt.GenesisMonthYearPicker((MonthOption) this.state, (Integer) this.onNavigate, (Function0) this.effect, (Function1) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 18:
                // Example: new SideEffectFactory("msg", p, "title", retry, close, 6, 0) sets
                // classId 18. invoke(c, 3) then calls GenesisErrorScreen("msg", p, "title", retry,
                // close, 6, 0, c, 3), with effect read second and onNavigate third.
                return GenesisErrorScreenKt.GenesisErrorScreen((String) this.state, (Painter) this.effect, (String) this.onNavigate, (Function0) this.modifier, (Function0) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 19:
                return OutcomeSuggestionsFragmentKt.OutcomeSuggestions((OutcomesScreenDataModel) this.state, (Function1) this.onNavigate, (Function2) this.effect, (Function1) this.modifier, (Function1) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 20:
                return AssessmentBottomNavigationBarKt.AssessmentBottomNavigationBar((Modifier) this.modifier, (BottomNavigationStateModel) this.state, (Function0) this.onNavigate, (Function0) this.effect, (Function0) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 21:
                // onNavigate goes through as a plain Object, so this branch accepts a value of any
                // type there. The stored changed is passed between onNavigate and the
                // SelectionRange, not after the object arguments.
                return CrossSlideKt.CrossSlide((SlideTransitionScope) this.state, (Modifier) this.modifier, this.onNavigate, this.changed, (SelectionRange) this.effect, (Function3) this.onAction, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 22:
                // Argument order follows the classId 22 constructor: component, then changed, then
                // the Function2, analytics, Store and status. changed1 still comes just before the
                // composer.
                return ActivityToolboxDetailsScreenKt.ActivityToolboxComponentItem((ActivityToolboxComponent) this.state, this.changed, (Function2) this.onNavigate, (GenesisVideoAnalytics) this.effect, (Store) this.modifier, (ActivityToolboxDetails.Status) this.onAction, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 23:
                return HealthJourneyItemScreenKt.HealthJourneyItemScreen((State) this.state, (Function2) this.onNavigate, (HealthJourneyItemDetail) this.effect, (Function1) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 24:
                return HighlightCardKt.HighlightCard((HighlightCardUiModel) this.state, (Function2) this.onNavigate, (Function2) this.effect, (Modifier) this.modifier, (Function2) this.onAction, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 25:
                return ChallengeLandingScreenKt.ChallengeLandingTabs((List) this.state, (LandingPagerTab) this.onNavigate, (TabsScrollState) this.effect, (Function1) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 26:
                return ChallengeSettingsBottomSheetScreenKt.ChallengeSettingsBottomSheetScreen((ChallengeSettingsUiState) this.state, (Function0) this.onNavigate, (Function0) this.effect, (Function0) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 27:
                return ChallengeLeaderboardScreenKt.ChallengeLeaderboardScreen((ChallengeLeaderboardUiState) this.state, (Function0) this.onNavigate, (Function0) this.effect, (Function0) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            case 28:
                // The three PodiumRank values come from onNavigate, effect and onAction in that
                // order, and the String in state comes fourth. This is the order the classId 28
                // constructor takes them in.
                return PodiumKt.Podium((PodiumRank) this.onNavigate, (PodiumRank) this.effect, (PodiumRank) this.onAction, (String) this.state, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
            // Catches every classId outside 0 to 28. A constructor given 29, or any unlisted
            // number, therefore calls this function and casts the slots to State, Challenge.Type
            // and three callbacks.
            default:
                return LeaveChallengeConfirmationBottomSheetScreenKt.LeaveChallengeConfirmationBottomSheetScreen((State) this.state, (Challenge.Type) this.onNavigate, (Function0) this.effect, (Function0) this.onAction, (Modifier) this.modifier, this.changed, this.changed1, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }

    /**
     * Stores whatever the caller passes. Its order (state, onNavigate, effect, modifier, onAction)
     * matches the argument order of cases such as 6, 11, 12, 13 and 19. The caller must pick a
     * classId whose branch casts each slot to the type it actually holds.
     */
    public SideEffectFactory(Object state, Object onNavigate, Object effect, Object modifier, Object onAction, int changed, int changed1, int classId) {
        this.classId = classId;
        this.state = state;
        this.onNavigate = onNavigate;
        this.effect = effect;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Like the previous general constructor, but onAction comes before a Modifier-typed modifier
     * in fifth place. This fits branches such as 5, 14, 26 and 27, where the modifier is the last
     * object argument.
     */
    public SideEffectFactory(Object state, Object onNavigate, Object effect, Object onAction, Modifier modifier, int changed, int changed1, int classId) {
        this.classId = classId;
        this.state = state;
        this.onNavigate = onNavigate;
        this.effect = effect;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fixes classId 18. The parameters arrive in the same order GenesisErrorScreen takes them, so
     * each value lands in the slot case 18 reads for that position.
     */
    public SideEffectFactory(String state, Painter effect, String onNavigate, Function0 modifier, Function0 onAction, int changed, int changed1) {
        this.classId = 18;
        this.state = state;
        this.effect = effect;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Serves cases 0 and 1 through the classId argument. onNavigate is typed Object so it can hold
     * the String for case 0 or the Integer for case 1.
     */
    public SideEffectFactory(String state, GenesisBadgeProperties effect, Modifier modifier, GenesisImageProperties onAction, Object onNavigate, int changed,
            int changed1, int classId) {
        this.classId = classId;
        this.state = state;
        this.effect = effect;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fixes classId 10. The leading State is stored in onNavigate and the String in state,
     * matching how case 10 reads them back.
     */
    public SideEffectFactory(State onNavigate, String state, Function0 effect, Function0 modifier, DashboardDrawables onAction, int changed, int changed1) {
        this.classId = 10;
        this.onNavigate = onNavigate;
        this.state = state;
        this.effect = effect;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fixes classId 22 and keeps changed second, as case 22 forwards it. The Store goes into the
     * modifier slot and the status into onAction.
     */
    public SideEffectFactory(ActivityToolboxComponent state, int changed, Function2 onNavigate, GenesisVideoAnalytics effect, Store modifier,
            ActivityToolboxDetails.Status onAction, int changed1) {
        this.classId = 22;
        this.state = state;
        this.changed = changed;
        this.onNavigate = onNavigate;
        this.effect = effect;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed1 = changed1;
    }

    /**
     * Fixes classId 28. Three ranks fill onNavigate, effect and onAction, and the String is stored
     * in state.
     */
    public SideEffectFactory(PodiumRank onNavigate, PodiumRank effect, PodiumRank onAction, String state, Modifier modifier, int changed, int changed1) {
        this.classId = 28;
        this.onNavigate = onNavigate;
        this.effect = effect;
        this.onAction = onAction;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fixes classId 16. The Function1 goes into onNavigate, the Function2 into effect, the Color2
     * into onAction and the String into state.
     */
    public SideEffectFactory(Function1 onNavigate, Modifier modifier, Function2 effect, Color2 onAction, String state, int changed, int changed1) {
        this.classId = 16;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.effect = effect;
        this.onAction = onAction;
        this.state = state;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * General constructor with the Modifier first, matching branches like 3, 7 and 20, whose call
     * also begins with the modifier followed by state, onNavigate, effect and onAction.
     */
    public SideEffectFactory(Modifier modifier, Object state, Object onNavigate, Object effect, ComposeState onAction, int changed, int changed1, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.state = state;
        this.onNavigate = onNavigate;
        this.effect = effect;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fixes classId 2. The parameter order matches the ProfileAvatar call: modifier, String state,
     * Painter effect, TextStyle2 onAction, String onNavigate.
     */
    public SideEffectFactory(Modifier modifier, String state, Painter effect, TextStyle2 onAction, String onNavigate, int changed, int changed1) {
        this.classId = 2;
        this.modifier = modifier;
        this.state = state;
        this.effect = effect;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
