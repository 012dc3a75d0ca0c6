/*
 * Lifecycle observer bound to an l instance that branches on $id. Id 0 reacts only to ON_STOP by
 * cancelling pending input events on the window's decor view; any other id forwards the source and
 * event to the static l.b.
 */
package app.backpress;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.backpress.l;

public final class LifecycleStopObserver implements LifecycleEventObserver {
    public final int $id;
    public final l this$0;

    public LifecycleStopObserver(l activity, int n) {
        this.$id = n;
        this.this$0 = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.$id) {
            case 0: {
                if (event != Lifecycle.Event.ON_STOP) return;
                Window window = this.this$0.getWindow();
                if (window == null) return;
                // peekDecorView does not create a decor view, so when none exists the handler
                // returns without cancelling anything.
                View view = window.peekDecorView();
                if (view == null) return;
                view.cancelPendingInputEvents();
                return;
            }
            default: {
                l.b(this.this$0, source, event);
            }
        }
    }
}
