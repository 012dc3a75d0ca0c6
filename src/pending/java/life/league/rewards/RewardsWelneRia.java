/*
 * Packs three captured values and an integer selector into one two-argument function object, so a
 * single class can stand for several different composable bodies. invoke reads kind, casts the
 * captures to the types its branch expects, casts arg1 to a Composer, and forwards everything to
 * one content function. Three constructors fill the same fields in different parameter orders, and
 * the third always sets kind to 8. The captures carry no types of their own, so each kind must be
 * paired with captures of the matching types or invoke throws ClassCastException.
 */
package life.league.rewards;

import androidx.compose.ui.platform.ComposeView;

import app.dispatch.k2_2;

import i0.r_2;

import app.data.store.d1_2;
import app.data.store.m_2;
import app.data.store.r1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.data.store.z2_2;

import java.util.List;

import life.league.core.analytics.AnalyticsTracker;
import life.league.genesis.commons.compose.component.menu.MoreOptionsViewKt;
import life.league.healthjourney.experience.presentation.extension.UiExtensionsKt;
import life.league.healthjourney.healthriskassessment.report.presentation.HealthRiskAssessmentReportViewKt;
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.core.InternalRewardsRaws;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationDetailKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationState;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationUIModel;
import life.league.rewards.events.presentation.progress.ProgressCardKt;
import life.league.rewards.events.presentation.progress.ProgressUIModel;
import life.league.rewards.events.presentation.toast.ToastUIModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import qs.b;

import r0.m0_2;

import r1.d_2;

import androidx.navigation.NavController;

import x2.a0_2;
import x2.t0_2;

import androidx.compose.ui.Modifier;

import z2.f_2;
import z2.g_2;
import z2.h_2;

import kotlin.Unit;

/** Compose lambda that forwards to one of several rewards composables, chosen by {@code kind}. */
public final class RewardsWelneRia implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 10 have their own cases; every other value,
     * including negatives, falls to the default.
     */
    public final int kind;
    /**
     * The captures are untyped and their meaning depends on kind. For example, first is a
     * Function0 for kinds 0, 5 and 6 but a Modifier for kinds 8 and 10.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Creates a lambda with dispatch {@code kind} and cached captures.
     * @param first first capture
     * @param second second capture
     * @param third third capture
     * @param kind compose/dispatch identifier
     */
    public RewardsWelneRia(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    /**
     * Forwards Compose invocation to selected rewards compose content helper.
     * @param arg1 first compose argument
     * @param arg2 second compose argument
     * @return Compose invocation result
     */
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch casts arg1 to Composer. arg2 is cast to Integer in all branches but kind 8,
        // which never reads it.
        return switch (kind) {
            case 0 -> RewardsViews.pointsPillInfoIconContent(
                    (kotlin.jvm.functions.Function0) first,
                    (NavController) second,
                    (RewardsViews) third,
                    (androidx.compose.runtime.Composer) arg1,
                    (Integer) arg2
            );
            case 1 -> AchievementCelebrationDetailKt.achievementPointsContent(
                    (ToastUIModel.TextPillUIModel) first,
                    (InternalRewardsDrawables) second,
                    (ToastUIModel.TextPillUIModel) third,
                    (androidx.compose.runtime.Composer) arg1,
                    (Integer) arg2
            );
            case 2 -> AchievementCelebrationDetailKt.largerRemoteImageContent(
                    (InternalRewardsDrawables) first,
                    (String) second,
                    (String) third,
                    (androidx.compose.runtime.Composer) arg1,
                    (Integer) arg2
            );
            case 3 -> AchievementCelebrationDetailKt.achievementCelebrationContent(
                    (AchievementCelebrationUIModel) first,
                    (InternalRewardsRaws) second,
                    (InternalRewardsDrawables) third,
                    (androidx.compose.runtime.Composer) arg1,
                    (Integer) arg2
            );
            case 4 -> AchievementCelebrationKt.actionButtonsContent(
                    (AchievementCelebrationState) first,
                    (ac.v_2) second,
                    (Function3) third,
                    (androidx.compose.runtime.Composer) arg1,
                    (Integer) arg2
            );
            // Argument order differs from capture order for kinds 5 and 6: second and third come
            // first and the callback in first goes last. This matches the constructor that takes
            // the callback as its last parameter.
            case 5 -> ProgressCardKt.progressCardContent(
                    (ProgressUIModel) second,
                    (InternalRewardsDrawables) third,
                    (kotlin.jvm.functions.Function0) first,
                    (androidx.compose.runtime.Composer) arg1,
                    (Integer) arg2
            );
            case 6 -> MoreOptionsViewKt.renderMoreOptionsContent(
                    (List) second,
                    (String) third,
                    (kotlin.jvm.functions.Function0) first,
                    (androidx.compose.runtime.Composer) arg1,
                    (Integer) arg2
            );
            case 7 -> RewardsProgramScreenKt.rewardsProgramDetailsContent(
                    (RewardsProgramDetailsUIModel) first,
                    (z2_2) second,
                    (z2_2) third,
                    (androidx.compose.runtime.Composer) arg1,
                    (Integer) arg2
            );
            case 8 -> {
                Modifier modifier = (Modifier) first;
                k2_2 state = (k2_2) second;
                d_2 content = (d_2) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // arg2 is ignored in this branch; the value from RecomposeScopeImplKt.J(385) is
                // passed in its place.
                m0_2.i(modifier, state, content, composer, RecomposeScopeImplKt.J(385));
                yield Unit.a;
            }
            case 9 -> UiExtensionsKt.runJourneyExperienceContent(
                    (ComposeView) first,
                    (Function2) second,
                    (Function2) third,
                    (androidx.compose.runtime.Composer) arg1,
                    (Integer) arg2
            );
            case 10 -> {
                Modifier modifier = (Modifier) first;
                d1_2 state = (d1_2) second;
                d_2 content = (d_2) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // The value is unboxed from Integer, so a null arg2 throws NullPointerException
                // here.
                int changed = (Integer) arg2;
                // changed 2 gives 2 & 3 = 2, so skip is false; changed 3 or 0 gives skip true. The
                // low bit, changed & 1, goes to Q together with it.
                boolean skip = (changed & 3) != 2;
                j1.s composerImpl = (j1.s) composer;
                // When Q returns false, the branch calls T and returns Unit.a at once, so none of
                // the steps below run on that pass, including content.
                if (!composerImpl.Q(changed & 1, skip)) {
                    composerImpl.T();
                    yield Unit.a;
                }
                // A new b(11, state) is built and passed to k0 only when N returns m_2.a. Any
                // other value from N is used as is, and it must be a Function1 for the cast below.
                Object memoizedRowState = composerImpl.N();
                if (memoizedRowState == m_2.a) {
                    memoizedRowState = new b(11, state);
                    composerImpl.k0(memoizedRowState);
                }
                Modifier decorated = a0_2.o(modifier, (Function1) memoizedRowState);
                t0_2 boxMeasurePolicy = r_2.d(z1.d_2.d, true);
                // Long.hashCode folds the composer's long field T into an int; for a long v it
                // computes (int)(v ^ (v >>> 32)).
                int compositeKeyHash = java.lang.Long.hashCode(composerImpl.T);
                r1_2 compositionLocals = composerImpl.l();
                Modifier modifierChain = z1.a_2.c(composerImpl, decorated);
                h_2.x0.getClass();
                f_2 factory = g_2.b;
                composerImpl.d0();
                // When S is set, factory is passed to k; otherwise n0 is called. Either way the G,
                // y and C calls below run next.
                if (composerImpl.S) {
                    composerImpl.k(factory);
                } else {
                    composerImpl.n0();
                }
                // Each value computed above is paired with one g_2 field in a fixed order: measure
                // policy, composition locals, the hash, C with g_2.j alone, then the modifier
                // chain. content runs only after all five calls.
                RecomposeScopeImplKt.G(composerImpl, boxMeasurePolicy, g_2.g);
                RecomposeScopeImplKt.G(composerImpl, compositionLocals, g_2.f);
                RecomposeScopeImplKt.y(composerImpl, compositeKeyHash, g_2.i);
                RecomposeScopeImplKt.C(composerImpl, g_2.j);
                RecomposeScopeImplKt.G(composerImpl, modifierChain, g_2.d);
                // content receives 0 rather than the incoming changed value, and p(true) runs
                // after it returns.
                content.invoke(composerImpl, 0);
                composerImpl.p(true);
                yield Unit.a;
            }
            // This catches every kind outside 0 to 10, so an unexpected selector still calls
            // masonryListContent and fails only if the captures have the wrong types.
            default -> HealthRiskAssessmentReportViewKt.masonryListContent(
                    (AnalyticsTracker) first,
                    (Function1) second,
                    (String) third,
                    (androidx.compose.runtime.Composer) arg1,
                    (Integer) arg2
            );
        };
    }

    /**
     * Creates a lambda whose callback is stored as the {@code first} capture.
     * @param second second capture
     * @param third third capture
     * @param first callback capture
     * @param kind compose/dispatch identifier
     */
    public RewardsWelneRia(Object second, Object third, kotlin.jvm.functions.Function0 first, int kind) {
        // A call whose third argument is a Function0 picks this overload over the Object one. The
        // callback ends up in first, which is where kinds 0, 5 and 6 read it.
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Creates a lambda that always dispatches to kind 8; the given {@code kind} is ignored.
     * @param first modifier capture
     * @param second state capture
     * @param third content capture
     * @param kind ignored
     */
    public RewardsWelneRia(Modifier first, k2_2 second, d_2 third, int kind) {
        // The three parameter types match the casts in case 8, which reads first, second and third
        // as Modifier, k2_2 and d_2.
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
