package app.inject;

import app.binding.SharedBinding;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton, so INSTANCE can be shared by every caller.
 */
public final class LazyBindingSupplier implements Function0 {
    public static final LazyBindingSupplier INSTANCE = new LazyBindingSupplier();

    @Override // ol.Function0
    public final Object invoke() {
        // Reading the holder makes sure its class is initialized before the lazy value is read
        LazyBindingHolder holder = LazyBindingHolder.INSTANCE;
        // Throws ClassCastException if the lazy value is not a SharedBinding.
        return (SharedBinding) SharedBinding.lazyInstance.getValue();
    }
}
