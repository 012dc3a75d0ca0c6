/*
 * Zoom control callback for the tree graph. Each call on the same a1_2 source zooms in (0), zooms
 * out (1) or resets zoom (any other index).
 */
package life.league.masonry.engine.core.debug.inspector;

import app.data.store.a1_2;

import kotlin.jvm.functions.Function0;

public final class TreeGraphSupplier implements Function0 {

    public final int caseIndex;
    public final a1_2 source;
    public TreeGraphSupplier(a1_2 source, int captured) {
        this.caseIndex = captured;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return MasonryNodeTreeGraphKt.zoomIn(this.source);
            case 1: return MasonryNodeTreeGraphKt.zoomOut(this.source);
            default: return MasonryNodeTreeGraphKt.resetZoom(this.source);
        }
    }

}
