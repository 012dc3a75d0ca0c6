/*
 * Bundles a named worker's SelectionRange and its key with an IndexedCallback, a Store and a
 * single-thread executor, plus a shared companion instance slot.
 */
package app.worker

import callback.IndexedCallback
import selection.SelectionRange
import storage.Store
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskHost(val settings: SelectionRange, val name: String) {

    val key = settings.key
    val limiter = IndexedCallback(5)
    val store = Store()
    /**
     * Runs submitted tasks one at a time, in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    companion object {

        var instance: TaskHost? = null
    }
}
