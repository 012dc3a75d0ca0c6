/*
 * Adapts two ActivityExtensionKt retry handlers to the Producer interface, passing along the
 * activity and provider captured at construction.
 */
package life.league.core.extension;

import androidx.fragment.app.FragmentActivity;
import function.Producer;

public final class ActivityExtensionSupplier implements Producer {
    // Selects which ActivityExtensionKt handler this instance forwards to.
    public final int kind;
    public final FragmentActivity activity;
    public final Producer provider;

    public ActivityExtensionSupplier(FragmentActivity activity, Producer provider, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.provider = provider;
    }

    @Override // function.Producer
    public final Object invoke() {
        // Kind 0 selects the offline retry handler. Every other value, negatives included, selects
        // the error retry handler with the same two arguments.
        switch (this.kind) {
            case 0:
                return ActivityExtensionKt.onOfflineRetryRequested(this.activity, this.provider);
            default:
                return ActivityExtensionKt.onErrorRetryRequested(this.activity, this.provider);
        }
    }
}
