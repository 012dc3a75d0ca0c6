/*
 * Captures a program-limit renderer, a Masonry node and controller, a Modifier and an int, and
 * replays them into one of two static render methods when Compose invokes it. The id picks the
 * path: 0 goes to renderOnChange and every other value goes to renderOnRecompose. The Composer and
 * int that Compose passes in are forwarded after the captured values, so both paths receive an
 * identical argument list.
 */
package life.league.healthjourney.experience.presentation.activities.components;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ProgramLimitRenderFunction implements Function2 {
  // selects which merged lambda body invoke() runs
  public final int id;
  public final ProgramLimitComponentRenderer renderer0;
  public final MasonryNode node1;
  public final MasonryController controller2;
  public final Modifier modifier3;
  /**
   * Forwarded unchanged as the fifth argument of both render methods, so it must carry whatever
   * int those methods expect in that position.
   */
  public final int position4;

  public ProgramLimitRenderFunction(ProgramLimitComponentRenderer renderer0, MasonryNode node1, MasonryController controller2, Modifier modifier3, int position4, int id) {
    this.id = id;
    this.renderer0 = renderer0;
    this.node1 = node1;
    this.controller2 = controller2;
    this.modifier3 = modifier3;
    this.position4 = position4;
  }

  /**
   * Both branches cast p1 to Composer and unbox p2 to int in the same way, so a wrong argument
   * type fails identically whichever id is set.
   */
  @Override public final Object invoke(Object p1, Object p2) {
    switch(this.id) {
      case 0:
        androidx.compose.runtime.Composer p11 = (androidx.compose.runtime.Composer)p1;
        int p22 = (java.lang.Integer)p2;
        // The renderer is passed first explicitly because the target is static and receives the
        // instance as an ordinary argument.
        return ProgramLimitComponentRenderer.renderOnChange(this.renderer0, this.node1, this.controller2, this.modifier3, this.position4, p11, p22);
      default:
        p11 = (androidx.compose.runtime.Composer)p1;
        p22 = (java.lang.Integer)p2;
        // Reached by any id other than 0, not just 1.
        return ProgramLimitComponentRenderer.renderOnRecompose(this.renderer0, this.node1, this.controller2, this.modifier3, this.position4, p11, p22);
    }
  }
}
