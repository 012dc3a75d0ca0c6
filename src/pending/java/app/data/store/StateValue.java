package app.data.store;

import kotlin.jvm.functions.Function1;

/**
 * A mutable state cell exposing its current value, its producer and a setter.
 */
public interface StateValue extends FloatStateHolder {
    Object getCurrent();

    Function1 getProducer();

    void setValue(Object obj);
}
