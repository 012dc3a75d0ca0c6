package dfd.chat.model;

/**
 * Stand-in for the DFD chat SDK's retry policy of chat requests: how many times a failed request
 * is tried again and the delay before the first retry (doubled for each later one).
 */
public final class RetryPolicy {

    private final int maxRetries;
    private final long initialDelayMillis;

    public RetryPolicy() {
        this(2, 500L);
    }

    public RetryPolicy(int maxRetries, long initialDelayMillis) {
        this.maxRetries = maxRetries;
        this.initialDelayMillis = initialDelayMillis;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public long getInitialDelayMillis() {
        return initialDelayMillis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RetryPolicy
                && ((RetryPolicy) other).maxRetries == maxRetries
                && ((RetryPolicy) other).initialDelayMillis == initialDelayMillis;
    }

    @Override
    public int hashCode() {
        return 31 * maxRetries + Long.hashCode(initialDelayMillis);
    }
}
