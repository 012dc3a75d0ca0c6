/*
 * Turns a two-argument invoke into one of two screen composables, passing the captured
 * MasonryDriver and Modifier ahead of the Composer and the unboxed int. This class holds no flag
 * fields, so each target takes just driver, modifier, composer and changed.
 */
package life.league.dashboard.masonry2.allrecordeddata;

import life.league.dashboard.masonry2.metricdetails.MetricDetailsMasonry2ScreenKt;
import life.league.masonry.engine.core.driver.MasonryDriver;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composable restart lambda whose body is chosen by classId.
public final class AllRecordedDataScreenComposable implements Function2 {
   public final int classId;
   public final MasonryDriver driver;
   public final Modifier modifier;

   public AllRecordedDataScreenComposable(MasonryDriver driver, Modifier modifier, int classId) {
      this.classId = classId;
      this.driver = driver;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int classId = this.classId;
      // Both casts run before the switch, so a wrong-typed composer or a null changed value fails
      // the same way whatever the id is.
      androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
      int changedValue = (Integer)changed;
      Object result;
      switch (classId) {
         case 0:
            result = AllRecordedDataMasonryScreenKt.allRecordedDataMasonryScreen(this.driver, this.modifier, currentComposer, changedValue);
            break;
         // Any id other than 0 renders the metric details screen, not the all-recorded-data
         // screen.
         default:
            result = MetricDetailsMasonry2ScreenKt.metricDetailsMasonry2Screen(this.driver, this.modifier, currentComposer, changedValue);
      }

      return result;
   }
}
