/*
 * Combines an AndroidX lifecycle owner with access to its OnBackPressedDispatcher, so one object
 * supplies both.
 */
package app.backpress;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner
extends LifecycleOwner {
    public OnBackPressedDispatcher getOnBackPressedDispatcher();
}
