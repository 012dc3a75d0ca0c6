package app.time;

/**
 * Holds only INDEX0; the static block keeps no reachable state.
 */
public abstract class ThreadLocalCache
{
    public static final int INDEX0 = 0;

    static {
        // The thread-local slots are created here but not kept anywhere.
        ThreadLocal[] cache = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            cache[i] = new ThreadLocal<>();
        }
    }
}
