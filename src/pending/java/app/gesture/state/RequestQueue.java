/*
 * Holds pending requests in an l1.b list created with a 16-slot array, whose element type depends
 * on the constructor id. cancelAll copies each request's b_3 job into an array before cancelling
 * any of them, so changes the list sees during cancellation cannot alter which jobs are cancelled.
 * It then calls h0.b.c if the count is still non-zero. resumeAll resumes each request's b_3 with
 * Unit in index order, then calls i() on the list.
 */
package app.gesture.state;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class RequestQueue {

    public final l1.b requests;

    public RequestQueue(int id) {
        switch (id) {
            case 1 -> requests = new l1.b(new m0.j_2[16]);
            default -> requests = new l1.b(new e0.g_2[16]);
        }

    }

    public void cancelAll(CancellationException cause) {
        var jobs = new oo.j_2[requests.f];
        var i = 0;
        var size = requests.f;
        while (i < size) {
            var request = (e0.g_2) requests.d[i];
            jobs[i] = request.b_3;
            ++i;
        }
        i = 0;
        size = jobs.length;
        while (i < size) {
            var req = jobs[i];
            req.u(cause);
            ++i;
        }
        if (this.requests.f != 0) {
            h0.b.c("uncancelled requests present");
        }
    }

    public void resumeAll() {
        var queue = requests;
        ul.e_2 range = t.e_2.t(0, queue.f);
        int first = range.d;
        int last = range.e;
        if (first <= last) {
            while (true) {
                var request = (e0.g_2) queue.d[first];
                request.b_3.resumeWith(Unit.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        requests.i();
    }
}
