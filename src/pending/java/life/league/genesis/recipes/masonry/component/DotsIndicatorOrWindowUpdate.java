/*
 * Runs one of two actions on a captured target, using a stored index and count. Selector 0 casts
 * the target to b2_2 and returns the result of ScrollRowDotsIndicatorKt.updateDotsIndicator. Any
 * other selector casts the target to mx.o_2, calls l on its A field with the two ints and true,
 * and returns b0_2.a.
 */
package life.league.genesis.recipes.masonry.component;

import app.compose.b2_2;

import java.io.IOException;

import mx.b;

import kotlin.jvm.functions.Function0;

import zk.b0_2;

public final class DotsIndicatorOrWindowUpdate implements Function0 {

    // Picks the action; target is a dots indicator state or a connection accordingly.
    public final int selector;
    public final Object target;
    public final int index;
    public final int count;

    public DotsIndicatorOrWindowUpdate(Object target, int index, int count, int selector) {
        this.selector = selector;
        this.target = target;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;

        switch (selector) {
            case 0:
                return ScrollRowDotsIndicatorKt.updateDotsIndicator((b2_2)this.target, this.index, this.count);
            default:
                // The cast is not checked against the selector. A target of the wrong type throws
                // ClassCastException here.
                mx.o_2 connectionSession = (mx.o_2)this.target;
                int index = this.index;
                int count = this.count;
                try {
                    connectionSession.A.l(index, count, true);
                } catch (IOException exception) {
                    // An IOException is not rethrown. It is passed to the target's a method, with
                    // PROTOCOL_ERROR given twice, and the branch still returns b0_2.a.
                    b errorKind = b.PROTOCOL_ERROR;
                    connectionSession.a(errorKind, errorKind, exception);
                }
                return b0_2.a;
        }
    }
}
