/*
 * Wraps a card's CTA section and a position as a two-argument Compose function. Kind 0 renders the
 * primary CTA, and any other kind renders the primary row form. Section and position are fixed at
 * construction and go unchanged, with the Composer and boxed int, to whichever function is chosen.
 */
package life.league.genesis.core.component.card;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.card.params.GenesisCardCTASection;

import androidx.compose.runtime.Composer;

/* Shared composable lambda for a CTA section at a given position; kind selects the variant. */
public final class CardCtaSectionLambda implements Function2 {
    public final int kind;
    public final GenesisCardCTASection section;
    /**
     * Handed to both primary variants exactly as given; this class does no range check on it.
     */
    public final int position;

    public CardCtaSectionLambda(GenesisCardCTASection section, int position, int kind) {
        this.kind = kind;
        this.section = section;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Any nonzero kind falls to the row variant.
        switch (kind) {
            case 0:
                return GenesisComposableCardKt.composeBodyCtaSectionPrimary(section, position, composer, intValue);
            default:
                return GenesisComposableCardKt.composeBodyCtaSectionPrimaryRow(section, position, composer, intValue);
        }
    }
}
