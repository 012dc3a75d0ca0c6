/*
 * Binds two strings, a callback and an int limit, then runs one of two composable renderers when
 * Compose calls it with a Composer and an int. Id 0 renders the program-limit component and any
 * other id renders the limit-message dialog, each receiving the same four captured values.
 */
package life.league.healthjourney.experience.presentation.activities.components;

import life.league.healthjourney.programs.progress.HealthProgramsLimitMessageDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgramLimitMessageFunction implements Function2 {
  // selects which merged lambda body invoke() runs
  public final int id;
  public final String obj0;
  public final String obj1;
  public final Function0 obj2;
  public final int limit3;

  public ProgramLimitMessageFunction(String obj0, String obj1, Function0 obj2, int limit3, int id) {
    this.id = id;
    this.obj0 = obj0;
    this.obj1 = obj1;
    this.obj2 = obj2;
    this.limit3 = limit3;
  }

  /**
   * p1 is cast to Composer and p2 is unboxed from Integer. A null or non-Integer second argument
   * therefore throws, from unboxing or from the cast, before either renderer is reached.
   */
  @Override public final Object invoke(Object p1, Object p2) {
    switch(this.id) {
      case 0:
        androidx.compose.runtime.Composer p11 = (androidx.compose.runtime.Composer)p1;
        int p22 = (java.lang.Integer)p2;
        return ProgramLimitComponentRendererKt.invokeProgramLimitComponent(this.obj0, this.obj1, this.obj2, this.limit3, p11, p22);
      default:
        p11 = (androidx.compose.runtime.Composer)p1;
        p22 = (java.lang.Integer)p2;
        return HealthProgramsLimitMessageDialogKt.invokeLimitMessageDialog(this.obj0, this.obj1, this.obj2, this.limit3, p11, p22);
    }
  }
}
