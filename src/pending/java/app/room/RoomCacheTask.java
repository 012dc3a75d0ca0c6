/*
 * Runnable that applies one row change through RoomCache when run: kind 0 deletes the stored value
 * from the RootDao, and every other kind inserts it.
 */
package app.room;

import life.league.core.cache.RoomCache;
import life.league.core.cache.dao.RootDao;

public final class RoomCacheTask implements Runnable {
    public final int kind;
    public final RootDao dao;
    public final Object value;

    public RoomCacheTask(RootDao rootDao, Object obj, int i) {
        this.kind = i;
        this.dao = rootDao;
        this.value = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RoomCache.deleteOneRow(this.dao, this.value);
                break;
            default:
                RoomCache.insertOneRow(this.dao, this.value);
                break;
        }
    }
}
