/*
 * Binds a colors object and a click callback into a two-argument function that, when called with a
 * Composer and change flags, runs either the action-icon or the navigation-icon content in
 * GenesisTopAppBarKt. The variant set at construction fixes which one runs for the object's
 * lifetime.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors;

public final class TopAppBarActionsLambda implements Function2 {
   /**
    * Only 0 selects the action icon; any other value, such as 1 or 7, selects the navigation icon.
    */
   public final int variant;
   public final GenesisTopAppBarColors colors;
   public final Function0 onClick;

   public TopAppBarActionsLambda(GenesisTopAppBarColors colors, Function0 onClick, int variant) {
      this.variant = variant;
      this.colors = colors;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      GenesisTopAppBarColors colors = this.colors;
      Function0 onClick = this.onClick;
      Composer composer = (Composer)composerArg;
      // Unboxing throws if the second argument is null or is not an Integer.
      int changedFlags = (Integer)changedArg;
      switch(this.variant) {
      case 0:
         return GenesisTopAppBarKt.actionIconContent(colors, onClick, composer, changedFlags);
      default:
         return GenesisTopAppBarKt.navigationIconContent(colors, onClick, composer, changedFlags);
      }
   }
}
