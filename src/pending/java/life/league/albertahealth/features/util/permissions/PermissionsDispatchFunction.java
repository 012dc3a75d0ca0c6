/*
 * Bundles three PermissionsKt callbacks behind one Function1. The id field chooses which callback
 * invoke runs and how the captured object and the argument are cast. The three-argument
 * constructor accepts any id, while the two-argument one fixes id to 2.
 */
package life.league.albertahealth.features.util.permissions;

import androidx.lifecycle.u_2;

import kotlin.jvm.functions.Function1;

import request.RequestSender;

import ui.ClickHandler;

public final class PermissionsDispatchFunction implements Function1 {
  // Selects which PermissionsKt callback invoke() forwards to
  public final int id;
  public final Object captured;
  public final InternalPermissionState state;

  public PermissionsDispatchFunction(Object captured, InternalPermissionState state, int id) {
    this.id = id;
    this.captured = captured;
    this.state = state;
  }

  @Override
  public final Object invoke(Object value) {
    switch (id) {
      case 0:
        return PermissionsKt.addLifecycleObserver(((u_2) captured), state, ((ClickHandler) value));
      case 1:
        // The argument is unboxed from Boolean, so a null argument throws NullPointerException.
        return PermissionsKt.handlePermissionResult(((Function1) captured), state, ((Boolean) value).booleanValue());
      // Every id other than 0 and 1, not only 2, reaches this branch.
      default:
        return PermissionsKt.bindLauncherDisposable(state, ((RequestSender) captured), ((ClickHandler) value));
    }
  }

  /**
   * Sets id to 2 directly, so invoke always takes the RequestSender branch.
   */
  public PermissionsDispatchFunction(InternalPermissionState state, RequestSender sender) {
    id = 2;
    this.state = state;
    this.captured = sender;
  }
}
