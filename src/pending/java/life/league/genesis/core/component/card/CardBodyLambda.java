/*
 * Adapts card body rendering to Kotlin's two-argument function type so it can be called with a
 * Composer and a boxed int. Kind 0 goes to the primary body content and every other kind goes to
 * the secondary one. Both variants get the same body, modifier, shape function and index pair,
 * which the constructor fixes once.
 */
package life.league.genesis.core.component.card;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.card.params.GenesisCardBody;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/* Shared composable lambda for card body content; kind selects the variant. */
public final class CardBodyLambda implements Function2 {
    public final int kind;
    public final GenesisCardBody body;
    public final Modifier style;
    public final Function1 shape;
    public final int index;
    /**
     * Passed on beside index without change; this class never compares the two.
     */
    public final int maxIndex;

    public CardBodyLambda(GenesisCardBody body, Modifier style, Function1 shape, int index, int maxIndex, int kind) {
        this.kind = kind;
        this.body = body;
        this.style = style;
        this.shape = shape;
        this.index = index;
        this.maxIndex = maxIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only 0 is tested, so kinds 1, 7 or -1 all render secondary content.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Unboxing throws NullPointerException if o1 is null, and either cast throws
                    // ClassCastException for other argument types.
                    int intValue = (Integer) o1;
                    return GenesisComposableCardKt.composeBodyPrimaryContent(body, style, shape, index, maxIndex, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisComposableCardKt.composeBodySecondaryContent(body, style, shape, index, maxIndex, composer, intValue);
                }
        }
    }
}
