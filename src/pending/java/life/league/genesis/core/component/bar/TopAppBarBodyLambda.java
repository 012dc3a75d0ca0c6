/*
 * Captures every argument of one of two composable calls so the call can be repeated when this
 * function is invoked with a Composer and change flags. The two argument shapes share fields, so
 * each generic field holds a different type depending on the variant, and invoke casts it back to
 * the type its target expects. The constructor used sets the variant, so a field is read only with
 * the cast that matches the constructor that filled it.
 */
package life.league.genesis.core.component.bar;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency;
import life.league.healthjourney.programs.HealthProgramsCarouselKt;

public final class TopAppBarBodyLambda implements Function2 {
   // 0 restarts the top app bar layout, 1 restarts the health programs carousel.
   public final int variant;
   public final float primarySize;
   /**
    * Holds a GenesisTopAppBarTransparency for variant 0 and the title String for variant 1, so the
    * cast in invoke relies on that pairing.
    */
   public final Object transparencyOrTitle;
   public final float secondarySize;
   public final Function2 content;
   /**
    * Holds the GenesisTopAppBarTitlePlacement for variant 0 and the label String for variant 1.
    */
   public final Object placementOrLabel;
   /**
    * This field and slotOrAction hold the two Function2 slots for variant 0, and the item List and
    * the Function0 action for variant 1.
    */
   public final Object slotOrItems;
   public final Function slotOrAction;
   public final Modifier modifier;
   public final int changed;
   public final int defaults;

   public TopAppBarBodyLambda(float primarySize, GenesisTopAppBarTransparency transparency, float secondarySize, Function2 content, GenesisTopAppBarTitlePlacement titlePlacement, Function2 firstSlot, Function2 secondSlot, Modifier modifier, int changed, int defaults) {
      this.variant = 0;
      this.primarySize = primarySize;
      this.transparencyOrTitle = transparency;
      this.secondarySize = secondarySize;
      this.content = content;
      this.placementOrLabel = titlePlacement;
      this.slotOrItems = firstSlot;
      this.slotOrAction = secondSlot;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Assigns its parameters to the same fields as the first constructor but in a different
    * mapping: title goes to transparencyOrTitle, items to slotOrItems, action to slotOrAction and
    * label to placementOrLabel.
    */
   public TopAppBarBodyLambda(String title, List items, Function2 content, Function0 action, String label, Modifier modifier, float primarySize, float secondarySize, int changed, int defaults) {
      this.variant = 1;
      this.transparencyOrTitle = title;
      this.slotOrItems = items;
      this.content = content;
      this.slotOrAction = action;
      this.placementOrLabel = label;
      this.modifier = modifier;
      this.primarySize = primarySize;
      this.secondarySize = secondarySize;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0:
         // The change flags stored at construction and the flags passed to invoke both reach the
         // target, as separate arguments.
         return GenesisTopAppBarKt.topAppBarLayout(this.primarySize, (GenesisTopAppBarTransparency)this.transparencyOrTitle, this.secondarySize, this.content, (GenesisTopAppBarTitlePlacement)this.placementOrLabel, (Function2)this.slotOrItems, (Function2)this.slotOrAction, this.modifier, this.changed, this.defaults, (Composer)composerArg, (Integer)changedArg);
      default:
         return HealthProgramsCarouselKt.recomposeHealthProgramsCarousel((String)this.transparencyOrTitle, (List)this.slotOrItems, this.content, (Function0)this.slotOrAction, (String)this.placementOrLabel, this.modifier, this.primarySize, this.secondarySize, this.changed, this.defaults, (Composer)composerArg, (Integer)changedArg);
      }
   }
}
