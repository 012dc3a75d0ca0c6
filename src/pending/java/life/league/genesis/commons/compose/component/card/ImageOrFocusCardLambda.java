/*
 * Stores the shared inputs of a focus area card or an image card and renders the chosen card when
 * called with a Composer and an Integer. The two constructors take the same values and differ only
 * in where actions sits in the parameter list. That position is what lets Java tell the overloads
 * apart and what sets kind. Both branches of invoke then pass identical arguments in the same
 * order.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;

import text.TextStyle2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImageOrFocusCardLambda implements Function2 {
   // 0 renders the focus area card, anything else the image card.
   public final int kind;
   public final Modifier style;
   public final float weight;
   public final TextStyle2 shape;
   public final Function0 actions;
   public final Function3 leadingContent;
   public final Function3 trailingContent;
   /**
    * widthPx and heightPx are forwarded unchanged, and no branch here checks their range.
    */
   public final int widthPx;
   public final int heightPx;

   /**
    * With actions second, this overload sets kind 0 for the focus area card.
    */
   public ImageOrFocusCardLambda(Modifier style, Function0 actions, float weight, TextStyle2 shape, Function3 leadingContent, Function3 trailingContent, int widthPx, int heightPx) {
      this.kind = 0;
      this.style = style;
      this.actions = actions;
      this.weight = weight;
      this.shape = shape;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.widthPx = widthPx;
      this.heightPx = heightPx;
   }

   /**
    * With weight second and actions fourth, this overload sets kind 1 for the image card, so the
    * argument order at the call site, not a flag, decides which card renders.
    */
   public ImageOrFocusCardLambda(Modifier style, float weight, TextStyle2 shape, Function0 actions, Function3 leadingContent, Function3 trailingContent, int widthPx, int heightPx) {
      this.kind = 1;
      this.style = style;
      this.weight = weight;
      this.shape = shape;
      this.actions = actions;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.widthPx = widthPx;
      this.heightPx = heightPx;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0:
            return FocusAreaCardKt.invokeFocusAreaCardContent(
               this.style,
               this.weight,
               this.shape,
               this.actions,
               this.leadingContent,
               this.trailingContent,
               this.widthPx,
               this.heightPx,
               (Composer)p1,
               (Integer)p2
            );
         default:
            return ImageCardKt.invokeImageCardContentLambda(
               this.style,
               this.weight,
               this.shape,
               this.actions,
               this.leadingContent,
               this.trailingContent,
               this.widthPx,
               this.heightPx,
               (Composer)p1,
               (Integer)p2
            );
      }
   }
}
