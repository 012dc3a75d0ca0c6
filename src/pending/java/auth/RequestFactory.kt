/*
 * Builds a RequestCallback2 from six request arguments and binds the RequestSender given at
 * construction as the sender it calls on success.
 */
package auth

import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Lambda
import ob.ResultCallback

internal class RequestFactory(private val callback: RequestSender) :
    Lambda<RequestCallback2>(6),
    Function6<String, Int, Map<String, String>, Map<String, String>, Boolean, ResultCallback<Any>, RequestCallback2> {

    /**
     * The argument order differs from the constructor's: requestUrl and baseUrl swap places and
     * requester moves to the end, so both orders must be kept in step.
     */
    override fun invoke(
        requestUrl: String,
        baseUrl: Int,
        parameters: Map<String, String>,
        headers: Map<String, String>,
        requester: Boolean,
        callback: ResultCallback<Any>
    ): RequestCallback2 = RequestCallback2(baseUrl, requestUrl, parameters, headers, this.callback, callback, requester)
}
