/*
 * Holds a title, points value and action, and when called with a Composer and change flags draws
 * either completed or missed health-activity card content. The caller passes classId directly, and
 * it picks the branch for every later call: 0 for completed, any other value for missed.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class HealthActivityCardLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final String title;
    public final Function0 action;
    public final HealthActivityPoints points;

    public HealthActivityCardLambda(String title, HealthActivityPoints points, Function0 action, int classId) {
        this.classId = classId;
        this.title = title;
        this.points = points;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        Integer changedFlags = (Integer) changedObject;
        // Only the per-call flags reach the targets; unlike the other card lambdas, this one
        // captures no changed or defaults ints.
        switch (classId) {
            case 0:
                return CompletedHealthActivityCardKt.completedHealthActivityCardContent(this.title, this.points, this.action, composer, changedFlags.intValue());
            default:
                return MissedHealthActivityCardKt.missedHealthActivityCardContent(this.title, this.points, this.action, composer, changedFlags.intValue());
        }
    }
}
