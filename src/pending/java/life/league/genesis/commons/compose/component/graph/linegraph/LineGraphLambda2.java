/*
 * Wraps the two line-graph preview composables as a Kotlin Function2 taking a Composer and an int.
 * A single instance forwards to one of them, chosen by the type given to the constructor.
 */
package life.league.genesis.commons.compose.component.graph.linegraph;

import kotlin.jvm.functions.Function2;

public final class LineGraphLambda2 implements Function2 {
    // Selects which singleton composable this lambda forwards to
    public final int type;

    public LineGraphLambda2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Unboxing the second argument throws NullPointerException if it is null.
        int intValue = (Integer) obj2;
        // Type 0 gives the monthly preview; 1, -1 or any other value falls through to the weekly
        // one.
        switch (this.type) {
            case 0:
                return ComposableSingletons$GenesisLineGraphKt.monthlyGraphPreview(composer, intValue);
            default:
                return ComposableSingletons$GenesisLineGraphKt.weeklyGraphPreview(composer, intValue);
        }
    }
}
