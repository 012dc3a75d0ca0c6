/*
 * Gathers many unrelated three-argument operations behind one Function3 object, chosen by an int
 * kind fixed at construction. Each invocation casts the stored target and the three arguments to
 * the types the chosen case needs and forwards them. Most cases render composable content from a
 * Composer and an Integer. The others report errors, forward dialog actions, measure a layout
 * child at a stored size, or reset state on the stored object and return a shared constant. The
 * kind and the target must be paired correctly, or invoke throws ClassCastException.
 */
package life.league.healthjourney.challenges.challenge.team.highlights;

import app.collections.x_2;

import ui.selection.l;

import app.ui.compose.u4_2;

import g1.e1_2;

import i0.b0_2;
import i0.j2_2;
import i0.v0_2;

import app.data.store.b1_2;
import androidx.compose.runtime.Composer;

import k0.b;

import life.league.core.observable.State;
import life.league.fhirquestionnaireflow.presentation.component.QuestionnaireSnackbarViewKt;
import life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControlKt;
import life.league.healthjourney.experience.contract.model.ExperienceDrawables;
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsEmptyCardViewKt;
import life.league.healthjourney.history.presentation.state.model.HistoryScreenItem;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.programs.models.HealthProgramsSection;
import life.league.healthjourney.programs.progress.HealthProgramsProgressInfoScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel;
import life.league.masonry.engine.node.checkboxgroup.CaseDispatchFunction;
import life.league.masonry.engine.node.properties.MasonryLargeCardRendererProperties;
import life.league.masonry.engine.node.renderer.MasonryLargeCardRenderer;
import life.league.networking.socket.API;
import life.league.rewards.achievements.RewardsAchievementsViews;
import life.league.rewards.events.presentation.EventsLifecycleCallback;
import life.league.rewards.events.presentation.viewmodel.DialogActions;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

import r0.h1_2;

import s8.v_2;

import app.crop.util.e_2;

import x2.m1_2;
import x2.s0_2;

import xo.c_2;

import androidx.compose.ui.Modifier;

public final class TeamHighlightsComposableFunction implements Function3 {
    /**
     * Values 0 to 14 select a named case, and every other value, including negatives, takes the
     * default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast used by the case that kind selects.
     */
    public final Object target;

    public TeamHighlightsComposableFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Ten of the sixteen branches receive a Composer second and an Integer third, and the rest
        // read their arguments differently.
        switch (this.kind) {
            case 0:
                return TeamHighlightTabContentKt.highlightItemContent((State) this.target, (b) first, (Composer) second, (Integer) third);
            case 1:
                return AchievementsEmptyCardViewKt.emptyCardContent((ExperienceDrawables) this.target, (j2_2) first, (Composer) second, (Integer) third);
            case 2:
                return HistoryViewKt.countContent((Integer) this.target, (j2_2) first, (Composer) second, (Integer) third);
            case 3:
                return HistoryViewKt.historyItemContent((HistoryScreenItem.HistoryItem) this.target, (b0_2) first, (Composer) second, (Integer) third);
            case 4:
                return HealthProgramsProgressInfoScreenKt.sectionItemContent((HealthProgramsSection) this.target, (b) first, (Composer) second, (Integer) third);
            case 5:
                return MasonryLargeCardRenderer.cardContent((MasonryLargeCardRendererProperties) this.target, (v0_2) first, (Composer) second, (Integer) third);
            case 6:
                // Here the arguments are two strings and an exception, and the target is an
                // eight-argument function that is passed to the reporter.
                return API.reportError((Function8) this.target, (String) first, (String) second, (Exception) third);
            case 7:
                return RewardsAchievementsViews.achievementsContent((RewardsAchievementsViews) this.target, (v_2) first, (Composer) second, (Integer) third);
            case 8:
                // The dialog action, an integer and a string are forwarded along with the stored
                // callback object.
                return EventsLifecycleCallback.handleDialogAction((EventsLifecycleCallback) this.target, (DialogActions) first, (Integer) second, (String) third);
            case 9:
                return RewardsProgramScreenKt.programDetailsItem((RewardsProgramDetailsUIModel) this.target, (b) first, (Composer) second, (Integer) third);
            case 10:
                // Only the first argument is read, as a Throwable, and the other two are ignored.
                CaseDispatchFunction caseDispatchFunction = (CaseDispatchFunction) this.target;
                Throwable error = (Throwable) first;
                caseDispatchFunction.invoke(error);
                return zk.b0_2.a;
            case 11:
                // Measures the child at the stored size, kept within the incoming constraints.
                h1_2 sizeHolder = (h1_2) this.target;
                x2.v0_2 measureScope = (x2.v0_2) first;
                s0_2 measurable = (s0_2) second;
                x3.a_2 constraints = (x3.a_2) third;
                // The stored size packs two ints into one long: the upper 32 bits are read as the
                // width and the lower 32 bits as the height, and each is combined with two values
                // taken from the constraints.
                long size = sizeHolder.f;
                long constraintsValue = constraints.a;
                int minWidth = x3.a_2.k(constraintsValue);
                long constraintsBits = constraints.a;
                m1_2 placeable = measurable.G(x3.a_2.b(constraintsValue, e_2.i((int) (size >> 32), minWidth, x3.a_2.i(constraintsBits)), 0,
                        e_2.i((int) (size & 0xffffffffL), x3.a_2.j(constraintsBits), x3.a_2.h(constraintsBits)), 0, 10));
                // The layout result uses the measured child's width and height, not the stored
                // size.
                int width = placeable.d;
                int height = placeable.e;
                l placementBlock = new l(placeable, 12);
                return measureScope.i(width, height, x_2.d, placementBlock);
            case 12:
                c_2 lock = (c_2) this.target;
                // c_2.k is cleared for this lock before d runs with null, and neither step reads
                // the invocation arguments.
                c_2.k.set(lock, null);
                lock.d(null);
                return zk.b0_2.a;
            case 13:
                xo.h_2 permits = (xo.h_2) this.target;
                // All three arguments are ignored, and the same shared value as in cases 10 and 12
                // is returned.
                permits.e();
                return zk.b0_2.a;
            case 14:
                return QuestionnaireSnackbarViewKt.snackbarContent((Modifier) this.target, (u4_2) first, (Composer) second, (Integer) third);
            default:
                return GenesisSegmentedControlKt.segmentContent((b1_2) this.target, (e1_2) first, (Composer) second, (Integer) third);
        }
    }

    /**
     * Builds the kind-12 case directly. Only the lock is stored.
     */
    public TeamHighlightsComposableFunction(c_2 lock, xo.b owner) {
        this.kind = 12;
        this.target = lock;
    }
}
