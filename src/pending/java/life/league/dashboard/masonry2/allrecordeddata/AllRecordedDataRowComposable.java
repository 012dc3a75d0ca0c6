/*
 * Turns a two-argument invoke into a static AllRecordedDataListRenderer call. The first argument
 * is cast to a Composer and the second is unboxed to an int, and both follow the renderer, node,
 * controller, modifier and flags captured at construction. classId, set once in the constructor,
 * picks between renderContent and renderList.
 */
package life.league.dashboard.masonry2.allrecordeddata;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composable restart lambda whose body is chosen by classId.
public final class AllRecordedDataRowComposable implements Function2 {
   /**
    * The captured renderer, node, controller, modifier and flags are passed again, unchanged, on
    * every invocation.
    */
   public final int classId;
   public final AllRecordedDataListRenderer renderer;
   public final MasonryNode node;
   public final MasonryController controller;
   public final Modifier modifier;
   /**
    * Passed fifth in both branches, just before the composer, while the per-call changed value
    * goes last.
    */
   public final int changedFlags;

   public AllRecordedDataRowComposable(AllRecordedDataListRenderer renderer, MasonryNode node, MasonryController controller, Modifier modifier, int changedFlags, int classId) {
      this.classId = classId;
      this.renderer = renderer;
      this.node = node;
      this.controller = controller;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int changedValue;
      Object result;
      switch (this.classId) {
         case 0:
            // The cast sits inside the branch, so a null or non-Integer second argument throws
            // before renderContent is reached.
            changedValue = (Integer)changed;
            result = AllRecordedDataListRenderer.renderContent(this.renderer, this.node, this.controller, this.modifier, this.changedFlags, (androidx.compose.runtime.Composer)composer, changedValue);
            break;
         // Any id other than 0 renders the list instead of the content.
         default:
            changedValue = (Integer)changed;
            result = AllRecordedDataListRenderer.renderList(this.renderer, this.node, this.controller, this.modifier, this.changedFlags, (androidx.compose.runtime.Composer)composer, changedValue);
      }

      return result;
   }
}
