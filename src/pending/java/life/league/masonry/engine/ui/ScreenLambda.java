/*
 * Packs a long, an int argument and a changed mask into a Function2 over a Composer and an
 * Integer. kind 0 calls renderScreenEntry of MasonryScreenKt. Every other kind calls j_2.b
 * directly with the long, the argument, the Composer and a value derived from the mask, then
 * returns zk.b0_2.a.
 */
package life.league.masonry.engine.ui;

import app.data.store.t_2;

import kotlin.jvm.functions.Function2;

import app.selection.j_2;

import zk.b0_2;

public final class ScreenLambda implements Function2 {

    public final long value;

    public final int argument;

    public final int changed;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    /**
     * This overload always sets kind 0; the other one takes kind explicitly and has the long moved
     * to the end.
     */
    public ScreenLambda(long value, int argument, int changed) {
        this.kind = 0;
        this.value = value;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MasonryScreenKt.renderScreenEntry(this.value, this.argument, this.changed, composer, intValue);
            // Case 1 and the default run the same steps, so kind 1 and, for example, kind 5 behave
            // alike.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit before t_2.J receives the value, so a mask of 4
                // becomes 5 and 5 stays 5.
                int i = t_2.J(this.changed | 1);
                j_2.b(this.value, this.argument, composer2, i);
                return b0_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                intValue = ((Integer) obj2).intValue();
                int i2 = t_2.J(this.changed | 1);
                j_2.b(this.value, this.argument, composer3, i2);
                return b0_2.a;
        }
    }

    /**
     * Any kind other than 0 given here leads to the j_2.b path rather than renderScreenEntry.
     */
    public ScreenLambda(int argument, int changed, int kind, long value) {
        this.kind = kind;
        this.argument = argument;
        this.value = value;
        this.changed = changed;
    }
}
