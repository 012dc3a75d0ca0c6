/*
 * Captures twenty values for a progress card and renders one of two progress card layouts when
 * called with a Composer and an Integer. The caller supplies kind as the last constructor
 * argument. Both layouts receive exactly the same arguments in the same order, so the two variants
 * differ only in the function that is called.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressCardLambda2 implements Function2 {
   // Selects which progress card variant invoke() renders.
   public final int kind;
   /**
    * startValue and endValue are forwarded as longs with no ordering check, so any pair the caller
    * gives reaches the card.
    */
   public final long startValue;
   public final long endValue;
   public final String titleText;
   public final String subtitleText;
   public final String detailText;
   public final boolean isHighlighted;
   public final boolean isEnabled;
   public final String labelText;
   public final int count;
   public final String caption;
   public final String footerText;
   public final String iconText;
   public final int columnCount;
   public final int rowCount;
   public final String firstLabel;
   public final String secondLabel;
   /**
    * optionalCount is the only boxed number here and may hold null, while count, columnCount and
    * rowCount are primitives and always carry a value.
    */
   public final Integer optionalCount;
   public final String actionText;
   public final Function0 actions;
   public final Modifier style;

   /**
    * kind is the last parameter and is stored as given: 0 selects invokeImageProgressCard, and
    * every other value, negatives included, selects the Alt variant.
    */
   public ProgressCardLambda2(long startValue, long endValue, String titleText, String subtitleText, String detailText, boolean isHighlighted, boolean isEnabled, String labelText, int count, String caption, String footerText, String iconText, int columnCount, int rowCount, String firstLabel, String secondLabel, Integer optionalCount, String actionText, Function0 actions, Modifier style, int kind) {
      this.kind = kind;
      this.startValue = startValue;
      this.endValue = endValue;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
      this.isHighlighted = isHighlighted;
      this.isEnabled = isEnabled;
      this.labelText = labelText;
      this.count = count;
      this.caption = caption;
      this.footerText = footerText;
      this.iconText = iconText;
      this.columnCount = columnCount;
      this.rowCount = rowCount;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.optionalCount = optionalCount;
      this.actionText = actionText;
      this.actions = actions;
      this.style = style;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Casting p1 before the switch makes a non-Composer argument fail with a ClassCastException
      // whichever variant is chosen, while p2 is cast only inside each call.
      p1 = (Composer)p1;
      switch (this.kind) {
         case 0:
            return ProgressCardKt.invokeImageProgressCard(
               this.startValue,
               this.endValue,
               this.titleText,
               this.subtitleText,
               this.detailText,
               this.isHighlighted,
               this.isEnabled,
               this.labelText,
               this.count,
               this.caption,
               this.footerText,
               this.iconText,
               this.columnCount,
               this.rowCount,
               this.firstLabel,
               this.secondLabel,
               this.optionalCount,
               this.actionText,
               this.actions,
               this.style,
               (Composer)p1,
               (Integer)p2
            );
         // Reached for any kind other than 0, for example kind 1 or kind 7.
         default:
            return ProgressCardKt.invokeImageProgressCardAlt(
               this.startValue,
               this.endValue,
               this.titleText,
               this.subtitleText,
               this.detailText,
               this.isHighlighted,
               this.isEnabled,
               this.labelText,
               this.count,
               this.caption,
               this.footerText,
               this.iconText,
               this.columnCount,
               this.rowCount,
               this.firstLabel,
               this.secondLabel,
               this.optionalCount,
               this.actionText,
               this.actions,
               this.style,
               (Composer)p1,
               (Integer)p2
            );
      }
   }
}
