/*
 * Implements g2_2, p_2 and c8.g_2 over four fields: source and holder are untyped and are cast to
 * a different type in each method, while position and end hold longs. Methods a, d, g and h pull a
 * queue from source, check it with j(), pass it to the u1_2 in holder, and move position to
 * startCap. Methods f and s wrap the play time into a repetition and resolve a velocity before
 * delegating to the i2_2 in source. sendEngagementEvent measures elapsed time, logs it, and may
 * log an event with it. Each method needs the fields already set to the types it casts them to.
 */
package app.animation;

import android.os.Bundle;

import app.animation.a1_2;
import app.animation.g2_2;
import app.animation.i2_2;
import app.animation.t_2;
import app.dispatch.f0_2;
import app.dispatch.g0_2;
import app.dispatch.h1_2;
import app.dispatch.j0_2;
import app.dispatch.p_2;
import app.dispatch.u1_2;
import app.dispatch.v1_2;
import wd.a3_2;
import wd.e3_2;
import wd.q3_2;
import yg.t1_2;

public final class SegmentPeriod implements g2_2, p_2, c8.g_2 {

    public Object source;
    public Object holder;
    public long position;
    public long end;

    public SegmentPeriod(long position, int duration) {
        t1_2.r(source == null);
        this.position = position;
        // end is position plus duration; for example, position 100 and duration 50 give end 150.
        end = position + duration;
    }

    @Override
    public boolean a(long startCap, f0_2 delegate) {
        x2.x_2 currQueue = (x2.x_2) ((b1.g_2) source).invoke();
        // A missing queue counts as success here and in d, while g and h return false for it.
        if (currQueue == null) return true;
        u1_2 provider = (u1_2) holder;

        long endCap = end;

        if (!currQueue.j() || !v1_2.a(provider, endCap)) {
            return false;
        }

        // position moves to startCap only when provider.b reports an update; once the checks pass,
        // true is returned either way.
        boolean updated = provider.b(currQueue, startCap, position, delegate, false);
        if (updated) {
            position = startCap;
        }
        return true;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public long c(t_2 initial, t_2 target, t_2 velocity) {
        // All three arguments are ignored; the result is Long.MAX_VALUE in every case.
        return Long.MAX_VALUE;
    }

    @Override
    public boolean d(long startCap) {
        // Same flow as a, but the fixed g0_2.d replaces a caller-supplied delegate.
        x2.x_2 currQueue = (x2.x_2) ((b1.g_2) source).invoke();
        if (currQueue == null) return true;
        u1_2 provider = (u1_2) holder;

        long endCap = end;

        if (!currQueue.j() || !v1_2.a(provider, endCap)) {
            return false;
        }

        boolean updated = provider.b(currQueue, startCap, position, g0_2.d, false);
        if (updated) {
            position = startCap;
        }
        return true;
    }

    @Override
    public void e() {
        u1_2 provider = (u1_2) holder;
        j0_2 handler = provider.h;
        if (handler != null) {
            handler.invoke();
        }
    }

    @Override
    public t_2 f(long playTime, t_2 initial, t_2 target, t_2 velocity) {
        // The velocity passed on comes from resolveEndSeek rather than from the caller, so play
        // past position uses the delegate's value sampled there.
        return ((i2_2) source).f(wrapPosition(playTime), initial, target, resolveEndSeek(playTime, initial, velocity, target));
    }

    @Override
    public boolean g(long startCap, f0_2 delegate, int flags) {
        x2.x_2 currQueue = (x2.x_2) ((b1.g_2) source).invoke();
        // A null queue gives false here. Once j() passes, position moves to startCap even when
        // there is no callback, and the v1_2.a check on end becomes the result.
        if (currQueue == null) return false;
        u1_2 provider = (u1_2) holder;

        long endCap = end;

        if (!currQueue.j()) {
            return false;
        }

        h1_2 callback = provider.f;
        if (callback != null) {
            callback.invoke(Boolean.FALSE, currQueue, new f2.b(startCap), delegate);
        }
        position = startCap;
        return v1_2.a(provider, endCap);
    }

    @Override
    public boolean h(long startCap) {
        x2.x_2 currQueue = (x2.x_2) ((b1.g_2) source).invoke();
        if (currQueue == null) return false;
        u1_2 provider = (u1_2) holder;

        long endCap = end;

        if (!currQueue.j()) {
            return false;
        }

        // Mirrors d, but returns the v1_2.a result for end instead of a plain true.
        boolean updated = provider.b(currQueue, startCap, position, g0_2.d, false);
        if (updated) {
            position = startCap;
        }
        return v1_2.a(provider, endCap);
    }

    // Maps a play time into its repetition; odd repetitions run backwards unless restarting.
    public long wrapPosition(long playTime) {
        // Sums at or below zero clamp to 0. With end 0 and position 100, playTime 250 gives num 2,
        // which is even, so the result is 50. playTime 150 gives num 1, which is reversed to 200 -
        // 150 = 50, unless holder is Restart, which also yields 150 - 100 = 50.
        long endCap = end;
        if (playTime + endCap <= 0) return 0;
        long offsetTime = playTime + endCap;
        long posCap = position;
        long num = offsetTime / posCap;
        if ((holder) == a1_2.Restart || num % 2 == 0) {
            return offsetTime - num * posCap;
        } else {
            return (num + 1) * posCap - offsetTime;
        }
    }

    @Override
    public h7.b0_2 j() {
        t1_2.r(position != -1L);
        return new h7.s(0, position, (h7.t_2) source);
    }

    public t_2 resolveEndSeek(long playTime, t_2 initial, t_2 velocity, t_2 target) {
        long endCap = end;
        long posCap = position;
        // When the offset play time passes position, velocity is replaced by the delegate's f at
        // position minus end. For example, position 100, end 10 and playTime 95 give 105, which
        // exceeds 100, so f is sampled at 90.
        if (playTime + endCap > posCap) {
            return ((i2_2) source).f(posCap + -endCap, initial, target, velocity);
        }
        return velocity;
    }

    @Override
    public long l(h7.o_2 trg) {
        long endCap = end;
        // Only the first call with a non-negative end returns -(end + 2) and sets end to -1, so
        // later calls return -1; for example, end 5 gives -7 once.
        if (endCap >= 0) {
            end = -1L;
            return -(endCap + 2);
        }
        return -1L;
    }

    public boolean sendEngagementEvent(long startCap, boolean triggered, boolean renew) {
        wd.l started = (e3_2) source;
        a3_2 pool = (a3_2) holder;
        pool.U0();
        pool.Y0();

        wd.g1_2 app = (wd.g1_2) pool.e;
        // The current wall-clock time goes to eng.h only when app.f() is true.
        if (app.f()) {
            io.sentry.android.core.n_2 eng = pool.S0().u;
            app.q.getClass();
            eng.h(System.currentTimeMillis());
        }

        long posCap = position;
        long elapsed = startCap - posCap;

        // Untriggered exposures under 1000 ms are logged and dropped, leaving position and end
        // unchanged; for example, position 5000 and startCap 5600 give 600 and return false.
        if (!triggered && elapsed < 1000L) {
            pool.p()
                    .r
                    .b(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }

        // Without renew, elapsed is measured from end rather than position, and end moves to
        // startCap so the next call measures from this point.
        if (!renew) {
            long endCap = end;
            elapsed = startCap - endCap;
            end = startCap;
        }

        pool.p().r.b(Long.valueOf(elapsed), "Recording user engagement, ms");

        Bundle beh = new Bundle();
        beh.putLong("_et", elapsed);

        // The negation of app.j.i1() selects what c1 builds, and x1 then merges beh into that
        // bundle.
        boolean includeFlag = !app.j.i1();

        q3_2 svc = pool.W0();
        Bundle endCap = svc.c1(includeFlag);
        q3_2.x1(endCap, beh, true);

        if (!renew) {
            // The "_e" event is logged only without renew; with renew, only the log line and the
            // state updates take place.
            pool.V0().A1("auto", "_e", beh);
        }

        // Each successful call moves position to startCap, so the next short-exposure check counts
        // from here.
        position = startCap;

        started.a();
        started.b((Long) wd.u_2.a0.a(null));
        return true;
    }

    @Override
    public void o(long startCap) {
        long[] start = (long[]) ((a1.s) holder).e;
        // end takes the element of holder's long array at the index that l6.i0_2.f returns for
        // startCap.
        int idx = l6.i0_2.f(start, startCap, true);
        end = start[idx];
    }


    @Override
    public t_2 s(long playTime, t_2 initial, t_2 target, t_2 velocity) {
        // Uses the same wrapping and velocity resolution as f, but delegates to s.
        return ((i2_2) source).s(wrapPosition(playTime), initial, target, resolveEndSeek(playTime, initial, velocity, target));
    }


    /**
     * Sets all four fields directly, with a String as source and a byte array as holder.
     */
    public SegmentPeriod (String source, byte[] holder, long position, long end) { this.source = source; this.holder = holder; this.position = position; this.end = end; }


    public SegmentPeriod() {}
}
