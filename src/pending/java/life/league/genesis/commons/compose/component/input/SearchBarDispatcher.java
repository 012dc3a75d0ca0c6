package life.league.genesis.commons.compose.component.input;

import g2.u_2;

/**
 * Both cases pass the same state to different icon content targets. Kind 0 picks the first, and
 * any other kind picks the second. Kind is the first constructor parameter.
 */
public final class SearchBarDispatcher implements ol.n_2 {
    public final int kind;
    public final u_2 state;

    public SearchBarDispatcher(int kind, u_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        j1.n_2 composer = (j1.n_2) objA;
        int i = (Integer) objB;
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
