/*
 * Packs two one-argument callbacks into one Function1 type whose three captured values are read
 * according to a variant code. Variant 0 treats the argument as measurables and passes them with
 * the three stored values to layoutPlaceables. Any other variant treats the argument as a Modifier
 * and returns the result of applyAccessibleClickable on it.
 */
package life.league.genesis.core.component.card;

import g0.l;

import app.data.store.d1_2;

import kotlin.jvm.functions.Function1;

import x2.l1_2;
import x2.m1_2;

import androidx.compose.ui.Modifier;

public final class GenesisCardSlotLambda implements Function1 {

    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public GenesisCardSlotLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object object) {
        switch (variant) {
            default:
                Modifier mod = (Modifier) object;
                return GenesisComposableCardKt.applyAccessibleClickable(
                        (l) first, (String) second, (d1_2) third, mod);
            case 0:
                l1_2 measurables = (l1_2) object;
                return GenesisComposableCardKt$CardBody$2$1.layoutPlaceables((m1_2) first,
                        (m1_2) second, (m1_2) third, measurables);
        }
    }
}
