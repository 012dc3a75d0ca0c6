/*
 * Stores up to eight captured values and a kind in one two-argument function, so three different
 * card composables can be called again with a Composer and an Integer. invoke casts the stored
 * slots back to the types the chosen callee needs and passes them on with both call arguments.
 * Each kind maps slots to parameters differently, so the constructor must put each value where
 * that kind's branch reads it.
 */
package app.ui.compose2;

import i0.a2_2;

import life.league.genesis.commons.compose.component.card.ConfigurableHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.HealthActivityPoints;
import life.league.genesis.commons.compose.component.card.HealthActivityPriority;
import life.league.genesis.core.component.card.elevated.GenesisCardKt;
import life.league.genesis.core.component.commons.GenesisImagePosition;
import life.league.genesis.core.component.commons.GenesisImageProperties;
import life.league.genesis.recipes.masonry.component.MasonryExtraSmallCardKt;

import l2.a_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CardWelneRia implements Function2 {
    /**
     * 0 selects the image card, 1 the health activity card, and any other value the extra-small
     * masonry card.
     */
    public final int kind;
    /**
     * These slots have no fixed type, and their meaning depends on kind. A value of the wrong type
     * throws ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Kind 0 needs the typed constructor below, because its branch reads first as
     * GenesisImageProperties, not as a String.
     */
    public CardWelneRia(String first, Object second, Object third, String fourth, String fifth, Object sixth, Object seventh, Object eighth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    public CardWelneRia(GenesisImageProperties primaryImage,
                             Function2 content,
                             GenesisImageProperties trailingImage,
                             a2_2 innerPadding,
                             Function2 headline,
                             a2_2 headlinePadding,
                             Function2 text,
                             a2_2 textPadding) {
        // The trailing image goes in second and the content lambda in third, the reverse of
        // parameter order, because the kind-0 branch reads them from those slots.
        this.kind = 0;
        this.first = primaryImage;
        this.third = content;
        this.second = trailingImage;
        this.sixth = innerPadding;
        this.fourth = headline;
        this.seventh = headlinePadding;
        this.fifth = text;
        this.eighth = textPadding;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // Slots are passed in callee order, not slot order: first, third, second, sixth,
                // fourth, seventh, fifth, eighth.
                return GenesisCardKt.restartImageCardLayout(
                        (GenesisImageProperties) this.first,
                        (Function2) this.third,
                        (GenesisImageProperties) this.second,
                        (a2_2) this.sixth,
                        (Function2) this.fourth,
                        (a2_2) this.seventh,
                        (Function2) this.fifth,
                        (a2_2) this.eighth,
                        (Composer) p0,
                        (Integer) p1
                );
            case 1:
                // Unlike kind 0, this branch reads the slots in plain order, with third and eighth
                // as Strings and seventh as a no-argument callback.
                return ConfigurableHealthActivityCardKt.restartHealthActivityCard(
                        (String) this.first,
                        (HealthActivityPriority) this.second,
                        (String) this.third,
                        (String) this.fourth,
                        (String) this.fifth,
                        (HealthActivityPoints) this.sixth,
                        (Function0) this.seventh,
                        (String) this.eighth,
                        (Composer) p0,
                        (Integer) p1
                );
            default:
                // seventh is cast to a boxed Integer, so a null there is passed on rather than
                // unboxed here.
                return MasonryExtraSmallCardKt.restartExtraSmallCard(
                        (String) this.first,
                        (String) this.second,
                        (GenesisImagePosition) this.third,
                        (String) this.fourth,
                        (String) this.fifth,
                        (a_2) this.sixth,
                        (Integer) this.seventh,
                        (Function1) this.eighth,
                        (Composer) p0,
                        (Integer) p1
                );
        }
    }
}
