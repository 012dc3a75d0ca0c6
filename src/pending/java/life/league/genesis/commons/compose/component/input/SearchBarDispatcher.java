/*
 * Holds a u_2 state captured at construction and, when invoked with a Composer and an integer,
 * forwards all three to one of two search bar icon content lambdas.
 */
package life.league.genesis.commons.compose.component.input;

import g2.u_2;

public final class SearchBarDispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final u_2 state;

    public SearchBarDispatcher(int kind, u_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
        int i = (Integer) objB;
        // Kind 0 picks lambda$10; any other value picks lambda$11.
        switch (kind) {
            case 0: {
                return GenesisSearchBarKt.iconContent$lambda$10(state, composer, i);
            }
            default: {
                return GenesisSearchBarKt.iconContent$lambda$11(state, composer, i);
            }
        }
    }
}
