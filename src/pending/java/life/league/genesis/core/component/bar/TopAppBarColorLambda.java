/*
 * Wraps a color and a shape value as a one-argument function over a Modifier. It returns the
 * modifier produced by one of three background helpers in GenesisTopAppBarKt, chosen by the
 * variant.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import q0.e_2;

public final class TopAppBarColorLambda implements Function1 {
   public final int variant;
   public final long color;
   public final e_2 shape;

   public TopAppBarColorLambda(long color, e_2 shape, int variant) {
      this.variant = variant;
      this.color = color;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object modifierArg) {
      long color = this.color;
      e_2 shape = this.shape;
      Modifier modifier = (Modifier)modifierArg;
      // Variant 0 applies the content background and 1 the title background. Any other value, such
      // as 2 or -1, applies the right-actions background.
      switch(this.variant) {
      case 0:
         return GenesisTopAppBarKt.contentBackground(color, shape, modifier);
      case 1:
         return GenesisTopAppBarKt.titleBackground(color, shape, modifier);
      default:
         return GenesisTopAppBarKt.rightActionsBackground(color, shape, modifier);
      }
   }
}
