/*
 * Reads one part of a controller's current CoordinatorState on each call, chosen by kind: kind 1
 * gives the text layout holder, and any other kind gives the coordinator.
 */
package ui.selection;

import kotlin.jvm.functions.Function0;

public final class SelectionSourceFunction implements Function0 {
    public final int kind;
    public final SelectionController owner;

    public SelectionSourceFunction(SelectionController controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.state.coordinator;
            case 1:
                return this.owner.state.selectionState;
            default:
                return this.owner.state.coordinator;
        }
    }
}
