/*
 * Waits for a Boolean result and then sends the stored request through the RequestSender, or
 * passes a failure on to the stored result callback.
 */
package auth

import app.worker.WorkerError
import ob.ResultCallback

internal class RequestCallback2(
    private val baseUrl: Int,
    private val requestUrl: String,
    private val params: Map<String, String>,
    private val headers: Map<String, String>,
    private val callback: RequestSender,
    private val sender: ResultCallback<Any>,
    private val requester: Boolean
) : ResultCallback<Boolean> {

    override fun onSuccess(payload: Boolean) {
        // The Boolean value is not checked, so any success triggers the send.
        callback.send(requestUrl, baseUrl, params, headers, requester, sender)
    }

    override fun onError(error: WorkerError) {
        sender.onError(error as AuthError)
    }
}
