/*
 * Threshold spec that places the threshold at the midpoint between from and to, for example 20
 * between 10 and 30; all instances compare equal and share one hash.
 */
package app.ui.compose;

import math.MathHelpers;
import unit.Density;

public final class HalfwayThreshold implements ThresholdSpec {
    @Override
    public final float computeThreshold(Density density, float from, float to) {
        return MathHelpers.lerp(from, to, 0.5f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HalfwayThreshold)) {
            return false;
        }
        // The fixed fraction is compared with itself, so any other HalfwayThreshold is equal.
        int compare = Float.compare(0.5f, 0.5f);
        return compare == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.5f);
    }

    @Override
    public final String toString() {
        return "FractionalThreshold(fraction=0.5)";
    }
}
