/*
 * Zero-argument function over a j2_2 owner, selected by $id. Id 0 reports whether the owner is
 * attached; other ids derive a value from the owner's focus target E.
 */
package app.gesture.state;

import app.gesture.state.j2_2;

import kotlin.jvm.functions.Function0;

public final class FocusAnchorProvider implements Function0 {
    public final int $id;
    public final j2_2 this$0;

    public FocusAnchorProvider(j2_2 owner, int n) {
        this.$id = n;
        this.this$0 = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                return this.this$0.isAttached();
            }
            default: {
                e2.g0_2 focusTarget = this.this$0.E;
                // Returns null if E's node is detached, if its state's a() is false, or if the
                // focus owner has no current target. When b() holds, E answers with null;
                // otherwise the current target answers with z2.l.s of E.
                if (!((z1.r_2)focusTarget).getNode().isAttached()) return null;
                e2.e0_2 focusState = focusTarget.y0();
                if (!focusState.a()) return null;
                if (focusState.b()) return focusTarget.w0(null);
                e2.g0_2 activeTarget = ((e2.q_2)z2.l.u(focusTarget).getFocusOwner()).g();
                if (activeTarget == null) return null;
                return activeTarget.w0(z2.l.s(focusTarget));
            }
        }
    }
}
