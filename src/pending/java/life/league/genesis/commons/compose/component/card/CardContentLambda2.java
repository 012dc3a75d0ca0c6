/*
 * Packs the arguments for one of five composable bodies into a single two-argument function
 * object, so a caller can hold the call and run it later with a Composer and an Integer. Each
 * constructor fixes kind and stores its arguments in the shared Object fields, so the type held in
 * each field depends on kind. invoke switches on kind, casts the fields back and forwards them
 * together with the two call arguments. The bodies cover a verifiable health activity card, an
 * insight card view, a Masonry notification card, a rewards group section and a Genesis choice
 * group.
 */
package life.league.genesis.commons.compose.component.card;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.data.store.StateValue;

import life.league.genesis.core.component.commons.GenesisGroupLayout;
import life.league.genesis.core.component.commons.GenesisSelectionMode;
import life.league.genesis.core.component.input.choice.group.GenesisChoiceGroupKt;
import life.league.genesis.recipes.masonry.component.MasonryNotificationCardKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardContentLambda2 implements Function2 {
   // Selects which composable body invoke() renders; set by the constructor used.
   public final int kind;
   /**
    * label is the one field typed String in every variant, and it is passed to each body
    * unchanged.
    */
   public final String label;
   /**
    * text1 through text4 and content hold whatever the chosen constructor was given, which is not
    * always text: in kind 3 text1 is a Modifier, and in kind 4 it is a GenesisSelectionMode.
    */
   public final Object text1;
   public final Object text2;
   public final Object text3;
   public final Object text4;
   public final Object content;

   public CardContentLambda2(String label, String text1, String text2, String text3, String text4, Function1 content) {
      this.kind = 2;
      this.label = label;
      this.text1 = text1;
      this.text2 = text2;
      this.text3 = text3;
      this.text4 = text4;
      this.content = content;
   }

   /**
    * Parameters arrive as label, text2, text1, and invoke passes them back in that same order, so
    * the call order follows this signature rather than the field numbering.
    */
   public CardContentLambda2(String label, HealthActivityPriority text2, String text1, HealthActivityTrackableData text3, HealthActivityPoints text4, Function0 content) {
      this.kind = 0;
      this.label = label;
      this.text2 = text2;
      this.text1 = text1;
      this.text3 = text3;
      this.text4 = text4;
      this.content = content;
   }

   public CardContentLambda2(Function3 text2, String label, String text1, Function0 content, Function3 text3, String text4) {
      this.kind = 1;
      this.text2 = text2;
      this.label = label;
      this.text1 = text1;
      this.content = content;
      this.text3 = text3;
      this.text4 = text4;
   }

   public CardContentLambda2(Modifier text1, String label, Function0 content, GroupSectionUIModel text2, Function3 text3, StateValue text4) {
      this.kind = 3;
      this.text1 = text1;
      this.label = label;
      this.content = content;
      this.text2 = text2;
      this.text3 = text3;
      this.text4 = text4;
   }

   public CardContentLambda2(GenesisSelectionMode text1, List text2, String label, StateValue text3, GenesisGroupLayout text4, Function2 content) {
      this.kind = 4;
      this.text1 = text1;
      this.text2 = text2;
      this.label = label;
      this.text3 = text3;
      this.text4 = text4;
      this.content = content;
   }

   /**
    * A Composer and an Integer are expected, and a non-null argument of another type fails with a
    * ClassCastException at the cast.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0:
            return ConfigurableHealthActivityCardKt.verifiableActivityCardBody(this.label, (HealthActivityPriority)this.text2, (String)this.text1, (HealthActivityTrackableData)this.text3, (HealthActivityPoints)this.text4, (Function0)this.content, (Composer)p1, (Integer)p2);
         case 1:
            return InsightCardShellKt.invokeViewContentLambda((Function3)this.text2, this.label, (String)this.text1, (Function0)this.content, (Function3)this.text3, (String)this.text4, (Composer)p1, (Integer)p2);
         case 2:
            return MasonryNotificationCardKt.renderCardContent(this.label, (String)this.text1, (String)this.text2, (String)this.text3, (String)this.text4, (Function1)this.content, (Composer)p1, (Integer)p2);
         case 3:
            return GroupSectionKt.invokeGroupContent((Modifier)this.text1, this.label, (Function0)this.content, (GroupSectionUIModel)this.text2, (Function3)this.text3, (StateValue)this.text4, (Composer)p1, (Integer)p2);
         // Kind 4 lands here, and only the choice group constructor sets it; because the
         // constructors fix kind, no other value reaches this branch.
         default:
            return GenesisChoiceGroupKt.renderChoiceButtons((GenesisSelectionMode)this.text1, (List)this.text2, this.label, (StateValue)this.text3, (GenesisGroupLayout)this.text4, (Function2)this.content, (Composer)p1, (Integer)p2);
      }
   }
}
