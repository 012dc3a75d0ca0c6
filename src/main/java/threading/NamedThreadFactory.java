/*
 * Thread factory that gives every thread it creates the same fixed name and daemon flag, both set
 * once at construction.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(final String name, final boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        final Thread thread = new Thread(r, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
