package life.league.masonry.engine.core.action

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.reflect.KClass
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController

/**
 * Base class for an action: binds a payload class ([payloadType]) to the work
 * run in [onInvoke] when the action fires.
 *
 * @param T the payload type the action receives.
 */
abstract class MasonryAction<T : MasonryActionPayload> {

    /**
     * The Moshi instance is built on the first parse and then shared by every action subclass.
     */
    private companion object {
        /** Log tag for action-level failures. */
        const val TAG = "MasonryAction"

        // Shared Moshi instance for JSON parsing.
        // Uses reflection to parse JSON into concrete subclasses of MasonryActionPayload.
        private val moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    }

    /**
     * The [KClass] this action's payload is parsed into. [parse] uses it to
     * deserialize an incoming payload (from a JSON string or a raw map).
     */
    abstract val payloadType: KClass<*>

    /**
     * Invokes this action with a new payload and state controller.
     *
     * @param payload The payload to be processed by the action.
     * @param stateController The state controller to be used during the action.
     * @param node The UI node associated with this action.
     * @return The result of the invocation.
     */
    @Suppress("UNCHECKED_CAST")
    internal suspend operator fun invoke(
        payload: MasonryActionPayload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        return try {
            // Only a payload of the wrong type is caught here. Any other exception thrown by
            // onInvoke reaches the caller.
            onInvoke(castPayload(payload), stateController, actionController, node)
        } catch (e: ClassCastException) {
            MasonryLogger.e(TAG, "Failed to invoke action (${this::class.simpleName}): $payload", node, e)
            MasonryActionResult.Exception(e)
        }
    }

    /**
     * Match the [MasonryActionPayload] to the underline [MasonryActionPayload] Subclass
     * which matching with [payloadType]
     *
     * @return instance of [MasonryActionPayload]
     */
    open fun parse(payload: String): MasonryActionPayload? = try {
        // Returns null rather than throwing, both for malformed JSON and for JSON that does not
        // decode to a MasonryActionPayload.
        moshi.adapter<Any>(payloadType.java, Util.NO_ANNOTATIONS, null).fromJson(payload) as? MasonryActionPayload
    } catch (e: Exception) {
        MasonryLogger.e(TAG, "Failed to parse JSON string (${this::class.simpleName}): $payload", e)
        null
    }

    open fun parse(payload: Map<String,Any?>): MasonryActionPayload? = try {
        // This takes an already-decoded map instead of text, with the same null-on-failure rule as
        // the String overload.
        moshi.adapter<Any>(payloadType.java, Util.NO_ANNOTATIONS, null).fromJsonValue(payload) as? MasonryActionPayload
    } catch (e: Exception) {
        MasonryLogger.e(TAG, "Failed to parse map payload (${this::class.simpleName}): $payload", e)
        null
    }

    abstract suspend fun onInvoke(
        payload: T,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult

    /**
     * T is erased, so this cast is unchecked. A mismatch only throws when the payload is used as
     * its concrete type.
     */
    internal fun castPayload(payload: MasonryActionPayload): T = payload as T
}
