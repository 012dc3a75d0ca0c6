/*
 * Shared layout constants: a spacing of 16, and a spec built once by `a0.e_2.s` when the class
 * loads.
 */
package app.ui.compose;

public abstract class LayoutDefaults {

  public static final float defaultSpacing;
  public static final a0.e2_2 defaultSpec;

  static {
    defaultSpacing = 16;
    defaultSpec = a0.e_2.s(300, 0, a0.d0_2.a, 2);
  }
}
