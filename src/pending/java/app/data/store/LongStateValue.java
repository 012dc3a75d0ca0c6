/*
 * Adapts a long state to the boxed StateValue API; setValue truncates any Number through
 * longValue, so 2.9 stores 2.
 */
package app.data.store;

public interface LongStateValue extends StateValue, FloatStateHolder {
    @Override
    default Object getValue() {
        return Long.valueOf(((LongState) this).getLongValue());
    }

    @Override // app.data.store.StateValue
    default void setValue(Object obj) {
        long longValue = ((Number) obj).longValue();
        ((LongState) this).setLongValue(longValue);
    }
}
