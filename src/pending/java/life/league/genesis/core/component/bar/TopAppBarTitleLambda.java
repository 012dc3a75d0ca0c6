/*
 * Holds a text and a colors object. When invoked with a Composer and change flags, it emits one of
 * five text contents from GenesisTopAppBarKt, picked by the variant.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors;

public final class TopAppBarTitleLambda implements Function2 {
   public final int variant;
   public final String text;
   public final GenesisTopAppBarColors colors;

   public TopAppBarTitleLambda(String text, GenesisTopAppBarColors colors, int variant) {
      this.variant = variant;
      this.text = text;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String text = this.text;
      GenesisTopAppBarColors colors = this.colors;
      Composer composer = (Composer)composerArg;
      // Throws before any content runs if the second argument is null or is not an Integer.
      int changedFlags = (Integer)changedArg;
      // Variants 0 to 3 each pick a distinct function. The value 4 and every value outside 0 to 3,
      // including negatives, reach captionTextContent.
      switch(this.variant) {
      case 0:
         return GenesisTopAppBarKt.titleContentOf(text, colors, composer, changedFlags);
      case 1:
         return GenesisTopAppBarKt.titleContentFor(text, colors, composer, changedFlags);
      case 2:
         return GenesisTopAppBarKt.titleTextContent(text, colors, composer, changedFlags);
      case 3:
         return GenesisTopAppBarKt.labelTextContent(text, colors, composer, changedFlags);
      default:
         return GenesisTopAppBarKt.captionTextContent(text, colors, composer, changedFlags);
      }
   }
}
