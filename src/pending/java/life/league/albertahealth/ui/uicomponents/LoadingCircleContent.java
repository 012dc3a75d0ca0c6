/*
 * Stores size, stroke width, modifier and change flags. On invoke it forwards them, with the
 * supplied Composer and flags, to either renderLoadingScreen or recomposeGenesisCircle.
 */
package life.league.albertahealth.ui.uicomponents;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.internal.component.GenesisCircleKt;

import kotlin.jvm.functions.Function2;

import modifiers.Modifier2;

public final class LoadingCircleContent implements Function2 {
   // 0 renders the loading screen, anything else the Genesis circle
   public final int selector;
   public final float size;
   public final long strokeWidth;
   public final Modifier2 modifier;
   public final int changed;
   public final int defaults;

   /**
    * The parameter order (float, long, Modifier2) selects this overload and sets selector 1, the
    * Genesis circle branch.
    */
   public LoadingCircleContent(float size, long strokeWidth, Modifier2 modifier, int changed, int defaults) {
      this.selector = 1;
      this.size = size;
      this.strokeWidth = strokeWidth;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Taking the modifier first selects this overload with selector 0, the loading screen. Because
    * both constructors fix the selector, only 0 and 1 ever occur.
    */
   public LoadingCircleContent(Modifier2 modifier2, long strokeWidth, float size, int changed, int defaults) {
      this.selector = 0;
      this.modifier = modifier2;
      this.strokeWidth = strokeWidth;
      this.size = size;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composerObject, Object flagsObject) {
      // The casts happen inside each branch, so a non-Integer flags argument fails only when
      // invoke runs.
      switch (this.selector) {
         case 0:
            Composer screenComposer = (Composer)composerObject;
            int screenFlags = (Integer)flagsObject;
            return LoadingScreenKt.renderLoadingScreen(this.size, this.strokeWidth, this.modifier, this.changed, this.defaults, screenComposer, screenFlags);
         default:
            Composer circleComposer = (Composer)composerObject;
            int circleFlags = (Integer)flagsObject;
            return GenesisCircleKt.recomposeGenesisCircle(this.size, this.strokeWidth, this.modifier, this.changed, this.defaults, circleComposer, circleFlags);
      }
   }
}
