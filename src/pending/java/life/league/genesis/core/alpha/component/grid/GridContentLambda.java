/*
 * Function1 that chooses between two grid helpers by kind. Kind 0 treats first and second as
 * Density and MinimumHeightState and the argument as Constraints; any other kind treats them as a
 * List, a Function4 and a LazyGridItemScope.
 */
package life.league.genesis.core.alpha.component.grid;

import java.util.List;

import app.ui.lazy.LazyGridItemScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import unit.Constraints;
import unit.Density;

public final class GridContentLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public GridContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The fields are cast on each call, so a mismatch between kind and stored types shows up
        // only when invoke runs, as a ClassCastException.
        switch (this.kind) {
            case 0:
                return GenesisGridKt.updateMinimumHeight$lambda$0((Density) this.first, (MinimumHeightState) this.second, (Constraints) obj);
            default:
                return GenesisLazyGridKt.lazyGridContent((List) this.first, (Function4) this.second, (LazyGridItemScope) obj);
        }
    }
}
