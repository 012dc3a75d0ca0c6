/*
 * h1_2 subtype carrying a single t2.w_2 target fixed at construction.
 */
package app.gesture.state;

import app.gesture.state.h1_2;

public final class TargetAction extends h1_2 {
    public final t2.w_2 target;

    public TargetAction(t2.w_2 target) {
        this.target = target;
    }
}
