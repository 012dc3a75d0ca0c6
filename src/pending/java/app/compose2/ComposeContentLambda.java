/*
 * Packs up to four captured values and a kind number into a three-argument function, so one class
 * stands in for many composable content blocks. invoke switches on kind. Kind 0 draws a labelled
 * context-menu item through MenuItemLambdas.itemLambda. Kinds 1 to 18 cast the captured slots and
 * the three arguments and forward them to a screen-specific static function. Any other kind builds
 * a Modifier from a brush, field state, field value and offset mapping. The meaning of the three
 * arguments depends on the kind, so the constructor and kind used must match the caller's argument
 * types.
 */
package app.compose2;

import app.flows.b2_2;
import app.flows.s2_2;

import android.content.Context;

import app.ui.compose.n3_2;

import g2.a1_2;
import g2.q_2;

import i0.a2_2;
import i0.b0_2;
import i0.c2_2;
import i0.j2_2;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.d1_2;
import app.data.store.m_2;
import app.data.store.t_2;
import app.data.store.z2_2;

import k3.q0_2;

import life.league.albertahealth.features.menuitems.home.home.HomeScreenKt;
import life.league.albertahealth.features.util.permissions.PermissionsState;
import life.league.albertahealth.ui.uicomponents.PhotoSourceBottomSheetKt;
import life.league.core.observable.State;
import life.league.core.state.Store;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsTabViewKt;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.dashboard.presentation.report.state.ReportMetricState;
import life.league.genesis.commons.compose.component.banner.WarningBannerKt;
import life.league.genesis.commons.compose.component.carousel.VerticalListKt;
import life.league.genesis.commons.compose.component.feedback.FeedbackViewComposeKt;
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateWidgetKt;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.genesis.core.theme.GenesisTheme;
import life.league.healthjourney.challenges.challenge.landing.activities.ChallengesActivityType;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.state.ActivityHistoryViewState;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreenKt;
import life.league.healthjourney.challenges.challenge.team.TeamLandingScreenKt;
import life.league.healthjourney.challenges.challenge.team.TeamLandingUiState;
import life.league.healthjourney.challenges.challenge.usecase.models.Team;
import life.league.healthjourney.history.contract.ContentUi;
import life.league.healthjourney.history.presentation.state.HistoryViewState;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel;
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramState;
import life.league.livechat.presentation.livechat.LiveChatScreenKt;
import life.league.livechat.presentation.livechat.model.LiveChatState;
import life.league.masonry.engine.core.driver.MasonryDriver;
import life.league.masonry.ui.MasonryScreenContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import oo.y_2;

import p3.w_2;

import androidx.compose.ui.Modifier;
import z1.p_2;

import kotlin.Unit;

public final class ComposeContentLambda implements Function3 {
    /**
     * Selects the branch in invoke; the typed constructors fix it at 0, 3, 10 or 14, while the
     * first constructor accepts any value.
     */
    public final int kind;
    /**
     * The four slots have no fixed meaning: each branch in invoke casts them to its own types, and
     * a wrong type throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public ComposeContentLambda(Object captured0, Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Used by ComposableSlotList.addContent: captured0 yields the label, captured1 is the owning
     * list, and captured2, which is null when addContent's mask bit 8 is set, and captured3 reach
     * the menu item as its Function3 and Function0.
     */
    public ComposeContentLambda(Function2 function2, ComposableSlotList composableSlotList, Function3 function3, Function0 function0) {
        this.kind = 0;
        this.captured0 = function2;
        this.captured1 = composableSlotList;
        this.captured2 = function3;
        this.captured3 = function0;
    }

    /**
     * Stores function02 in captured2 and function0 in captured3; case 3 reads captured3 before
     * captured2, so liveChatSheetContent still receives function0 first.
     */
    public ComposeContentLambda(y_2 coroutineScope, SheetState sheetState, Function0 function0, Function0 function02) {
        this.kind = 3;
        this.captured0 = coroutineScope;
        this.captured1 = sheetState;
        this.captured2 = function02;
        this.captured3 = function0;
    }

    /**
     * reportMetricState goes to captured1 and function2 to captured0; case 10 reads captured1
     * first, so screenContent gets them back in parameter order.
     */
    public ComposeContentLambda(ReportMetricState reportMetricState, Function2 function2, Function1 function1, Function0 function0) {
        this.kind = 10;
        this.captured1 = reportMetricState;
        this.captured0 = function2;
        this.captured2 = function1;
        this.captured3 = function0;
    }

    /**
     * Slots are filled out of order (function0 in captured3, function02 in captured1, team in
     * captured2); case 14 reads captured0, captured3, captured1, captured2, which restores the
     * state, function0, function02, team order.
     */
    public ComposeContentLambda(TeamLandingUiState teamLandingUiState, Function0 function0, Function0 function02, Team team) {
        this.kind = 14;
        this.captured0 = teamLandingUiState;
        this.captured3 = function0;
        this.captured1 = function02;
        this.captured2 = team;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                ContextMenuColors contextMenuColors = (ContextMenuColors) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                // Bits 2 and 4 carry the colors' change state; when the caller left both at zero,
                // the composer is asked, setting 4 if the colors changed and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).f(contextMenuColors) ? 4 : 2;
                }
                // Q is given the low bit and whether the bits under 19 differ from 18; when it
                // returns false the body is skipped through T and nothing is drawn.
                if (((ComposerImpl) composer).Q(intValue & 1, (intValue & 19) != 18)) {
                    Function2 function2 = (Function2) this.captured0;
                    int i = intValue & 14;
                    // The label comes from calling captured0 with the composer and 0, so it is
                    // recomputed whenever the body runs.
                    String label = (String) function2.invoke(composer, 0);
                    // When lo.n_2.l0 accepts the label, h0.b.c is called with the blank-label
                    // message; the item call below follows only if that call returns.
                    if (lo.n_2.l0(label)) {
                        h0.b.c("Label must not be blank");
                    }
                    // Arguments follow ComposeStateLambda kind 0 order with p_2.a as the modifier.
                    // (i << 9) & 7168 moves the colors' bits from the first slot to the fourth,
                    // where the callee reads the colors. For example, a changed value of 4 becomes
                    // 2048, the same value the callee's own colors check sets. Other slots stay 0,
                    // so the callee asks the composer about them itself.
                    MenuItemLambdas.itemLambda.invoke(
                            p_2.a,
                            label,
                            Boolean.TRUE,
                            contextMenuColors,
                            (Function3) this.captured2,
                            (Function0) this.captured3,
                            composer,
                            (i << 9) & 7168);
                } else {
                    ((ComposerImpl) composer).T();
                }
                return Unit.a;
            // Kinds 1 to 18 only cast and forward, and the argument order in each call is what
            // ties a slot to a parameter; reordering slots in a constructor requires changing the
            // matching case too.
            case 1:
                return WarningBannerKt.invokeOutlinedButtonContent((l2.a_2) this.captured0,
                        (String) this.captured1, (String) this.captured2, (String) this.captured3, (j2_2) first, (Composer) second, (Integer) third);
            case 2:
                return FeedbackViewComposeKt.feedbackButtonContent((String) this.captured0, (GenesisTheme) this.captured1,
                        (String) this.captured2, (String) this.captured3, (j2_2) first, (Composer) second, (Integer) third);
            case 3:
                return HomeScreenKt.liveChatSheetContent((y_2) this.captured0,
                        (SheetState) this.captured1, (Function0) this.captured3, (Function0) this.captured2,
                        (b0_2) first, (Composer) second, (Integer) third);
            case 4:
                return PhotoSourceBottomSheetKt.modalSheetContent((PermissionsState) this.captured0,
                        (d1_2) this.captured1, (f.i_2) this.captured2, (f.i_2) this.captured3,
                        (b0_2) first, (Composer) second, (Integer) third);
            case 5:
                return AboutDataTypeViewKt.modalBottomSheetContent((z2_2) this.captured0, (String) this.captured1, (y_2) this.captured2,
                        (n3_2) this.captured3, (b0_2) first, (Composer) second, (Integer) third);
            case 6:
                return AllRecordedDataViewKt.modalBottomSheetContent((AllRecordedDataState) this.captured0,
                        (y_2) this.captured1, (n3_2) this.captured2, (Function0) this.captured3,
                        (b0_2) first, (Composer) second, (Integer) third);
            case 7:
                return AllRecordedDataViewKt.loadedItemContent((AllRecordedDataState) this.captured0,
                        (DashboardDrawables) this.captured1, (Function1) this.captured2, (Function1) this.captured3, (k0.b) first, (Composer) second, (Integer) third);
            // Reads captured2 and captured3 before captured1, so whoever builds kind 8 must put
            // the Function1 in captured1.
            case 8:
                return MetricDetailsTabViewKt.renderGraphView((MetricDetailViewState) this.captured0,
                        (String) this.captured2, (MetricDetailsViewMode) this.captured3, (Function1) this.captured1,
                        (Integer) first, (Composer) second, (Integer) third);
            // Here the three arguments are two Integers and a Boolean, not a scope, composer and
            // flags; kinds 13 and 17 likewise take a State or a String as their first argument.
            case 9:
                return DateAndTimePickerViewKt.onTimeSelected((Function1) this.captured0, (d1_2) this.captured1,
                        (d1_2) this.captured2, (d1_2) this.captured3, (Integer) first, (Integer) second,
                        (Boolean) third);
            case 10:
                return ReportMetricViewKt.screenContent((ReportMetricState) this.captured1, (Function2) this.captured0, (Function1) this.captured2,
                        (Function0) this.captured3, (a2_2) first, (Composer) second, (Integer) third);
            case 11:
                return VerticalListKt.headerContent((String) this.captured0, (k3.r0_2) this.captured1,
                        (String) this.captured2, (Function0) this.captured3, (b0_2) first, (Composer) second, (Integer) third);
            case 12:
                return GenesisEmptyStateWidgetKt.invokeServerImageContentLambda(
                        (String) this.captured0, (String) this.captured1, (Modifier) this.captured2,
                        (x2.i_2) this.captured3, (b0_2) first, (Composer) second, (Integer) third);
            case 13:
                return ActivityHistoryScreenKt.renderActivitiesState((Store) this.captured0,
                        (ActivityHistoryViewState) this.captured1, (String) this.captured2,
                        (ChallengesActivityType) this.captured3, (State) first, (Composer) second, (Integer) third);
            case 14:
                return TeamLandingScreenKt.teamItemContent((TeamLandingUiState) this.captured0, (Function0) this.captured3, (Function0) this.captured1,
                        (Team) this.captured2, (k0.b) first, (Composer) second, (Integer) third);
            case 15:
                return HistoryViewKt.loadMoreItem((HistoryViewState) this.captured0, (ContentUi) this.captured1, (Context) this.captured2,
                        (Function1) this.captured3, (k0.b) first, (Composer) second, (Integer) third);
            case 16:
                return LiveChatScreenKt.modalSheetContent((y_2) this.captured0, (n3_2) this.captured1,
                        (LiveChatState) this.captured2, (Store) this.captured3, (b0_2) first, (Composer) second, (Integer) third);
            case 17:
                return MasonryScreenContentKt.renderMasonryOrError((MasonryDriver) this.captured0, (c2_2) this.captured1, (d1_2) this.captured2,
                        (d1_2) this.captured3, (String) first, (Composer) second, (Integer) third);
            case 18:
                return RewardsProgramScreenKt.programItemContent((RewardsProgramState) this.captured0, (b0_2) this.captured1,
                        (Function1) this.captured2, (RewardsProgramDetailsUIModel) this.captured3, (k0.b) first, (Composer) second, (Integer) third);
            // Reached for every kind not listed above, including negative values.
            default:
                q_2 brush = (q_2) this.captured0;
                r0.r0_2 fieldState = (r0.r0_2) this.captured1;
                w_2 fieldValue = (w_2) this.captured2;
                p3.p_2 offsetMapping = (p3.p_2) this.captured3;
                Modifier modifier = (Modifier) first;
                Composer composer2 = (Composer) second;
                ((Integer) third).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Each Z in this branch is matched by one p(false): the inner branches close their
                // own, and the final p(false) closes this one, so an early return added inside
                // would leave them unmatched.
                composerImpl.Z(-84507373);
                boolean localValue = ((Boolean) composerImpl.j(b2_2.w)).booleanValue();
                boolean localValueChanged = composerImpl.g(localValue);
                // N returns the value cached at this position and m_2.a means nothing is cached
                // yet, so a new a1.p_2 is built only on the first pass or when the local boolean
                // changed, and is then saved with k0.
                Object remembered = composerImpl.N();
                j1.f_2 empty = m_2.a;
                if (localValueChanged || remembered == empty) {
                    remembered = new a1.p_2(localValue);
                    composerImpl.k0(remembered);
                }
                a1.p_2 stateHolder = (a1.p_2) remembered;
                // an a1_2 brush holding the value 16 is treated as having nothing to draw
                boolean drawable = !(brush instanceof a1_2) || ((a1_2) brush).a != 16L;
                Modifier result;
                // The extra modifier is added only when the s2_2 local's value is true,
                // fieldState.b() holds, q0_2.c accepts the range fieldValue.b, and the brush is
                // drawable; otherwise p_2.a is returned in place of the incoming modifier.
                if (((Boolean) ((s2_2) composerImpl.j(b2_2.t)).c.getValue()).booleanValue() && fieldState.b() && q0_2.c(fieldValue.b) && drawable) {
                    composerImpl.Z(-707487962);
                    k3.g_2 text = fieldValue.a;
                    long range = fieldValue.b;
                    q0_2 selection = new q0_2(range);
                    boolean holderChanged = composerImpl.h(stateHolder);
                    Object effect = composerImpl.N();
                    if (holderChanged || effect == empty) {
                        // The effect is cached against stateHolder alone, so a holder rebuilt
                        // above yields a new effect.
                        effect = new a9.a_2(stateHolder, null, 16);
                        composerImpl.k0(effect);
                    }
                    t_2.i(text, selection, (Function2) effect, composerImpl);
                    // Using | rather than || makes all five checks run on each pass, so the number
                    // of composer calls does not depend on which input changed.
                    boolean inputsChanged = composerImpl.h(stateHolder) | composerImpl.h(offsetMapping) | composerImpl.f(fieldValue) | composerImpl.h(fieldState) | composerImpl.f(brush);
                    Object block = composerImpl.N();
                    if (inputsChanged || block == empty) {
                        a1.a_2 modifierBlock = new a1.a_2(stateHolder, offsetMapping, fieldValue, fieldState, brush);
                        composerImpl.k0(modifierBlock);
                        block = modifierBlock;
                    }
                    // d2.f_2.f builds the returned Modifier from the incoming modifier and the
                    // cached block.
                    result = d2.f_2.f(modifier, (Function1) block);
                    composerImpl.p(false);
                } else {
                    composerImpl.Z(-705473241);
                    composerImpl.p(false);
                    result = p_2.a;
                }
                composerImpl.p(false);
                return result;
        }
    }
}
