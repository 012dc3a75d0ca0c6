/*
 * Pairs a state holder with a scroll behavior as a no-argument function. Calling it runs one of
 * three scroll helpers in GenesisTopAppBarKt, chosen by the variant given at construction.
 */
package life.league.genesis.core.component.bar;

import app.data.store.d1_2;

import kotlin.jvm.functions.Function0;

import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;

public final class TopAppBarScrollLambda implements Function0 {
   public final int variant;
   public final d1_2 state;
   public final GenesisTopAppBarScrollBehavior scrollBehavior;

   public TopAppBarScrollLambda(d1_2 state, GenesisTopAppBarScrollBehavior scrollBehavior, int variant) {
      this.variant = variant;
      this.state = state;
      this.scrollBehavior = scrollBehavior;
   }

   @Override
   public final Object invoke() {
      // Variant 0 calls readScrollBehavior, 1 calls setNavigationScrollBehavior, and any other
      // value calls updateScrollBehavior. The helper's result is returned unchanged.
      switch(this.variant) {
      case 0:
         return GenesisTopAppBarKt.readScrollBehavior(this.state, this.scrollBehavior);
      case 1:
         return GenesisTopAppBarKt.setNavigationScrollBehavior(this.state, this.scrollBehavior);
      default:
         return GenesisTopAppBarKt.updateScrollBehavior(this.state, this.scrollBehavior);
      }
   }
}
