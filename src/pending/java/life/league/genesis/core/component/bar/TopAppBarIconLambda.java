/*
 * Holds a text, a colors object and an int. When invoked with a Composer and change flags, it
 * emits either the icon title content or the icon label content through GenesisTopAppBarKt.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors;

public final class TopAppBarIconLambda implements Function2 {
   public final int variant;
   public final String text;
   public final GenesisTopAppBarColors colors;
   /**
    * Passed unchanged to whichever content function runs, with no range check here.
    */
   public final int value;

   public TopAppBarIconLambda(String text, GenesisTopAppBarColors colors, int value, int variant) {
      this.variant = variant;
      this.text = text;
      this.colors = colors;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String text = this.text;
      GenesisTopAppBarColors colors = this.colors;
      int value = this.value;
      Composer composer = (Composer)composerArg;
      // Throws before any content runs if the second argument is null or is not an Integer.
      int changedFlags = (Integer)changedArg;
      // Only variant 0 selects the title; every other value, including negatives, selects the
      // label.
      switch(this.variant) {
      case 0:
         return GenesisTopAppBarKt.iconTitleContent(text, colors, value, composer, changedFlags);
      default:
         return GenesisTopAppBarKt.iconLabelContent(text, colors, value, composer, changedFlags);
      }
   }
}
