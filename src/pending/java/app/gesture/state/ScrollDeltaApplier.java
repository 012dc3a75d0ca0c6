/*
 * Applies a delta through the owning DeltaScrollState's onDelta and records the sign of the
 * returned value in its forward and backward flags. A NaN input returns 0 without calling onDelta.
 */
package app.gesture.state;

import app.gesture.state.u1_2;

public final class ScrollDeltaApplier implements u1_2 {
    public final DeltaScrollState this$0;

    public ScrollDeltaApplier(DeltaScrollState deltaScrollState) {
        this.this$0 = deltaScrollState;
    }

    @Override
    public final float a(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        DeltaScrollState deltaScrollState = this.this$0;
        float floatValue = ((Number) deltaScrollState.onDelta.invoke(Float.valueOf(f))).floatValue();
        // A result of 0 clears both flags; 3.5 sets forward true and backward false.
        deltaScrollState.scrolledForward.setValue(floatValue > 0.0f);
        deltaScrollState.scrolledBackward.setValue(floatValue < 0.0f);
        return floatValue;
    }
}
