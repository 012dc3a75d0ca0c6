/*
 * Holds one dismissible entry: a value state seeded from the initial object, a step converted by
 * e_2.l, timing fields, and a visible flag that starts true. dismiss() hides the entry before
 * running the callback, and getValue() maps currentValue back through the owner's b function.
 */
package app.animation;

import app.animation.e_2;
import app.animation.f2_2;
import app.animation.t_2;

public final class DismissibleState {
    public final f2_2 owner;
    public final Object key;
    public final long timeoutMs;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final j1.m1_2 valueState;
    public t_2 currentValue;
    public long startTime;
    public long lastTime;
    public final j1.m1_2 visibleState;

    public DismissibleState(Object initial, f2_2 owner, t_2 step, long startTime, Object key, long timeoutMs, kotlin.jvm.functions.Function0 onDismiss) {
        this.owner = owner;
        this.key = key;
        this.timeoutMs = timeoutMs;
        this.onDismiss = onDismiss;
        this.valueState = j1.t_2.A(initial);
        this.currentValue = e_2.l(step);
        this.startTime = startTime;
        // Long.MIN_VALUE serves as a sentinel below any real time until a time is stored.
        this.lastTime = Long.MIN_VALUE;
        this.visibleState = j1.t_2.A(Boolean.TRUE);
    }

    public final void dismiss() {
        // Visibility is cleared before the callback runs, so the callback already sees the entry
        // hidden.
        this.visibleState.setValue(Boolean.FALSE);
        this.onDismiss.invoke();
    }

    public final Object getValue() {
        return this.owner.b.invoke(this.currentValue);
    }
}
