/*
 * Adapts one result callback to four ways of finishing, chosen by an integer: types 0 to 2 resume
 * a coroutine continuation with credentials or Unit, and any other value treats the wrapped object
 * as a token request. On that last path a successful result has its token decoded, signing keys
 * are fetched asynchronously from the account domain, and the outcome passes through a chain of
 * forwarding callbacks. Failures on that path go straight to the request's own callback.
 */
package auth

import android.text.TextUtils
import android.util.Log
import androidx.room.k0_2
import bg.AuthRequest
import com.auth0.android.request.internal.GsonAdapter
import com.auth0.android.request.internal.f_2
import com.auth0.android.result.Credentials
import com.google.gson.reflect.TypeToken
import fx.UrlBuilder
import he.ClientOptions
import java.security.PublicKey
import java.util.concurrent.Executor
import app.worker.AuthAccount
import app.worker.WorkerError
import mb.ApiClient
import mb.ApiError
import ob.ResultCallback
import kotlinx.coroutines.CancellableContinuation
import pb.ForwardCallback
import pb.InvalidTokenException
import pb.JwtCallback
import pb.MissingTokenException
import pb.TokenRequest
import qb.HttpMethod
import ui.JsonConverter
import vc.ExecutorHolder

/**
 * type must match what wrapped holds; a mismatch fails at the cast with a ClassCastException.
 */
internal class AuthCallback(private val type: Int, private val wrapped: Any) : ResultCallback<Any> {

    override fun onSuccess(payload: Any) {
        when (type) {
            0 -> (wrapped as CancellableContinuation<Credentials>).resumeWith(Result.success(payload as Credentials))
            1 -> (wrapped as CancellableContinuation<Credentials>).resumeWith(Result.success(payload as Credentials))
            // Type 2 ignores the payload and resumes with Unit.
            2 -> (wrapped as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            else -> {
                payload as Credentials
                wrapped as TokenRequest
                val idToken = payload.c()
                val forwardCallback = ForwardCallback(0, wrapped, payload)
                // A null or empty token is reported as an error through the forwarding callback,
                // and no key request is made.
                if (TextUtils.isEmpty(idToken)) {
                    forwardCallback.onError(
                        MissingTokenException("ID token is required but missing", 0)
                    )
                } else {
                    val jwt = try {
                        f_2(idToken!!)
                    } catch (e: Exception) {
                        forwardCallback.onError(
                            InvalidTokenException("ID token could not be decoded", e)
                        )
                        // Returning here stops onSuccess after the error is reported, so a token
                        // that cannot be decoded never starts the key fetch.
                        return
                    }
                    val jwtCallback = JwtCallback(forwardCallback, wrapped, jwt)
                    val apiClient = wrapped.apiClient
                    // Signing keys are fetched from the domain's JWKS endpoint
                    val domainUrl = (apiClient.account as AuthAccount).domainUrl.url
                    val urlBuilder = UrlBuilder()
                    urlBuilder.parse(null, domainUrl)
                    val segmentsBuilder = urlBuilder.build().newBuilder()
                    segmentsBuilder.addPathSegment(".well-known")
                    segmentsBuilder.addPathSegment("jwks.json")
                    val httpUrl = segmentsBuilder.build()
                    val gson = apiClient.gson as JsonConverter
                    // The response is parsed as a map from key ids to public keys, and the
                    // callback built below pairs it with the key id taken from the decoded token.
                    val type = TypeToken.getParameterized(Map::class.java, String::class.java, PublicKey::class.java) as TypeToken<Map<String, PublicKey>>
                    val gsonAdapter2 = GsonAdapter(type, gson)
                    val requestFactory = apiClient.delegate as ApiClient
                    val request = requestFactory.createRequest(HttpMethod.GET, httpUrl.url, gsonAdapter2, requestFactory.delegate as ClientOptions)
                    val kid = jwt.c
                    val callback = ForwardCallback(1, kid, jwtCallback)
                    // The request runs on this executor, so the result arrives later on the
                    // executor's thread, not during this call.
                    val executorHolder = (request.resultAdapter as GsonAdapter<*>).a as ExecutorHolder
                    (executorHolder.executor as Executor).execute(k0_2(4, request, callback))
                }
            }
        }
    }

    override fun onError(exception: WorkerError) {
        when (type) {
            // Each type expects its own error class: type 0 takes an AuthError, while types 1, 2
            // and the default path take an ApiError. Any other error class throws at the cast.
            0 -> (wrapped as CancellableContinuation<Credentials>).resumeWith(Result.failure(exception as AuthError))
            1 -> (wrapped as CancellableContinuation<Credentials>).resumeWith(Result.failure(exception as ApiError))
            2 -> (wrapped as CancellableContinuation<Unit>).resumeWith(Result.failure(exception as ApiError))
            else -> {
                exception as ApiError
                wrapped as TokenRequest
                // An Unauthorized code also logs setup guidance that includes the client id, and
                // the error is forwarded in either case.
                if ("Unauthorized" == exception.code) {
                    Log.e("c", "Unable to complete authentication with PKCE. PKCE support can be enabled by setting Application Type to 'Native' and Token Endpoint Authentication Method to 'None' for this app at 'https://manage.auth0.com/#/applications/${(wrapped.apiClient.account as AuthAccount).clientId}/settings'.")
                }
                wrapped.callback.onError(exception)
            }
        }
    }
}
