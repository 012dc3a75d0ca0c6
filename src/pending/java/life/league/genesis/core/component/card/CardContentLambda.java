/*
 * Routes a Compose call with a Composer and a boxed int to one of two card content functions,
 * chosen by kind. The single stored target object is read as a dismiss config for kind 0 and as a
 * list for any other kind.
 */
package life.league.genesis.core.component.card;

import java.util.List;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.card.params.GenesisCardDismissConfig;

import androidx.compose.runtime.Composer;

/* Shared composable lambda; kind selects whether target is a dismiss config or a list. */
public final class CardContentLambda implements Function2 {
    public final int kind;
    /**
     * Must match kind at runtime: kind 0 casts it to GenesisCardDismissConfig and any other kind
     * casts it to List, so a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object target;

    public CardContentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                return GenesisComposableCardKt.dismissConfigContent((GenesisCardDismissConfig) target, (Composer) o, (Integer) o1);
            default:
                return GenesisComposableCardKt.itemsContent((List) target, (Composer) o, (Integer) o1);
        }
    }
}
