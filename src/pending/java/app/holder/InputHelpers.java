/*
 * Static wrappers for two platform input-method calls. One sets the same rectangle as both the
 * editor bounds and the handwriting bounds on a CursorAnchorInfo builder. The other asks the
 * InputMethodManager to start stylus handwriting for a view.
 */
package app.holder;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

import app.geometry.RectFloat;

import app.graphics.ColorOps;

public abstract class InputHelpers {
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, RectFloat rectFloat) {
        // The rectangle is converted twice, so the editor and handwriting bounds each get their
        // own platform Rect with the same values.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(ColorOps.toPlatformRect(rectFloat)).setHandwritingBounds(ColorOps.toPlatformRect(rectFloat)).build());
    }

    public static void startStylusHandwriting(InputMethodManager inputMethodManager, View rootView) {
        inputMethodManager.startStylusHandwriting(rootView);
    }
}
