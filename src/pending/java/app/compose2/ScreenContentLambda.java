/*
 * Packs many unrelated callbacks into one Function3 class, selected by kind and carrying two
 * captured values, p1 and p2, besides the three call arguments. Kind 0 is the one
 * StyledContainerWithDefaults creates: it fills a remembered ComposableSlotList from the caller's
 * Function1 and renders it with the captured ContextMenuColors. Kinds 1 to 28 and the default each
 * forward the captured values and the three arguments, cast to the target's types, to one static
 * function and return its result. The kind must therefore match the types stored in p1 and p2, or
 * the casts throw ClassCastException.
 */
package app.compose2;

import i0.a2_2;
import i0.b0_2;
import i0.j2_2;
import i0.x_2;

import app.data.store.d1_2;
import app.data.store.m_2;
import androidx.compose.runtime.Composer;
import app.data.store.s;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import life.league.aboutme.presentation.home.compose.Masonry2AboutMeMetricsScreenKt;
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostState;
import life.league.albertahealth.features.navhost.NavHostBottomNavigationKt;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameScreenKt;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameState;
import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.albertahealth.features.profile.profile.ProfileState;
import life.league.carecore.components.BookingExperienceFeedbackDialogImage;
import life.league.carecore.components.BookingExperienceFeedbackDialogKt;
import life.league.carehome.data.api.CareHomeApiServiceKt;
import life.league.carehome.data.service.CareHomeRemoteService;
import life.league.carehome.presentation.carehome.CareHomePageFragment;
import life.league.carehome.presentation.compponents.SubMenuComponentsKt;
import life.league.core.observable.State;
import life.league.core.state.Store;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget;
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState;
import life.league.dashboard.presentation.insights.component.AllInsightsViewKt;
import life.league.dashboard.presentation.settings.component.UnitSettingsScreenKt;
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState;
import life.league.dashboard.presentation.widget.horizontalbargraph.ProvideDashboardHorizontalGraphWidgetUseCase;
import life.league.dashboard.presentation.widget.verticalstackbargraph.ProvideDashboardVerticalGraphWidgetUseCase;
import life.league.genesis.core.component.input.select.GenesisSelectInputKt;
import life.league.genesis.core.component.input.select.params.SelectInputColors;
import life.league.health.profile.assessment.ui.views.TextQuestionDataModel;
import life.league.health.profile.assessment.ui.views.TextQuestionViewKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgramProgressComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgramProgressComponentKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingUiState;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeLandingActivitiesScreenKt;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesUiState;
import life.league.healthjourney.challenges.challenge.team.TeamLandingScreenKt;
import life.league.healthjourney.challenges.challenge.usecase.models.Team;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackData;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackKt;
import life.league.healthjourney.experience.presentation.history.view.ActivitiesHistoryScreenKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardsProgramCustomGenericCarousel;
import life.league.healthjourney.history.contract.ContentUi;
import life.league.healthjourney.history.domain.model.HistoryItemBadge;
import life.league.healthjourney.history.domain.model.HistoryItemContent;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;
import life.league.healthjourney.programs.models.Modal;
import life.league.healthjourney.programs.models.ProgramEnrollmentLimitDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * p1 and p2 are held as Object, so each kind decides their types at its casts; Kotlin's Function3
 * invoke takes and returns Object, so each result is returned as is.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Selects the switch branch; 0 to 28 have their own case, and every other value, including
     * negatives, takes the default.
     */
    public final int kind;
    /**
     * First captured value: the Function1 builder for kind 0, otherwise whatever type the kind's
     * cast expects.
     */
    public final Object p1;
    /**
     * Second captured value: ContextMenuColors for kind 0.
     */
    public final Object p2;

    /**
     * Stores the captured values in the same order as the fields; the second constructor takes p2
     * first.
     */
    public ScreenContentLambda(int kind, Object p1, Object p2) {
        this.kind = kind;
        this.p1 = p1;
        this.p2 = p2;
    }

    /**
     * o0, o1 and o2 are the call's three arguments. For most kinds o1 is the Composer and o2 the
     * Integer change flags, but kind 6 takes three Strings and kind 0 ignores o0.
     */
    @Override
    public final Object invoke(Object o0, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                var composable = (Function1) this.p1;
                var colors = (ContextMenuColors) this.p2;
                var composer = (s) o1;
                int changed = (Integer) o2;

                // 0x11 keeps bits 0 and 4, and Q gets false only when that result is exactly 16:
                // changed 16 or 22 gives false, while 0 or 38 gives true.
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    // The slot list is remembered once and refilled on every composition
                    var slotList = composer.N();
                    // Only when N returns m_2.a is a new ComposableSlotList created and passed to
                    // k0; any other value is used as the list.
                    if (slotList == m_2.a) {
                        slotList = new ComposableSlotList();
                        composer.k0(slotList);
                    }

                    var sl = (ComposableSlotList) slotList;
                    // contents is emptied before composable runs, so what it holds when
                    // renderContent is called comes from this pass only.
                    sl.contents.clear();
                    composable.invoke(sl);
                    // The captured colors go to renderContent with 0 as its change flags.
                    sl.renderContent(colors, composer, 0);
                } else {
                    composer.T();
                }

                // Kind 0 returns zk.b0_2.a on either branch.
                return zk.b0_2.a;
            }
            case 1: {
                // Kinds 1 to 28 and the default cast both captured values and all three arguments
                // to the target's parameter types and return its result unchanged.
                return Masonry2AboutMeMetricsScreenKt.c(((d1_2) this.p1), ((d1_2) this.p2), ((b0_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 2: {
                // Here and in kinds 3, 4, 8, 13, 19, 21 and 23, the target's first parameter is p2
                // and its second is p1, the reverse of the other kinds. In each of these cases p1
                // is a Function1, which fits the second constructor's signature.
                return NavHostBottomNavigationKt.g(((AlbertaHealthNavHostState) this.p2), ((Function1) this.p1), ((j2_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 3: {
                return EditPreferredNameScreenKt.i(((EditPreferredNameState) this.p2), ((Function1) this.p1), ((j2_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 4: {
                return ProfileScreenKt.o(((ProfileState) this.p2), ((Function1) this.p1), ((j2_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 5: {
                return BookingExperienceFeedbackDialogKt.c(((kotlin.jvm.functions.Function0) this.p1), ((BookingExperienceFeedbackDialogImage) this.p2), ((b0_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 6: {
                // Kind 6 is the one case with no Composer: the three arguments are Strings passed
                // after p1 and p2.
                return CareHomeApiServiceKt.b(((CareHomeRemoteService) this.p1), ((kotlin.jvm.functions.Function0) this.p2), ((String) o0), ((String) o1), ((String) o2));
            }
            case 7: {
                // p1 is a CareHomePageFragment instance, passed to the static A as its first
                // argument.
                return CareHomePageFragment.A(((CareHomePageFragment) this.p1), ((kotlin.jvm.functions.Function2) this.p2), ((x_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 8: {
                return SubMenuComponentsKt.a(((List) this.p2), ((Function1) this.p1), ((a2_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 9: {
                return AboutDataTypeViewKt.u(((String) this.p1), ((DashboardDrawables) this.p2), ((j2_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 10: {
                // Kinds 10 and 11 share the AllRecordedDataState in p1 and differ in p2: a
                // Function3 for a, a Function0 for x.
                return AllRecordedDataViewKt.a(((AllRecordedDataState) this.p1), ((Function3) this.p2), ((k0.b) o0), ((Composer) o1), ((Integer) o2));
            }
            case 11: {
                return AllRecordedDataViewKt.x(((AllRecordedDataState) this.p1), ((kotlin.jvm.functions.Function0) this.p2), ((k0.b) o0), ((Composer) o1), ((Integer) o2));
            }
            case 12: {
                return AllInsightsViewKt.d(((kotlin.jvm.functions.Function0) this.p1), ((DashboardDrawables) this.p2), ((j2_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 13: {
                return UnitSettingsScreenKt.a(((UnitSettingsState) this.p2), ((Function1) this.p1), ((j2_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 14: {
                // Kinds 14 and 15 pass the use case object in p2 to a static function of its own
                // class, after the widget in p1.
                return ProvideDashboardHorizontalGraphWidgetUseCase.b(((CustomHorizontalBarGraphWidget) this.p1), ((ProvideDashboardHorizontalGraphWidgetUseCase) this.p2), ((b0_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 15: {
                return ProvideDashboardVerticalGraphWidgetUseCase.a(((CustomVerticalStackBarGraphWidget) this.p1), ((ProvideDashboardVerticalGraphWidgetUseCase) this.p2), ((b0_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 16: {
                return GenesisSelectInputKt.z(((String) this.p1), ((SelectInputColors) this.p2), ((k0.b) o0), ((Composer) o1), ((Integer) o2));
            }
            case 17: {
                return TextQuestionViewKt.b(((Function1) this.p1), ((TextQuestionDataModel) this.p2), ((b0_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 18: {
                return ActivityToolboxProgramProgressComponentKt.d(((ProgramProgressComponent) this.p1), ((k3.g_2) this.p2), ((b0_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 19: {
                return ChallengeLandingScreenKt.r(((ChallengeLandingUiState) this.p2), ((Function1) this.p1), ((j2_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 20: {
                // Kind 20 casts o0 to State, as kind 25 does.
                return ChallengeLandingActivitiesScreenKt.b(((String) this.p1), ((Store) this.p2), ((State) o0), ((Composer) o1), ((Integer) o2));
            }
            case 21: {
                // Here o0 is cast to Integer.
                return ViewAllChallengesScreenKt.c(((ViewAllChallengesUiState) this.p2), ((Function1) this.p1), ((Integer) o0), ((Composer) o1), ((Integer) o2));
            }
            case 22: {
                return TeamLandingScreenKt.o(((Team) this.p1), ((kotlin.jvm.functions.Function0) this.p2), ((j2_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 23: {
                return ActivityStackKt.c(((ActivityStackData) this.p2), ((Function1) this.p1), ((b0_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 24: {
                return ActivitiesHistoryScreenKt.h(((Locale) this.p1), ((Date) this.p2), ((k0.b) o0), ((Composer) o1), ((Integer) o2));
            }
            case 25: {
                return RewardsProgramCustomGenericCarousel.b(((Function1) this.p1), ((RewardsProgramCustomGenericCarousel) this.p2), ((State) o0), ((Composer) o1), ((Integer) o2));
            }
            case 26: {
                // Kinds 26 and 27 both call into HistoryViewKt with a ContentUi in p2, differing
                // in the p1 type and the target function.
                return HistoryViewKt.o(((HistoryItemBadge) this.p1), ((ContentUi) this.p2), ((b0_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 27: {
                return HistoryViewKt.M(((HistoryItemContent) this.p1), ((ContentUi) this.p2), ((b0_2) o0), ((Composer) o1), ((Integer) o2));
            }
            case 28: {
                return HealthProgramLibraryScreenKt.z(((Function1) this.p1), ((ProgramEnrollmentLimitDetails) this.p2), ((k0.b) o0), ((Composer) o1), ((Integer) o2));
            }
            // Every kind above 28 and every negative kind lands here, so p1 must be a Function2
            // and p2 a Modal.
            default: {
                return HealthProgramLibraryScreenKt.l(((kotlin.jvm.functions.Function2) this.p1), ((Modal) this.p2), ((k0.b) o0), ((Composer) o1), ((Integer) o2));
            }
        }
    }

    /**
     * Takes p2 first, then a Function1 as p1, and the kind last; objects built this way always
     * hold a Function1 in p1, matching kind 0 and the reversed-order kinds.
     */
    public ScreenContentLambda(Object p2, Function1 p1, int kind) {
        this.kind = kind;
        this.p2 = p2;
        this.p1 = p1;
    }
}
