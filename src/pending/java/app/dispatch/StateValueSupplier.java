/*
 * Reads a FloatStateHolder on demand and returns a value derived from it, chosen by kind. Kinds 0
 * and 1 rebuild an Offset from the stored Offset's x, and kinds 2 and 3 return whether the value
 * is above zero. The remaining kinds pass the holder to one of three screen helpers.
 */
package app.dispatch;

import app.animation.AnimationVector2;
import app.data.store.FloatStateHolder;
import app.geometry.Offset;

import kotlin.jvm.functions.Function0;

import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;
import life.league.rewards.events.presentation.views.animations.SchedulingLottieAnimationKt;

public final class StateValueSupplier implements Function0 {

    public final int kind;
    public final FloatStateHolder stateRef;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = true;
        FloatStateHolder state = this.stateRef;
        switch (this.kind) {
            case 0:
                // Only x is read from the stored Offset, and the value must be an Offset or the
                // cast throws ClassCastException.
                return new Offset(((Offset) state.getValue()).x);
            case 1:
                AnimationVector2 animationVector2 = DefaultSpecs.unsetSize;
                return new Offset(((Offset) state.getValue()).x);
            case 2:
            case 3:
                FloatStateHolder state2 = state;
                // Kinds 2 and 3 expect a Number: 0.0f and -1.5f give false and 0.5f gives true.
                // NaN gives true because NaN <= 0 is false.
                if (((Number) state2.getValue()).floatValue() <= 0.0f) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                // Kinds 4, 5 and any higher kind pass the holder itself, not its current value, to
                // the helper.
                return ActivityToolboxDetailsScreenKt.readDetailsState(state);
            case 5:
                return SchedulingLottieAnimationKt.readAnimationState(state);
            default:
                return RewardsProgramScreenKt.rewardsProgress(state);
        }
    }

    public StateValueSupplier(FloatStateHolder floatStateHolder, int i) {
        this.kind = i;
        this.stateRef = floatStateHolder;
    }
}
