/*
 * Callback whose resolveLong runs a producer. Kind 0, from the three-argument constructor, runs
 * the producer only for its effect and always returns -1. Kind 1 always passes true to the parent
 * and converts the producer's result, which must be a Number, to long.
 */
package deferred;

import kotlin.jvm.functions.Function0;

public final class LazyLongValue extends IndexedCallback {
    public final int kind;
    public final Function0 producer;

    @Override // deferred.IndexedCallback
    public final long resolveLong() {
        switch (this.kind) {
            case 0:
                this.producer.invoke();
                return -1L;
            default:
                return ((Number) this.producer.invoke()).longValue();
        }
    }

    public LazyLongValue(String str, Function0 producer) {
        super(str, true);
        this.kind = 1;
        this.producer = producer;
    }

    public LazyLongValue(boolean z, String str, Function0 function0) {
        super(str, z);
        this.kind = 0;
        this.producer = function0;
    }
}
