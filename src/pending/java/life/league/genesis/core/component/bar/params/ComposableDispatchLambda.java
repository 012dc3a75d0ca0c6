/*
 * Routes a two-argument call to one of thirty targets, chosen by an integer fixed at construction;
 * the variant is the only state the class holds. Variant 0 saves a GenesisTopAppBarState together
 * with a w1.l argument. Variants 1 to 6 run card composables, 7 to 21 run image message
 * composables, and 22 and above run checkbox composables. The expected argument types differ by
 * variant, so a caller must pass objects that match the chosen branch or the casts fail.
 */
package life.league.genesis.core.component.bar.params;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.card.ComposableSingletons$GenesisComposableCardKt;
import life.league.genesis.core.component.image.ComposableSingletons$GenesisImageMessageKt;
import life.league.genesis.core.component.input.checkbox.ComposableSingletons$GenesisCheckboxKt;

import w1.l;

public final class ComposableDispatchLambda implements Function2 {
   /**
    * The only field, so two instances with the same variant behave identically.
    */
   public final int variant;

   public ComposableDispatchLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.variant) {
      case 0:
         // The one branch whose arguments are not a Composer and change flags: first must be an l
         // and second a GenesisTopAppBarState.
         return GenesisTopAppBarState.saveState((l)first, (GenesisTopAppBarState)second);
      case 1:
         // Card variants do not follow the lambda numbering. Variant 1 runs lambda 1, 2 runs 3, 3
         // runs 0, 4 runs 4, 5 runs 5 and 6 runs 2, so renumbering either side means rechecking
         // this table.
         return ComposableSingletons$GenesisComposableCardKt.invoke$lambda$1((Composer)first, (Integer)second);
      case 2:
         return ComposableSingletons$GenesisComposableCardKt.invoke$lambda$3((Composer)first, (Integer)second);
      case 3:
         return ComposableSingletons$GenesisComposableCardKt.invoke$lambda$0((Composer)first, (Integer)second);
      case 4:
         return ComposableSingletons$GenesisComposableCardKt.invoke$lambda$4((Composer)first, (Integer)second);
      case 5:
         return ComposableSingletons$GenesisComposableCardKt.invoke$lambda$5((Composer)first, (Integer)second);
      case 6:
         return ComposableSingletons$GenesisComposableCardKt.invoke$lambda$2((Composer)first, (Integer)second);
      case 7:
         // Image message variant 7 runs lambda 0. Variants 8 to 13 run lambdas 10 to 15, and 14 to
         // 16 run lambdas 1 to 3. Then 17 runs 5, 18 runs 4, 19 runs 8, 20 runs 6 and 21 runs 7.
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$0((Composer)first, (Integer)second);
      case 8:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$10((Composer)first, (Integer)second);
      case 9:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$11((Composer)first, (Integer)second);
      case 10:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$12((Composer)first, (Integer)second);
      case 11:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$13((Composer)first, (Integer)second);
      case 12:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$14((Composer)first, (Integer)second);
      case 13:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$15((Composer)first, (Integer)second);
      case 14:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$1((Composer)first, (Integer)second);
      case 15:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$2((Composer)first, (Integer)second);
      case 16:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$3((Composer)first, (Integer)second);
      case 17:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$5((Composer)first, (Integer)second);
      case 18:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$4((Composer)first, (Integer)second);
      case 19:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$8((Composer)first, (Integer)second);
      case 20:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$6((Composer)first, (Integer)second);
      case 21:
         return ComposableSingletons$GenesisImageMessageKt.invoke$lambda$7((Composer)first, (Integer)second);
      case 22:
         // Checkbox variants 22 to 24 run lambdas 24 to 26. Then 25 runs 28, 26 runs 27, 27 runs
         // 29 and 28 runs 30.
         return ComposableSingletons$GenesisCheckboxKt.invoke$lambda$24((Composer)first, (Integer)second);
      case 23:
         return ComposableSingletons$GenesisCheckboxKt.invoke$lambda$25((Composer)first, (Integer)second);
      case 24:
         return ComposableSingletons$GenesisCheckboxKt.invoke$lambda$26((Composer)first, (Integer)second);
      case 25:
         return ComposableSingletons$GenesisCheckboxKt.invoke$lambda$28((Composer)first, (Integer)second);
      case 26:
         return ComposableSingletons$GenesisCheckboxKt.invoke$lambda$27((Composer)first, (Integer)second);
      case 27:
         return ComposableSingletons$GenesisCheckboxKt.invoke$lambda$29((Composer)first, (Integer)second);
      case 28:
         return ComposableSingletons$GenesisCheckboxKt.invoke$lambda$30((Composer)first, (Integer)second);
      default:
         // Every value outside 0 to 28, including 29 and negatives, lands here and runs checkbox
         // lambda 31 with Composer and Integer casts.
         return ComposableSingletons$GenesisCheckboxKt.invoke$lambda$31((Composer)first, (Integer)second);
      }
   }
}
