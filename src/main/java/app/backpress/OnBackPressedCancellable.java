/*
 * Declares a single no-argument cancel method for implementers to define.
 */
package app.backpress;

public interface OnBackPressedCancellable {
    public void cancel();
}
