/*
 * Wraps a HealthActivityCardPoints value as a two-argument function that renders card body
 * content. The function takes a Composer and an integer, and the kind chosen at construction picks
 * which content function gets the points.
 */
package app.healthcard;

import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPoints;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardBodyContentKt;

import androidx.compose.runtime.Composer;

import app.lambdas.Function2;

public final class HealthActivityCardSlot implements Function2 {
    public final int kind;
    public final HealthActivityCardPoints points;

    public HealthActivityCardSlot(HealthActivityCardPoints healthActivityCardPoints, int i) {
        this.kind = i;
        this.points = healthActivityCardPoints;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 selects the main points content; every other value, not only 1, falls through to
        // the fallback content.
        switch (this.kind) {
            case 0:
                // The first argument must be a Composer and the second an Integer, or the casts
                // throw ClassCastException.
                return HealthActivityCardBodyContentKt.bodyPointsContent(this.points, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return HealthActivityCardBodyContentKt.bodyPointsFallbackContent(this.points, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
