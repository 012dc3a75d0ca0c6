/*
 * One Function2 that serves as the callback for many unrelated composable calls. The kind field
 * picks one of fifteen branches, and three untyped slots plus the int changed hold that branch's
 * arguments. invoke takes a Composer and an Integer flag and casts the stored slots back to the
 * types the chosen branch needs. It then either returns the called helper's result or calls a
 * method and returns Unit. The constructors differ in which argument lands in which slot. Three of
 * them fix kind themselves, so each of those can only build the matching branch.
 */
package life.league.rewards.achievements.presentation.viewallachievements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.data.store.u1_2;

import java.util.List;

import k0.x_2;

import life.league.core.analytics.AnalyticsTracker;
import life.league.dashboard.presentation.settings.ConfirmationAlertDialogKt;
import life.league.fhirquestionnaireflow.presentation.component.LeavingDialogKt;
import life.league.genesis.commons.compose.component.menu.MoreOptionsViewKt;
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramState;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationState;
import life.league.rewards.events.presentation.moreprogress.MoreProgressKt;

import m0.l;
import m0.w0_2;
import m0.y_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import r0.k1_2;

import r1.ComposableLambdaImpl;

import androidx.navigation.NavController;

import app.crop.util.k0_2;

import u0.g_2;

import app.selection.j_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ViewAllAchievementsComposable implements Function2 {
    // selects which composable call invoke performs
    public final int kind;

    /**
     * The type held here depends on kind. For example, it is a List for kinds 0 and 5, a
     * RewardsProgramState for 6 and 7, and an Integer for 10.
     */
    public final Object first;

    public final Object second;

    /**
     * Forwarded in one of two ways. Kinds 0, 1, 2, 5, 6, 7, 10 and 13 pass it unchanged. Kinds 4,
     * 8, 11, 12 and the default pass RecomposeScopeImplKt.J of it combined with 1.
     */
    public final int changed;

    public final Object third;

    /**
     * General form: the slots are stored in parameter order and the caller supplies kind, so the
     * caller must match slot types to that branch.
     */
    public ViewAllAchievementsComposable(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Stores the NavController in second and the extra value in third, matching kinds 6 and 7,
     * which read the navigator from second.
     */
    public ViewAllAchievementsComposable(RewardsProgramState state, Object third, NavController second, int changed, int kind) {
        this.kind = kind;
        this.first = state;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    // the last argument is not stored; this constructor always selects kind 3
    public ViewAllAchievementsComposable(y_2 first, Object second, int changed, Object third, int defaults) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    /**
     * Fixes kind 10, whose branch takes an Integer and two Function0 values. It passes changed
     * between the two functions.
     */
    public ViewAllAchievementsComposable(Integer first, Function0 second, int changed, Function0 third) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    /**
     * Fixes kind 5. The list goes to first, the function to second and the string to third, which
     * is the order that branch casts them back.
     */
    public ViewAllAchievementsComposable(Function0 second, String third, List first, int changed) {
        this.kind = 5;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                NavController navigator = (NavController) this.second;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.third;
                Composer composer = (Composer) composerArg;
                // Branches that unbox the flag forward its value to the helper as the last
                // argument. The branches that only cast or unbox it without using the result
                // compute their flags from changed instead.
                int intValue = ((Integer) flagsArg).intValue();
                return ViewAllAchievementsContentKt.achievementsContentRestart(list, navigator, analyticsTracker, this.changed, composer, intValue);
            case 1:
                // Kind 1: the three slots are a target, an AchievementCelebrationState and a
                // Function3 of content, passed in that order.
                ac.v_2 celebrationTarget = (ac.v_2) this.first;
                AchievementCelebrationState achievementCelebrationState = (AchievementCelebrationState) this.second;
                Function3 content = (Function3) this.third;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                return AchievementCelebrationKt.achievementCelebrationRestart(celebrationTarget, achievementCelebrationState, content, this.changed, composer2, intValue2);
            case 2:
                InternalRewardsDrawables internalRewardsDrawables = (InternalRewardsDrawables) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                return MoreProgressKt.moreProgressRestart(internalRewardsDrawables, function1, function0, this.changed, composer3, intValue3);
            case 3:
                y_2 owner = (y_2) this.first;
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int i = RecomposeScopeImplKt.J(1);
                // Here changed is passed as an ordinary argument between the two untyped slots.
                // The flags argument is built from the constant 1, not from changed.
                l.g(owner, this.second, this.changed, this.third, composer4, i);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 calls d on the first slot itself, passing second as an untyped value with
                // the content lambda from third.
                w0_2 scope = (w0_2) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.third;
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Worked example: changed 6 becomes 6 | 1 = 7 before J is applied. A changed of 7
                // is left at 7, because the lowest bit is already set.
                int flags4 = RecomposeScopeImplKt.J(this.changed | 1);
                scope.d(this.second, composableLambdaImpl, composer5, flags4);
                return Unit.INSTANCE;
            case 5:
                Function0 function02 = (Function0) this.second;
                String str = (String) this.third;
                List list2 = (List) this.first;
                Composer composer6 = (Composer) composerArg;
                int intValue4 = ((Integer) flagsArg).intValue();
                return MoreOptionsViewKt.moreOptionsViewRestart(function02, str, list2, this.changed, composer6, intValue4);
            case 6:
                RewardsProgramState rewardsProgramState = (RewardsProgramState) this.first;
                // Unlike kind 7, which holds a Function1 in third, this branch holds an x_2 there.
                // Both kinds keep the state in first and the navigator in second.
                x_2 layoutState = (x_2) this.third;
                NavController navigator3 = (NavController) this.second;
                Composer composer7 = (Composer) composerArg;
                int intValue5 = ((Integer) flagsArg).intValue();
                return RewardsProgramScreenKt.rewardsProgramContentRestart(rewardsProgramState, layoutState, navigator3, this.changed, composer7, intValue5);
            case 7:
                RewardsProgramState rewardsProgramState2 = (RewardsProgramState) this.first;
                Function1 function12 = (Function1) this.third;
                NavController navigator4 = (NavController) this.second;
                Composer composer8 = (Composer) composerArg;
                int intValue6 = ((Integer) flagsArg).intValue();
                return RewardsProgramScreenKt.rewardsProgramScreenRestart(rewardsProgramState2, function12, navigator4, this.changed, composer8, intValue6);
            case 8:
                k1_2 holder = (k1_2) this.first;
                // Kind 8 requires second to be an Object[], which is passed whole to b together
                // with the Function1 from third.
                Object[] inputs = (Object[]) this.second;
                Function1 function13 = (Function1) this.third;
                Composer composer9 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int i2 = RecomposeScopeImplKt.J(this.changed | 1);
                holder.b(inputs, function13, composer9, i2);
                return Unit.INSTANCE;
            case 9:
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.first;
                Composer composer10 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The OR is applied to J's result, not its input. Whatever J returns, the lowest
                // bit of the value passed to d is therefore always set. For example, if J(4) were
                // 8, the flags would be 9.
                int flags9 = RecomposeScopeImplKt.J(this.changed) | 1;
                composableLambdaImpl2.d(this.second, this.third, composer10, flags9);
                return Unit.INSTANCE;
            case 10:
                Integer num = (Integer) this.first;
                Function0 function03 = (Function0) this.second;
                Function0 function04 = (Function0) this.third;
                Composer composer11 = (Composer) composerArg;
                int intValue7 = ((Integer) flagsArg).intValue();
                // In this branch changed is the third argument, placed between the two functions,
                // unlike most branches, where it follows all the slots.
                return ConfirmationAlertDialogKt.confirmationAlertDialogRestart(num, function03, this.changed, function04, composer11, intValue7);
            case 11:
                g_2 element = (g_2) this.first;
                y0.d_2 painter = (y0.d_2) this.second;
                Function0 function05 = (Function0) this.third;
                Composer composer12 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The combined flag is built inline, with the same changed | 1 input that kinds 4,
                // 8 and 12 use.
                j_2.c(element, painter, function05, composer12, RecomposeScopeImplKt.J(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                // Kind 12 has the same slot layout as kind 4: a receiver in first, an untyped
                // value in second and a content lambda in third.
                w1.d_2 node = (w1.d_2) this.first;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) this.third;
                Composer composer13 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags12 = RecomposeScopeImplKt.J(this.changed | 1);
                node.d(this.second, composableLambdaImpl3, composer13, flags12);
                return Unit.INSTANCE;
            case 13:
                Function0 function06 = (Function0) this.first;
                Function0 function07 = (Function0) this.second;
                Function0 function08 = (Function0) this.third;
                Composer composer14 = (Composer) composerArg;
                int intValue8 = ((Integer) flagsArg).intValue();
                // All three slots must be Function0 for kind 13, in the order first, second,
                // third.
                return LeavingDialogKt.leavingDialogRestart(function06, function07, function08, this.changed, composer14, intValue8);
            // Handles kind 14 and also any value not matched above, treating the slots as a
            // Modifier, a u1_2 and a content lambda.
            default:
                Modifier source = (Modifier) this.first;
                u1_2 state = (u1_2) this.second;
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) this.third;
                Composer composer15 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                k0_2.a(source, state, composableLambdaImpl4, composer15, RecomposeScopeImplKt.J(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
