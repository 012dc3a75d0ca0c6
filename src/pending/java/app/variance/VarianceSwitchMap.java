/*
 * Builds a static int array sized to the Variance enum, setting entries 0, 1 and 2 to 1, 2 and 3;
 * each assignment sits in its own guard, so a NoSuchFieldError leaves only that slot at 0.
 */
package app.variance;

import app.reflect.Variance;

// Ordinal-to-case table used by switches over Variance.
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$app$reflect$Variance;

    static {
        int[] map = new int[Variance.values().length];
        try {
            Variance variance = Variance.INVARIANT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reflect$Variance = map;
    }
}
