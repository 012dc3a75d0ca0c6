/*
 * Wraps a card's CTA section as a two-argument Compose function. Kind 0 renders the section's
 * secondary CTA, and any other kind renders the secondary row form. The section is fixed at
 * construction and passed with the Composer and boxed int on each call.
 */
package life.league.genesis.core.component.card;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.card.params.GenesisCardCTASection;

import androidx.compose.runtime.Composer;

/* Shared composable lambda for a CTA section; kind selects the variant. */
public final class CardCtaLambda implements Function2 {
    public final int kind;
    public final GenesisCardCTASection section;

    public CardCtaLambda(GenesisCardCTASection section, int kind) {
        this.kind = kind;
        this.section = section;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both arguments are cast before the switch, so a wrong argument type fails for every
        // kind, not only for one branch.
        int kind = this.kind;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Only 0 selects the plain form; kind 1 or any other value picks the row form.
        switch (kind) {
            case 0:
                return GenesisComposableCardKt.composeBodyCtaSectionSecondary(section, composer, intValue);
            default:
                return GenesisComposableCardKt.composeBodyCtaSectionSecondaryRow(section, composer, intValue);
        }
    }
}
