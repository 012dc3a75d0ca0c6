/*
 * Wraps one state value as a function from a Modifier to the result of one of three modifier
 * helpers in GenesisTopAppBarKt, selected by the variant.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.ui.Modifier;

import i0.w2_2;

import kotlin.jvm.functions.Function1;

public final class TopAppBarStateLambda implements Function1 {
   public final int variant;
   public final w2_2 state;

   public TopAppBarStateLambda(w2_2 state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object modifier) {
      // Values outside 0 and 1 all fall through to stateDrawModifier, and an argument that is not
      // a Modifier fails the cast.
      switch(this.variant) {
      case 0:
         return GenesisTopAppBarKt.stateModifier(this.state, (Modifier)modifier);
      case 1:
         return GenesisTopAppBarKt.stateLayoutModifier(this.state, (Modifier)modifier);
      default:
         return GenesisTopAppBarKt.stateDrawModifier(this.state, (Modifier)modifier);
      }
   }
}
