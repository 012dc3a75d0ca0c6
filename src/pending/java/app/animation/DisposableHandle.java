/*
 * Releases the owning ScopeHolder when disposed. Both values of kind take the same path: release
 * first, then a read of the owner's state field, which throws if that field is null.
 */
package app.animation;

public final class DisposableHandle implements j1.i0_2 {
    public final int kind;
    public final ScopeHolder owner;

    public DisposableHandle(ScopeHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ScopeHolder applier = this.owner;
                applier.release();
                applier.state.getClass();
                return;
            default:
                ScopeHolder node = this.owner;
                node.release();
                node.state.getClass();
                return;
        }
    }
}
