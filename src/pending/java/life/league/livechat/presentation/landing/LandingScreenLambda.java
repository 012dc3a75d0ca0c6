/*
 * Stores the arguments of one composable call so that it can be restarted later: a branch number,
 * two Object arguments and an int of bits, set once by one of four constructors. When invoke runs
 * with a composer and an Integer, the matching case casts the stored arguments to the types its
 * target needs, calls that target and usually returns what the target returns. Cases 14, 16, 21
 * and 22 instead call a method directly and return Unit.a, and they compute or test the bits
 * themselves. The fields are final, so repeated invocations reuse the same arguments, and only the
 * composer and the changed value differ between calls.
 */
package life.league.livechat.presentation.landing;

import app.data.store.d1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import k0.x_2;

import k3.g_2;

import app.coroutines.p_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import r0.c_2;

import r1.d_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import life.league.carehome.presentation.CareHomePageTab;
import life.league.core.analytics.AnalyticsTracker;
import life.league.core.state.Store;
import life.league.dashboard.presentation.widget.ProvideDashboardErrorWidgetUseCase;
import life.league.genesis.core.component.commons.GenesisGroupLayout;
import life.league.genesis.core.component.commons.GenesisSelectionMode;
import life.league.genesis.core.component.input.choice.group.GenesisChoiceGroupKt;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardBodyContentKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.AchievementsCustomMasonryWidget;
import life.league.healthjourney.rewardsprogram.presentation.program.components.RewardsProgramHeaderKt;
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ActivityItemKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivityUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.DateUIModel;
import life.league.livechat.configuration.LiveChatDrawables;
import life.league.livechat.presentation.landing.store.LiveChatLandingState;
import life.league.livechat.presentation.livechat.LiveChatScreenKt;
import life.league.livechat.presentation.livechat.model.LiveChatState;
import life.league.masonry.engine.core.debug.MasonryDebugContentKt;
import life.league.masonry.engine.core.debug.server.MasonryDebugDataCaptureKt;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties;
import life.league.masonry.engine.core.state.MasonryFileSaveStateController;
import life.league.masonry.engine.core.state.MasonryNodeParentController;
import life.league.masonry.engine.core.state.MasonryStateController;
import life.league.masonry.engine.node.renderer.shared.MasonryFormFieldKt;
import life.league.masonry.engine.ui.MasonryScreenKt;
import life.league.masonry.legacy.data.EmptyCustomWidgetUseCase;
import life.league.masonry.legacy.store.WidgetList;
import life.league.masonry.legacy.usecases.MasonryListUseCaseKt;
import life.league.rewards.achievements.RewardsAchievementsViews;
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionViewKt;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.events.presentation.moreprogress.MoreProgressKt;

/**
 * Recomposition callback shared by several composables; {@code branch} selects which one is restarted.
 */
public final class LandingScreenLambda implements Function2 {
   /**
    * Chooses the case in invoke. Values 0 through 28 have their own cases; anything else,
    * including negatives, falls to the default case.
    */
   public final int branch;
   /**
    * Holds the target's first argument. Its required type depends on branch and is checked only by
    * the cast in invoke, so a value of the wrong class is accepted here and fails with
    * ClassCastException on the first restart.
    */
   public final Object firstArg;
   /**
    * Passed unchanged in most cases. Cases 21 and 22 feed it through RecomposeScopeImplKt.J with a
    * 1 OR-ed in. Cases 14 and 16 pass it as the first argument of e, and case 26 passes it ahead
    * of the Date.
    */
   public final int changedBits;
   /**
    * Cases 14, 16 and 22 hand this value on without a cast, so for those branches no type is
    * enforced at this level. Every other case casts it to the type its target takes.
    */
   public final Object secondArg;

   /**
    * Both general constructors store the same fields and differ only in the positions of
    * changedBits and secondArg. The caller picks the branch and must supply arguments of the types
    * that case casts to.
    */
   public LandingScreenLambda(Object firstArg, int changedBits, Object secondArg, int branch) {
      // No check ties branch to the argument types. For example, branch 3 with a String firstArg
      // is stored without error and then throws at the MasonryNode cast when invoke first runs.
      this.branch = branch;
      this.firstArg = firstArg;
      this.changedBits = changedBits;
      this.secondArg = secondArg;
   }

   /**
    * Java picks between the two general constructors by the position of the int arguments. A call
    * such as (node, controller, 6, 4) lands here with changedBits 6 and branch 4. Because boxing
    * is not tried first, an Integer-typed second argument still resolves to this constructor and
    * is stored as secondArg.
    */
   public LandingScreenLambda(Object firstArg, Object secondArg, int changedBits, int branch) {
      this.branch = branch;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.changedBits = changedBits;
   }

   /**
    * Always branch 26, which reads firstArg as a Date and secondArg as a TimeZone.
    */
   public LandingScreenLambda(Date firstArg, int changedBits, TimeZone secondArg) {
      // The parameter types match the casts in case 26, so values built here pass those casts. A
      // null Date or TimeZone also passes, because casting null succeeds, and reaches
      // recomposeDateContent as null.
      this.branch = 26;
      this.changedBits = changedBits;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Always branch 16. The flags parameter is not stored, because case 16 computes its own flags
    * when invoked.
    */
   public LandingScreenLambda(p_2 firstArg, int changedBits, Object secondArg, int flags) {
      // The p_2 parameter type matches the cast in case 16. secondArg stays Object, because that
      // case hands it to e uncast.
      this.branch = 16;
      this.firstArg = firstArg;
      this.changedBits = changedBits;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each case casts changedArg to Integer, so a null or non-Integer value throws before any
      // target is reached.
      switch (this.branch) {
         // Most cases follow one pattern: cast firstArg and secondArg, unbox changedArg, then
         // return the target's result, with changedBits placed just before composer and changed.
         // The cases commented below depart from that pattern.
         case 0: {
            LiveChatLandingState first = (LiveChatLandingState) this.firstArg;
            Function1 second = (Function1) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return LiveChatLandingScreenKt.recomposeLandingScreen(first, second, this.changedBits, composer, changed);
         }
         // Cases 1 and 2 both read a LiveChatState first and differ only in secondArg, a Store
         // here and drawables in case 2. The branch number alone picks the variant, and a
         // mismatched secondArg throws at its cast.
         case 1: {
            LiveChatState first = (LiveChatState) this.firstArg;
            Store second = (Store) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return LiveChatScreenKt.recomposeWithStore(first, second, this.changedBits, composer, changed);
         }
         case 2: {
            LiveChatState first = (LiveChatState) this.firstArg;
            LiveChatDrawables second = (LiveChatDrawables) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return LiveChatScreenKt.recomposeWithDrawables(first, second, this.changedBits, composer, changed);
         }
         // Cases 3 and 4 both take a MasonryNode as firstArg. Only secondArg's type, a Function2
         // here or a parent controller in case 4, and the branch number separate the debug content
         // target from the data capture target.
         case 3: {
            MasonryNode first = (MasonryNode) this.firstArg;
            Function2 second = (Function2) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return MasonryDebugContentKt.recomposeDebugContent(first, second, this.changedBits, composer, changed);
         }
         case 4: {
            MasonryNode first = (MasonryNode) this.firstArg;
            MasonryNodeParentController second = (MasonryNodeParentController) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return MasonryDebugDataCaptureKt.recomposeDataCapture(first, second, this.changedBits, composer, changed);
         }
         // The static recomposeFileSave is given the controller instance from firstArg as its
         // first argument, rather than being called on that instance.
         case 5: {
            MasonryFileSaveStateController first = (MasonryFileSaveStateController) this.firstArg;
            CoroutineScope second = (CoroutineScope) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return MasonryFileSaveStateController.recomposeFileSave(first, second, this.changedBits, composer, changed);
         }
         case 6: {
            MasonryFormFieldProperties first = (MasonryFormFieldProperties) this.firstArg;
            kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // changedBits sits between the two arguments here and in case 8, not after them as in
            // most cases.
            return MasonryFormFieldKt.recomposeFieldWithAction(first, this.changedBits, second, composer, changed);
         }
         // Unlike cases 6 and 8, the form field properties sit in secondArg here and a String sits
         // in firstArg. Callers must build branch 7 with the label text first.
         case 7: {
            String first = (String) this.firstArg;
            MasonryFormFieldProperties second = (MasonryFormFieldProperties) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return MasonryFormFieldKt.recomposeFieldLabel(first, second, this.changedBits, composer, changed);
         }
         case 8: {
            MasonryFormFieldProperties first = (MasonryFormFieldProperties) this.firstArg;
            d1_2 second = (d1_2) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return MasonryFormFieldKt.recomposeFieldWithState(first, this.changedBits, second, composer, changed);
         }
         case 9: {
            MasonryStateController first = (MasonryStateController) this.firstArg;
            Function1 second = (Function1) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return MasonryScreenKt.recomposeScreen(first, second, this.changedBits, composer, changed);
         }
         case 10: {
            x_2 first = (x_2) this.firstArg;
            WidgetList second = (WidgetList) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return MasonryListUseCaseKt.recomposeWidgetList(first, second, this.changedBits, composer, changed);
         }
         case 11: {
            RewardsAchievementsViews first = (RewardsAchievementsViews) this.firstArg;
            AnalyticsTracker second = (AnalyticsTracker) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return RewardsAchievementsViews.recomposeAchievements(first, second, this.changedBits, composer, changed);
         }
         case 12: {
            // A caller building branch 12 stores the Modifier first and the List second. Stored
            // the other way round, the call throws at this Modifier cast.
            Modifier first = (Modifier) this.firstArg;
            List second = (List) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // Argument order differs from neighbouring cases: the List goes before the s, and
            // composer comes before changedBits.
            return ActivityCompletionViewKt.recomposeActivityCompletion(second, first, composer, this.changedBits, changed);
         }
         case 13: {
            InternalRewardsDrawables first = (InternalRewardsDrawables) this.firstArg;
            kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return MoreProgressKt.recomposeMoreProgress(first, second, this.changedBits, composer, changed);
         }
         case 14: {
            m0.y_2 first = (m0.y_2) this.firstArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // The composer is cast again to j1.s because Q and T are called on it directly. A
            // composer of any other class throws ClassCastException here, after changedArg has
            // already been unboxed.
            j1.s composerImpl = (j1.s) composer;
            // Only this branch tests the caller's bits itself rather than handing them to the
            // target. For changed = 6, 6 & 1 = 0 and 6 & 3 = 2, so Q receives (0, false); for
            // changed = 7 it receives (1, true). When Q returns false, T runs and e is skipped,
            // but b0_2.a is returned either way.
            if (composerImpl.Q(changed & 1, (changed & 3) != 2)) {
               // The trailing 0 is passed as e's own changed argument. changedBits goes first and
               // secondArg is passed without a cast.
               first.e(this.changedBits, this.secondArg, composerImpl, 0);
               // Both branches of the if return Unit.a, so a caller cannot tell from the result
               // whether e ran or T ran.
               return Unit.a;
            } else {
               composerImpl.T();
               return Unit.a;
            }
         }
         case 15: {
            EmptyCustomWidgetUseCase first = (EmptyCustomWidgetUseCase) this.firstArg;
            Function1 second = (Function1) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return EmptyCustomWidgetUseCase.recomposeEmptyWidget(first, second, this.changedBits, composer, changed);
         }
         case 16: {
            // The unboxed changed value is only type-checked by getClass and then discarded. A
            // null changedArg passes the cast but throws NullPointerException at getClass.
            p_2 first = (p_2) this.firstArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Flags come from the constant 1, not from changedBits or changed, so every restart of
            // this branch passes the same flags.
            int flags = RecomposeScopeImplKt.J(1);
            // Same argument order as the e call in case 14: changedBits, the uncast secondArg, the
            // composer, then the flags. Here the flags come from J instead of a literal 0.
            first.e(this.changedBits, this.secondArg, composer, flags);
            return Unit.a;
         }
         case 17: {
            RewardsProgramHeaderUIModel.Status first = (RewardsProgramHeaderUIModel.Status) this.firstArg;
            String second = (String) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return RewardsProgramHeaderKt.recomposeHeaderStatus(first, second, this.changedBits, composer, changed);
         }
         case 18: {
            ActivityUIModel.Status first = (ActivityUIModel.Status) this.firstArg;
            DateUIModel second = (DateUIModel) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return ActivityItemKt.recomposeDate(first, second, this.changedBits, composer, changed);
         }
         case 19: {
            ActivityUIModel.Status first = (ActivityUIModel.Status) this.firstArg;
            ActivityUIModel.EarnedPointsUIModel second = (ActivityUIModel.EarnedPointsUIModel) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return ActivityItemKt.recomposeEarnedPoints(first, second, this.changedBits, composer, changed);
         }
         case 20: {
            ActivityUIModel.Status first = (ActivityUIModel.Status) this.firstArg;
            ActivityUIModel.IconTextUIModel second = (ActivityUIModel.IconTextUIModel) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return ActivityItemKt.recomposeIconText(first, second, this.changedBits, composer, changed);
         }
         case 21: {
            // firstArg and the List are both handed to the static c_2.a, not to a method of
            // firstArg. The caller's changed value is unboxed by intValue, so null throws, and
            // then it is dropped.
            g_2 first = (g_2) this.firstArg;
            List second = (List) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).intValue();
            // The 1 is OR-ed in before J here: changedBits 6 gives J(7). Case 22 applies the OR
            // after J instead.
            c_2.a(first, second, composer, RecomposeScopeImplKt.J(this.changedBits | 1));
            return Unit.a;
         }
         case 22: {
            d_2 first = (d_2) this.firstArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).intValue();
            // Here the 1 is OR-ed after J: changedBits 6 gives J(6) | 1. J is applied to different
            // inputs in the two forms, so they need not yield the same flags; keep each order as
            // written.
            int flags = RecomposeScopeImplKt.J(this.changedBits) | 1;
            // b has no separate changedBits parameter. changedBits reaches it only inside the
            // computed flags.
            first.b(this.secondArg, composer, flags);
            return Unit.a;
         }
         case 23: {
            CareHomePageTab first = (CareHomePageTab) this.firstArg;
            Function1 second = (Function1) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // As in cases 5, 11, 15, 27 and 28, the static target is called on the owning class
            // and receives the stored instance as its first argument.
            return CareHomePageTab.recomposeTab(first, second, this.changedBits, composer, changed);
         }
         case 24: {
            GenesisGroupLayout first = (GenesisGroupLayout) this.firstArg;
            GenesisSelectionMode second = (GenesisSelectionMode) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return GenesisChoiceGroupKt.recomposeChoiceGroup(first, second, this.changedBits, composer, changed);
         }
         case 25: {
            // Both arguments are Function2, so nothing in the types stops them from being swapped
            // when the object is built. Only the order in which they were stored decides which one
            // the form field gets in which position.
            Function2 first = (Function2) this.firstArg;
            Function2 second = (Function2) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return GenesisFormFieldKt.recomposeFormField(first, second, this.changedBits, composer, changed);
         }
         case 26: {
            // changedBits is copied to a local before the casts. Because every cast happens before
            // the call, a failed cast means recomposeDateContent never runs.
            int bits = this.changedBits;
            Date first = (Date) this.firstArg;
            TimeZone second = (TimeZone) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // changedBits is passed first here, ahead of the Date and TimeZone.
            return HealthActivityCardBodyContentKt.recomposeDateContent(bits, first, second, composer, changed);
         }
         case 27: {
            ProvideDashboardErrorWidgetUseCase first = (ProvideDashboardErrorWidgetUseCase) this.firstArg;
            Function1 second = (Function1) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return ProvideDashboardErrorWidgetUseCase.recomposeErrorWidget(first, second, this.changedBits, composer, changed);
         }
         case 28: {
            // Branch 28 and the default case both call a static recomposeWidget with a widget and
            // a Function1, but on different classes. A ProgramsAndChallengesCustomMasonryWidget
            // reaches its renderer only when branch is exactly 28.
            ProgramsAndChallengesCustomMasonryWidget first = (ProgramsAndChallengesCustomMasonryWidget) this.firstArg;
            Function1 second = (Function1) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return ProgramsAndChallengesCustomMasonryWidget.recomposeWidget(first, second, this.changedBits, composer, changed);
         }
         // Also reached by any branch without its own case. firstArg must then be an
         // AchievementsCustomMasonryWidget, or the cast throws.
         default: {
            AchievementsCustomMasonryWidget first = (AchievementsCustomMasonryWidget) this.firstArg;
            Function1 second = (Function1) this.secondArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // Only branch values outside 0 through 28 reach this call. Branch 29, for example,
            // lands here, and the call receives changedBits and changed in the same positions as
            // most other cases.
            return AchievementsCustomMasonryWidget.recomposeWidget(first, second, this.changedBits, composer, changed);
         }
      }
   }
}
