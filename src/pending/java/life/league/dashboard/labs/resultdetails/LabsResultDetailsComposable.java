/*
 * Turns a two-argument invoke into a call to one of three screen composables. The first argument
 * is cast to a Composer and the second is unboxed to an int, and both are appended after the
 * context, modifier and two flag ints captured at construction. The classId set in the constructor
 * alone decides the target, and since no field is reassigned later, every call on one instance
 * reaches the same composable.
 */
package life.league.dashboard.labs.resultdetails;

import life.league.core.ui.LeagueScreenContext;
import life.league.masonry.ui.MasonryScreenContentKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composable restart lambda whose body is chosen by classId.
public final class LabsResultDetailsComposable implements Function2 {
   /**
    * All three ids share the same captured context, modifier and flags. Only the composable they
    * call differs.
    */
   public final int classId;
   public final LeagueScreenContext context;
   public final Modifier modifier;
   /**
    * Goes third in every branch, followed by defaultFlags. The call's own changed value is passed
    * separately as the last argument, so the two are never mixed here.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public LabsResultDetailsComposable(LeagueScreenContext context, Modifier modifier, int changedFlags, int defaultFlags, int classId) {
      this.classId = classId;
      this.context = context;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      int changedValue;
      switch (this.classId) {
         case 0:
            changedValue = (Integer)changed;
            result = LabsResultDetailsScreenKt.labsResultDetailsScreen(this.context, this.modifier, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.Composer)composer, changedValue);
            break;
         case 1:
            changedValue = (Integer)changed;
            result = MasonryScreenContentKt.masonryScreenContent(this.context, this.modifier, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.Composer)composer, changedValue);
            break;
         // Every id except 0 and 1 renders the Masonry error content.
         default:
            changedValue = (Integer)changed;
            result = MasonryScreenContentKt.masonryScreenErrorContent(this.context, this.modifier, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.Composer)composer, changedValue);
      }

      return result;
   }
}
