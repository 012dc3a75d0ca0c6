/*
 * Holds up to six captured arguments and two int values behind one two-argument function, so a
 * single class can call any of thirty composable targets again later. Each constructor writes its
 * arguments into the six Object slots and either fixes lambdaId itself or takes it from the
 * caller. invoke then switches on lambdaId, casts the slots back to the types that branch needs,
 * and forwards them together with changed, defaults, the composer and the unboxed flags int. Every
 * field is final, so repeated invocations always pass the same captured values. A fixed-id
 * constructor lists its slot parameters in the same order its branch passes them on, so a
 * constructor and its case must be edited together.
 */
package app.compose.lambdas2;

import i0.a2_2;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import k0.x_2;

import life.league.aboutme.presentation.masonry.model.InsightCardWidgetData;
import life.league.aboutme.presentation.masonry.widgets.InsightCardWidgetKt;
import life.league.albertahealth.features.careservices.CareServicesScreenKt;
import life.league.albertahealth.features.foundation.account.AccountSetupScreenKt;
import life.league.albertahealth.features.foundation.account.AccountSetupState;
import life.league.albertahealth.features.foundation.login.LoginScreenKt;
import life.league.albertahealth.features.foundation.login.LoginUiState;
import life.league.albertahealth.ui.uicomponents.ErrorScreenKt;
import life.league.carehome.presentation.masonry.customrenderers.ChevronCardRendererKt;
import life.league.carehome.presentation.submenu.SubMenuScreenKt;
import life.league.carehome.presentation.submenu.SubMenuViewModel;
import life.league.core.observable.State;
import life.league.core.state.Store;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.masonry2.metricdetails.FullMasonryMetricDetailsScreenKt;
import life.league.dashboard.masonry2.metricdetails.MetricDetailsMasonry2Headers;
import life.league.dashboard.masonry2.paginatedchart.data.MasonryPaginatedChartResponse;
import life.league.dashboard.masonry2.paginatedchart.ui.MasonryPaginatedChartRenderer;
import life.league.dashboard.presentation.insights.component.AllInsightsViewKt;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsTabViewKt;
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageViewKt;
import life.league.fhirquestionnaireflow.presentation.model.ImmutableResponsesUIModels;
import life.league.genesis.commons.compose.component.card.NotificationCardKt;
import life.league.genesis.commons.compose.component.graph.GraphInfo;
import life.league.genesis.commons.compose.component.graph.linegraph.GenesisLineGraphKt;
import life.league.genesis.commons.compose.component.graph.linegraph.LineGraphColors;
import life.league.genesis.commons.compose.component.graph.linegraph.LineGraphInsets;
import life.league.genesis.commons.compose.component.graph.linegraph.LineGraphTextStyle;
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPickerKt;
import life.league.genesis.commons.compose.component.widget.GenesisCalendarViewKt;
import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.genesis.core.component.status.params.GenesisStatus;
import life.league.genesis.recipes.masonry.component.MasonryBasicTableKt;
import life.league.genesis.recipes.masonry.component.MasonrySmallCardKt;
import life.league.genesis.recipes.masonry.component.MasonryTableHeaders;
import life.league.genesis.recipes.masonry.component.MasonryTableRows;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxLinkOutComponentKt;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemViewModel;
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarScreenKt;
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarUiState;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamUiState;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackData;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackRenderer;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.HealthActivitiesListViewKt;
import life.league.healthjourney.history.contract.ContentUi;
import life.league.healthjourney.history.presentation.state.HistoryViewState;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.livechat.presentation.component.LiveChatMessageBubbleKt;
import life.league.livechat.presentation.component.LiveChatSendMessageComponentKt;
import life.league.livechat.presentation.component.MessageBubbleStyle;
import life.league.livechat.presentation.livechat.model.LiveChatState;
import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryActionDescriptor;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.core.node.MasonryNodeSection;
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.joda.time.LocalDate;

import ro.v1_2;

import s8.v_2;

import androidx.compose.ui.Modifier;

import zk.e_2;

/**
 * Shared restart lambda for many composables; {@code lambdaId} selects which composable is invoked
 * with the captured arguments.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 through 28 each have their own case. Any other value
     * falls to the default branch, including the 29 set by the LiveChatState constructor, so a new
     * target needs a new case number below that default.
     */
    public final int lambdaId;
    /**
     * The type of each slot depends on lambdaId. first usually carries the leading state, data,
     * list or date value. For id 15 it is a Function1, and for ids 5, 13, 18 and 20 it is the
     * third String argument.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * sixth is a Modifier in most branches, but not all: id 7 reads it as a Function0, id 10 as a
     * Function1, id 12 as the v_2 value, and id 27 as a HistoryViewState. The field is typed
     * Object so it can hold any of these.
     */
    public final Object sixth;
    /**
     * invoke never reads or changes this value; every branch passes it through as the argument
     * right after the six slot values.
     */
    public final int changed;
    /**
     * Like changed, this is passed through unchanged, as the argument right after changed in every
     * target call.
     */
    public final int defaults;

    /**
     * Generic constructor whose id comes from the caller. Its slot order first, second, third,
     * fourth, fifth, sixth is the order the branches for ids 1, 9 and 25 forward their values.
     * sixth is typed Modifier here, which suits those three branches, where sixth is the Modifier.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Modifier sixth, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The composer argument must be a Composer and flags must be a non-null Integer. Otherwise the
     * casts in each branch throw ClassCastException, or unboxing throws NullPointerException.
     * Whatever the target returns is handed back as the result. Example: id 13 built with strings
     * "a", "b", "c", "d" becomes NotificationCardKt.d("a", "b", "c", "d", modifier, callback,
     * changed, defaults, composer, flags).
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Each branch only casts and forwards, with no other work. Slots are read in the order of
        // the target's parameters, not in field-name order, so the casts must stay matched to the
        // slot types the constructors store.
        switch (this.lambdaId) {
            case 0: {
                GenesisStatus status = (GenesisStatus) this.first;
                String text = (String) this.second;
                Modifier modifier = (Modifier) this.sixth;
                String secondText = (String) this.third;
                Function0 callback = (Function0) this.fourth;
                Function2 content = (Function2) this.fifth;
                // Order passed on: first, second, sixth, third, fourth, fifth. This matches the
                // constructor that fixes id 0, and the Modifier sits third in the target call.
                return GenesisStatusBannerKt.t(status, text, modifier, secondText, callback, content, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 1: {
                InsightCardWidgetData insightCardWidgetData = (InsightCardWidgetData) this.first;
                MasonryNode node = (MasonryNode) this.second;
                MasonryNode otherNode = (MasonryNode) this.third;
                MasonryController masonryController = (MasonryController) this.fourth;
                MasonryActionDescriptor masonryActionDescriptor = (MasonryActionDescriptor) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // All six slots go on in field order, with the Modifier last. This is the order of
                // the generic constructor that takes lambdaId as its last parameter.
                return InsightCardWidgetKt.c(insightCardWidgetData, node, otherNode, masonryController, masonryActionDescriptor, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 2: {
                LoginUiState loginUiState = (LoginUiState) this.first;
                Modifier modifier = (Modifier) this.sixth;
                Function1 handler = (Function1) this.second;
                Function0 callback = (Function0) this.fourth;
                Function0 secondCallback = (Function0) this.third;
                Function0 thirdCallback = (Function0) this.fifth;
                // This branch casts first to LoginUiState, the same type id 4 uses, but calls
                // CareServicesScreenKt.e. second is a Function1 here, and the three Function0
                // slots are passed as fourth, third, fifth in that order.
                return CareServicesScreenKt.e(loginUiState, modifier, handler, callback, secondCallback, thirdCallback, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 3: {
                Modifier modifier = (Modifier) this.sixth;
                AccountSetupState accountSetupState = (AccountSetupState) this.first;
                Function0 callback = (Function0) this.fourth;
                Function1 handler = (Function1) this.second;
                Function1 secondHandler = (Function1) this.third;
                Function0 secondCallback = (Function0) this.fifth;
                // Ids 3 and 4 both read sixth, first, fourth, second, third, fifth. That is the
                // parameter order of the generic constructor that starts with the Modifier, so
                // either id can be built through it.
                return AccountSetupScreenKt.b(modifier, accountSetupState, callback, handler, secondHandler, secondCallback, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 4: {
                Modifier modifier = (Modifier) this.sixth;
                LoginUiState loginUiState = (LoginUiState) this.first;
                Function0 callback = (Function0) this.fourth;
                Function0 secondCallback = (Function0) this.second;
                Function0 thirdCallback = (Function0) this.third;
                Function0 fourthCallback = (Function0) this.fifth;
                // Four Function0 values pass in slot order fourth, second, third, fifth. Swapping
                // any two slots in the constructor would swap these callbacks without any cast
                // failing.
                return LoginScreenKt.f(modifier, loginUiState, callback, secondCallback, thirdCallback, fourthCallback, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 5: {
                Modifier modifier = (Modifier) this.sixth;
                String text = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.first;
                Function0 callback = (Function0) this.fourth;
                Function0 secondCallback = (Function0) this.fifth;
                // The three Strings are read from second, third and first in that order, so the
                // String stored in first reaches the target as its last text argument.
                return ErrorScreenKt.a(modifier, text, secondText, thirdText, callback, secondCallback, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 6: {
                MasonryExtraSmallVisualWidgetData masonryExtraSmallVisualWidgetData = (MasonryExtraSmallVisualWidgetData) this.first;
                Modifier modifier = (Modifier) this.sixth;
                Function0 callback = (Function0) this.fourth;
                l2.a_2 image = (l2.a_2) this.second;
                a2_2 padding = (a2_2) this.third;
                a2_2 secondPadding = (a2_2) this.fifth;
                // The two a2_2 values come from third and fifth, with the l2.a_2 value between
                // them from second. Both share a type, so their order is kept only by the slot
                // each one occupies.
                return ChevronCardRendererKt.a(masonryExtraSmallVisualWidgetData, modifier, callback, image, padding, secondPadding, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 7: {
                String text = (String) this.second;
                SubMenuViewModel subMenuViewModel = (SubMenuViewModel) this.first;
                Function1 handler = (Function1) this.third;
                Function2 content = (Function2) this.fifth;
                Function0 callback = (Function0) this.fourth;
                Function0 secondCallback = (Function0) this.sixth;
                // sixth is read as a Function0 here, so an instance for id 7 must not be built
                // through a constructor that puts a Modifier in sixth.
                return SubMenuScreenKt.a(text, subMenuViewModel, handler, content, callback, secondCallback, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 8: {
                String text = (String) this.second;
                String secondText = (String) this.third;
                TimeZone timeZone = (TimeZone) this.first;
                MetricDetailsMasonry2Headers metricDetailsMasonry2Headers = (MetricDetailsMasonry2Headers) this.fourth;
                Function1 handler = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // first holds a TimeZone, which implements Serializable. That lets this branch be
                // served by the generic constructor typing first as Serializable; its order
                // second, third, first, fourth, fifth, sixth is the order passed here.
                return FullMasonryMetricDetailsScreenKt.d(text, secondText, timeZone, metricDetailsMasonry2Headers, handler, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 9: {
                MasonryPaginatedChartRenderer masonryPaginatedChartRenderer = (MasonryPaginatedChartRenderer) this.first;
                MasonryPaginatedChartResponse masonryPaginatedChartResponse = (MasonryPaginatedChartResponse) this.second;
                MasonryNodeSection masonryNodeSection = (MasonryNodeSection) this.third;
                Function0 callback = (Function0) this.fourth;
                Function0 secondCallback = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // The renderer instance is passed as the first argument of the static
                // MasonryPaginatedChartRenderer.f rather than used as a call receiver. The
                // remaining slots follow in field order.
                return MasonryPaginatedChartRenderer.f(masonryPaginatedChartRenderer, masonryPaginatedChartResponse, masonryNodeSection, callback, secondCallback, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 10: {
                v1_2 state = (v1_2) this.first;
                Function0 callback = (Function0) this.fourth;
                Function0 secondCallback = (Function0) this.second;
                Function0 thirdCallback = (Function0) this.third;
                Function1 handler = (Function1) this.sixth;
                DashboardDrawables dashboardDrawables = (DashboardDrawables) this.fifth;
                // No Modifier is passed. sixth carries a Function1 and fifth the
                // DashboardDrawables, and the three Function0 values go out as fourth, second,
                // third.
                return AllInsightsViewKt.p(state, callback, secondCallback, thirdCallback, handler, dashboardDrawables, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 11: {
                MetricDetailViewState metricDetailViewState = (MetricDetailViewState) this.first;
                MetricDetailsViewMode metricDetailsViewMode = (MetricDetailsViewMode) this.third;
                String text = (String) this.second;
                Function1 handler = (Function1) this.fourth;
                Function1 secondHandler = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // The view mode in third is passed before the String in second. Both the
                // constructor for id 11 and this call use first, third, second, fourth, fifth,
                // sixth.
                return MetricDetailsTabViewKt.j(metricDetailViewState, metricDetailsViewMode, text, handler, secondHandler, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 12: {
                String text = (String) this.second;
                Store store = (Store) this.first;
                ImmutableResponsesUIModels immutableResponsesUIModels = (ImmutableResponsesUIModels) this.third;
                v_2 navigation = (v_2) this.sixth;
                Function1 handler = (Function1) this.fifth;
                Function0 callback = (Function0) this.fourth;
                // The v_2 value from sixth takes the fourth argument position. The Function1 in
                // fifth comes before the Function0 in fourth.
                return QuestionnairePageViewKt.f(text, store, immutableResponsesUIModels, navigation, handler, callback, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 13: {
                String text = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.first;
                String fourthText = (String) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                Function0 callback = (Function0) this.fourth;
                // Four Strings from second, third, first and fifth are followed by the Modifier
                // and then the Function0 held in fourth.
                return NotificationCardKt.d(text, secondText, thirdText, fourthText, modifier, callback, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 14: {
                GraphInfo graphInfo = (GraphInfo) this.first;
                Modifier modifier = (Modifier) this.sixth;
                LineGraphColors lineGraphColors = (LineGraphColors) this.second;
                LineGraphTextStyle lineGraphTextStyle = (LineGraphTextStyle) this.third;
                LineGraphInsets lineGraphInsets = (LineGraphInsets) this.fourth;
                Function3 content = (Function3) this.fifth;
                // fifth holds a Function3 and is passed last among the slot values. The order
                // first, sixth, second, third, fourth, fifth matches the generic constructor that
                // takes the Modifier as its second parameter.
                return GenesisLineGraphKt.e(graphInfo, modifier, lineGraphColors, lineGraphTextStyle, lineGraphInsets, content, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 15: {
                Function1 handler = (Function1) this.first;
                Function0 callback = (Function0) this.fourth;
                Modifier modifier = (Modifier) this.sixth;
                Date date = (Date) this.second;
                Date secondDate = (Date) this.third;
                Date thirdDate = (Date) this.fifth;
                // first holds the Function1 and is passed ahead of the Function0 in fourth. The
                // three Dates come from second, third and fifth, in that order.
                return GenesisMonthYearPickerKt.o(handler, callback, modifier, date, secondDate, thirdDate, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 16: {
                Modifier modifier = (Modifier) this.sixth;
                Date date = (Date) this.first;
                Date secondDate = (Date) this.second;
                Function1 handler = (Function1) this.third;
                Function1 secondHandler = (Function1) this.fourth;
                Function2 content = (Function2) this.fifth;
                // This branch reads the slots in plain field order but with sixth moved to the
                // front, matching the constructor for id 16 that takes the Modifier first.
                return GenesisCalendarViewKt.n(modifier, date, secondDate, handler, secondHandler, content, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 17: {
                String text = (String) this.second;
                MasonryTableHeaders masonryTableHeaders = (MasonryTableHeaders) this.first;
                MasonryTableRows masonryTableRows = (MasonryTableRows) this.fourth;
                Modifier modifier = (Modifier) this.sixth;
                Boolean flag = (Boolean) this.fifth;
                String secondText = (String) this.third;
                // fifth holds a boxed Boolean, which is passed on as a Boolean object rather than
                // unboxed, so a null stored there reaches the target as null.
                return MasonryBasicTableKt.e(text, masonryTableHeaders, masonryTableRows, modifier, flag, secondText, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 18: {
                String text = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.first;
                Function1 handler = (Function1) this.fourth;
                Function2 content = (Function2) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // Three Strings from second, third and first are followed by the Function1, the
                // Function2 and then the Modifier.
                return MasonrySmallCardKt.f(text, secondText, thirdText, handler, content, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 19: {
                Function0 callback = (Function0) this.fourth;
                LocalDate localDate = (LocalDate) this.first;
                LocalDate secondLocalDate = (LocalDate) this.second;
                LocalDate thirdLocalDate = (LocalDate) this.third;
                Function1 handler = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // The Function0 in fourth leads, followed by the three LocalDate values from
                // first, second and third, then the Function1 in fifth.
                return ActivityToolboxInputDateComponentKt.q(callback, localDate, secondLocalDate, thirdLocalDate, handler, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 20: {
                String text = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.first;
                String fourthText = (String) this.fourth;
                Function2 content = (Function2) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // Four Strings come from second, third, first and fourth. This is the slot order
                // of the generic constructor that starts with two Strings and a Serializable, the
                // same as ids 8 and 18.
                return ActivityToolboxLinkOutComponentKt.c(text, secondText, thirdText, fourthText, content, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 21: {
                HealthJourneyItemViewModel.HealthJourneyItemViewState healthJourneyItemViewState = (HealthJourneyItemViewModel.HealthJourneyItemViewState) this.first;
                HealthJourneyItemDetail healthJourneyItemDetail = (HealthJourneyItemDetail) this.third;
                Function2 content = (Function2) this.fifth;
                Function1 handler = (Function1) this.fourth;
                String text = (String) this.second;
                Modifier modifier = (Modifier) this.sixth;
                // The target takes the Function2 from fifth before the Function1 from fourth, and
                // the String from second comes just before the Modifier.
                return HealthJourneyItemScreenKt.j0(healthJourneyItemViewState, healthJourneyItemDetail, content, handler, text, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 22: {
                ChallengeChooseAvatarUiState challengeChooseAvatarUiState = (ChallengeChooseAvatarUiState) this.first;
                Function0 callback = (Function0) this.fourth;
                Function0 secondCallback = (Function0) this.second;
                Function2 content = (Function2) this.fifth;
                Function0 thirdCallback = (Function0) this.third;
                Modifier modifier = (Modifier) this.sixth;
                // The three Function0 values come from fourth, second and third, with the
                // Function2 from fifth placed between the second and third of them.
                return ChallengeChooseAvatarScreenKt.e(challengeChooseAvatarUiState, callback, secondCallback, content, thirdCallback, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 23: {
                State state = (State) this.first;
                Function0 callback = (Function0) this.fourth;
                Function1 handler = (Function1) this.second;
                Function1 secondHandler = (Function1) this.third;
                Function0 secondCallback = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // first is cast to State and passed first. Two Function1 values from second and
                // third sit between the Function0 slots fourth and fifth.
                return ViewAllChallengesScreenKt.g(state, callback, handler, secondHandler, secondCallback, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 24: {
                CreateTeamUiState createTeamUiState = (CreateTeamUiState) this.first;
                Function1 handler = (Function1) this.second;
                Function0 callback = (Function0) this.fourth;
                Function0 secondCallback = (Function0) this.third;
                Function0 thirdCallback = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // After the UI state and the Function1 in second, the three Function0 slots pass
                // in the order fourth, third, fifth.
                return CreateTeamScreenKt.g(createTeamUiState, handler, callback, secondCallback, thirdCallback, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 25: {
                ActivityStackRenderer activityStackRenderer = (ActivityStackRenderer) this.first;
                MasonryUnwrapInfo masonryUnwrapInfo = (MasonryUnwrapInfo) this.second;
                ActivityStackData activityStackData = (ActivityStackData) this.third;
                MasonryController masonryController = (MasonryController) this.fourth;
                MasonryNode masonryNode = (MasonryNode) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // As with id 9, the renderer instance is passed as an ordinary first argument of a
                // static call, followed by the other slots in field order.
                return ActivityStackRenderer.c(activityStackRenderer, masonryUnwrapInfo, activityStackData, masonryController, masonryNode, modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 26: {
                List list = (List) this.first;
                Modifier modifier = (Modifier) this.sixth;
                Store store = (Store) this.second;
                Function2 content = (Function2) this.fifth;
                Integer number = (Integer) this.third;
                Function3 itemContent = (Function3) this.fourth;
                // third holds a boxed Integer that is passed on as an object. fourth holds a
                // Function3 and is passed last among the slot values, after the Function2 from
                // fifth.
                return HealthActivitiesListViewKt.a(list, modifier, store, content, number, itemContent, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 27: {
                List list = (List) this.first;
                ContentUi contentUi = (ContentUi) this.second;
                TimeZone timeZone = (TimeZone) this.third;
                HistoryViewState historyViewState = (HistoryViewState) this.sixth;
                Function1 handler = (Function1) this.fourth;
                x_2 listState = (x_2) this.fifth;
                // No Modifier is passed. sixth carries the HistoryViewState, and the x_2 value
                // from fifth is the last slot value forwarded.
                return HistoryViewKt.k(list, contentUi, timeZone, historyViewState, handler, listState, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            case 28: {
                MessageBubbleStyle messageBubbleStyle = (MessageBubbleStyle) this.first;
                Modifier modifier = (Modifier) this.sixth;
                String text = (String) this.second;
                String secondText = (String) this.third;
                Function1 handler = (Function1) this.fourth;
                Function2 content = (Function2) this.fifth;
                // The order first, sixth, second, third, fourth, fifth is the order of the generic
                // constructor taking the Modifier second, the same as id 14.
                return LiveChatMessageBubbleKt.a(messageBubbleStyle, modifier, text, secondText, handler, content, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
            // Reached for every lambdaId outside 0 through 28. The only constructor that fixes an
            // id here sets 29, and its parameter order fourth, first, third, sixth, second, fifth
            // is the order used below.
            default: {
                Function0 callback = (Function0) this.fourth;
                LiveChatState liveChatState = (LiveChatState) this.first;
                Function1 handler = (Function1) this.third;
                Modifier modifier = (Modifier) this.sixth;
                String text = (String) this.second;
                Function1 secondHandler = (Function1) this.fifth;
                return LiveChatSendMessageComponentKt.b(callback, liveChatState, handler, modifier, text, secondHandler, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            }
        }
    }

    /**
     * Generic constructor whose id comes from the caller, with slots taken in the order first,
     * sixth, second, third, fourth, fifth. That is the order the branches for ids 14 and 28 read
     * them.
     */
    public ScreenContentLambda(Object first, Modifier sixth, Object second, Object third, Object fourth, e_2 fifth, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Generic constructor whose id comes from the caller, with slots in the order second, third,
     * first, fourth, fifth, sixth, as ids 8, 18 and 20 read them. first is typed Serializable,
     * which both a String and a TimeZone satisfy.
     */
    public ScreenContentLambda(String second, String third, Serializable first, Object fourth, e_2 fifth, Modifier sixth, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 13. Each parameter name is the slot its value lands in, and the parameter
     * order is exactly the argument order of NotificationCardKt.d.
     */
    public ScreenContentLambda(String second, String third, String first, String fifth, Modifier sixth, Function0 fourth, int changed, int defaults) {
        this.lambdaId = 13;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 7. The last Function0 goes into sixth, which branch 7 reads as a callback,
     * not a Modifier.
     */
    public ScreenContentLambda(String second, SubMenuViewModel first, Function1 third, Function2 fifth, Function0 fourth, Function0 sixth, int changed, int defaults) {
        this.lambdaId = 7;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 12. The v_2 value is stored in sixth and returns to the fourth argument
     * position when invoked.
     */
    public ScreenContentLambda(String second, Store first, ImmutableResponsesUIModels third, v_2 sixth, Function1 fifth, Function0 fourth, int changed, int defaults) {
        this.lambdaId = 12;
        this.second = second;
        this.first = first;
        this.third = third;
        this.sixth = sixth;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 17. Its parameter order matches MasonryBasicTableKt.e, so the header and
     * row objects land in first and fourth.
     */
    public ScreenContentLambda(String second, MasonryTableHeaders first, MasonryTableRows fourth, Modifier sixth, Boolean fifth, String third, int changed, int defaults) {
        this.lambdaId = 17;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 27. sixth receives the HistoryViewState, so no Modifier is held by
     * instances built here.
     */
    public ScreenContentLambda(List first, ContentUi second, TimeZone third, HistoryViewState sixth, Function1 fourth, x_2 fifth, int changed, int defaults) {
        this.lambdaId = 27;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 26. The Integer goes to third and the Function3 to fourth, and both are
     * passed through unchanged.
     */
    public ScreenContentLambda(List first, Modifier sixth, Store second, Function2 fifth, Integer third, Function3 fourth, int changed, int defaults) {
        this.lambdaId = 26;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 2. The three Function0 parameters fill fourth, third and fifth, which is
     * the order branch 2 passes them on.
     */
    public ScreenContentLambda(LoginUiState first, Modifier sixth, Function1 second, Function0 fourth, Function0 third, Function0 fifth, int changed, int defaults) {
        this.lambdaId = 2;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 23. The parameter order matches the argument order of
     * ViewAllChallengesScreenKt.g.
     */
    public ScreenContentLambda(State first, Function0 fourth, Function1 second, Function1 third, Function0 fifth, Modifier sixth, int changed, int defaults) {
        this.lambdaId = 23;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 11. The view mode is stored in third and the String in second, matching
     * the order branch 11 reads them.
     */
    public ScreenContentLambda(MetricDetailViewState first, MetricDetailsViewMode third, String second, Function1 fourth, Function1 fifth, Modifier sixth, int changed, int defaults) {
        this.lambdaId = 11;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 0. The Modifier sits third in the parameter list but is stored in sixth.
     */
    public ScreenContentLambda(GenesisStatus first, String second, Modifier sixth, String third, Function0 fourth, Function2 fifth, int changed, int defaults) {
        this.lambdaId = 0;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 21. Its parameters follow the argument order of
     * HealthJourneyItemScreenKt.j0, with the Modifier last.
     */
    public ScreenContentLambda(HealthJourneyItemViewModel.HealthJourneyItemViewState first, HealthJourneyItemDetail third, Function2 fifth, Function1 fourth, String second,
            Modifier sixth, int changed, int defaults) {
        this.lambdaId = 21;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.second = second;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 22. Its three Function0 parameters land in fourth, second and third.
     */
    public ScreenContentLambda(ChallengeChooseAvatarUiState first, Function0 fourth, Function0 second, Function2 fifth, Function0 third, Modifier sixth, int changed, int defaults) {
        this.lambdaId = 22;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 24. The Function1 goes to second, and the three Function0 values go to
     * fourth, third and fifth.
     */
    public ScreenContentLambda(CreateTeamUiState first, Function1 second, Function0 fourth, Function0 third, Function0 fifth, Modifier sixth, int changed, int defaults) {
        this.lambdaId = 24;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 6. Its two a2_2 parameters fill third and fifth, so their order here
     * decides their order in the call.
     */
    public ScreenContentLambda(MasonryExtraSmallVisualWidgetData first, Modifier sixth, Function0 fourth, l2.a_2 second, a2_2 third, a2_2 fifth, int changed, int defaults) {
        this.lambdaId = 6;
        this.first = first;
        this.sixth = sixth;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets lambdaId to 29, which has no case of its own, so invoke handles it in the default
     * branch with the LiveChatState casts.
     */
    public ScreenContentLambda(Function0 fourth, LiveChatState first, Function1 third, Modifier sixth, String second, Function1 fifth, int changed, int defaults) {
        this.lambdaId = 29;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.sixth = sixth;
        this.second = second;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 19. The three LocalDate values fill first, second and third in parameter
     * order.
     */
    public ScreenContentLambda(Function0 fourth, LocalDate first, LocalDate second, LocalDate third, Function1 fifth, Modifier sixth, int changed, int defaults) {
        this.lambdaId = 19;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 15. first receives a Function1, and the three Dates fill second, third and
     * fifth.
     */
    public ScreenContentLambda(Function1 first, Function0 fourth, Modifier sixth, Date second, Date third, Date fifth, int changed, int defaults) {
        this.lambdaId = 15;
        this.first = first;
        this.fourth = fourth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 10. sixth receives a Function1 and fifth the DashboardDrawables.
     */
    public ScreenContentLambda(v1_2 first, Function0 fourth, Function0 second, Function0 third, Function1 sixth, DashboardDrawables fifth, int changed, int defaults) {
        this.lambdaId = 10;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Generic constructor whose id comes from the caller, with slot order sixth, first, fourth,
     * second, third, fifth. That is the order branches 3 and 4 read the slots.
     */
    public ScreenContentLambda(Modifier sixth, Object first, Function0 fourth, e_2 second, e_2 third, Function0 fifth, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.sixth = sixth;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 5. The third String parameter is stored in first, which branch 5 passes as
     * the target's third text argument.
     */
    public ScreenContentLambda(Modifier sixth, String second, String third, String first, Function0 fourth, Function0 fifth, int changed, int defaults) {
        this.lambdaId = 5;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes lambdaId to 16. The Modifier leads in both the parameter list and the forwarded call,
     * and the remaining slots follow in field order.
     */
    public ScreenContentLambda(Modifier sixth, Date first, Date second, Function1 third, Function1 fourth, Function2 fifth, int changed, int defaults) {
        this.lambdaId = 16;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }
}
