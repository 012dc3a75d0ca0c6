/*
 * Records all arguments of a top app bar call so the same call can be repeated when this function
 * is invoked with a Composer and change flags. Both constructors fill the same twelve argument
 * fields and differ only in parameter order and in the variant they set. Whichever constructor was
 * used, invoke hands the fields to its target in one fixed order. Variant 0 targets
 * twoRowsGenesisTopAppBar and variant 1 targets recomposeGenesisTopAppBar.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency;

public final class TopAppBarLambda implements Function2 {
   // Selects which of the two top app bar composables is restarted.
   public final int variant;
   public final Function2 title;
   public final Function2 navigationIcon;
   public final GenesisTopAppBarColors colors;
   public final GenesisTopAppBarTitlePlacement titlePlacement;
   public final Modifier modifier;
   public final GenesisTopAppBarTransparency transparency;
   public final Function2 extraContent;
   public final Function3 actions;
   public final GenesisTopAppBarScrollBehavior scrollBehavior;
   public final boolean enabled;
   /**
    * The change flags recorded at the original call. The flags passed to invoke arrive separately
    * as its second argument, and both are forwarded.
    */
   public final int changed;
   /**
    * Forwarded unchanged to the target, directly after changed.
    */
   public final int defaults;

   public TopAppBarLambda(Function2 title, Function2 navigationIcon, GenesisTopAppBarColors colors, GenesisTopAppBarTitlePlacement titlePlacement, Modifier modifier, GenesisTopAppBarTransparency transparency, Function2 extraContent, Function3 actions, GenesisTopAppBarScrollBehavior scrollBehavior, boolean enabled, int changed, int defaults) {
      this.variant = 0;
      this.title = title;
      this.navigationIcon = navigationIcon;
      this.colors = colors;
      this.titlePlacement = titlePlacement;
      this.modifier = modifier;
      this.transparency = transparency;
      this.extraContent = extraContent;
      this.actions = actions;
      this.scrollBehavior = scrollBehavior;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Takes the arguments in the order title, modifier, transparency, titlePlacement,
    * navigationIcon, actions, extraContent, colors. Several parameters share a type, so swapping
    * the two Function2 arguments still compiles but exchanges the navigation icon and the extra
    * content.
    */
   public TopAppBarLambda(Function2 title, Modifier modifier, GenesisTopAppBarTransparency transparency, GenesisTopAppBarTitlePlacement titlePlacement, Function2 navigationIcon, Function3 actions, Function2 extraContent, GenesisTopAppBarColors colors, GenesisTopAppBarScrollBehavior scrollBehavior, boolean enabled, int changed, int defaults) {
      this.variant = 1;
      this.title = title;
      this.modifier = modifier;
      this.transparency = transparency;
      this.titlePlacement = titlePlacement;
      this.navigationIcon = navigationIcon;
      this.actions = actions;
      this.extraContent = extraContent;
      this.colors = colors;
      this.scrollBehavior = scrollBehavior;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch(this.variant) {
      case 0:
         // Both branches pass the same fields in the same order, so the two targets must accept
         // one shared parameter list.
         return GenesisTopAppBarKt.twoRowsGenesisTopAppBar(this.title, this.navigationIcon, this.colors, this.titlePlacement, this.modifier, this.transparency, this.extraContent, this.actions, this.scrollBehavior, this.enabled, this.changed, this.defaults, composer, (Integer)changedArg);
      default:
         return GenesisTopAppBarKt.recomposeGenesisTopAppBar(this.title, this.navigationIcon, this.colors, this.titlePlacement, this.modifier, this.transparency, this.extraContent, this.actions, this.scrollBehavior, this.enabled, this.changed, this.defaults, composer, (Integer)changedArg);
      }
   }
}
