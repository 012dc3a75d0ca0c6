/*
 * Zero-argument callback bound to one selection controller and key. Invoking it toggles that
 * node's selection (index 0) or deselects it (any other index), so the same key can drive both
 * actions.
 */
package life.league.masonry.engine.core.debug.inspector;

import kotlin.jvm.functions.Function0;

public final class DebugSelectionSupplier implements Function0 {

    public final String selectionKey;
    public final int caseIndex;
    public final DebugSelectionController controller;
    /**
     * The argument order differs from the field order: controller, then key, then case index.
     */
    public DebugSelectionSupplier(DebugSelectionController value, String str, int captured) {
        this.caseIndex = captured;
        this.controller = value;
        this.selectionKey = str;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return MasonryDebugWrapperKt.toggleSelectedNode(this.controller, this.selectionKey);
            default: return MasonryDebugWrapperKt.deselectNode(this.controller, this.selectionKey);
        }
    }

}
