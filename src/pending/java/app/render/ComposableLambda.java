/*
 * Stores up to four arguments plus a changed value and a selector, and when invoked with a
 * Composer and a boxed Integer, calls one of thirty composable functions with them. The three
 * constructors fill the same six final fields from different parameter orders, and the two
 * specialised ones put their Modifier in fourthArg. invoke copies firstArg, secondArg and thirdArg
 * into locals, switches on selector, casts each stored value to the chosen target's parameter
 * types and forwards changed with the unboxed Integer. Cases 1 to 3 do not return their callee's
 * result and pass an adjusted changed value, while every other branch passes changed as is and
 * returns the callee's result.
 */
package app.render;

import androidx.fragment.app.n1_2;

import app.dispatch.e0_2;
import app.dispatch.q1_2;

import app.ui.compose.b5_2;
import app.ui.compose.q3_2;
import app.ui.compose.v2;

import f.i_2;

import i0.a2_2;

import app.data.store.d1_2;
import app.data.store.t_2;

import java.util.List;

import k3.r0_2;

import life.league.albertahealth.features.foundation.login.LoginScreenKt;
import life.league.albertahealth.features.foundation.login.LoginUiState;
import life.league.albertahealth.features.menuitems.home.home.HomeScreenKt;
import life.league.albertahealth.features.util.permissions.PermissionsState;
import life.league.albertahealth.ui.uicomponents.PhotoSourceBottomSheetKt;
import life.league.carehome.presentation.compponents.SubMenuComponentsKt;
import life.league.carehome.presentation.masonry.MasonryCareHomeScreenKt;
import life.league.carehome.presentation.model.QuickActionDetailUIModel;
import life.league.carehome.presentation.submenu.SubMenuScreenKt;
import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueUiServices;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.core.internal.featureflags.FeatureFlagsFragmentKt;
import life.league.core.observable.State;
import life.league.core.state.Store;
import life.league.dashboard.masonry2.chart.ui.ChartRenderer;
import life.league.dashboard.presentation.aboutdatatype.component.MetricDetailsEmptyAndErrorStateViewKt;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsTabViewKt;
import life.league.dashboard.presentation.view.DashboardContentViewKt;
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageViewKt;
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireContinueButtonState;
import life.league.genesis.commons.compose.component.carousel.VerticalListKt;
import life.league.genesis.commons.compose.component.feedback.FeedbackViewComposeKt;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.health.model.assessmentmodels.ToolbarModel;
import life.league.health.profile.assessment.ui.AssessmentOnboardingViewKt;
import life.league.health.profile.assessment.ui.views.AssessmentTopBarViewViewKt;
import life.league.health.profile.assessment.ui.views.ProgressBarsModel;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgressTrackerComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsRouterKt;
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;
import life.league.healthjourney.campaignoverview.components.header.masonry2.CampaignOverviewHeaderRenderer;
import life.league.healthjourney.campaignoverview.components.statusbadge.masonry2.CampaignOverviewStatusBadgeRenderer;
import life.league.healthjourney.carelibrary.components.emptystate.masonry2.EmptyStateImageRenderer;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.masonry2.RecommendedContentCardRenderer;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2.JourneyActivityCardRenderer;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;
import life.league.livechat.presentation.component.LiveChatSnackbarErrorKt;
import life.league.livechat.presentation.livechat.model.LiveChatState;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.driver.MasonryDriver;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.legacy.usecases.MasonryListUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import oo.y_2;

import r1.d_2;

import s8.v_2;

import androidx.compose.ui.Modifier;

import zk.b0_2;
import zk.e_2;

/**
 * One class backs many composable bodies. The selector picks the body, and the four Object fields
 * are cast to that body's parameter types only when invoke runs. A mismatched argument therefore
 * throws ClassCastException at invoke time, not at construction.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Set once by each constructor and never modified, so repeated invokes forward the same value;
     * only cases 1 to 3 alter it, and then only in the expression passed to the callee.
     */
    public final int changed;
    /**
     * Cast to the leading non-Modifier parameter in most branches. In cases 1 and 20 it follows
     * the Modifier, and in case 3 it is the receiver of the call rather than an argument.
     */
    public final Object firstArg;
    /**
     * Never copied into a local, so each branch reads the field directly. It must be a Modifier
     * for cases 0 to 3, 5, 6, 20 and 25 to 27, and holds other types such as callbacks, Strings or
     * a use case in the remaining branches.
     */
    public final Object fourthArg;
    // Chooses which composable body runs in invoke()
    public final int selector;
    /**
     * Read into the local obj4 before the switch. The renderer branches expect a MasonryNode here.
     */
    public final Object secondArg;
    /**
     * Read into the local obj5 before the switch. The renderer branches expect a
     * MasonryController, and cases 1, 3 and 10 expect a Function2.
     */
    public final Object thirdArg;

    /**
     * Arguments map by position: obj through obj4 go to firstArg through fourthArg, i goes to
     * changed and i2 to selector.
     */
    public ComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        // Example: new ComposableLambda(renderer, node, controller, modifier, 6, 0) yields
        // selector 0, so invoke calls the campaign overview header renderer with those four values
        // and changed 6.
        this.selector = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.changed = i;
    }

    /**
     * Here the modifier is stored in fourthArg and composeState in thirdArg. This matches the
     * branches that cast fourthArg to s.
     */
    public ComposableLambda(Modifier modifier2, Object obj, Object obj2, e_2 composeState, int i, int i2) {
        // The parameter order differs from the field order, so callers switching from the general
        // constructor must not keep their argument order: the Modifier comes first here but ends
        // up in fourthArg.
        this.selector = i2;
        this.fourthArg = modifier2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = composeState;
        this.changed = i;
    }

    /**
     * The modifier again goes to fourthArg and function2 to thirdArg, so firstArg still holds the
     * leading parameter.
     */
    public ComposableLambda(Object obj, Modifier modifier2, Object obj2, Function2 function2, int i, int i2) {
        // This layout suits cases 1 and 3, which cast fourthArg to Modifier and thirdArg to
        // Function2.
        this.selector = i2;
        this.firstArg = obj;
        this.fourthArg = modifier2;
        this.secondArg = obj2;
        this.thirdArg = function2;
        this.changed = i;
    }

    /**
     * Every branch expects obj to be a Composer and obj2 to be a non-null Integer. Any other type
     * throws ClassCastException at the first cast that meets it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.firstArg;
        Object obj4 = this.secondArg;
        Object obj5 = this.thirdArg;
        switch (this.selector) {
            case 0:
                // Field layout for the renderer branches: firstArg is the renderer, secondArg the
                // node, thirdArg the controller and fourthArg the modifier. Cases 5, 6 and 25 to
                // 27 rely on the same layout.
                return CampaignOverviewHeaderRenderer.renderOnRecompose((CampaignOverviewHeaderRenderer) obj3, (MasonryNode) obj4, (MasonryController) obj5, (Modifier) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // The cast and getClass call below are the only use of obj2 in cases 1 to 3. A null
            // obj2 throws NullPointerException and a non-Integer throws ClassCastException, but
            // the number itself never reaches the callee.
            case 1:
                Function1 function1 = (Function1) obj4;
                Function2 function2 = (Function2) obj5;
                ((Integer) obj2).getClass();
                // The OR is applied in the call expression, not to the field, so changed keeps its
                // original value for later invokes; for example, a stored 4 is sent as 5 each
                // time.
                int i = this.changed;
                // changed is ORed with 1 before t_2.J, so the lowest bit is always set: 6 becomes
                // 7, and 7 stays 7. Cases 2 and 3 do the same.
                q1_2.b((Modifier) this.fourthArg, (e0_2) obj3, function1, function2, (androidx.compose.runtime.Composer) obj, t_2.J(i | 1));
                // Cases 1 through 3 return b0_2.a themselves rather than a callee's result.
                return b0_2.a;
            // firstArg is the leading Function0 and fourthArg the Modifier, passed second;
            // secondArg and thirdArg are cast to a2_2 and d_2 in that order.
            case 2:
                Function0 function0 = (Function0) obj3;
                Modifier modifier2 = (Modifier) this.fourthArg;
                ((Integer) obj2).getClass();
                v2.b(function0, modifier2, (a2_2) obj4, (d_2) obj5, (androidx.compose.runtime.Composer) obj, t_2.J(this.changed | 1));
                return b0_2.a;
            // firstArg must be a q3_2 because its method a is called on it; the Modifier,
            // secondArg and thirdArg become that call's arguments.
            case 3:
                ((Integer) obj2).getClass();
                ((q3_2) obj3).a((Modifier) this.fourthArg, (d_2) obj4, (Function2) obj5, (androidx.compose.runtime.Composer) obj, t_2.J(this.changed | 1));
                return b0_2.a;
            // Three Strings come first, with a Function1 in fourthArg; no Modifier is stored for
            // this selector.
            case 4:
                // From here on, changed is passed unmodified, and obj2 is unboxed with intValue,
                // which throws NullPointerException if it is null.
                return FeedbackViewComposeKt.recomposeFeedbackView((String) obj3, (String) obj4, (String) obj5, (Function1) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return CampaignOverviewStatusBadgeRenderer.renderAgain((CampaignOverviewStatusBadgeRenderer) obj3, (MasonryNode) obj4, (MasonryController) obj5, (Modifier) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ChartRenderer.recomposeRender((ChartRenderer) obj3, (MasonryNode) obj4, (MasonryController) obj5, (Modifier) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Three Function0 callbacks come from secondArg, thirdArg and fourthArg in that order,
            // so swapping two of them changes behaviour without any error.
            case 7:
                return LoginScreenKt.invokeBodyContent((LoginUiState) obj3, (Function0) obj4, (Function0) obj5, (Function0) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return HomeScreenKt.liveChatIntroSheetScope((SheetState) obj3, (Function0) obj4, (Function0) obj5, (Function0) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // thirdArg and fourthArg are both cast to i_2, so swapping them still runs but changes
            // which value the callee receives in each position.
            case 9:
                return PhotoSourceBottomSheetKt.renderSheetContent((PermissionsState) obj3, (d1_2) obj4, (i_2) obj5, (i_2) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // fourthArg holds a QuickActionDetailUIModel, not a Modifier, so the two
            // Modifier-placing constructors do not suit this selector.
            case 10:
                return SubMenuComponentsKt.menuItemsRecomposeBlock((List) obj3, (Function1) obj4, (Function2) obj5, (QuickActionDetailUIModel) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // The callback order is reversed from case 10: secondArg is the Function2 and thirdArg
            // the Function1.
            case 11:
                return MasonryCareHomeScreenKt.renderCustomLoader((MasonryDriver) obj3, (Function2) obj4, (Function1) obj5, (a2_2) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return SubMenuScreenKt.updateSubMenuScreenState((State) obj3, (Function0) obj4, (Function1) obj5, (Function2) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return FeatureFlagsFragmentKt.invokeFeatureFlagsContentAt((List) obj3, (Function1) obj4, (Function0) obj5, (Function0) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Strings and Function0 callbacks alternate here: firstArg and thirdArg are Strings,
            // and secondArg and fourthArg are callbacks.
            case 14:
                return MetricDetailsEmptyAndErrorStateViewKt.ctaViewRecompose((String) obj3, (Function0) obj4, (String) obj5, (Function0) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // thirdArg must be the FullMasonry2 subtype of MetricDetailsViewMode; any other mode
            // instance throws ClassCastException at this cast.
            case 15:
                return MetricDetailsTabViewKt.metricCTAViewFullMasonry2((MetricDetailViewState) obj3, (String) obj4, (MetricDetailsViewMode.FullMasonry2) obj5, (Function1) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // fourthArg carries a MasonryListUseCase here rather than a callback or a Modifier.
            case 16:
                return DashboardContentViewKt.renderDynamicContent((AnalyticsTracker) obj3, (Function1) obj4, (Function0) obj5, (MasonryListUseCase) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return QuestionnairePageViewKt.renderContinueButton((QuestionnaireContinueButtonState) obj3, (Function1) obj4, (String) obj5, (v_2) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return VerticalListKt.wrapHeaderRow((String) obj3, (r0_2) obj4, (String) obj5, (Function0) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return AssessmentOnboardingViewKt.recomposeOnboardingContent((List) obj3, (Function1) obj4, (Function1) obj5, (Function0) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 20:
                // Unlike every other branch, fourthArg is passed first here, ahead of the three
                // arguments taken in order.
                return AssessmentTopBarViewViewKt.recomposeTopBarView((Modifier) this.fourthArg, (ToolbarModel) obj3, (ProgressBarsModel) obj4, (Function0) obj5, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // All four stored values must be Strings. A null in any slot passes its cast and
            // reaches the callee as null.
            case 21:
                return ActivityToolboxProgressTrackerComponentKt.invokeProgressContent((String) obj3, (String) obj4, (String) obj5, (String) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ActivityToolboxDetailsRouterKt.recomposeActivityToolboxDetailsRouter((Store) obj3, (Function0) obj4, (Function1) obj5, (LeagueUiServices) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 23:
                // thirdArg stays a boxed Integer, so a null value passes this cast and is handed
                // on as null.
                return GoalProgressKt.callEditGoalDialog((String) obj3, (String) obj4, (Integer) obj5, (Function1) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return GoalProgressKt.showWarningBannerLambda((String) obj3, (String) obj4, (String) obj5, (Function0) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return EmptyStateImageRenderer.recomposeRender((EmptyStateImageRenderer) obj3, (MasonryNode) obj4, (MasonryController) obj5, (Modifier) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return RecommendedContentCardRenderer.renderAgain((RecommendedContentCardRenderer) obj3, (MasonryNode) obj4, (MasonryController) obj5, (Modifier) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return JourneyActivityCardRenderer.renderRecomposed((JourneyActivityCardRenderer) obj3, (MasonryNode) obj4, (MasonryController) obj5, (Modifier) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // thirdArg and fourthArg are both Function0, so only the slot each is stored in
            // decides which callback the callee gets.
            case 28:
                return HealthProgramScreenKt.displayUnsupportedData((n1_2) obj3, (FeatureFlagsRepository) obj4, (Function0) obj5, (Function0) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Any selector other than 0 through 28, negatives included, falls through to the live
            // chat snackbar branch. An unknown selector is therefore not rejected here.
            default:
                // The casts to b5_2, LiveChatState and y_2 are the only check here, so a lambda
                // stored with the wrong selector fails with ClassCastException unless its values
                // happen to match these types.
                return LiveChatSnackbarErrorKt.setSnackBarLambda((b5_2) obj3, (LiveChatState) obj4, (y_2) obj5, (Function0) this.fourthArg, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
