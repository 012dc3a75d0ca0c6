/*
 * Adapts an int state to the boxed StateValue API; setValue accepts any Number and truncates it
 * through intValue, so 2.9 stores 2.
 */
package app.data.store;

public interface IntStateValue extends StateValue, FloatStateHolder {
    @Override
    default Object getValue() {
        return Integer.valueOf(((IntState) this).getIntValue());
    }

    @Override // app.data.store.StateValue
    default void setValue(Object obj) {
        int intValue = ((Number) obj).intValue();
        ((IntState) this).setIntValue(intValue);
    }
}
