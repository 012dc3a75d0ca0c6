/*
 * Holds the captured arguments of one of several composable calls and, when invoked with a
 * Composer and an int, replays that call through the matching recompose function. Each constructor
 * fixes or receives the branch and stores its arguments in six untyped slots plus two int masks.
 * invoke switches on the branch, casts the slots back to the types that branch expects and
 * forwards them together with both masks. All fields are final, so repeated invocations forward
 * the same captured references each time.
 */
package life.league.livechat.presentation.component;

import app.compose.x_2;

import g2.y0_2;

import app.data.store.d1_2;

import java.time.LocalDate;
import java.util.List;

import life.league.core.state.Store;
import life.league.genesis.core.component.input.radio.group.GenesisRadioGroupKt;
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthCampaignsCustomMasonryWidgetsKt;
import life.league.healthjourney.genesis.card.AchievementsRowKt;
import life.league.livechat.configuration.LiveChatDrawables;
import life.league.livechat.presentation.livechat.model.MessageUIModel;
import life.league.masonry.contract.data.MasonryCustomWidgetData;
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.data.models.DisplayMasonryWidget;
import life.league.masonry.legacy.usecases.DisplayGroupWidget;

import z1.e_2;
import androidx.compose.ui.Modifier;

/**
 * Recomposition callback shared by several composables; {@code branch} selects which one is restarted.
 */
public final class ComponentScreenLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Selects the target in invoke: 0 is the message call, 1 the date input, 2 the group widget, 3
    * the radio group, 4 the stateful radio group, and 5 and 6 the campaign widgets. Any other
    * value, including the 7 set by the String constructor, takes the default achievements-row
    * call.
    */
   public final int branch;
   /**
    * The six slots are untyped, and a slot's name does not give its position in the target call.
    * Each case casts the slots to its own types, so a non-null slot of the wrong type throws
    * ClassCastException when invoke runs, not at construction.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;
   public final Object sixthArg;
   /**
    * Both masks are stored as given and forwarded unchanged to every target, alongside the int
    * supplied to invoke.
    */
   public final int changedBits;
   public final int forceBits;

   /**
    * Only the achievements-row call uses this constructor. Branch 7 has no case of its own and is
    * handled by the default case in invoke.
    */
   public ComponentScreenLambda(String firstArg, Modifier secondArg, String thirdArg, kotlin.jvm.functions.Function2 fourthArg, y0_2 fifthArg, x_2 sixthArg, int changedBits, int forceBits) {
      this.branch = 7;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.sixthArg = sixthArg;
      this.changedBits = changedBits;
      this.forceBits = forceBits;
   }

   /**
    * The second argument is unboxed from Integer, so a null there throws NullPointerException in
    * every branch. The return value is whatever the selected recompose function returns.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.branch) {
         case 0: {
            MessageUIModel first = (MessageUIModel) this.firstArg;
            LiveChatDrawables second = (LiveChatDrawables) this.secondArg;
            kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.thirdArg;
            kotlin.jvm.functions.Function1 fifth = (kotlin.jvm.functions.Function1) this.fifthArg;
            kotlin.jvm.functions.Function2 fourth = (kotlin.jvm.functions.Function2) this.fourthArg;
            kotlin.jvm.functions.Function1 sixth = (kotlin.jvm.functions.Function1) this.sixthArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // Arguments go out in the target's parameter order, not slot order; here the fifth
            // slot precedes the fourth.
            return LoadMessagesComponentKt.recomposeMessage(first, second, third, fifth, fourth, sixth, this.changedBits, this.forceBits, composer, changed);
         }
         case 1: {
            kotlin.jvm.functions.Function0 first = (kotlin.jvm.functions.Function0) this.firstArg;
            LocalDate second = (LocalDate) this.secondArg;
            LocalDate fifth = (LocalDate) this.fifthArg;
            LocalDate sixth = (LocalDate) this.sixthArg;
            kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.thirdArg;
            Modifier fourth = (Modifier) this.fourthArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // The three LocalDate slots are passed as second, fifth and sixth, followed by the
            // Function1 callback and then the Modifier.
            return MasonryFormTextInputRendererKt.recomposeDateInput(first, second, fifth, sixth, third, fourth, this.changedBits, this.forceBits, composer, changed);
         }
         case 2: {
            DisplayGroupWidget first = (DisplayGroupWidget) this.firstArg;
            DisplayMasonryWidget second = (DisplayMasonryWidget) this.secondArg;
            MasonryScreenAnalytics fifth = (MasonryScreenAnalytics) this.fifthArg;
            Modifier sixth = (Modifier) this.sixthArg;
            kotlin.jvm.functions.Function2 fourth = (kotlin.jvm.functions.Function2) this.fourthArg;
            kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.thirdArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // The slot order here is first, second, fifth, sixth, fourth, third, which mirrors the
            // parameter order of the constructor that sets branch 2.
            return DisplayGroupWidget.recomposeGroup(first, second, fifth, sixth, fourth, third, this.changedBits, this.forceBits, composer, changed);
         }
         case 3: {
            List first = (List) this.firstArg;
            Modifier second = (Modifier) this.secondArg;
            // Branches 3 and 4 use the same slot layout and differ only in the third slot: a
            // GenesisRadioOption here and another type in branch 4. That is why their shared
            // constructor takes this slot as Object.
            GenesisRadioOption third = (GenesisRadioOption) this.thirdArg;
            i0.j_2 fifth = (i0.j_2) this.fifthArg;
            e_2 sixth = (e_2) this.sixthArg;
            kotlin.jvm.functions.Function2 fourth = (kotlin.jvm.functions.Function2) this.fourthArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return GenesisRadioGroupKt.recomposeRadioGroup(first, second, third, fifth, sixth, fourth, this.changedBits, this.forceBits, composer, changed);
         }
         case 4: {
            List first = (List) this.firstArg;
            Modifier second = (Modifier) this.secondArg;
            d1_2 third = (d1_2) this.thirdArg;
            i0.j_2 fifth = (i0.j_2) this.fifthArg;
            e_2 sixth = (e_2) this.sixthArg;
            kotlin.jvm.functions.Function2 fourth = (kotlin.jvm.functions.Function2) this.fourthArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return GenesisRadioGroupKt.recomposeStatefulRadioGroup(first, second, third, fifth, sixth, fourth, this.changedBits, this.forceBits, composer, changed);
         }
         // Branches 5 and 6 share a constructor. Here the second, sixth and fourth slots hold a
         // Modifier, a Store and a Function2. In branch 6 those slots hold a Function0, a Modifier
         // and a Store, so the branch given to that constructor must match the objects passed.
         case 5: {
            kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.thirdArg;
            kotlin.jvm.functions.Function1 fifth = (kotlin.jvm.functions.Function1) this.fifthArg;
            MasonryCustomWidgetData first = (MasonryCustomWidgetData) this.firstArg;
            Modifier second = (Modifier) this.secondArg;
            Store sixth = (Store) this.sixthArg;
            kotlin.jvm.functions.Function2 fourth = (kotlin.jvm.functions.Function2) this.fourthArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return HealthCampaignsCustomMasonryWidgetsKt.recomposeCampaignWidget(third, fifth, first, second, sixth, fourth, this.changedBits, this.forceBits, composer, changed);
         }
         case 6: {
            kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.thirdArg;
            kotlin.jvm.functions.Function1 fifth = (kotlin.jvm.functions.Function1) this.fifthArg;
            MasonryCustomWidgetData first = (MasonryCustomWidgetData) this.firstArg;
            kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) this.secondArg;
            Modifier sixth = (Modifier) this.sixthArg;
            Store fourth = (Store) this.fourthArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return HealthCampaignsCustomMasonryWidgetsKt.recomposeCampaignWidgetWithAction(third, fifth, first, second, sixth, fourth, this.changedBits, this.forceBits, composer, changed);
         }
         // Reached for branch 7 and for any value outside 0 to 6. A shared constructor given such
         // a value lands here and casts its slots as String, Modifier, String and so on.
         default: {
            String first = (String) this.firstArg;
            Modifier second = (Modifier) this.secondArg;
            String third = (String) this.thirdArg;
            kotlin.jvm.functions.Function2 fourth = (kotlin.jvm.functions.Function2) this.fourthArg;
            y0_2 fifth = (y0_2) this.fifthArg;
            x_2 sixth = (x_2) this.sixthArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            return AchievementsRowKt.recomposeAchievementsRow(first, second, third, fourth, fifth, sixth, this.changedBits, this.forceBits, composer, changed);
         }
      }
   }

   /**
    * Shared by branches 3 and 4, with the caller supplying the branch. thirdArg is Object because
    * the two branches store different types there. fourthArg comes after fifthArg and sixthArg in
    * the parameter list.
    */
   public ComponentScreenLambda(List firstArg, Modifier secondArg, Object thirdArg, i0.j_2 fifthArg, e_2 sixthArg, kotlin.jvm.functions.Function2 fourthArg, int changedBits, int forceBits, int branch) {
      this.branch = branch;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fifthArg = fifthArg;
      this.sixthArg = sixthArg;
      this.fourthArg = fourthArg;
      this.changedBits = changedBits;
      this.forceBits = forceBits;
   }

   /**
    * Fixes branch 0 for the message call. The parameters follow the target's order, so fifthArg
    * precedes fourthArg.
    */
   public ComponentScreenLambda(MessageUIModel firstArg, LiveChatDrawables secondArg, kotlin.jvm.functions.Function1 thirdArg, kotlin.jvm.functions.Function1 fifthArg, kotlin.jvm.functions.Function2 fourthArg, kotlin.jvm.functions.Function1 sixthArg, int changedBits, int forceBits) {
      this.branch = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fifthArg = fifthArg;
      this.fourthArg = fourthArg;
      this.sixthArg = sixthArg;
      this.changedBits = changedBits;
      this.forceBits = forceBits;
   }

   /**
    * Fixes branch 2 for the group widget call. Its parameters follow that target's order rather
    * than slot order.
    */
   public ComponentScreenLambda(DisplayGroupWidget firstArg, DisplayMasonryWidget secondArg, MasonryScreenAnalytics fifthArg, Modifier sixthArg, kotlin.jvm.functions.Function2 fourthArg, kotlin.jvm.functions.Function1 thirdArg, int changedBits, int forceBits) {
      this.branch = 2;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.fifthArg = fifthArg;
      this.sixthArg = sixthArg;
      this.fourthArg = fourthArg;
      this.thirdArg = thirdArg;
      this.changedBits = changedBits;
      this.forceBits = forceBits;
   }

   /**
    * Fixes branch 1 for the date input call. The two later LocalDate values go into the fifth and
    * sixth slots.
    */
   public ComponentScreenLambda(kotlin.jvm.functions.Function0 firstArg, LocalDate secondArg, LocalDate fifthArg, LocalDate sixthArg, kotlin.jvm.functions.Function1 thirdArg, Modifier fourthArg, int changedBits, int forceBits) {
      this.branch = 1;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.fifthArg = fifthArg;
      this.sixthArg = sixthArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.changedBits = changedBits;
      this.forceBits = forceBits;
   }

   /**
    * Shared by branches 5 and 6. thirdArg and fifthArg are Function1 in both, and the other three
    * slots are Object because the two branches store different types in them.
    */
   public ComponentScreenLambda(kotlin.jvm.functions.Function1 thirdArg, kotlin.jvm.functions.Function1 fifthArg, MasonryCustomWidgetData firstArg, Object secondArg, Object sixthArg, Object fourthArg, int changedBits, int forceBits, int branch) {
      this.branch = branch;
      this.thirdArg = thirdArg;
      this.fifthArg = fifthArg;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.sixthArg = sixthArg;
      this.fourthArg = fourthArg;
      this.changedBits = changedBits;
      this.forceBits = forceBits;
   }
}
