/*
 * Deferred computation chosen by kind: kind 0 passes the primary map's firstMap key set and the
 * secondary source's first items to a_2.W, and any other kind passes the secondMap key set and
 * second items, returning W's result.
 */
package app.source;

import app.function.Function0;

public final class KeySetMerger implements Function0 {
    public final int kind;
    public final MapSource primaryMap;
    public final LoadedStateLambda secondarySource;

    public KeySetMerger(MapSource mapSource, LoadedStateLambda loadedStateLambda, int i) {
        this.kind = i;
        this.primaryMap = mapSource;
        this.secondarySource = loadedStateLambda;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return io.sentry.config.a_2.W(this.primaryMap.firstMap.keySet(), (Iterable) this.secondarySource.firstItems());
            default:
                return io.sentry.config.a_2.W(this.primaryMap.secondMap.keySet(), (Iterable) this.secondarySource.secondItems());
        }
    }
}
