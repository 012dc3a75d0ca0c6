/*
 * Holds one of four suspending bodies, chosen by kind and run on arg0 and arg1. Kind 1 sends a
 * held reference value to a flow collector once. Kind 2 shows an action mode for the duration of a
 * suspending call and tears it down afterwards. The last kind keeps a value set only while a call
 * runs.
 */
package app.ui.compose

import android.os.Looper
import app.ui.compose.c0_2
import app.ui.compose.d1_2
import app.ui.compose.t_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspending body selected by [kind], run on the captured [arg0] and [arg1].
 */
class SuspendingAction(
    val arg0: Any?,
    val arg1: Any?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val state = arg0 as c0_2
                d1_2.q(t_2(state, 3), a3.i2_2(arg1 as (Any?, Any?, Any?) -> Any?, state, null, 8))
            }
            1 -> {
                val ref = arg1 as Ref.ObjectRef<Any?>
                val raw = ref.element
                // The placeholder symbol stands for a null value.
                (arg0 as FlowCollector<Any?>).emit(
                    if (raw === so.c_2.b) null else raw
                )
                // The reference is cleared after emit returns, so the same held value is not sent
                // twice; if emit throws, the reference keeps its value.
                ref.element = null
            }
            2 -> {
                val result = arg0 as w0.f_2
                val session = result.e
                val revealed = result.a
                val mode = w0.e_2()
                val scope = arg1 as y0.d_2
                var clipboard = w0.d_2(
                    mode,
                    w0.a_2(result, scope, 0),
                    w0.a_2(result, scope, 1),
                    revealed
                )
                val transform = result.b
                if (transform != null) {
                    val transformed = transform.invoke(clipboard) as w0.d_2?
                    if (transformed != null) {
                        clipboard = transformed
                    }
                }
                // The action mode is started on the view's own looper; from elsewhere it is posted there.
                if (Looper.myLooper() != revealed.handler?.looper) {
                    // The posted runnable is created once and cached in result.i so that
                    // removeCallbacks can find it later.
                    var separate = result.i
                    if (separate == null) {
                        separate = androidx.fragment.app
                            .d_2(result, clipboard, mode, 18)
                        result.i = separate
                    }
                    revealed.post(separate)
                } else {
                    // Type 1 is ActionMode.TYPE_FLOATING; a null return ends invoke here before
                    // the try block, so session.a() is not called.
                    val unbound = revealed
                        .startActionMode(w0.k_2(clipboard), 1)
                        ?: return
                    result.h = unbound
                }
                try {
                    mode.a.c()
                } finally {
                    // This runs whether the call completes, throws or is cancelled: the mode is
                    // finished directly on the view's looper, otherwise a cached runnable is
                    // posted, and any still-pending start is removed.
                    session.a()
                    if (Looper.myLooper() == revealed.handler?.looper) {
                        result.h?.finish()
                    } else {
                        var cancelled = result.j
                        if (cancelled == null) {
                            cancelled = l6.r_2(16, result)
                            result.j = cancelled
                        }
                        revealed.post(cancelled)
                    }
                    result.i?.let { revealed.removeCallbacks(it) }
                    result.h = null
                }
            }
            else -> {
                val other = (arg0 as y0.c_2).c
                try {
                    other.setValue(arg1 as y0.b)
                    (arg1 as y0.b)
                        .b.c()
                } finally {
                    // Resetting in finally means other holds arg1 only while b.c() runs, even if
                    // it throws.
                    other.setValue(null)
                }
            }
        }
    }
}
