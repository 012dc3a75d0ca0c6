/*
 * Holds an AtomicReference that starts at null, next to an xo.c_2 from xo.d_2.a(), both set once.
 */
package app.ui.compose;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final AtomicReference value;
    public final xo.c_2 mutex;

    public AtomicHolder() {
        this.value = new AtomicReference<>(null);
        this.mutex = xo.d_2.a();
    }
}
