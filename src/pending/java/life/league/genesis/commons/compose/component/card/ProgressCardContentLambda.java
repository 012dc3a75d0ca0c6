/*
 * Holds a progress fraction, an optional Integer value, a label, an action and a j1.d1_2 state,
 * and forwards them to one of two progress card toolbar button composables when called with a
 * Composer and change flags. The caller passes classId: 0 selects the first button and any other
 * value the alternate one.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProgressCardContentLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final float progress;
    /**
     * A boxed Integer passed on unchanged, so it can hold null; whether null is accepted depends
     * on the target function.
     */
    public final Integer value;
    public final String label;
    public final Function0 action;
    public final j1.d1_2 state;

    public ProgressCardContentLambda(float progress, Integer value, String label, Function0 action, j1.d1_2 state, int classId) {
        this.classId = classId;
        this.progress = progress;
        this.value = value;
        this.label = label;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both branches pass the same five captured values in the same order; only the target
        // function differs.
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                return ProgressCardKt.invokeToolbarButton(this.progress, this.value, this.label, this.action, this.state, composer, changedFlags.intValue());
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                return ProgressCardKt.invokeToolbarButtonAlt(this.progress, this.value, this.label, this.action, this.state, composer, changedFlags.intValue());
            }
        }
    }
}
