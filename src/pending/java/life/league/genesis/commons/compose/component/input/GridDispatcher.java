/*
 * Wraps a semantics callback that forwards the stored value and changed integers, plus its single
 * argument cast to c0_2, to the dropdown item function for kind 0 or the grid item function
 * otherwise.
 */
package life.league.genesis.commons.compose.component.input;

import h3.c0_2;

import life.league.genesis.core.alpha.component.grid.GenesisGridKt;

public final class GridDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int value;
    public final int changed;

    /**
     * Kind comes last in this parameter list.
     */
    public GridDispatcher(int value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object objA) {
        switch (kind) {
            case 0: {
            c0_2 semantics = ((c0_2) objA);
            return GenesisDropDownKt.dropDownItemSemantics(value, changed, semantics);
            }
            default: {
            c0_2 semantics = ((c0_2) objA);
            return GenesisGridKt.gridItemSemantics(value, changed, semantics);
            }
        }
    }
}
