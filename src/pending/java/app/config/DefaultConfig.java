/*
 * Holds fixed defaults: five retries, a one-second delay, a 32000 maxBytes limit, and the shared
 * default side-effect factory as the timeout policy.
 */
package app.config;

import app.imageloader.DefaultSideEffectFactory;
import app.imageloader.SideEffectFactory;

public final class DefaultConfig {
    public final int maxRetries = 5;
    public final long delayMillis = 1000L;
    public final long maxBytes = 32000L;
    public final SideEffectFactory timeoutPolicy;

    public DefaultConfig() {
        DefaultSideEffectFactory defaultFactory = SideEffectFactory.DEFAULT;
        this.timeoutPolicy = defaultFactory;
    }
}
