/*
 * Holds a fixed enabled flag, an atomic slot for a pending request that starts null, and an
 * observable progress value that starts at 0.
 */
package app.holder;

import app.data.store.FloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class ProgressHolder {
    public final boolean enabled;
    public final AtomicReference pendingRequest;
    public final FloatState progress;

    public ProgressHolder(boolean z) {
        this.enabled = z;
        this.pendingRequest = new AtomicReference<>(null);
        this.progress = new FloatState(0.0f);
    }
}
