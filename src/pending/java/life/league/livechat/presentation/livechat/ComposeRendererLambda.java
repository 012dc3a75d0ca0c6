/*
 * Packs four captured objects and two ints so that one Function2 type can call any of eleven
 * composable functions once it is invoked with a Composer and an Integer. The constructor fixes
 * caseIndex. invoke switches on it, casts the four stored Objects to the parameter types that
 * target expects, and forwards them with basePx, the Composer and the unboxed Integer. Values 0
 * through 9 pick a named target, and any other value falls through to showReportView.
 */
package life.league.livechat.presentation.livechat;

import app.ui.compose.n3_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import life.league.albertahealth.application.masonry.renderers.CareServicesCTACardOverrideRenderer;
import life.league.albertahealth.application.masonry.renderers.TelusHeroBannerRenderer;
import life.league.core.analytics.AnalyticsTracker;
import life.league.core.state.Store;
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherRenderer;
import life.league.dashboard.masonry2.overviewpanel.ui.OverviewPanelRenderer;
import life.league.healthjourney.healthriskassessment.report.presentation.HealthRiskAssessmentReportViewKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.RewardsProgramOverviewTab;
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.RewardsProgramProgressTab;
import life.league.livechat.presentation.livechat.model.LiveChatState;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.renderer.MasonryRootLoaderRenderer;
import life.league.rewards.ui.pointspillinfo.RewardsPointsInfoDialogFragmentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavController;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Implemented as a raw Function2, so invoke receives plain Objects and every type check happens
 * through the casts inside it.
 */
public final class ComposeRendererLambda implements Function2 {
    /**
     * First argument of whichever target caseIndex picks: a CoroutineScope for case 0, a Function0
     * for case 2, the receiving renderer or tab for cases 1 and 3 to 8, and a NavController for
     * the fallback.
     */
    public final Object function0;
    /**
     * header, first and node are the second, third and fourth arguments, and their runtime types
     * vary per case; node, for example, is a Modifier for the Masonry renderer cases but a String
     * for case 2.
     */
    public final Object header;
    public final Object first;
    public final Object node;
    /**
     * Passed unchanged as the fifth argument of every target except case 9, where it goes through
     * RecomposeScopeImplKt.J first.
     */
    public final int basePx;
    // Selects which composable is restarted
    public final int caseIndex;

    /**
     * The parameter names do not match the fields: onNavigation is stored in header, header in
     * first and message in node. Only position matters, so callers must supply the arguments in
     * the order the chosen case casts them.
     */
    public ComposeRendererLambda(Object function0, Object onNavigation, Object header, Object message, int i, int case1) {
        this.function0 = function0;
        this.header = onNavigation;
        this.first = header;
        this.node = message;
        this.basePx = i;
        this.caseIndex = case1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each cast assumes the constructor arguments fit caseIndex. A mismatch shows up here as a
        // ClassCastException, and a null p2 throws a NullPointerException on unboxing in every
        // branch.
        switch (caseIndex) {
            case 0:
                return LiveChatScreenKt.sheetContent(
                        (CoroutineScope) function0, (n3_2) header, (LiveChatState) first, (Store) node,
                        basePx, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
            case 1:
                return MasonryRootLoaderRenderer.renderScoped(
                        (MasonryRootLoaderRenderer) function0, (MasonryNode) header, (MasonryController) first, (Modifier) node,
                        basePx, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
            case 2:
                // Example: caseIndex 2, built with a Function0, a Function1 and two Strings,
                // forwards them in that order with basePx to invokeRewardsPointsInfoDialog.
                return RewardsPointsInfoDialogFragmentKt.invokeRewardsPointsInfoDialog(
                        (kotlin.jvm.functions.Function0) function0, (Function1) header, (String) first, (String) node,
                        basePx, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
            case 3:
                return CareServicesCTACardOverrideRenderer.renderRecomposed(
                        (CareServicesCTACardOverrideRenderer) function0, (MasonryNode) header, (MasonryController) first, (Modifier) node,
                        basePx, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
            case 4:
                return TelusHeroBannerRenderer.renderRecomposed(
                        (TelusHeroBannerRenderer) function0, (MasonryNode) header, (MasonryController) first, (Modifier) node,
                        basePx, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
            case 5:
                return RewardsProgramOverviewTab.recomposeContent(
                        (RewardsProgramOverviewTab) function0, (Modifier) header, (Function1) first, (RewardsProgramDetailsUIModel) node,
                        basePx, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
            case 6:
                return IntervalSwitcherRenderer.invokeRender(
                        (IntervalSwitcherRenderer) function0, (MasonryNode) header, (MasonryController) first, (Modifier) node,
                        basePx, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
            case 7:
                return RewardsProgramProgressTab.invokeContent(
                        (RewardsProgramProgressTab) function0, (Modifier) header, (Function1) first, (RewardsProgramDetailsUIModel) node,
                        basePx, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
            case 8:
                return OverviewPanelRenderer.bridgeRender(
                        (OverviewPanelRenderer) function0, (MasonryNode) header, (MasonryController) first, (Modifier) node,
                        basePx, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
            case 9:
                // Unlike the other cases, the stored target is called directly through e with the
                // three remaining objects. p2 is still unboxed, so it must be a non-null Integer,
                // but its value is not passed on.
                final r1.d_2 composableLambdaImpl = (r1.d_2) function0;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The last value passed is RecomposeScopeImplKt.J(basePx) with its lowest bit set;
                // for example, a result of 6 becomes 7.
                composableLambdaImpl.e(header, first, node, composer, RecomposeScopeImplKt.J(basePx) | 0x1);
                return Unit.a;
        }
        // Reached for every caseIndex outside 0 to 9, such as 10 or -1, because no case is
        // labelled for those values.
        return HealthRiskAssessmentReportViewKt.showReportView(
                (NavController) function0, (AnalyticsTracker) header, (String) first, (Function1) node,
                basePx, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
        );
    }

}
