package life.league.genesis.commons.compose.component.graph.linegraph;

import ol.n_2;

/**
 * This callback forwards composer and int to one of two preview composables.
 */
public final class LineGraphLambda2 implements n_2 {
    // Selects which singleton composable this lambda forwards to
    public final int type;

    public LineGraphLambda2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j1.n_2 composer = (j1.n_2) obj;
        int intValue = (Integer) obj2;
        switch (this.type) {
            case 0:
                return ComposableSingletons$GenesisLineGraphKt.monthlyGraphPreview(composer, intValue);
            // Every type except 0 selects the weekly preview.
            default:
                return ComposableSingletons$GenesisLineGraphKt.weeklyGraphPreview(composer, intValue);
        }
    }
}
