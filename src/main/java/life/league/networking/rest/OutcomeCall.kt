/*
 * Adapts a Retrofit call so that its result is always an Outcome. Every transport error, HTTP
 * error or unusable success is turned into a Failure and passed to the caller's onResponse.
 * Failures are logged through Logger when a LogDelegate was supplied. Only asynchronous use
 * through enqueue is supported. Status, cancellation and the request are read straight from the
 * wrapped call, and clone builds a fresh wrapper around a clone of it.
 */
package life.league.networking.rest

import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import life.league.networking.RequestError
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.BreadcrumbDelegate
import life.league.networking.utils.LogDelegate
import life.league.networking.utils.Logger
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * T is the success payload type that the raw Any body is cast to, and U is what errorConverter
 * yields from an error body; successType labels log entries and decides the 204 case.
 */
class OutcomeCall<T : Any, U>(
    private val delegate: Call<Any>,
    val errorConverter: Converter<ResponseBody, U>,
    val successType: Type,
    private val logDelegate: LogDelegate? = null,
    private val breadcrumbDelegate: BreadcrumbDelegate? = null
) : Call<Outcome<T>> {

    /**
     * Logging is off entirely when no LogDelegate is given; a breadcrumbDelegate alone has no
     * effect.
     */
    private val logger: Logger? = if (logDelegate == null) null else Logger(logDelegate, breadcrumbDelegate)
    /**
     * Marks "no HTTP status", so a Failure built from a transport error carries this value instead
     * of a status code.
     */
    private val defaultErrorCode = -1

    /**
     * Builds the Failure and logs it with the same fields; for example, successType User with
     * errorCode 404 gives the message "User (err: 404) - Request failed...", while the default
     * code drops the marker and gives "User - Body is null".
     */
    private fun loggedFailure(
        errorResponse: String,
        errorCode: Int = defaultErrorCode,
        requestError: RequestError? = null,
        jsonApiErrors: List<JsonApiError> = emptyList(),
        throwable: Throwable? = null
    ): Failure {
        // The raw type keeps generic labels short, so a List<User> success type is logged as List.
        val successClassName = Types.getRawType(successType).simpleName

        val errorCodeString = if (errorCode != defaultErrorCode) "(err: $errorCode) " else ""
        val errorMessage = "$successClassName $errorCodeString- $errorResponse"
        logger?.e(
            "",
            string = errorMessage,
            th = throwable,
            metaData = mutableMapOf(
                "restEndpoint" to "true",
                "errorCode" to errorCode.toString(),
                "outcomeType" to successClassName
            )
        )

        return Failure(
            errorResponse = errorResponse,
            errorCode = errorCode,
            requestError = requestError,
            jsonApiErrors = jsonApiErrors,
            throwable = throwable)
    }

    override fun execute(): Response<Outcome<T>> {
        throw UnsupportedOperationException("OutcomeCall doesn't support execute")
    }

    /**
     * The caller's callback only ever receives onResponse with a successful Retrofit Response, and
     * whether the request worked is carried by the Outcome inside it.
     */
    override fun enqueue(callback: Callback<Outcome<T>>) = delegate.enqueue(object : Callback<Any> {
        override fun onFailure(call: Call<Any>, throwable: Throwable) {
            // Errors thrown while making the call or reading its body arrive here, so this Failure
            // keeps the default code.
            val failure = loggedFailure("Request failed ${throwable.message}", throwable = throwable)
            callback.onResponse(this@OutcomeCall, Response.success(failure))
        }

        @Suppress("UNCHECKED_CAST")
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            val body = response.body()
            val rawResponse = response.raw()
            val statusCode = rawResponse.code

            // isSuccessful covers status codes 200 to 299.
            if (rawResponse.isSuccessful) {
                if (body != null) {
                    callback.onResponse(
                        this@OutcomeCall,
                        Response.success(Success(body as T))
                    )
                } else {
                    // A 2xx response with no body counts as a success only for status 204 and only
                    // when the declared type is Empty or Unit; any other pairing becomes a Failure
                    // without a status code.
                    if (statusCode == 204) {
                        val result = when (successType) {
                            Empty::class.java -> Response.success(Success(Empty) as Outcome<T>)
                            Unit::class.java -> Response.success(Success(Unit) as Outcome<T>)
                            else -> Response.success(
                                loggedFailure("Only `Empty` or `Unit` allowed as return type when response code is 204 with no response body") as Outcome<T>
                            )
                        }

                        callback.onResponse(
                            this@OutcomeCall,
                            result
                        )

                    } else {
                        callback.onResponse(
                            this@OutcomeCall,
                            Response.success(loggedFailure("Body is null") as Outcome<T>)
                        )
                    }
                }
            } else {
                // A zero-length body skips conversion, but an unknown length (-1) is still tried;
                // any converter exception yields null, which falls through to the unknown-error
                // branch.
                val errorBody = response.errorBody()?.run {
                    if (contentLength() != 0L) {
                        try {
                            errorConverter.convert(this)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
                if (errorBody != null) {
                    // When the converter produced a JsonApiError array, it becomes the Failure's
                    // list and message text; otherwise the list is empty, the converted object's
                    // toString is logged, and the object is passed on as requestError only if it
                    // is a RequestError.
                    val resolved = ((errorBody as? Array<JsonApiError>) ?: emptyArray())
                        .toList()
                    val bodyStr = if (resolved.isEmpty()) errorBody.toString() else resolved.toString()
                    callback.onResponse(
                        this@OutcomeCall,
                        Response.success(
                            loggedFailure("Request failed. Status $statusCode. Body $bodyStr", statusCode, errorBody as? RequestError, resolved)
                        )
                    )
                } else {
                    callback.onResponse(
                        this@OutcomeCall,
                        Response.success(
                            loggedFailure("Unknown error. Status $statusCode", statusCode)
                        )
                    )
                }

            }
        }
    })

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun clone(): OutcomeCall<T, U> {
        // The clone shares the converter, type and delegates but wraps a fresh copy of the
        // underlying call, so it can be enqueued again.
        return OutcomeCall(delegate.clone(), errorConverter, successType, logDelegate, breadcrumbDelegate)
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        // A new 30-second timeout is returned on each call rather than the wrapped call's own
        // timeout.
        return Timeout().timeout(30, TimeUnit.SECONDS)
    }

}
