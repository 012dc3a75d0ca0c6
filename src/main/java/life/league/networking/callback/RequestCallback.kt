/*
 * Turns a JSON response into an instance of the callback's generic type and delivers it to
 * onSuccess, or delivers an error message to onFailure. The type is read once, by reflection, from
 * the concrete subclass's type argument. onJsonSuccess then picks a route: the Empty object, the
 * JSONObject itself, a public constructor taking a JSONObject, or, when no such constructor
 * exists, the JsonAdapter. Results and errors are passed through getHandler. By default they are
 * posted to the main thread; with runOnBackgroundThread they run on the calling thread.
 */
package life.league.networking.callback

import android.os.Handler
import android.os.Looper
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.ParameterizedType

/**
 * @param <T> The object to deliver upon request success or failure. Note: If the response will not contain any data
 * then use Empty class instead of Void class. Response types cannot be null nor Void.
 */
abstract class RequestCallback<T : Any>(
	private val runOnBackgroundThread: Boolean = false
) {
	
	// Resolved from the generic type argument of the concrete subclass
	private val type: Class<T>? by lazy {
		// For object : RequestCallback<Foo>(), the generic superclass is RequestCallback<Foo> and
		// argument 0 is Foo's Class.
		val superClass = javaClass.genericSuperclass
		val type = (superClass as ParameterizedType).actualTypeArguments[0]
		if (type is Class<*>) {
			@Suppress("UNCHECKED_CAST")
			type as Class<T>
		} else {
			// A parameterized argument such as List<Foo> is not a Class, so type becomes null and
			// onJsonSuccess reports ERROR_TYPE_VOID.
			null
		}
	}

	/**
	 * Handler to use for posting callbacks to the main thread.
	 *
	 * @return handler or null if callbacks are run on a background thread.
	 */
	fun getHandler(): Handler? {
		// A new main-looper Handler is made on each call, and posting to it makes delivery
		// asynchronous, after the caller has returned.
		return if (runOnBackgroundThread) null else Handler(Looper.getMainLooper())
	}

	@Throws(JSONException::class)
	fun handleParsingUsingJSONAdapter(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
		type?.let {
			val parsed = try {
				jsonAdapter.fromLeagueSocketApiJson<T>(
					it,
					jsonObject.toString()
				)
			} catch (ex: Exception) {
				postError(
					logger,
					ERROR + "Unable to parse object! " +
							NON_VOID_REQUEST_CALLBACK_HAS_INVALID_METHOD + type,
					ex,
				)
				// Because let is inline, this returns from the whole method, so onSuccess is never
				// reached after a parse exception.
				return
			}
			parsed?.let { responseObject ->
				val handler = getHandler()
				if (handler != null) {
					handler.post { onSuccess(responseObject) }
				} else {
					onSuccess(responseObject)
				}
			} ?: run {
				postError(
					logger,
					"Error creating instance of object using Moshi, instance is null."
				)
			}
		} ?: run {
			postError(logger, ERROR_NO_TYPE)
		}
	}

	@Throws(JSONException::class, NullPointerException::class)
	open fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
		if (Empty::class.java == type) {
			val handler = getHandler()
			if (handler != null) {
				handler.post { onSuccess(Empty as T) }
			} else {
				onSuccess(Empty as T)
			}
			return
		} else if (Void::class.java == type || type == null) {
			postError(
				logger,
				ERROR_TYPE_VOID,
			)
			return
		} else if (JSONObject::class.java == type) {
			val handler = getHandler()
			if (handler != null) {
				handler.post { onSuccess(jsonObject as T) }
			} else {
				onSuccess(jsonObject as T)
			}
			return
		} else {
			val responseObject = try {
				// getConstructor finds only a public constructor with exactly one JSONObject
				// parameter; an exception thrown inside that constructor arrives wrapped by
				// newInstance.
				type?.getConstructor(JSONObject::class.java)?.newInstance(jsonObject)
			} catch (ex: Exception) {
				// A missing constructor is the only case that falls back to the JsonAdapter; any
				// other failure is reported as a parse error.
				if (ex is NoSuchMethodException) {
					handleParsingUsingJSONAdapter(jsonAdapter, jsonObject, logger)
				}
				else {
					postError(
						logger,
						"Error parsing json on class type: $type",
						ex
					)
				}
				return
			}
			if (responseObject != null) {
				val handler = getHandler()
				if (handler != null) {
					handler.post { onSuccess(responseObject) }
				} else {
					onSuccess(responseObject)
				}
			} else {
				postError(
					logger,
					"Error creating instance of object using JSONObject, instance is null."
				)
			}
		}
	}

	abstract fun onSuccess(response: T)

	abstract fun onFailure(errorResponse: String?)
	
	fun post(codeBlock: (() -> Unit)) {
		// Runs the block with the same threading as the result callbacks: queued on the main
		// thread, or run at once when on the background thread.
		getHandler()?.run { post { codeBlock() } } ?: run { codeBlock() }
	}

	fun postError(
		logger: Logger,
		errorMessage: String,
		ex: Throwable? = null,
	) {
		logger.e(TAG, errorMessage, ex)
		// Logging happens immediately on the calling thread, while onFailure follows the same
		// handler rule as onSuccess.
		getHandler()?.run { post { onFailure(errorMessage) } } ?: run { onFailure(errorMessage) }
	}

	companion object {
		private const val TAG = "RequestCallback"

		private const val ERROR = "Error! "
		private const val NON_VOID_REQUEST_CALLBACK_HAS_INVALID_METHOD =
			"Non Void RequestCallback method onJsonSuccess only valid when generic type include a constructor accepting type JSONObject, " +
					" or if the class is parsable using Moshi. Class type: "
		private const val ERROR_NO_TYPE = "Type in RequestCallback was changed to null"
		private const val ERROR_TYPE_VOID =
			"Error response type cannot be Void or null, if there is no data in the response use Empty instead."
	}
}
