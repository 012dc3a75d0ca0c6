/*
 * Adapts three strings and two callbacks into a three-argument composable for either an
 * activity-stack header or a health-activities section. The two constructors take the same values
 * but list the two callbacks in opposite order, and that order alone fixes the id. invoke() then
 * interprets its first argument as a ColumnScope for id 0 or as HealthActivities for id 1. The
 * Composer and the int always arrive second and third.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivities;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthActivitiesCustomMasonryWidgetsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActivityStackWidgetFunction implements Function3 {
  // selects which merged lambda body invoke() runs
  public final int id;
  public final String obj0;
  public final String obj1;
  public final String obj2;
  public final Function0 onAction;
  public final Function1 onValue;

  /**
   * Function0 before Function1 selects this overload and id 0, the header path.
   */
  public ActivityStackWidgetFunction(String obj0, String obj1, String obj2, Function0 onAction, Function1 onValue) {
    this.id = 0;
    this.obj0 = obj0;
    this.obj1 = obj1;
    this.obj2 = obj2;
    this.onAction = onAction;
    this.onValue = onValue;
  }

  /**
   * Both cases unbox p3 from Integer, so a null third argument throws.
   */
  @Override public final Object invoke(Object p1, Object p2, Object p3) {
    switch(this.id) {
      case 0:
        ColumnScope p11 = (ColumnScope)p1;
        Composer p22 = (Composer)p2;
        int p33 = (java.lang.Integer)p3;
        // The header target receives the action callback before the value callback.
        return ActivityStackWidgetKt.renderHeaderItem(this.obj0, this.obj1, this.obj2, this.onAction, this.onValue, p11, p22, p33);
      default:
        HealthActivities activities = (HealthActivities)p1;
        p22 = (Composer)p2;
        p33 = (java.lang.Integer)p3;
        // This target receives the value callback before the action callback, the reverse of case
        // 0, with the section data placed after both.
        return HealthActivitiesCustomMasonryWidgetsKt.healthActivitiesSectionContent(this.obj0, this.obj1, this.obj2, this.onValue, this.onAction, activities, p22, p33);
    }
  }

  /**
   * Function1 before Function0 selects this overload and id 1. Swapping the argument order at a
   * call site therefore changes which widget is rendered.
   */
  public ActivityStackWidgetFunction(String obj0, String obj1, String obj2, Function1 onValue, Function0 onAction) {
    this.id = 1;
    this.obj0 = obj0;
    this.obj1 = obj1;
    this.obj2 = obj2;
    this.onValue = onValue;
    this.onAction = onAction;
  }
}
