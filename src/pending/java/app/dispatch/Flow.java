/*
 * Dispatches a two-argument composable call to one of many screen and component functions, chosen
 * by the dispatchId fixed at construction. Each case casts the three stored objects to the types
 * its target expects and passes them with the stored flags, the Composer from the first argument
 * and, in most cases, the int from the second. Cases 0 to 3 call a component and return Unit,
 * while every later case returns whatever its target returns. Any id other than 0 to 28 falls to
 * the default case.
 */
package app.dispatch;

import androidx.compose.runtime.Composer;
import components.ExpandableItem;
import app.ui.compose.MutableStateHolder;
import composable.ContentLambda;
import coroutines.TaskScope;
import foundation.ContentBlocks;
import foundation.ContentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import navigation.NavHandle;
import app.data.store.ComposerUpdater;
import app.data.store.StateValue;
import ui.PlacementAlignment;
import ui.UiModifier;

import java.util.List;

import life.league.aboutme.analytics.MasonryAboutMeHomeAnalyticsTracker;
import life.league.aboutme.presentation.home.compose.ImmutableMap;
import life.league.aboutme.presentation.home.compose.Masonry2AboutMeMetricsScreenKt;
import life.league.aboutme.presentation.home.compose.MasonryAboutMeHomeScreenKt;
import life.league.albertahealth.features.foundation.allset.AllSetScreenKt;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameScreenKt;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameState;
import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.albertahealth.features.profile.profile.ProfileState;
import life.league.albertahealth.ui.uicomponents.PhotoSourceBottomSheetKt;
import life.league.carecollections.presentation.detail.component.CareCollectionRecommendedSolutionKt;
import life.league.carehome.presentation.model.QuickActionsUIModel;
import life.league.carehome.presentation.submenu.SubMenuScreenKt;
import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueUiServices;
import life.league.core.observable.State;
import life.league.core.state.Store;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.aboutdatatype.component.MetricDetailsEmptyAndErrorStateViewKt;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataItemViewKt;
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel;
import life.league.dashboard.presentation.settings.component.UnitSettingsScreenKt;
import life.league.dashboard.presentation.settings.component.state.ErrorDialogInfo;
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageViewKt;
import life.league.genesis.commons.compose.component.card.NotificationCardKt;
import life.league.genesis.commons.compose.component.graph.components.BarToolTipKt;
import life.league.genesis.commons.compose.component.graph.model.Bar;
import life.league.genesis.core.component.modal.GenesisPopoverKt;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.genesis.core.component.progressbar.GenesisProgressBarKt;
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;
import life.league.health.model.profile.OnboardingPage;
import life.league.health.profile.assessment.ui.views.ValueQuestionDataModel;
import life.league.health.profile.assessment.ui.views.ValueQuestionViewKt;
import life.league.health.profile.builder.onboarding.OnboardingAddidtionalInfoViewKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsRouterKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardsProgramCustomGenericCarousel;
import life.league.healthjourney.history.contract.ContentUi;
import life.league.healthjourney.history.presentation.state.model.HistoryScreenItem;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.programs.details.HealthProgramDetailsViewModel;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;
import life.league.livechat.configuration.LiveChatDrawables;
import life.league.livechat.presentation.livechat.LiveChatScreenKt;
import life.league.livechat.presentation.livechat.model.LiveChatState;

public final class Flow implements Function2 {
    /**
     * Selects the branch of invoke; the two typed constructors below fix it at 24 and 1, while the
     * general constructor takes any value.
     */
    public final int dispatchId;
    /**
     * first, second and third have no fixed type: each case casts them, so an object of the wrong
     * type for the chosen id fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Every case passes flags on; cases 0, 2 and 3 set its bit 0 before running it through
     * updateChangedFlags, and case 1 passes it unchanged as the trailing argument.
     */
    public final int flags;

    /**
     * dispatchId is the last parameter here, after flags, unlike the field order.
     */
    public Flow(Object first, Object second, Object third, int flags, int dispatchId) {
        this.dispatchId = dispatchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case reads p1 as the Composer, so a first argument that is not a Composer throws
        // ClassCastException.
        switch (dispatchId) {
            // Cases 0 to 3 dereference p2 only, so a null p2 throws NullPointerException, but its
            // value is never passed on and each of them returns Unit.INSTANCE.
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // flags | 1 sets bit 0 before updateChangedFlags, so stored flags 6 reach it as 7.
                RadioButtonGroup.show((OffsetProvider) this.first, (PlacementAlignment) this.second, (ContentLambda) this.third, composer, ComposerUpdater.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike its neighbours, this case passes updateChangedFlags(1) whatever flags
                // holds and hands the stored flags over unchanged as the last argument; the
                // five-argument constructor below builds instances for it.
                ContentBlocks.render((UiModifier) this.first, (ContentState) this.second, (Function1) this.third, composer, ComposerUpdater.updateChangedFlags(1), flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // ContentState comes first and UiModifier second here, the reverse of case 1.
                ContentBlocks.frame((ContentState) this.first, (UiModifier) this.second, (ContentLambda) this.third, composer, ComposerUpdater.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // third must be a Function3 here, the only case that takes a three-argument
                // lambda.
                MutableStateHolder.renderExpandable((ExpandableItem) this.first, (UiModifier) this.second, (Function3) this.third, composer, ComposerUpdater.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // From this case on, p2 is unboxed and passed as the last argument, and the target's
            // own result is returned instead of Unit.
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                // Unless a case notes otherwise, targets receive first, second, third, flags,
                // composer and the int in that order.
                return GenesisProgressBarKt.g((String) this.first, (GenesisProgressLabelPosition) this.second, (GenesisTextStyle) this.third, flags, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return BarToolTipKt.b((Bar) this.first, (String) this.second, (StateValue) this.third, flags, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return Masonry2AboutMeMetricsScreenKt.e((Function1) this.first, (Function0) this.second, (ImmutableMap) this.third, flags, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return MasonryAboutMeHomeScreenKt.a((MasonryAboutMeHomeAnalyticsTracker) this.first, (Function1) this.second, (Function1) this.third, flags, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                // Argument order differs here: second and third go first, flags follows, and the
                // UiModifier held in first comes after flags, just before the composer.
                return AllSetScreenKt.a((Function0) this.second, (Function0) this.third, flags, (UiModifier) this.first, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return EditPreferredNameScreenKt.h((EditPreferredNameState) this.first, (Function1) this.second, (Function0) this.third, flags, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                // Cases 10 and 11 call different ProfileScreenKt members; this one takes a State
                // as first, case 11 a ProfileState.
                return ProfileScreenKt.n((State) this.first, (Function0) this.second, (Function1) this.third, flags, composer, intValue);
            }
            case 11: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return ProfileScreenKt.l((ProfileState) this.first, (Function0) this.second, (Function1) this.third, flags, composer, intValue);
            }
            case 12: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return PhotoSourceBottomSheetKt.d((Function1) this.first, (Function1) this.second, (Function0) this.third, flags, composer, intValue);
            }
            case 13: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                // third must be a java.util.List; the cast checks only that, not the type of its
                // elements.
                return CareCollectionRecommendedSolutionKt.i((String) this.first, (String) this.second, (List) this.third, flags, composer, intValue);
            }
            case 14: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                // third is cast to Function2, the same interface Flow implements, so another Flow
                // instance fits there.
                return SubMenuScreenKt.d((QuickActionsUIModel) this.first, (Function1) this.second, (Function2) this.third, flags, composer, intValue);
            }
            case 15: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return MetricDetailsEmptyAndErrorStateViewKt.b((String) this.first, (String) this.second, (DashboardDrawables) this.third, flags, composer, intValue);
            }
            case 16: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return AllRecordedDataItemViewKt.b((Function1) this.first, (String) this.second, (AllRecordedDataItemUIModel) this.third, flags, composer, intValue);
            }
            case 17: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return UnitSettingsScreenKt.m((ErrorDialogInfo) this.first, (NavHandle) this.second, (Function1) this.third, flags, composer, intValue);
            }
            case 18: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return QuestionnairePageViewKt.n((String) this.first, (NavHandle) this.second, (Function1) this.third, flags, composer, intValue);
            }
            case 19: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                // All three stored objects must be Strings for this case.
                return NotificationCardKt.a((String) this.first, (String) this.second, (String) this.third, flags, composer, intValue);
            }
            case 20: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return GenesisPopoverKt.e((TaskScope) this.first, (SheetState) this.second, (StateValue) this.third, flags, composer, intValue);
            }
            case 21: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return ValueQuestionViewKt.c((UiModifier) this.first, (ValueQuestionDataModel) this.second, (Function2) this.third, flags, composer, intValue);
            }
            case 22: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return OnboardingAddidtionalInfoViewKt.c((OnboardingPage.AdditionalInfo) this.first, (Function1) this.second, (Function0) this.third, flags, composer, intValue);
            }
            case 23: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                // first must be an ActivityToolboxDetailsState.ErrorType.GenericMessage; any other
                // value fails the cast.
                return ActivityToolboxDetailsRouterKt.g((ActivityToolboxDetailsState.ErrorType.GenericMessage) this.first, (Store) this.second, (LeagueUiServices) this.third, flags, composer, intValue);
            }
            case 24: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                // The second non-standard order: flags sits between the two lists and the
                // Function1 in third, matching the four-argument constructor below, which stores
                // exactly these for id 24.
                return ViewAllChallengesScreenKt.a((List) this.first, (List) this.second, flags, (Function1) this.third, composer, intValue);
            }
            case 25: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                // first is an instance of the same RewardsProgramCustomGenericCarousel class whose
                // static member is called, so the receiver object travels as an ordinary argument.
                return RewardsProgramCustomGenericCarousel.c((RewardsProgramCustomGenericCarousel) this.first, (Function1) this.second, (Store) this.third, flags, composer, intValue);
            }
            case 26: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return HistoryViewKt.a((HistoryScreenItem.HistoryItem) this.first, (ContentUi) this.second, (Function0) this.third, flags, composer, intValue);
            }
            case 27: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                // Cases 27 and 28 both call HealthProgramScreenKt, but different members with
                // different argument types.
                return HealthProgramScreenKt.U((Function0) this.first, (State) this.second, (AnalyticsTracker) this.third, flags, composer, intValue);
            }
            case 28: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return HealthProgramScreenKt.b0((NavHandle) this.first, (DelightViewModel) this.second, (HealthProgramDetailsViewModel) this.third, flags, composer, intValue);
            }
            // The default catches 29 and any id outside 0 to 28, negatives included, so an
            // unexpected id is not rejected: it reaches LiveChatScreenKt.s and fails only if the
            // stored objects do not match these casts.
            default: {
                Composer composer = (Composer) p1;
                int intValue = (int) (Integer) p2;
                return LiveChatScreenKt.s((LiveChatState) this.first, (Store) this.second, (LiveChatDrawables) this.third, flags, composer, intValue);
            }
        }
    }

    /**
     * Builds the id-24 variant; flags keeps the third parameter position, matching the order case
     * 24 uses in its call.
     */
    public Flow(List first, List second, int flags, Function1 third) {
        this.dispatchId = 24;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * Builds the id-1 variant; the stored flags come from the fifth parameter and reach
     * ContentBlocks.render as its trailing argument.
     */
    public Flow(UiModifier first, ContentState second, Function1 third, int unusedFlags, int flags) {
        this.dispatchId = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
