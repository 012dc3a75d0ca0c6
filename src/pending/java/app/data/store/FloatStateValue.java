/*
 * Adapts a float state to the boxed StateValue API: getValue boxes the float, and setValue accepts
 * any Number, storing its float value.
 */
package app.data.store;

public interface FloatStateValue extends StateValue, FloatStateHolder {
    @Override
    default Object getValue() {
        return Float.valueOf(((FloatState) this).getFloatValue());
    }

    @Override // app.data.store.StateValue
    default void setValue(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        ((FloatState) this).setFloatValue(floatValue);
    }
}
