/*
 * Replays a title, action, modifier and points value into one of three health-activity composables
 * when called with a Composer and change flags. classId is fixed at construction and picks the
 * target: 0 completed card, 1 points pill, any other value missed card. Every branch receives the
 * same arguments in the same order, including the captured changed and defaults ints.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class HealthActivityPointsCardLambda implements kotlin.jvm.functions.Function2 {
    public final int defaults;
    public final int changed;
    public final String title;
    public final HealthActivityPoints points;
    /**
     * 0 selects the completed card, 1 the points pill, and any other value the missed card.
     */
    public final int classId;
    public final Function0 action;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Pill constructor: it always sets classId to 1. It takes points first, while invoke passes
     * title, action, modifier and then points.
     */
    public HealthActivityPointsCardLambda(HealthActivityPoints points, String title, Function0 action, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.classId = 1;
        this.points = points;
        this.title = title;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        Integer changedFlags = (Integer) changedObject;
        // The flags Integer is unboxed before the switch, so a null throws NullPointerException
        // even before a branch is chosen.
        switch (classId) {
            case 0:
                return CompletedHealthActivityCardKt.recomposeCompletedHealthActivityCard(this.title, this.action, this.modifier, this.points, this.changed, this.defaults, composer, changedFlags.intValue());
            case 1:
                return HealthActivityPointsPillKt.pillContentUpdate(this.title, this.action, this.modifier, this.points, this.changed, this.defaults, composer, changedFlags.intValue());
            default:
                return MissedHealthActivityCardKt.rebuildMissedHealthActivityCard(this.title, this.action, this.modifier, this.points, this.changed, this.defaults, composer, changedFlags.intValue());
        }
    }

    /**
     * General constructor where the caller picks classId; passing 1 gives the same result as the
     * pill constructor.
     */
    public HealthActivityPointsCardLambda(String title, Function0 action, androidx.compose.ui.Modifier modifier, HealthActivityPoints points, int changed, int defaults, int classId) {
        this.classId = classId;
        this.title = title;
        this.action = action;
        this.modifier = modifier;
        this.points = points;
        this.changed = changed;
        this.defaults = defaults;
    }
}
